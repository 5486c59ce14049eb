package hkwy.xgbz;
import android.view.View;

// Stock screening checks that read indicator values (KDJ, MACD, BOLL)
// and record the values of matching stocks.
public class SSQBZView extends View
{
	int HEAD_LENG_UNIT;
	int RECODE_LENG_UNIT;
 
	int Big_Pan_Yes;
	int Is_Day_Week_Month;
   
	int CQ0_QFQ1_HFQ2;
	
	byte[] XG_Stock_Bufer;
	
	int Gu_N_cx;
	int Gu_Start_Day_SI;
	int DaPan_End_Day;

	float Val_K_of_KDJ;
	float Val_D_of_KDJ;
	float Val_J_of_KDJ;

	float MID;		// 중수선
	float MACD;
	float DIFF;
	float DEA;

	int XG_Class_No;
	int XG_Serial_No;
	int Add_XG_Class_No;
	int Add_XG_Serial_No;
	int XG_View_Day;

	int Save_XG_Per_leng;
	int Save_XG_Max_Cx;
	int[] Save_XG_Val_Buf;
	
	int Save_XG_Serial_No;

	int CHECKED_OK_CX;
	
	byte[] JM_DATA;
	int Temp_JM_No;
	int Temp_JM_Val;

	int My_ZC_Serial_No;
	int My_HD_No;

	public int U_Key5;
	public int U_Key6;
	public int U_Key8;
	public int U_Key9;
	public int U_Key10;
	public int U_Key11;
	public int U_Key12;
 
