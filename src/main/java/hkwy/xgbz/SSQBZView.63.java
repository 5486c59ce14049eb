package hkwy.xgbz;
import android.view.View;

public class SSQBZView extends View {
	int Bak_Start_SI;
	int Bak_End_SI;
	int Gu_Start_Day_SI;
	int Gu_End_Day_SI;
	int Gu_N_cx;
	int DaPan_Start_Day;
	int DaPan_End_Day;
	int XG_View_Day;
	int CHECKED_OK_CX;
	int Save_XG_Serial_No;
	int XG_Class_No;
	int XG_Serial_No;
	int singleXG_0_or_mulXG_1;
	byte[] XG_Stock_Bufer;
	int My_HD_No;
	int Sys_BZ_Day;
	int Temp_JM_No;
	int Temp_JM_Val;
	int Add_XG_Class_No;
	int Add_XG_Serial_No;
	int Get_DaPan_Day_Ok;
	int[] Save_XG_Val_Buf;
	int Save_XG_Per_leng;
	int Save_XG_Max_Cx;

	int RECODE_LENG_UNIT;
	int Big_Pan_Yes;
	int Is_Day_Week_Month;
	int CQ0_QFQ1_HFQ2;
	byte[] JM_DATA;

	public int U_Key4;
	public int U_Key7;

