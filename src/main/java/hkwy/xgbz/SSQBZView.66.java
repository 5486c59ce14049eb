package hkwy.xgbz;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class SSQBZView extends View {
	int HEAD_LENG_UNIT;
	int RECODE_LENG_UNIT;
	int If_New_stock = 0; //是否新股    
	int Up_Stock_cx = 0;
	int Pp_Stock_cx = 0;
	int Down_Stock_cx = 0;
	int Bak_Start_SI;
	int Bak_End_SI;
	int DaPan_Start_SI;
	int DaPan_End_SI;
	int Gu_Start_Day_SI;
	int Gu_End_Day_SI;
	int Gu_N_cx;
	int Big_Pan_Yes;
	int Is_Day_Week_Month;
	int CQ0_QFQ1_HFQ2;
	byte[] DP_pBZbufer;
	byte[] XG_Stock_Bufer;
	int DaPan_Start_Day;
	int DaPan_End_Day;
	int Get_DaPan_Day_Ok;
	int Save_XG_Serial_No;
	byte[] JM_DATA;
	int My_HD_No;
	int XG_Serial_No;
	int Temp_JM_No;
	int Temp_JM_Val;

	int XG_Up_CX;
	int XG_Down_CX;
	int XG_View_Day;
	int XG_Save_L_Day;
	int XG_Dapan_Down_Val;
	int Add_XG_Class_No;
	int Add_XG_Serial_No;
	int XG_Class_No;
	public int U_Key9;
	public int U_Key10;

	int CHECKED_OK_CX;
	int singleXG_0_or_mulXG_1;
	int[] Save_XG_Val_Buf;
	int Save_XG_Max_Cx;
	int Save_XG_Per_leng;

	public int X_SFB;
	public int Y_SFB;
	int A_BOTTOM;
	int A_TOP;
	int WHOLE_Y_UNIT;
	int ABC_LEFT;
	int K_MIN;
	int[] X1_Buf;
	int[] Ao_Buf;
	int[] Aq_Buf;
	int[] A21_Buf;
	int[] Ai_Buf;
	int[] C15_Buf;
	int[] Jk_Buf;

	/**
	 * Draws a bracket between price levels H_val and L_val ending at the x of XG_View_Day, with
	 * arrows, a caption and a close button. It draws nothing if either level falls outside the
	 * plot band (one WHOLE_Y_UNIT inside A_TOP and A_BOTTOM) or the bracket or caption would start
	 * left of ABC_LEFT.
	 */
	private void Draw_KLine_TS_KT(Canvas canvas, int XG_View_Day, int H_val, int L_val, int Dis_leng,
			int if_Shu_Line, int hz_cx, int chr_cx, String TXT_str, int c1, int c2, int c3, int hz_h,
			int hz_w, int hz_zb) {
		int H_y;
		int L_y;
		int Line_x1, Line_x2;
		int ths;
		int nh_x, nh_y;

		H_y = A_BOTTOM - WHOLE_Y_UNIT - K_J_RAT(H_val - K_MIN) + 0;
		if (H_y < A_TOP + WHOLE_Y_UNIT)
			return;
		if (H_y > A_BOTTOM - WHOLE_Y_UNIT)
			return;
		L_y = A_BOTTOM - WHOLE_Y_UNIT - K_J_RAT(L_val - K_MIN) + 0;
		if (L_y < A_TOP + WHOLE_Y_UNIT)
			return;
		if (L_y > A_BOTTOM - WHOLE_Y_UNIT)
			return;

		Line_x2 = Get_X_By_XGL_Day(XG_View_Day, 0);
		// Zero Dis_leng sizes the bracket to the caption: hz_cx wide characters at hz_w each plus
		// chr_cx characters at hz_zb percent of hz_w. For example, 2, 3, 20 and 50 give 40 + 30 =
		// 70 pixels.
		if (Dis_leng == 0) {
			Line_x1 = Line_x2 - (hz_cx * hz_w + chr_cx * hz_w * hz_zb / 100);
		} else {
			Line_x1 = Line_x2 - Dis_leng;
		}
		nh_x = Line_x2 - (hz_cx * hz_w + chr_cx * hz_w * hz_zb / 100);

		nh_y = L_y + Jk_Buf[5] * Y_SFB / 1000 - hz_h;
		if (nh_x < ABC_LEFT)
			return;
		if (Line_x1 < ABC_LEFT)
			return;

		// Line thickness grows with X_SFB. 2000 gives 2, and any X_SFB below 1000 gives 0.
		ths = X_SFB * 1 / 1000;
		// Positions go into the buffers in per-mille of the scale. For example, x 300 at X_SFB
		// 1500 is stored as 200.
		Jk_Buf[2] = Line_x2 * 1000 / X_SFB;
		Jk_Buf[3] = H_y * 1000 / Y_SFB;
		Jk_Buf[7] = 0;
		Jk_Buf[8] = c1;
		Jk_Buf[9] = c2;
		Jk_Buf[10] = c3;
		Arrow_Up_or_Down_from_Bufer_SF(canvas, Jk_Buf);
		MyLine(canvas, Line_x1, H_y, Line_x2, H_y, ths, c1, c2, c3);
		MyLine(canvas, Line_x1, L_y, Line_x2, L_y, ths, c1, c2, c3);
		// The same buffer is drawn twice. Index 3 moves from H_y to L_y and index 7 switches from
		// 0 to 1 between the calls, so these writes must stay between the two arrow calls.
		Jk_Buf[3] = L_y * 1000 / Y_SFB;
		Jk_Buf[7] = 1;
		Arrow_Up_or_Down_from_Bufer_SF(canvas, Jk_Buf);
		Display_one_str_new_I(canvas, hz_h, hz_w, hz_zb, nh_x, nh_y, c1, c2, c3, TXT_str);
		C15_Buf[2] = nh_x * 1000 / X_SFB - C15_Buf[4];
		C15_Buf[3] = nh_y * 1000 / Y_SFB;
		Close_Anniu(canvas, C15_Buf);
		Display_Add_Click_Area(canvas, C15_Buf);

		if (if_Shu_Line != 0) {
			MyLine(canvas, Line_x1, H_y, Line_x1, L_y, ths, c1, c2, c3);
			MyLine(canvas, Line_x2, H_y, Line_x2, L_y, ths, c1, c2, c3);
		}

	}

	/**
	 * Returns 1 if the stock rose by at least val2 basis points over L_Day records. It returns
	 * 4444 when reading the index and the index did not fall by val1, or when the index's old
	 * close is zero.
	 */
	private int DaPan_Down_and_Stock_Up(int Stock_Code, int if_Read_DaPan, int DaPan_View_Day,
			int L_Day, int val1, int val2) {
		int Save_CQ0_QFQ1_HFQ2;
		float ft_temp;
		int Rise_Down;
		int save_val;
		int today_spj, old_spj;
		int DP_New_spj;
		int DP_Old_spj;

		double db_temp;

		// Every return after CQ0_QFQ1_HFQ2 is forced to 1 restores this value. Returns before that
		// point leave it untouched.
		Save_CQ0_QFQ1_HFQ2 = CQ0_QFQ1_HFQ2;
		if (if_Read_DaPan == 1 || singleXG_0_or_mulXG_1 == 1) {
			Get_DaPan_Start_End_Day(DaPan_View_Day, L_Day);

			if (Get_DaPan_Day_Ok == 0) {
				if (if_Read_DaPan == 1)
					return (0);
			}

			DP_New_spj = Get_Buf_Int(DP_pBZbufer, DaPan_End_SI + 4);
			DP_Old_spj = Get_Buf_Int(DP_pBZbufer, DaPan_Start_SI + 4);

			if (DP_Old_spj == 0)
				return (4444);
			if (DP_New_spj >= DP_Old_spj)
				db_temp = ((float) (DP_New_spj - DP_Old_spj)) * 10000 / DP_Old_spj;
			else
				db_temp = ((float) (DP_Old_spj - DP_New_spj)) * 10000 / DP_Old_spj;
			ft_temp = (float) db_temp;
			Rise_Down = (int) ft_temp;
			if ((ft_temp - Rise_Down) >= 0.5)
				Rise_Down++;
			if (DP_New_spj < DP_Old_spj && Rise_Down >= val1) {
				Rise_Down = 0 - Rise_Down;
				XG_Dapan_Down_Val = Rise_Down;
			} else {
				if (if_Read_DaPan == 1) {
					XG_Save_L_Day = L_Day;
					XG_Dapan_Down_Val = Rise_Down;
					if (DP_New_spj < DP_Old_spj)
						XG_Dapan_Down_Val = 0 - Rise_Down;
					return (4444);
				}
			}
		}

		/////////////////////////////////////////////////////////////////////////////////////
		if (Get_DaPan_Day_Ok != 1)
			return (0);

		XG_View_Day = DaPan_End_Day;
		// A Java byte is signed, so the value is widened to 0..255 before the XOR with the low
		// byte of My_HD_No. On a mismatch this first check only sets U_Key10. The repeat below
		// returns 0.
		Temp_JM_No = JM_DATA[Save_XG_Serial_No + 20];
		if (Temp_JM_No < 0)
			Temp_JM_No = Temp_JM_No + 256;
		Temp_JM_Val = My_HD_No % 256;
		Temp_JM_No = Temp_JM_No ^ Temp_JM_Val;
		if (Temp_JM_No != XG_Serial_No) {
			U_Key10 = 1;
		}

		// Stock_Code 0 reuses the stock buffers and indexes from the previous call. That is why
		// the checks below are repeated outside this block.
		if (Stock_Code != 0) {
			Read_Stock_File_to_Bak_Bufer(Stock_Code);
			if (Bak_End_SI == 0)
				return (0);

			Get_Gu_Start_End_Day(Bak_Start_SI, Bak_End_SI, DaPan_Start_Day, DaPan_End_Day);
			if (Gu_N_cx <= 0 || Gu_Start_Day_SI == 0)
				return (0);
		}
		if (Gu_N_cx <= 0 || Gu_Start_Day_SI == 0)
			return (0);

		int Gu_End_Date = Get_Buf_Int(XG_Stock_Bufer, Gu_End_Day_SI);
		int Gu_Start_Date = Get_Buf_Int(XG_Stock_Bufer, Gu_Start_Day_SI);
		// The stock's first and last dates must match the index window exactly, otherwise the
		// stock is skipped.
		if (Gu_End_Date != DaPan_End_Day)
			return (0);
		if (Gu_Start_Date != DaPan_Start_Day)
			return (0);

		// The start record, L_Day records back, must not lie before the buffer start.
		if (Gu_End_Day_SI - RECODE_LENG_UNIT * L_Day < Bak_Start_SI)
			return (0);

		//////////////////////////////////////////////
		{
			Temp_JM_No = JM_DATA[Save_XG_Serial_No + 20];
			if (Temp_JM_No < 0)
				Temp_JM_No = Temp_JM_No + 256;
			Temp_JM_Val = My_HD_No % 256;
			Temp_JM_No = Temp_JM_No ^ Temp_JM_Val;
			if (Temp_JM_No != XG_Serial_No) {
				return (0);
			}
		}
		//////////////////////////////////////////////

		Big_Pan_Yes = 0;
		Is_Day_Week_Month = 1;

		Get_CHU_QUAN_SI(Stock_Code);
		//CQ0_QFQ1_HFQ2  1: 前复权
		CQ0_QFQ1_HFQ2 = 1;

		today_spj = Get_SPJ(XG_Stock_Bufer, Gu_End_Day_SI, Big_Pan_Yes, Is_Day_Week_Month);
		old_spj = Get_SPJ(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * L_Day, Big_Pan_Yes,
				Is_Day_Week_Month);

		if (old_spj == 0) {
			CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
			return (0);
		}
		if (today_spj > old_spj) {
			db_temp = 0;
			if (today_spj > old_spj)
				db_temp = ((float) (today_spj - old_spj)) * 10000 / old_spj;

			ft_temp = (float) db_temp;
			Rise_Down = (int) ft_temp;

			if ((ft_temp - Rise_Down) >= 0.5)
				Rise_Down++;

			if (Rise_Down < val2) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}

			save_val = Rise_Down;

			// Values over 65535 are stored as 0. A value is stored only while CHECKED_OK_CX is
			// below capacity and both class and serial numbers match.
			if (save_val > 65535)
				save_val = 0;
			if (CHECKED_OK_CX < Save_XG_Max_Cx && Add_XG_Class_No == XG_Class_No
					&& Add_XG_Serial_No == XG_Serial_No)
				Save_XG_Val_Buf[Save_XG_Per_leng * CHECKED_OK_CX + 0] = save_val;

			CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
			//恢复复权标志
			return (1);
		}
		CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
		//恢复复权标志
		return 0;
	}

	/**
	 * Like DaPan_Down_and_Stock_Up, but with no index-fall test. It also tallies rising and
	 * falling stocks.
	 */
	private int Many_Stock_Down_and_Few_Stock_Up(int Stock_Code, int if_Read_DaPan, int DaPan_View_Day,
			int L_Day, int val1, int val2) {
		int Save_CQ0_QFQ1_HFQ2;
		float ft_temp;
		int Rise_Down;
		int save_val;
		int today_spj, old_spj;

		double db_temp;

		Save_CQ0_QFQ1_HFQ2 = CQ0_QFQ1_HFQ2;
		if (if_Read_DaPan == 1 || singleXG_0_or_mulXG_1 == 1) {
			Get_DaPan_Start_End_Day(DaPan_View_Day, L_Day);
			if (Get_DaPan_Day_Ok == 0) {
				if (if_Read_DaPan == 1)
					return (0);
			}
		}

		/////////////////////////////////////////////////////////////////////////////////////
		XG_View_Day = DaPan_End_Day;
		Temp_JM_No = JM_DATA[Save_XG_Serial_No + 20];
		if (Temp_JM_No < 0)
			Temp_JM_No = Temp_JM_No + 256;
		Temp_JM_Val = My_HD_No % 256;
		Temp_JM_No = Temp_JM_No ^ Temp_JM_Val;
		if (Temp_JM_No != XG_Serial_No) {
			// On a mismatch this sets U_Key9 and continues. The repeat below returns 0.
			U_Key9 = 1;
		}

		if (Stock_Code != 0) {
			Read_Stock_File_to_Bak_Bufer(Stock_Code);
			if (Bak_End_SI == 0)
				return (0);

			Get_Gu_Start_End_Day(Bak_Start_SI, Bak_End_SI, DaPan_Start_Day, DaPan_End_Day);
			if (Gu_N_cx <= 0 || Gu_Start_Day_SI == 0)
				return (0);
		}
		if (Gu_N_cx <= 0 || Gu_Start_Day_SI == 0)
			return (0);

		int Gu_End_Date = Get_Buf_Int(XG_Stock_Bufer, Gu_End_Day_SI);
		int Gu_Start_Date = Get_Buf_Int(XG_Stock_Bufer, Gu_Start_Day_SI);
		if (Gu_End_Date != DaPan_End_Day)
			return (0);
		if (Gu_Start_Date != DaPan_Start_Day)
			return (0);

		if ((Gu_End_Day_SI - RECODE_LENG_UNIT * L_Day) < Bak_Start_SI)
			return (0);

		Get_CHU_QUAN_SI(Stock_Code);
		//CQ0_QFQ1_HFQ2  1: 前复权
		CQ0_QFQ1_HFQ2 = 1;

		Big_Pan_Yes = 0;
		Is_Day_Week_Month = 1;

		today_spj = Get_SPJ(XG_Stock_Bufer, Gu_End_Day_SI, Big_Pan_Yes, Is_Day_Week_Month);
		old_spj = Get_SPJ(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * L_Day, Big_Pan_Yes,
				Is_Day_Week_Month);
		// The counts are taken before the repeat check and before the zero-close test, so they
		// include stocks that later return 0. Equal closes are counted in neither.
		if (today_spj > old_spj)
			XG_Up_CX++;
		if (today_spj < old_spj)
			XG_Down_CX++;

		{
			Temp_JM_No = JM_DATA[Save_XG_Serial_No + 20];
			if (Temp_JM_No < 0)
				Temp_JM_No = Temp_JM_No + 256;
			Temp_JM_Val = My_HD_No % 256;
			Temp_JM_No = Temp_JM_No ^ Temp_JM_Val;
			if (Temp_JM_No != XG_Serial_No)
				return (0);
		}

		if (old_spj == 0) {
			CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
			return (0);
		}
		if (today_spj > old_spj) {
			db_temp = 0;
			if (today_spj > old_spj)
				db_temp = ((float) (today_spj - old_spj)) * 10000 / old_spj;

			ft_temp = (float) db_temp;
			Rise_Down = (int) ft_temp;

			if ((ft_temp - Rise_Down) >= 0.5)
				Rise_Down++;

			if (Rise_Down < val2) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return (0);
			}

			save_val = Rise_Down;

			if (save_val > 65535)
				save_val = 0;
			if (CHECKED_OK_CX < Save_XG_Max_Cx && Add_XG_Class_No == XG_Class_No
					&& Add_XG_Serial_No == XG_Serial_No)
				Save_XG_Val_Buf[Save_XG_Per_leng * CHECKED_OK_CX + 0] = save_val;

			CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
			//恢复复权标志
			return (1);
		}
		CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
		//恢复复权标志
		return (0);
	}

	/**
	 * Draws the bitmap only when Buf[0] is non-zero. Scale falls back from X1_Buf to X_SFB to
	 * 1000.
	 */
	private void Anniu_Picture_from_Buf_SF(Canvas canvas, int[] Buf, int Pic_No) {
		int x_sfb, y_sfb;
		int x, y;
		int L, W;
		int temp_buf[] = new int[7];
		int i;

		x_sfb = X1_Buf[0];
		y_sfb = X1_Buf[1];

		if (x_sfb == 0)
			x_sfb = X_SFB;
		if (x_sfb == 0)
			x_sfb = 1000;
		if (y_sfb == 0)
			y_sfb = Y_SFB;
		if (y_sfb == 0)
			y_sfb = 1000;
		if ((Buf[0] != 0)) {
			x = Get_SF_Val(x_sfb, Buf, 2);
			y = Get_SF_Val(y_sfb, Buf, 3);
			L = Get_SF_Val(x_sfb, Buf, 4);
			W = Get_SF_Val(y_sfb, Buf, 5);
			temp_buf[0] = 1;
			// Copies the first six entries into temp_buf, so index 0 ends up as Buf[0] and index 6
			// stays 0.
			for (i = 0; i < 6; i++) {
				temp_buf[i] = Buf[i];
			}

			Paint paint = new Paint();
			Bitmap newBmp = Bitmap.createScaledBitmap(
					BitmapFactory.decodeResource(getResources(), imageId[Pic_No]), L, W, true);
			canvas.drawBitmap(newBmp, x, y, paint);
			Display_Add_Click_Area(canvas, temp_buf);
		}
	}

	private void Anniu_Picture_from_6int_Buf(Canvas canvas, int x, int y, int Buf[], int si_6int,
			int add_click_area, int Pic_No) {
		int x_sfb, y_sfb;
		int x1, y1;
		int L, W;
		int temp_buf[] = new int[7];

		x_sfb = X1_Buf[0];
		y_sfb = X1_Buf[1];

		if (x_sfb == 0)
			x_sfb = X_SFB;
		if (x_sfb == 0)
			x_sfb = 1000;
		if (y_sfb == 0)
			y_sfb = Y_SFB;
		if (y_sfb == 0)
			y_sfb = 1000;

		temp_buf[0] = 1;
		temp_buf[1] = add_click_area;

		// Writes the position back into Buf in per-mille plus the offset at si_6int and si_6int+1.
		// For example, x 300 at scale 1500 with offset 10 gives 210.
		Buf[si_6int + 2] = x * 1000 / x_sfb + Buf[si_6int];
		Buf[si_6int + 3] = y * 1000 / y_sfb + Buf[si_6int + 1];

		temp_buf[2] = Buf[si_6int + 2];
		temp_buf[3] = Buf[si_6int + 3];
		temp_buf[4] = Buf[si_6int + 4];
		temp_buf[5] = Buf[si_6int + 5];
		x1 = Get_SF_Val(x_sfb, temp_buf, 2);
		y1 = Get_SF_Val(y_sfb, temp_buf, 3);
		L = Get_SF_Val(x_sfb, temp_buf, 4);
		W = Get_SF_Val(y_sfb, temp_buf, 5);

		Paint paint = new Paint();
		Bitmap newBmp = Bitmap.createScaledBitmap(
				BitmapFactory.decodeResource(getResources(), imageId[Pic_No]), L, W, true);
		canvas.drawBitmap(newBmp, x1, y1, paint);
		Display_Add_Click_Area(canvas, temp_buf);
	}

	private void Open_4_anniu_at_Top_KT() {
		// Index 0 is the flag that Anniu_Picture_from_Buf_SF tests before drawing a buffer.
		Ao_Buf[0] = 1;
		Aq_Buf[0] = 1;
		A21_Buf[0] = 1;
		Ai_Buf[0] = 1;
	}

	private void Close_4_anniu_at_Top_KT() {
		Ao_Buf[0] = 0;
		Aq_Buf[0] = 0;
		A21_Buf[0] = 0;
		Ai_Buf[0] = 0;
	}

	/**
	 * Returns the signed change in basis points, for example 1000 to 950 gives -500. It returns
	 * 0x00ffffff when there is no usable data. Unlike the methods above, it accepts Gu_N_cx equal
	 * to 0.
	 */
	private int Market_Get_Rise_Down_Range_Between_Some_Day(int Stock_Code, int if_Read_DaPan,
			int DaPan_View_Day, int L_Day) {
		int Save_CQ0_QFQ1_HFQ2;
		float ft_temp;
		int Rise_Down;
		int all_day;

		double db_temp;

		Save_CQ0_QFQ1_HFQ2 = CQ0_QFQ1_HFQ2;
		if (if_Read_DaPan == 1 || singleXG_0_or_mulXG_1 == 1) {
			Get_DaPan_Start_End_Day(DaPan_View_Day, L_Day);
			if (Get_DaPan_Day_Ok == 0) {
				if (if_Read_DaPan == 1)
					return (0x00ffffff);
			}
		}

		XG_View_Day = DaPan_End_Day;

		if (Stock_Code != 0) {
			Read_Stock_File_to_Bak_Bufer(Stock_Code);
			if (Bak_End_SI == 0)
				return (0x00ffffff);

			Get_Gu_Start_End_Day(Bak_Start_SI, Bak_End_SI, DaPan_Start_Day, DaPan_End_Day);
			if (Gu_N_cx < 0 || Gu_Start_Day_SI == 0)
				return (0x00ffffff);
		}
		if (Gu_N_cx < 0 || Gu_Start_Day_SI == 0)
			return (0x00ffffff);

		int Gu_End_Date = Get_Buf_Int(XG_Stock_Bufer, Gu_End_Day_SI);
		Get_Buf_Int(XG_Stock_Bufer, Gu_Start_Day_SI);
		if (Gu_End_Date != DaPan_End_Day)
			return (0x00ffffff);
		if (Gu_End_Day_SI - RECODE_LENG_UNIT * L_Day < Bak_Start_SI)
			return (0x00ffffff);

		//判断是否是新股 
		If_New_stock = 0;
		// Counts the records between the header and the end record. Fewer than 7 marks the stock
		// as new.
		all_day = (Gu_End_Day_SI - HEAD_LENG_UNIT) / RECODE_LENG_UNIT;
		if (all_day < 7) {
			If_New_stock = 1;
		} else if (all_day <= 30
				//最近三天每条记录偏移1与偏移2处的值都相等时也视为新股
				&& Get_Buf_Int(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 0 + 1)
						== Get_Buf_Int(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 0 + 2)
				&& Get_Buf_Int(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 1 + 1)
						== Get_Buf_Int(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 1 + 2)
				&& Get_Buf_Int(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 2 + 1)
						== Get_Buf_Int(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * 2 + 2)) {
			If_New_stock = 1;
		}

		Get_CHU_QUAN_SI(Stock_Code);
		//CQ0_QFQ1_HFQ2  1: 前复权
		CQ0_QFQ1_HFQ2 = 1;

		int today_spj, old_spj;
		today_spj = Get_SPJ(XG_Stock_Bufer, Gu_End_Day_SI, 0, 1);
		old_spj = Get_SPJ(XG_Stock_Bufer, Gu_End_Day_SI - RECODE_LENG_UNIT * L_Day, 0, 1);

		//恢复复权标志
		if (old_spj == 0) {
			CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
			return (0x00ffffff);
		}

		if (today_spj >= old_spj)
			db_temp = ((float) (today_spj - old_spj)) * 10000 / old_spj;
		else
			db_temp = ((float) (old_spj - today_spj)) * 10000 / old_spj;

		ft_temp = (float) db_temp;
		Rise_Down = (int) ft_temp;

		if ((ft_temp - Rise_Down) >= 0.5)
			Rise_Down++;

		// Equal closes are counted in Pp_Stock_cx and return 0.
		if (today_spj >= old_spj) {
			if (today_spj == old_spj)
				Pp_Stock_cx++;
			else
				Up_Stock_cx++;
			CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
			return (Rise_Down);
		}

		Down_Stock_cx++;
		CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
		//恢复复权标志
		return (0 - Rise_Down);
	}

}