	/**
	 * Passes when K of KDJ, scaled by 100 and rounded, lies between the two bounds inclusive.
	 */
	private boolean XuanGu_Sub_by_KDJ_K(int Stock_Code, int if_Read_DaPan, int DaPan_View_Day, int N_Day, int M1_Day, int M2_Day, int up_val, int dn_val)
	{
		int Val;

		// The mode is set to 1 below for the indicator read; the exits after that point put this
		// saved value back, so the caller's setting survives the check.
		int Save_CQ0_QFQ1_HFQ2 = CQ0_QFQ1_HFQ2;

		if(XuanGu_Sub_Single_View_First_Proc(Stock_Code, if_Read_DaPan, DaPan_View_Day) == false) return(false);

		XG_View_Day = DaPan_End_Day;

		// decode the serial kept in JM_DATA and compare it with the current one
		Temp_JM_No=JM_DATA[Save_XG_Serial_No+20];
		// Java bytes are signed; adding 256 maps -128..-1 onto 128..255, e.g. -3 becomes 253, so
		// the XOR below works on 0..255.
		if (Temp_JM_No < 0) Temp_JM_No += 256;
		// Only the low byte of My_HD_No takes part, e.g. 300 % 256 = 44; a negative My_HD_No gives
		// a negative remainder.
		Temp_JM_Val = My_HD_No % 256;
		Temp_JM_No=Temp_JM_No^Temp_JM_Val;
		// A mismatch here only sets the flag and the check goes on; the same comparison repeated
		// after the indicator read returns false instead.
		if (Temp_JM_No != XG_Serial_No) {
			U_Key12 = 1;
		}
		// Nothing is computed unless Gu_N_cx is 0 and a start index was found; otherwise the
		// result is false.
		if (Gu_N_cx == 0 && Gu_Start_Day_SI != 0) {
			// These fields are overwritten for every stock checked and, unlike CQ0_QFQ1_HFQ2, are
			// not restored.
			Big_Pan_Yes = 0;
			Is_Day_Week_Month = 1;
			RECODE_LENG_UNIT = 5;

			CQ0_QFQ1_HFQ2=1;
			Get_CHU_QUAN_SI(Stock_Code);
			Get_Val_of_K_D_J_N1_N2_N3(XG_Stock_Bufer, Gu_Start_Day_SI, N_Day, M1_Day, M2_Day);
			float temp_ft;
			temp_ft = Val_K_of_KDJ;
			// A value that truncates to 65535 ends the check with false.
			if ((int) temp_ft == 65535) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return false;
			}
			// Scale by 100 and round half up, e.g. 23.456 gives 2345.6, then 2346. Truncation runs
			// toward zero, so this rounding holds only for values at or above zero.
			temp_ft *= 100.;
			Val = (int) temp_ft;
			if ((temp_ft - Val) >= .5) Val++;

			Temp_JM_No = JM_DATA[Save_XG_Serial_No+20];
			if (Temp_JM_No < 0) Temp_JM_No += 256;
			Temp_JM_Val = My_HD_No % 256;
			Temp_JM_No = Temp_JM_No ^ Temp_JM_Val;
			if (Temp_JM_No != XG_Serial_No) {
				return false;
			}

			// The bounds may arrive in either order; after the swap dn_val <= up_val.
			if(up_val < dn_val)
			{
				int temp = up_val;
				up_val = dn_val;
				dn_val = temp;
			}
			if(Val >= dn_val && Val <= up_val)
			{
				// A value is stored only while slots remain and when the added class and serial
				// equal the current ones; the check returns true either way. Slot start is
				// CHECKED_OK_CX * Save_XG_Per_leng, e.g. 2 * 3 = 6.
				if(CHECKED_OK_CX < Save_XG_Max_Cx && Add_XG_Class_No == XG_Class_No && Add_XG_Serial_No == XG_Serial_No)
				{
					Save_XG_Val_Buf[(CHECKED_OK_CX)*Save_XG_Per_leng+0] = Val;
				}
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return true;
			}
		}
		CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
		return(false);
	}

	/**
	 * Passes when J of KDJ, scaled by 100, is at or below dn_val; up_val plays no part.
	 */
	private boolean XuanGu_Sub_by_KDJ_J(int Stock_Code, int if_Read_DaPan, int DaPan_View_Day, int N_Day, int M1_Day, int M2_Day, int up_val, int dn_val)
	{
		int Val;
		float temp_ft;
		float save_temp_ft;

		int Save_CQ0_QFQ1_HFQ2 = CQ0_QFQ1_HFQ2;

		if(XuanGu_Sub_Single_View_First_Proc

				(Stock_Code, if_Read_DaPan, DaPan_View_Day) == false) return(false);

		XG_View_Day = DaPan_End_Day;

		// decode the serial kept in JM_DATA and compare it with the current one
		Temp_JM_No=JM_DATA[Save_XG_Serial_No+20];
		if (Temp_JM_No < 0) Temp_JM_No += 256;
		Temp_JM_Val = My_HD_No % 256;
		Temp_JM_No=Temp_JM_No^Temp_JM_Val;
		if (Temp_JM_No != XG_Serial_No) {
			U_Key11 = 1;
		}

		if (Gu_N_cx == 0 && Gu_Start_Day_SI != 0) {
			Big_Pan_Yes = 0;
			Is_Day_Week_Month = 1;
			RECODE_LENG_UNIT = 5;

			CQ0_QFQ1_HFQ2=1;
			Get_CHU_QUAN_SI(Stock_Code);
			Get_Val_of_K_D_J_N1_N2_N3(XG_Stock_Bufer, Gu_Start_Day_SI, N_Day, M1_Day, M2_Day);
			temp_ft = Val_J_of_KDJ;
			if ((int) temp_ft == 65535) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return false;
			}
			// Round the magnitude, then restore the sign: -12.345 gives 1234.5, then 1235, then
			// -1235.
			save_temp_ft=temp_ft;
			if(temp_ft<0) temp_ft = 0.0F-temp_ft;
			temp_ft *= 100.;
			Val = (int) temp_ft;
			if ((temp_ft - Val) >= .5) Val++;
			if(save_temp_ft<0) Val = 0-Val;
			
			Temp_JM_No = JM_DATA[Save_XG_Serial_No+20];
			if (Temp_JM_No < 0) Temp_JM_No += 256;
			Temp_JM_Val = My_HD_No % 256;
			Temp_JM_No = Temp_JM_No ^ Temp_JM_Val;
			if (Temp_JM_No != XG_Serial_No) {
				return false;
			}

			if(Val <= dn_val)
			{
				if(CHECKED_OK_CX < Save_XG_Max_Cx && Add_XG_Class_No == XG_Class_No && Add_XG_Serial_No == XG_Serial_No)
				{
					Save_XG_Val_Buf[(CHECKED_OK_CX)*Save_XG_Per_leng+0] = Val;
				}
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return true;
			}
		}
		CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
		return(false);
	}

	/**
	 * Passes when K was at or below D on the previous record and at or above D on the current one,
	 * with both scaled values inside the bounds.
	 */
	private boolean XuanGu_Sub_by_KDJ_K_Cross_D	(int Stock_Code, int if_Read_DaPan, int DaPan_View_Day, int N_Day, int M1_Day, int M2_Day, int up_val, int dn_val)
	{
		int K_Val, D_Val;
		float temp_ft;

		int Save_CQ0_QFQ1_HFQ2 = CQ0_QFQ1_HFQ2;

		// Zero periods are rejected before the divisions by M1_Day and M2_Day below.
		if(0 == N_Day || 0 == M1_Day || 0 == M2_Day) return(false);

		if(XuanGu_Sub_Single_View_First_Proc

				(Stock_Code, if_Read_DaPan, DaPan_View_Day) == false) return(false);

		// decode the serial kept in JM_DATA and compare it with the current one
		Temp_JM_No = JM_DATA[Save_XG_Serial_No+20];
		if (Temp_JM_No < 0) Temp_JM_No += 256;
		Temp_JM_Val = My_HD_No % 256;
		Temp_JM_No = Temp_JM_No ^ Temp_JM_Val;
		if (Temp_JM_No != XG_Serial_No) {
			U_Key10 = 1;
		}

		XG_View_Day = DaPan_End_Day;

		if (Gu_N_cx == 0 && Gu_Start_Day_SI != 0) {
			Big_Pan_Yes = 0;
			Is_Day_Week_Month = 1;
			RECODE_LENG_UNIT = 5;

			CQ0_QFQ1_HFQ2=1;
			Get_CHU_QUAN_SI(Stock_Code);

			// The previous record lies one RECODE_LENG_UNIT back; an index below HEAD_LENG_UNIT
			// ends the check with false.
			int Temp_si = Gu_Start_Day_SI - RECODE_LENG_UNIT;
			if (Temp_si < HEAD_LENG_UNIT) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return false;
			}
			Get_Val_of_K_D_J_N1_N2_N3(XG_Stock_Bufer, Temp_si, N_Day, M1_Day, M2_Day);
			if ((int) Val_K_of_KDJ == 65535 
					|| (int) Val_D_of_KDJ == 65535 
					) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return false;
			}
			if(Val_K_of_KDJ > Val_D_of_KDJ) 
			{
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return false;
			}
		
			// advance K and D by one day with the current RSV
			float rsv_temp = Get_RSV_of_KDJ_N(XG_Stock_Bufer, Gu_Start_Day_SI, N_Day);
			// D must use the new K, so this order matters. E.g. M1_Day 3, K 20, RSV 80 gives 40;
			// with M2_Day 3 and D 30, D becomes 33.33.
			Val_K_of_KDJ = ((M1_Day-1)*Val_K_of_KDJ+rsv_temp)/M1_Day;
			Val_D_of_KDJ = (Val_K_of_KDJ+(M2_Day-1)*Val_D_of_KDJ)/M2_Day;
			if ((int) Val_K_of_KDJ == 65535 
				|| (int) Val_D_of_KDJ == 65535 ) 
			{
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return false;
			}
			if(Val_K_of_KDJ < Val_D_of_KDJ) 
			{
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return false;
			}
			
			if(up_val < dn_val)
			{
				int Val = up_val;
				up_val = dn_val;
				dn_val = Val;
			}

			Temp_JM_No = JM_DATA[Save_XG_Serial_No+20];
			if (Temp_JM_No < 0) Temp_JM_No += 256;
			Temp_JM_Val = My_HD_No % 256;
			Temp_JM_No = Temp_JM_No ^ Temp_JM_Val;
			if (Temp_JM_No != XG_Serial_No) {
				return false;
			}

			temp_ft = Val_K_of_KDJ;
			temp_ft = temp_ft*100;
			K_Val = (int) temp_ft;
			if ((temp_ft - K_Val) >= .5) K_Val++;
			if(K_Val>=dn_val && K_Val<=up_val)
			{
				temp_ft = Val_D_of_KDJ;
				temp_ft = temp_ft*100;
				D_Val = (int) temp_ft;
				if ((temp_ft - D_Val) >= .5) D_Val++;
				if(D_Val>=dn_val && D_Val<=up_val)
				{
					if(CHECKED_OK_CX < Save_XG_Max_Cx && Add_XG_Class_No == XG_Class_No && Add_XG_Serial_No == XG_Serial_No)
					{
						Save_XG_Val_Buf[(CHECKED_OK_CX)*Save_XG_Per_leng+0] = K_Val;
						Save_XG_Val_Buf[(CHECKED_OK_CX)*Save_XG_Per_leng+1] = D_Val;
					}
					CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
					return true;
				}
			}
		}
		CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
		return(false);
	}

	private boolean XuanGu_Sub_by_MACD_DIFF_Cross_DEA	(int Stock_Code, int if_Read_DaPan, int DaPan_View_Day, int Short_Day, int Long_Day, int MID_Day)
	{
		return true;
	}

	/**
	 * Type 1 needs MACD <= 0 on the previous record and >= 0 on the current one; types 2 and 3 add
	 * that DIFF and DEA are both above or both below zero.
	 */
	private boolean XuanGu_Sub_by_MACD_Red_ZHU(int MACD_Red_ZHU_Type, int Stock_Code, int if_Read_DaPan, int DaPan_View_Day, int Short_Day, int Long_Day, int MID_Day)
	{
		float temp_ft;
		int Val, Temp_Val;

		int Save_CQ0_QFQ1_HFQ2 = CQ0_QFQ1_HFQ2;

		if(0 == Short_Day || 0 == Long_Day || 0 == MID_Day) return(false);

		if(XuanGu_Sub_Single_View_First_Proc

				(Stock_Code, if_Read_DaPan, DaPan_View_Day) == false) return(false);

		XG_View_Day = DaPan_End_Day;

		// decode the serial kept in JM_DATA and compare it with the current one
		Temp_JM_No = JM_DATA[Save_XG_Serial_No+20];
		if (Temp_JM_No < 0) Temp_JM_No += 256;
		Temp_JM_Val = My_HD_No % 256;
		Temp_JM_No = Temp_JM_No ^ Temp_JM_Val;
		if (Temp_JM_No != XG_Serial_No) {
			U_Key9 = 1;
		}

		if (Gu_N_cx == 0 && Gu_Start_Day_SI != 0) {
			Big_Pan_Yes = 0;
			Is_Day_Week_Month = 1;
			RECODE_LENG_UNIT = 5;

			CQ0_QFQ1_HFQ2=1;
			Get_CHU_QUAN_SI(Stock_Code);

			int Temp_si = Gu_Start_Day_SI - RECODE_LENG_UNIT;
			if (Temp_si < HEAD_LENG_UNIT) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return false;
			}
			Get_Val_of_MACD_N1_N2_M (XG_Stock_Bufer, Temp_si, Short_Day, Long_Day, MID_Day);
			temp_ft = MACD;
			if ((int) temp_ft == 65535 || temp_ft > 0) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return false;
			}

			// This second read overwrites DIFF and DEA with the current record's values, which
			// types 2 and 3 use.
			Get_Val_of_MACD_N1_N2_M (XG_Stock_Bufer, Gu_Start_Day_SI, Short_Day, Long_Day, MID_Day);
			if ((int) MACD == 65535 || MACD < 0) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return false;
			}

			Temp_JM_No = JM_DATA[Save_XG_Serial_No+20];
			if (Temp_JM_No < 0) Temp_JM_No += 256;
			Temp_JM_Val = My_HD_No % 256;
			Temp_JM_No = Temp_JM_No ^ Temp_JM_Val;
			if (Temp_JM_No != XG_Serial_No) {
				return false;
			}
		if(MACD_Red_ZHU_Type == 1)
		{
			if(CHECKED_OK_CX < Save_XG_Max_Cx && Add_XG_Class_No == XG_Class_No && Add_XG_Serial_No == XG_Serial_No)
			{
				// This scales the MACD field in place. E.g. 0.12567 gives 1256, then 12 with
				// remainder 56, then 13; a stored 0 is bumped to 1.
				MACD*=10000;
				Val = (int) MACD;
				Temp_Val = Val;
				Val = Val/100;
				if((Temp_Val%100) >= 50) Val++;
				if (Val == 0) Val++;
				Save_XG_Val_Buf[(CHECKED_OK_CX)*Save_XG_Per_leng+0] = Val;
			}

			int JM_Serial_No = Get_2byte_from_Bufer(JM_DATA, 6);
			// A mismatch only sets U_Key5; the result stays true.
			if(My_ZC_Serial_No!=JM_Serial_No) {
				U_Key5 = 1;
			}

			CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
			return true;
		}
		if(MACD_Red_ZHU_Type == 2)
		{
			if(DIFF > 0 &&  DEA > 0)
			{
				if(CHECKED_OK_CX < Save_XG_Max_Cx && Add_XG_Class_No == XG_Class_No && Add_XG_Serial_No == XG_Serial_No)
				{
					DIFF*=10000;
					Val = (int) DIFF;
					Temp_Val = Val;
					Val = Val/100;
					if((Temp_Val%100) >= 50) Val++;
					Save_XG_Val_Buf[(CHECKED_OK_CX)*Save_XG_Per_leng+0] = Val;

					DEA*=10000;
					Val = (int) DEA;
					Temp_Val = Val;
					Val = Val/100;
					if((Temp_Val%100) >= 50) Val++;
					Save_XG_Val_Buf[(CHECKED_OK_CX)*Save_XG_Per_leng+1] = Val;
				}
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return true;

			}
		}
		if(MACD_Red_ZHU_Type == 3)
		{
			if(DIFF < 0 &&  DEA < 0)
			{
				if(CHECKED_OK_CX < Save_XG_Max_Cx && Add_XG_Class_No == XG_Class_No && Add_XG_Serial_No == XG_Serial_No)
				{
					// Negated so the stored value is the magnitude: -0.0567 gives -567, then 567,
					// then 5 with remainder 67, then 6.
					DIFF*=10000;
					Val = (int) DIFF;
					Val = 0 - Val;
					Temp_Val = Val;
					Val = Val/100;
					if((Temp_Val%100) >= 50) Val++;
					Save_XG_Val_Buf[(CHECKED_OK_CX)*Save_XG_Per_leng+0] = Val;

					DEA*=10000;
					Val = (int) DEA;
					Val = 0 - Val;
					Temp_Val = Val;
					Val = Val/100;
					if((Temp_Val%100) >= 50) Val++;
					Save_XG_Val_Buf[(CHECKED_OK_CX)*Save_XG_Per_leng+1] = Val;
				}
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return true;

			}
		}
		}
		CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
		return(false);
	}

	/**
	 * Passes when the close rose into the previous record yet stayed below MID, and the current
	 * close is above MID.
	 */
	private boolean XuanGu_Sub_by_BOOL_Cross_MID	(int Stock_Code, int if_Read_DaPan, int DaPan_View_Day, int N_Day, int rate)
	{
		float ft_temp, temp_ft;
		int MID_TEMP;
		int HD_No, spj, Old_spj;

		int Save_CQ0_QFQ1_HFQ2 = CQ0_QFQ1_HFQ2;

		if(0 == N_Day  || 0 == rate) return(false);

		if(XuanGu_Sub_Single_View_First_Proc

				(Stock_Code, if_Read_DaPan, DaPan_View_Day) == false) return(false);


		XG_View_Day = DaPan_End_Day;

		// decode the serial kept in JM_DATA and compare it with the current one
		Temp_JM_No = JM_DATA[Save_XG_Serial_No+20];
		if (Temp_JM_No < 0) Temp_JM_No += 256;
		Temp_JM_Val = My_HD_No % 256;
		Temp_JM_No = Temp_JM_No ^ Temp_JM_Val;
		if (Temp_JM_No != XG_Serial_No) {
			U_Key8 = 1;
		}

		if (Gu_N_cx == 0 && Gu_Start_Day_SI != 0) {
			Big_Pan_Yes = 0;
			Is_Day_Week_Month = 1;
			RECODE_LENG_UNIT = 5;

 
			CQ0_QFQ1_HFQ2=1;
			Get_CHU_QUAN_SI(Stock_Code);

			int Temp_si = Gu_Start_Day_SI - RECODE_LENG_UNIT;
			if (Temp_si < HEAD_LENG_UNIT) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return false;
			}
			Get_Val_of_BOLL_N (XG_Stock_Bufer, Temp_si, N_Day, rate);
			spj = Get_SPJ(XG_Stock_Bufer, Temp_si, Big_Pan_Yes, Is_Day_Week_Month);
			Old_spj = Get_SPJ(XG_Stock_Bufer, Temp_si - RECODE_LENG_UNIT, Big_Pan_Yes, Is_Day_Week_Month);
			// Zero MID or zero closes end the check; the close must have risen from the record
			// before.
			if ((int) MID == 0 || spj == 0 || Old_spj == 0
				|| Old_spj >= spj 
				) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return false;
			}
			temp_ft = MID;
			ft_temp = temp_ft * 100.0f;
			MID_TEMP = (int) ft_temp;
			if ((ft_temp - MID_TEMP) >= .5) MID_TEMP++;
			if(spj >= MID_TEMP)
			{
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return false;
			}

			// Step forward to the current record.
			Temp_si += RECODE_LENG_UNIT;
			Temp_JM_No = JM_DATA[Save_XG_Serial_No+20];
			if (Temp_JM_No < 0) Temp_JM_No += 256;
			Temp_JM_Val = My_HD_No % 256;
			Temp_JM_No = Temp_JM_No ^ Temp_JM_Val;
			if (Temp_JM_No != XG_Serial_No) {
				return false;
			}
			Get_Val_of_BOLL_N(XG_Stock_Bufer, Temp_si, N_Day, rate);
			spj = Get_SPJ(XG_Stock_Bufer, Temp_si, Big_Pan_Yes, Is_Day_Week_Month);
			if ((int) MID == 0 || spj == 0) {
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return false;
			}
			ft_temp = MID * 100.0f;
			MID_TEMP = (int) ft_temp;
			if ((ft_temp - MID_TEMP) >= 0.5) MID_TEMP++;

			HD_No = Get_2byte_from_Bufer(JM_DATA, 8);
			if(My_HD_No!=HD_No) {
				U_Key6 = 1;
			}
			if(spj <= MID_TEMP){
				CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				return false;
			}
			CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
			return(true);
		}
		CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
		return(false);
	}
}