	/**
	 * Tests the last bar of the stock against candle pattern Rising_Up_Way_Type (1 to 9) and
	 * returns 1 on a match, else 0. A Stock_Code of 0 reuses the buffer and indices already
	 * loaded. When L_Day is nonzero, the close must also have risen from Gu_Start_Day_SI to
	 * Gu_End_Day_SI by at least Rise_Limit ten-thousandths. On a match, the highest high, lowest
	 * low and bar count of the pattern go into slot CHECKED_OK_CX of Save_XG_Val_Buf. A type
	 * outside 1 to 9 skips the pattern tests and stores 0, 65535 and 0.
	 */
	private int Rising_Up_Way(int Stock_Code, int Rising_Up_Way_Type, int if_Read_DaPan, int DaPan_View_Day,
			int L_Day, int Rise_Limit, int Spare_Val) {

		int Day_H_Max = 0;
		int Day_L_Min = 65535;
		int K_Day_cx = 0;

		// CQ0_QFQ1_HFQ2 is forced to 1 below. Each pattern rejection and each result at the end
		// writes this saved value back.
		int Save_CQ0_QFQ1_HFQ2 = CQ0_QFQ1_HFQ2;
		// L_Day 0 also selects the branch at the end that skips the rise test.
		int Save_L_Day; // L_Day为0时按6天处理

		if (L_Day == 0)
			Save_L_Day = 6;
		else
			Save_L_Day = L_Day;
		// The range is fetched in multi-stock mode too, but a failed fetch aborts only when
		// if_Read_DaPan is 1.
		if (if_Read_DaPan == 1 || singleXG_0_or_mulXG_1 == 1) {
			Get_DaPan_Start_End_Day(DaPan_View_Day, Save_L_Day);
			if (Get_DaPan_Day_Ok == 0 && if_Read_DaPan == 1)
				return (0);
		}

		// When the range was not fetched, DaPan_End_Day keeps its value from an earlier call.
		XG_View_Day = DaPan_End_Day;

		// 校验选股序号
		Temp_JM_No = JM_DATA[Save_XG_Serial_No + 20];
		if (Temp_JM_No < 0)
			Temp_JM_No += 256;
		Temp_JM_Val = My_HD_No % 256;
		Temp_JM_No = Temp_JM_No ^ Temp_JM_Val;

		// A mismatch here only sets U_Key4 and the run goes on. The same test below returns 0.
		if (Temp_JM_No != XG_Serial_No)
			U_Key4 = 1;

		if (Stock_Code != 0) {
			Read_Stock_File_to_Bak_Bufer(Stock_Code);
			if (Bak_End_SI == 0)
				return (0);
			Get_Gu_Start_End_Day(Bak_Start_SI, Bak_End_SI, DaPan_Start_Day, DaPan_End_Day);
			if (Gu_N_cx <= 0 || Gu_Start_Day_SI == 0)
				return (0);
			// Rejects a stock with more bars in the range than Save_L_Day.
			if (Save_L_Day < Gu_N_cx)
				return (0);
		}

		if (Gu_N_cx <= 0 || Gu_Start_Day_SI == 0)
			return (0);
		int Gu_End_Date = Get_Buf_Int(XG_Stock_Bufer, Gu_End_Day_SI);
		// The stock's last bar must fall on the range's end day, so a stock without a bar on that
		// day is skipped.
		if (Gu_End_Date != DaPan_End_Day)
			return (0);

		Get_CHU_QUAN_SI(Stock_Code);
		// Every Get_* read below runs with this mode and with the two flags set next. The earlier
		// returns exit before this change, so they restore nothing.
		CQ0_QFQ1_HFQ2 = 1;

		Big_Pan_Yes = 0;
		Is_Day_Week_Month = 1;

		// The 2-byte value at offset 10 of JM_DATA is compared with Sys_BZ_Day. A mismatch only
		// sets U_Key7.
		int JM_Sys_BZ_Day = Get_2byte_from_Bufer(JM_DATA, 10);
		if (Sys_BZ_Day != JM_Sys_BZ_Day)
			U_Key7 = 1;

		// 最后一天的收盘、开盘、最高、最低
		int GU_SP = Get_SPJ(XG_Stock_Bufer, Gu_End_Day_SI, Big_Pan_Yes, Is_Day_Week_Month);
		int GU_KP = Get_KPJ(XG_Stock_Bufer, Gu_End_Day_SI, Big_Pan_Yes, Is_Day_Week_Month);
		int GU_H = Get_H(XG_Stock_Bufer, Gu_End_Day_SI, Big_Pan_Yes, Is_Day_Week_Month);
		int GU_L = Get_L(XG_Stock_Bufer, Gu_End_Day_SI, Big_Pan_Yes, Is_Day_Week_Month);
		Get_VOL(XG_Stock_Bufer, Gu_End_Day_SI, Big_Pan_Yes, Is_Day_Week_Month);

		// 再次校验选股序号
		Temp_JM_No = JM_DATA[Save_XG_Serial_No + 20];
		if (Temp_JM_No < 0)
			Temp_JM_No += 256;
		Temp_JM_Val = My_HD_No % 256;
		Temp_JM_No = Temp_JM_No ^ Temp_JM_Val;

		if (Temp_JM_No != XG_Serial_No)
			return (0);

		if (Rising_Up_Way_Type == 1) {
			if (GU_SP <= GU_KP) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			int sun_leng = GU_SP - GU_KP;
			if (GU_H <= GU_SP) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			int up_line_leng = GU_H - GU_SP;
			if (GU_KP < GU_L) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			int down_line_leng = GU_KP - GU_L;
			if (sun_leng >= up_line_leng) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if (up_line_leng * 100 / GU_SP < 4) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if (down_line_leng * 200 / GU_SP >= 1) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			Day_H_Max = GU_H;
			Day_L_Min = GU_L;
			K_Day_cx = 1;
		}

		if (Rising_Up_Way_Type == 2) {
			// Earlier bars lie RECODE_LENG_UNIT bytes apart. This keeps every read at or after
			// Bak_Start_SI.
			if (Gu_End_Day_SI - RECODE_LENG_UNIT < Bak_Start_SI) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			int Last_Day_SP = Get_SPJ(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT, Big_Pan_Yes,
					Is_Day_Week_Month);
			int Last_Day_KP = Get_KPJ(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT, Big_Pan_Yes,
					Is_Day_Week_Month);
			int Last_Day_H = Get_H(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT, Big_Pan_Yes, Is_Day_Week_Month);
			int Last_Day_L = Get_L(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT, Big_Pan_Yes, Is_Day_Week_Month);
			if (Last_Day_SP > GU_SP) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			int temp_max = 0, temp_min = 1048576 - 1;
			if (Last_Day_H > temp_max)
				temp_max = Last_Day_H;
			if (Last_Day_H < temp_min)
				temp_min = Last_Day_H;
			if (Last_Day_KP > temp_max)
				temp_max = Last_Day_KP;
			if (Last_Day_KP < temp_min)
				temp_min = Last_Day_KP;
			if (Last_Day_SP > temp_max)
				temp_max = Last_Day_SP;
			if (Last_Day_SP < temp_min)
				temp_min = Last_Day_SP;
			if (GU_L > temp_max)
				temp_max = GU_L;
			if (GU_L < temp_min)
				temp_min = GU_L;
			if (GU_KP > temp_max)
				temp_max = GU_KP;
			if (GU_KP < temp_min)
				temp_min = GU_KP;
			if (GU_SP > temp_max)
				temp_max = GU_SP;
			if (GU_SP < temp_min)
				temp_min = GU_SP;
			if (temp_max < temp_min) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			// The six prices must span under 2.5% of today's close. With a close of 1000, a span
			// of 24 passes and 25 is rejected.
			if (((temp_max - temp_min) * 10000) / GU_SP >= 250) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if (Last_Day_SP >= Last_Day_KP)
				temp_min = Last_Day_KP;
			else
				temp_min = Last_Day_SP;
			if (Last_Day_L > temp_min) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			int down_line_leng = temp_min - Last_Day_L;
			if (down_line_leng * 200 / Last_Day_SP < 5) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if (GU_SP <= GU_KP)
				temp_max = GU_KP;
			else
				temp_max = GU_SP;
			if (GU_H < temp_max) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			int up_line_leng = GU_H - temp_max;
			if (up_line_leng * 200 / GU_SP < 5) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			Day_H_Max = Max_of_Three(GU_H, Last_Day_H, 0);
			Day_L_Min = Min_of_Three(GU_L, Last_Day_L, 65536 - 1);
			K_Day_cx = 2;
		}

		if (Rising_Up_Way_Type == 3) {
			if (Gu_End_Day_SI - RECODE_LENG_UNIT < Bak_Start_SI) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			int Last_Day_SP = Get_SPJ(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT, Big_Pan_Yes,
					Is_Day_Week_Month);
			int Last_Day_KP = Get_KPJ(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT, Big_Pan_Yes,
					Is_Day_Week_Month);
			int Last_Day_H = Get_H(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT, Big_Pan_Yes, Is_Day_Week_Month);
			int Last_Day_L = Get_L(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT, Big_Pan_Yes, Is_Day_Week_Month);
			if (Last_Day_SP <= Last_Day_KP) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if (GU_SP <= GU_KP) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			// Today's low must be above the previous high, a gap between two up bars.
			if (GU_L <= Last_Day_H) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			Day_H_Max = Max_of_Three(GU_H, Last_Day_H, 0);
			Day_L_Min = Min_of_Three(GU_L, Last_Day_L, 65536 - 1);
			K_Day_cx = 2;
		}

		if (Rising_Up_Way_Type == 4) {
			if (Gu_End_Day_SI - RECODE_LENG_UNIT * 2 < Bak_Start_SI) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			int Last2_Day_SP = Get_SPJ(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 2, Big_Pan_Yes,
					Is_Day_Week_Month);
			int Last_Day_SP = Get_SPJ(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT, Big_Pan_Yes,
					Is_Day_Week_Month);
			int Last2_Day_KP = Get_KPJ(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 2, Big_Pan_Yes,
					Is_Day_Week_Month);
			int Last_Day_KP = Get_KPJ(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT, Big_Pan_Yes,
					Is_Day_Week_Month);
			int Last2_Day_H = Get_H(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 2, Big_Pan_Yes,
					Is_Day_Week_Month);
			int Last_Day_H = Get_H(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT, Big_Pan_Yes, Is_Day_Week_Month);
			int Last2_Day_L = Get_L(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 2, Big_Pan_Yes,
					Is_Day_Week_Month);
			int Last_Day_L = Get_L(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT, Big_Pan_Yes, Is_Day_Week_Month);
			if (Last2_Day_SP <= Last2_Day_KP) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if (Last2_Day_SP == 0) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			// The bar two back must be an up bar with a body of at least 3% of its close.
			if ((Last2_Day_SP - Last2_Day_KP) * 100 / Last2_Day_SP < 3) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if (Last_Day_SP < Last2_Day_SP) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if (GU_SP < Last2_Day_SP) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			int temp_max = 0, temp_min = 1048576 - 1;
			if (Last_Day_KP > temp_max)
				temp_max = Last_Day_KP;
			if (Last_Day_KP < temp_min)
				temp_min = Last_Day_KP;
			if (Last_Day_SP > temp_max)
				temp_max = Last_Day_SP;
			if (Last_Day_SP < temp_min)
				temp_min = Last_Day_SP;
			if (GU_KP > temp_max)
				temp_max = GU_KP;
			if (GU_KP < temp_min)
				temp_min = GU_KP;
			if (GU_SP > temp_max)
				temp_max = GU_SP;
			if (GU_SP < temp_min)
				temp_min = GU_SP;
			if (temp_max < temp_min) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			// The opens and closes of the last two bars must span under 1% of today's close. With
			// 1000, up to 9 passes.
			if (((temp_max - temp_min) * 100) / GU_SP >= 1) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}

			Day_H_Max = Max_of_Three(GU_H, Last_Day_H, Last2_Day_H);
			Day_L_Min = Min_of_Three(GU_L, Last_Day_L, Last2_Day_L);
			K_Day_cx = 3;
		}

		if (Rising_Up_Way_Type == 5) {
			if (Gu_End_Day_SI - RECODE_LENG_UNIT * 4 < Bak_Start_SI) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			int Last4_Day_SP = Get_SPJ(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 4, Big_Pan_Yes,
					Is_Day_Week_Month);
			int Last3_Day_SP = Get_SPJ(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 3, Big_Pan_Yes,
					Is_Day_Week_Month);
			int Last2_Day_SP = Get_SPJ(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 2, Big_Pan_Yes,
					Is_Day_Week_Month);
			int Last_Day_SP = Get_SPJ(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT, Big_Pan_Yes,
					Is_Day_Week_Month);
			int Last4_Day_KP = Get_KPJ(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 4, Big_Pan_Yes,
					Is_Day_Week_Month);
			int Last3_Day_KP = Get_KPJ(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 3, Big_Pan_Yes,
					Is_Day_Week_Month);
			int Last2_Day_KP = Get_KPJ(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 2, Big_Pan_Yes,
					Is_Day_Week_Month);
			int Last_Day_KP = Get_KPJ(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT, Big_Pan_Yes,
					Is_Day_Week_Month);
			int Last4_Day_H = Get_H(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 4, Big_Pan_Yes,
					Is_Day_Week_Month);
			int Last3_Day_H = Get_H(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 3, Big_Pan_Yes,
					Is_Day_Week_Month);
			int Last2_Day_H = Get_H(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 2, Big_Pan_Yes,
					Is_Day_Week_Month);
			int Last_Day_H = Get_H(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT, Big_Pan_Yes, Is_Day_Week_Month);
			int Last4_Day_L = Get_L(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 4, Big_Pan_Yes,
					Is_Day_Week_Month);
			int Last3_Day_L = Get_L(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 3, Big_Pan_Yes,
					Is_Day_Week_Month);
			int Last2_Day_L = Get_L(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 2, Big_Pan_Yes,
					Is_Day_Week_Month);
			int Last_Day_L = Get_L(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT, Big_Pan_Yes, Is_Day_Week_Month);
			if (Last4_Day_SP <= Last4_Day_KP) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if (Last4_Day_SP == 0) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			// The bar four back is up with a body of at least 3%. Each of the next three bars must
			// keep its body inside that body, keep its low at or above that bar's low, and have a
			// body under 2% of its own close. The check at 327 already covers the later bound
			// checks.
			if ((Last4_Day_SP - Last4_Day_KP) * 100 / Last4_Day_SP < 3) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if (Gu_End_Day_SI - RECODE_LENG_UNIT * 3 < Bak_Start_SI) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			int temp1 = 0;
			int temp2 = 0;
			if (Last3_Day_SP >= Last3_Day_KP)
			{
				temp1 = Last3_Day_SP;
				temp2 = Last3_Day_KP;
			} else {
				temp1 = Last3_Day_KP;
				temp2 = Last3_Day_SP;
			}
			if (temp1 > Last4_Day_SP) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if (temp2 < Last4_Day_KP) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if (Last3_Day_L < Last4_Day_L) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if ((temp1 - temp2) * 100 / Last3_Day_SP >= 2) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if (Gu_End_Day_SI - RECODE_LENG_UNIT * 2 < Bak_Start_SI) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if (Last2_Day_SP >= Last2_Day_KP)
			{
				temp1 = Last2_Day_SP;
				temp2 = Last2_Day_KP;
			} else {
				temp1 = Last2_Day_KP;
				temp2 = Last2_Day_SP;
			}
			if (temp1 > Last4_Day_SP) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if (temp2 < Last4_Day_KP) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if (Last2_Day_L < Last4_Day_L) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if ((temp1 - temp2) * 100 / Last2_Day_SP >= 2) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if (Gu_End_Day_SI - RECODE_LENG_UNIT * 1 < Bak_Start_SI) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if (Last_Day_SP >= Last_Day_KP)
			{
				temp1 = Last_Day_SP;
				temp2 = Last_Day_KP;
			} else {
				temp1 = Last_Day_KP;
				temp2 = Last_Day_SP;
			}
			if (temp1 > Last4_Day_SP) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if (temp2 < Last4_Day_KP) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if (Last_Day_L < Last4_Day_L) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if ((temp1 - temp2) * 100 / Last_Day_SP >= 2) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if (GU_SP <= GU_KP) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if (GU_SP == 0) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if ((GU_SP - GU_KP) * 100 / GU_SP < 3) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			// Today must close above the close of the bar four back.
			if (GU_SP <= Last4_Day_SP) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}

			Day_H_Max = Max_of_Six(GU_H, Last_Day_H, Last2_Day_H, Last3_Day_H, Last4_Day_H, 0);
			Day_L_Min = Min_of_Six(GU_L, Last_Day_L, Last2_Day_L, Last3_Day_L, Last4_Day_L, 65536 - 1);
			K_Day_cx = 5;
		}

		if (Rising_Up_Way_Type == 6) // 上涨6
		{
			if (GU_SP >= GU_KP) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if (GU_SP == 0) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			// Today must be a down bar with a body of at least 4% of its close. The three bars
			// before it must be up bars with rising closes, and today's close must fall below the
			// open of the bar three back.
			if ((GU_KP - GU_SP) * 100 / GU_SP < 4) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if (Gu_End_Day_SI - RECODE_LENG_UNIT * 3 < Bak_Start_SI) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			int Last3_Day_SP = Get_SPJ(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 3, Big_Pan_Yes,
					Is_Day_Week_Month);
			int Last3_Day_KP = Get_KPJ(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 3, Big_Pan_Yes,
					Is_Day_Week_Month);
			int Last3_Day_H = Get_H(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 3, Big_Pan_Yes,
					Is_Day_Week_Month);
			int Last3_Day_L = Get_L(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 3, Big_Pan_Yes,
					Is_Day_Week_Month);
			if (Last3_Day_SP <= Last3_Day_KP) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if (Gu_End_Day_SI - RECODE_LENG_UNIT * 2 < Bak_Start_SI) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			int Last2_Day_SP = Get_SPJ(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 2, Big_Pan_Yes,
					Is_Day_Week_Month);
			int Last2_Day_KP = Get_KPJ(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 2, Big_Pan_Yes,
					Is_Day_Week_Month);
			int Last2_Day_H = Get_H(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 2, Big_Pan_Yes,
					Is_Day_Week_Month);
			int Last2_Day_L = Get_L(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 2, Big_Pan_Yes,
					Is_Day_Week_Month);
			if (Last2_Day_SP <= Last2_Day_KP) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if (Last2_Day_SP <= Last3_Day_SP) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if (Gu_End_Day_SI - RECODE_LENG_UNIT * 1 < Bak_Start_SI) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			int Last1_Day_SP = Get_SPJ(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 1, Big_Pan_Yes,
					Is_Day_Week_Month);
			int Last1_Day_KP = Get_KPJ(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 1, Big_Pan_Yes,
					Is_Day_Week_Month);
			int Last1_Day_H = Get_H(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 1, Big_Pan_Yes,
					Is_Day_Week_Month);
			int Last1_Day_L = Get_L(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 1, Big_Pan_Yes,
					Is_Day_Week_Month);
			if (Last1_Day_SP <= Last1_Day_KP) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if (Last1_Day_SP <= Last2_Day_SP) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if (GU_SP >= Last3_Day_KP) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			Day_H_Max = Max_of_Six(GU_H, Last1_Day_H, Last2_Day_H, Last3_Day_H, 0, 0);
			Day_L_Min = Min_of_Six(GU_L, Last1_Day_L, Last2_Day_L, Last3_Day_L, 65536 - 1, 65536 - 1);
			K_Day_cx = 4;
		}

		if (Rising_Up_Way_Type == 7) {
			if (GU_SP <= GU_KP) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if (GU_SP == 0) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			// Today's body must lie between 3.5% and 7% of the close. With 1000, that is 35 to 69.
			if ((GU_SP - GU_KP) * 200 / GU_SP < 7) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if ((GU_SP - GU_KP) * 100 / GU_SP >= 7) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if (Gu_End_Day_SI - RECODE_LENG_UNIT * 3 < Bak_Start_SI) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			int Last3_Day_SP = Get_SPJ(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 3, Big_Pan_Yes,
					Is_Day_Week_Month);
			int Last3_Day_L = Get_L(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 3, Big_Pan_Yes,
					Is_Day_Week_Month);
			int Last3_Day_H = Get_H(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 3, Big_Pan_Yes,
					Is_Day_Week_Month);
			int Last3_Day_KP = Get_KPJ(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 3, Big_Pan_Yes,
					Is_Day_Week_Month);
			if (Last3_Day_SP <= Last3_Day_KP) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			// The three bars before today must be small up bars, each with a body under 2%, and
			// their closes must rise.
			if ((Last3_Day_SP - Last3_Day_KP) * 100 / Last3_Day_SP >= 2) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if (Gu_End_Day_SI - RECODE_LENG_UNIT * 2 < Bak_Start_SI) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			int Last2_Day_SP = Get_SPJ(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 2, Big_Pan_Yes,
					Is_Day_Week_Month);
			int Last2_Day_L = Get_L(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 2, Big_Pan_Yes,
					Is_Day_Week_Month);
			int Last2_Day_H = Get_H(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 2, Big_Pan_Yes,
					Is_Day_Week_Month);
			int Last2_Day_KP = Get_KPJ(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 2, Big_Pan_Yes,
					Is_Day_Week_Month);
			if (Last2_Day_SP <= Last2_Day_KP) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if (Last2_Day_SP <= Last3_Day_SP) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}

			if ((Last2_Day_SP - Last2_Day_KP) * 100 / Last2_Day_SP >= 2) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if (Gu_End_Day_SI - RECODE_LENG_UNIT * 1 < Bak_Start_SI) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			int Last1_Day_SP = Get_SPJ(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 1, Big_Pan_Yes,
					Is_Day_Week_Month);
			int Last1_Day_L = Get_L(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 1, Big_Pan_Yes,
					Is_Day_Week_Month);
			int Last1_Day_H = Get_H(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 1, Big_Pan_Yes,
					Is_Day_Week_Month);
			int Last1_Day_KP = Get_KPJ(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 1, Big_Pan_Yes,
					Is_Day_Week_Month);
			if (Last1_Day_SP <= Last1_Day_KP) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}

			if (Last1_Day_SP <= Last2_Day_SP) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if ((Last1_Day_SP - Last1_Day_KP) * 100 / Last1_Day_SP >= 2) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			Day_H_Max = Max_of_Six(GU_H, Last1_Day_H, Last2_Day_H, Last3_Day_H, 0, 0);
			Day_L_Min = Min_of_Six(GU_L, Last1_Day_L, Last2_Day_L, Last3_Day_L, 65536 - 1, 65536 - 1);
			K_Day_cx = 4;
		}

		if (Rising_Up_Way_Type == 8) {
			if (Gu_End_Day_SI - RECODE_LENG_UNIT * 2 < Bak_Start_SI) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			int Last2_Day_SP = Get_SPJ(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 2, Big_Pan_Yes,
					Is_Day_Week_Month);
			int Last2_Day_KP = Get_KPJ(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 2, Big_Pan_Yes,
					Is_Day_Week_Month);
			int Last2_Day_H = Get_H(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 2, Big_Pan_Yes,
					Is_Day_Week_Month);
			int Last2_Day_L = Get_L(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 2, Big_Pan_Yes,
					Is_Day_Week_Month);
			if (Last2_Day_SP <= Last2_Day_KP) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if (Last2_Day_SP == 0) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if ((Last2_Day_SP - Last2_Day_KP) * 100 / Last2_Day_SP < 3) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if (Gu_End_Day_SI - RECODE_LENG_UNIT * 1 < Bak_Start_SI) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			int Last1_Day_SP = Get_SPJ(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 1, Big_Pan_Yes,
					Is_Day_Week_Month);
			int Last1_Day_KP = Get_KPJ(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 1, Big_Pan_Yes,
					Is_Day_Week_Month);
			int Last1_Day_H = Get_H(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 1, Big_Pan_Yes,
					Is_Day_Week_Month);
			int Last1_Day_L = Get_L(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 1, Big_Pan_Yes,
					Is_Day_Week_Month);
			// The bar one back must be a down bar. Today must be up by at least 2%, close above
			// both that bar's open and the close two back, and have an upper shadow no longer than
			// its body.
			if (Last1_Day_SP >= Last1_Day_KP) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if (GU_SP <= GU_KP) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if (GU_SP <= Last2_Day_SP) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if (GU_SP <= Last1_Day_KP) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if (GU_SP == 0) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if ((GU_SP - GU_KP) * 100 / GU_SP < 2) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if (GU_H - GU_SP > GU_SP - GU_KP) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			Day_H_Max = Max_of_Three(GU_H, Last1_Day_H, Last2_Day_H);
			Day_L_Min = Min_of_Three(GU_L, Last1_Day_L, Last2_Day_L);
			K_Day_cx = 3;
		}

		if (Rising_Up_Way_Type == 9) {
			int i, back_day;

			if (GU_SP <= GU_KP) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if (GU_SP == 0) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if ((GU_SP - GU_KP) * 100 / GU_SP < 3) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}

			int Last_Day_KP = 0;
			int Last_Day_SP = 0;
			// 向前查找涨幅不小于3%的阳线
			for (back_day = 1; back_day < 10; back_day++)
			{
				if (Gu_End_Day_SI - RECODE_LENG_UNIT * back_day < Bak_Start_SI) {
					CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
					return (0);
				}
				Last_Day_SP = Get_SPJ(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * back_day, Big_Pan_Yes,
						Is_Day_Week_Month);
				Last_Day_KP = Get_KPJ(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * back_day, Big_Pan_Yes,
						Is_Day_Week_Month);
				int Last_Day_H = Get_H(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * back_day, Big_Pan_Yes,
						Is_Day_Week_Month);
				int Last_Day_L = Get_L(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * back_day, Big_Pan_Yes,
						Is_Day_Week_Month);
				if (Day_H_Max <= Last_Day_H)
					Day_H_Max = Last_Day_H;
				if (Day_L_Min >= Last_Day_L)
					Day_L_Min = Last_Day_L;
				if (Last_Day_SP > Last_Day_KP && Last_Day_SP != 0)
				{
					if ((Last_Day_SP - Last_Day_KP) * 100 / Last_Day_SP >= 3)
						break;
				}
			}
			// Rejects when no base bar was found, or when it lies within the last 3 bars.
			if (back_day >= 10) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}
			if (back_day <= 3) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}

			// The scan stopped at back_day, the base bar. Only the bars from 1 to save_i - 1 back
			// are checked here.
			int save_i = back_day - 1;
			{
				// Each checked body must stay between the middle of the base bar's body and 1%
				// above its close. With open 1000 and close 1100, the bounds are 1050 (Ban_ST) and
				// 1111 (b_1_SP).
				int Ban_ST = Last_Day_KP + (Last_Day_SP - Last_Day_KP) / 2;
				int b_1_SP = Last_Day_SP * 101 / 100;
				for (i = 1; i < save_i; i++) {
					if (Gu_End_Day_SI - RECODE_LENG_UNIT * i < Bak_Start_SI) {
						CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
						return (0);
					}
					int Last_Day_SP2 = Get_SPJ(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * i, Big_Pan_Yes,
							Is_Day_Week_Month);
					int Last_Day_KP2 = Get_KPJ(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * i, Big_Pan_Yes,
							Is_Day_Week_Month);
					int temp_max = 0, temp_min = 1048576 - 1;
					if (Last_Day_KP2 <= Last_Day_SP2) {
						temp_max = Last_Day_SP2;
						temp_min = Last_Day_KP2;
					} else {
						temp_max = Last_Day_KP2;
						temp_min = Last_Day_SP2;
					}
					if (temp_max > b_1_SP) {
						CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
						return (0);
					}

					if (temp_min < Ban_ST) {
						CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
						return (0);
					}
				}
			}

			if (GU_SP < Last_Day_SP) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}

			Day_H_Max = Max_of_Three(GU_H, Day_H_Max, 0);
			Day_L_Min = Min_of_Three(GU_L, Day_L_Min, 65536 - 1);
			// Counts the base bar through today inclusive. A base at 5 bars back gives 6.
			K_Day_cx = save_i + 1 + 1;
		}

		// With L_Day 0, the pattern alone decides. A hit is stored only while the slot index is
		// below Save_XG_Max_Cx and the class and serial match the ones being added. CHECKED_OK_CX
		// is not advanced here.
		if (L_Day == 0)
		{
			if (CHECKED_OK_CX < Save_XG_Max_Cx && Add_XG_Class_No == XG_Class_No
					&& Add_XG_Serial_No == XG_Serial_No) {
				// Each hit takes Save_XG_Per_leng ints, and the first three hold the high, the low
				// and the bar count.
				Save_XG_Val_Buf[Save_XG_Per_leng * CHECKED_OK_CX + 0] = Day_H_Max;
				Save_XG_Val_Buf[Save_XG_Per_leng * CHECKED_OK_CX + 1] = Day_L_Min;
				Save_XG_Val_Buf[Save_XG_Per_leng * CHECKED_OK_CX + 2] = K_Day_cx;
			}
			CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
			return (1);
		} else {
			int today_spj = Get_SPJ(XG_Stock_Bufer, Gu_End_Day_SI, Big_Pan_Yes, Is_Day_Week_Month);
			int old_spj = Get_SPJ(XG_Stock_Bufer, Gu_Start_Day_SI, Big_Pan_Yes, Is_Day_Week_Month);
			int Rise_Down = 0;
			if (old_spj == 0) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			} else if (today_spj <= old_spj) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			} else {
				{
					// 涨幅（万分比），四舍五入
					double db_temp = (float) ((today_spj - old_spj) * 10000.0F) / old_spj;
					float ft_temp = (float) db_temp;
					Rise_Down = (int) ft_temp;
					if (ft_temp - Rise_Down >= 0.50000F)
						Rise_Down++;
					if (Rise_Down >= Rise_Limit)
					{
						if (CHECKED_OK_CX < Save_XG_Max_Cx && Add_XG_Class_No == XG_Class_No
								&& Add_XG_Serial_No == XG_Serial_No) {
							Save_XG_Val_Buf[Save_XG_Per_leng * CHECKED_OK_CX + 0] = Day_H_Max;
							Save_XG_Val_Buf[Save_XG_Per_leng * CHECKED_OK_CX + 1] = Day_L_Min;
							Save_XG_Val_Buf[Save_XG_Per_leng * CHECKED_OK_CX + 2] = K_Day_cx;
						}
						CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
						return (1);
					} else {
						CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
						return (0);
					}
				}
			}
		}
	}
}
