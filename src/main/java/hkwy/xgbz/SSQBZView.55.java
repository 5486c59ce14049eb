package hkwy.xgbz;
import android.view.View;

public class SSQBZView extends View
{
	byte[] K_Stock_Bufer = null; 
	byte[] XG_Stock_Bufer = null; 
	
	int FILE_END_VIEW_SI = 0;  
	int Big_Pan_Yes = 0;  
	
	////进入选股所选类别号;
	int XG_Class_No = 0;
	////在所选类中子类号；
	int XG_Serial_No = 0;
	int XG_View_Day = 0;
	int Is_Day_Week_Month;
	int LEFT_FIRST_SI = 0;  
	int ABC_LEFT = 0;  
	int K_WIDTH = 0;
	int K_MIDDLE = 0;
	
	int HEAD_LENG_UNIT = 0;  
	int RECODE_LENG_UNIT = 0;  
	int CQ0_QFQ1_HFQ2;  
	
	int temp_si = 0;  
	int XG_L_Day = 0; 
	
	int DaPan_End_Day = 0;
	int Gu_Start_Day_SI = 0;
	int Gu_End_Day_SI = 0;
	int Gu_N_cx = 0;  
	
	////当前精选个股计数器;
	int CHECKED_OK_CX = 0;
	////////////////////////////////////
	//用直接传递Save_ 开头变量值的方法;
	int Add_XG_Class_No = 0;
	int Add_XG_Serial_No = 0;	
	int Save_XG_Val_Buf[] = null;
	int Save_XG_Per_leng = 0;		//每只股在Save_XG_Val_Buf中所占的值个数;
	int Save_XG_Max_Cx = 0;			//Save_XG_Val_Buf最多可保存的个股数;
	
	
	
	private boolean A_XuanGu_Sub_by_SPJ_Up_N_MaLine(int Stock_Code, int if_Read_DaPan, int DaPan_View_Day, int N_Day)
	{		
		// CQ0_QFQ1_HFQ2 is forced to 1 below, so every exit after that point restores this value;
		// the two earlier exits return before it changes.
		int Save_CQ0_QFQ1_HFQ2 = CQ0_QFQ1_HFQ2; 
		
		int GU_SP = 0;
		int Ma_Val = 0;
		int Save_Ma_Val  = 0;
		int Last_SP = 0;			
		int GU_H  = 0;				
		int GU_L  = 0;
		int Max_val = 0; 
		int Min_val = 0;
		int Last_H = 0;
		int Last_L = 0;		
				
		if (!XuanGu_Sub_Single_View_First_Proc(Stock_Code, if_Read_DaPan, DaPan_View_Day))
			return false;
		
		XG_View_Day = DaPan_End_Day;
		////XG_L_Day不用了,用XG_View_Day即可;
		XG_L_Day = 0;
		
		if (Gu_N_cx != 0) 
		{
			return false;
		}
		
		if (Gu_Start_Day_SI == 0)
		{
			return false;
		}
		
		///////////////////////////////////////////////////////////////////////////////////
		Big_Pan_Yes = 0;
		Is_Day_Week_Month = 1; 
		////K线图用前复权;
		CQ0_QFQ1_HFQ2 = 1;
		
		Get_CHU_QUAN_SI(Stock_Code); 

		GU_SP = Get_SPJ(XG_Stock_Bufer, Gu_End_Day_SI, Big_Pan_Yes, Is_Day_Week_Month);
		GU_H = Get_H(XG_Stock_Bufer, Gu_End_Day_SI, Big_Pan_Yes, Is_Day_Week_Month);
		GU_L = Get_L(XG_Stock_Bufer, Gu_End_Day_SI, Big_Pan_Yes, Is_Day_Week_Month);
		Ma_Val = Get_Val_of_Ma_N(XG_Stock_Bufer, Gu_Start_Day_SI, N_Day);
		
		// A zero average is taken to mean the stock has no data yet at this point.
		if (Ma_Val == 0)
		{
			///这个股尚未上市;
			CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
			return false;
		}
		
		if (GU_SP == 0)
		{
			CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
			return false;
		}

		////今日收盘价须在N日线上;
		if (GU_SP <= Ma_Val)
		{
			CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
			return false;
		}
		
		Save_Ma_Val = Ma_Val;
		
		// Five units back, the record length Get_X_By_XGL_Day uses, so this reads the prior record
		// into the field temp_si.
		temp_si = Gu_Start_Day_SI - 5;
		Last_SP = Get_SPJ(XG_Stock_Bufer, temp_si, Big_Pan_Yes, Is_Day_Week_Month);
		Last_H = Get_H(XG_Stock_Bufer, temp_si, Big_Pan_Yes, Is_Day_Week_Month);
		Last_L = Get_L(XG_Stock_Bufer, temp_si, Big_Pan_Yes, Is_Day_Week_Month);		
		Ma_Val = Get_Val_of_Ma_N(XG_Stock_Bufer, temp_si, N_Day);		
		
		if (Ma_Val == 0)
		{
			///这个股尚未上市;
			CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
			return false;
		}		
		
		if (Last_SP == 0)
		{
			CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
			return false;
		}

		////前一日收盘价须在N日线下;
		if (Last_SP >= Ma_Val)
		{
			CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
			return false;
		}		
		/////////////////////////////////////////////////////////////////////////////////////////////////
		//用Save_值记录此只股的极大极小, 返回 Ok;
		///下面的 Save_XG_Max_Cx 应为一次读入的最大允许;
		Max_val = Max_of_Three(GU_H, Last_H, Save_Ma_Val); 
		Min_val = Min_of_Three(GU_L, Last_L, Ma_Val);
		
		////严防CHECKED_OK_CX 和 Save_XG_Max_Cx数组溢出;
		if (CHECKED_OK_CX < Save_XG_Max_Cx)
		{
			////没有数据溢出;
		if (Add_XG_Class_No== XG_Class_No && Add_XG_Serial_No == XG_Serial_No)
		{		
			// Each stock owns Save_XG_Per_leng ints, slot 0 the max and slot 1 the min; with
			// Per_leng 4 and CHECKED_OK_CX 3 they land at 12 and 13. CHECKED_OK_CX is not advanced
			// here.
			Save_XG_Val_Buf[Save_XG_Per_leng*CHECKED_OK_CX + 0] = Max_val;
			Save_XG_Val_Buf[Save_XG_Per_leng*CHECKED_OK_CX + 1] = Min_val;
		}
		}
	  /////////////////////////////////////////////////////////////////////////////////////////////////
		CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
		
		return true;
	
	} 	
	
	/////前一日N日线在M日线下,今日N日线在M日线上**********************************************************************************
	private boolean A_XuanGu_Sub_by_N_MaLine_Cross_M_MaLine(int Stock_Code, int if_Read_DaPan, int DaPan_View_Day, int N_Day, int M_Day)
	{		
		int Save_CQ0_QFQ1_HFQ2 = CQ0_QFQ1_HFQ2; 
		
		int GU_H  = 0;				
		int GU_L  = 0;
		int Max_val = 0; 
		int Min_val = 0;
		int Last_H = 0;
		int Last_L = 0;		
		
		int Ma_Val_N = 0;
		int Ma_Val_M = 0;
		int Save_Ma_Val_N  = 0;
				
		if (!XuanGu_Sub_Single_View_First_Proc(Stock_Code, if_Read_DaPan, DaPan_View_Day))
			return false;
		
		XG_View_Day = DaPan_End_Day;
		////XG_L_Day不用了,用XG_View_Day即可;
		XG_L_Day = 0;
		
		if (Gu_N_cx != 0) 
		{
			return false;
		}
		
		if (Gu_Start_Day_SI == 0)
		{
			return false;
		}
		
		///////////////////////////////////////////////////////////////////////////////////
		Big_Pan_Yes = 0;
		Is_Day_Week_Month = 1; 
		////K线图用前复权;
		CQ0_QFQ1_HFQ2 = 1;
		
		Get_CHU_QUAN_SI(Stock_Code); 

		GU_H = Get_H(XG_Stock_Bufer, Gu_End_Day_SI, Big_Pan_Yes, Is_Day_Week_Month);
		GU_L = Get_L(XG_Stock_Bufer, Gu_End_Day_SI, Big_Pan_Yes, Is_Day_Week_Month);
		Ma_Val_N = Get_Val_of_Ma_N(XG_Stock_Bufer, Gu_Start_Day_SI, N_Day);
		
		if (Ma_Val_N == 0)
		{
			///这个股尚未上市;
			CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
			return false;
		}
		
		Ma_Val_M = Get_Val_of_Ma_N(XG_Stock_Bufer, Gu_Start_Day_SI, M_Day);
		
		if (Ma_Val_M == 0)
		{
			////这里一般不会发生;
			CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
			return false;
		}

		///选中至少今日的N日线在M日线上面;
		if ((Ma_Val_N <= Ma_Val_M))
		{
			CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
			return false;
		}
		
		Save_Ma_Val_N = Ma_Val_N;
		
		// This local hides the field temp_si, unlike the other selector.
		int temp_si = Gu_Start_Day_SI - 5;
		Last_H = Get_H(XG_Stock_Bufer, temp_si, Big_Pan_Yes, Is_Day_Week_Month);
		Last_L = Get_L(XG_Stock_Bufer, temp_si, Big_Pan_Yes, Is_Day_Week_Month);		
		Ma_Val_N = Get_Val_of_Ma_N(XG_Stock_Bufer, temp_si, N_Day);		
		
		if (Ma_Val_N == 0)
		{
			///这个股尚未上市;
			CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
			return false;
		}		
		
		Ma_Val_M = Get_Val_of_Ma_N(XG_Stock_Bufer, temp_si, M_Day);
		if (Ma_Val_M == 0)
		{
			////这里一般不会发生;
			CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
			return false;
		}

		///至少前一日N日线下M日线;
		if (Ma_Val_N >= Ma_Val_M)
		{
			CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
			return false;
		}		
		/////////////////////////////////////////////////////////////////////////////////////////////////
		//用Save_值记录此只股的极大极小, 返回 Ok;
		///下面的 Save_XG_Max_Cx 应为一次读入的最大允许;
		Max_val = Max_of_Three(GU_H, Last_H, Save_Ma_Val_N); 
		Min_val = Min_of_Three(GU_L, Last_L, Ma_Val_N);
		
		////严防CHECKED_OK_CX 和 Save_XG_Max_Cx数组溢出;
		if (CHECKED_OK_CX < Save_XG_Max_Cx)
		{
			////没有数据溢出;
			if (Add_XG_Class_No== XG_Class_No && Add_XG_Serial_No == XG_Serial_No)
			{		
				Save_XG_Val_Buf[Save_XG_Per_leng*CHECKED_OK_CX + 0] = Max_val;
				Save_XG_Val_Buf[Save_XG_Per_leng*CHECKED_OK_CX + 1] = Min_val;
			}
		}
		/////////////////////////////////////////////////////////////////////////////////////////////////		
		CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
		
		return true;
	} 		
	
	
	private int Get_X_By_XGL_Day(int XG_View_Day, int XG_L_Day)
	{
		int temp_cx = 0;
		int Ret_val = 0;
		int Save_RECODE_LENG_UNIT = RECODE_LENG_UNIT;
		
		// Record length is forced to 5 for this scan and put back before returning.
		RECODE_LENG_UNIT = 5;
		
		int temp_si = (FILE_END_VIEW_SI - RECODE_LENG_UNIT);
		
		//从尾部往前找到不晚于XG_View_Day的记录;
		while ((Get_Buf_Int(K_Stock_Bufer, temp_si) > XG_View_Day))
		{
			temp_si = temp_si - RECODE_LENG_UNIT; 
			if (temp_si < HEAD_LENG_UNIT)
			{
				break;
			}
		}
		
		// Moves one record past the last one not later than XG_View_Day.
		temp_si = temp_si + RECODE_LENG_UNIT;
		
		temp_cx = (temp_si - LEFT_FIRST_SI)/RECODE_LENG_UNIT;

		// With ABC_LEFT 10, K_WIDTH 6, K_MIDDLE 2 and temp_cx 3 this gives 10 + 24 - 1 = 33;
		// K_MIDDLE/2 truncates.
		Ret_val = ABC_LEFT + (K_WIDTH+K_MIDDLE)*temp_cx - K_MIDDLE/2;
		
		RECODE_LENG_UNIT = Save_RECODE_LENG_UNIT;
		
		return Ret_val;
	}
	
    private String Val_change_to_Percent_Display_Bufer(int ZDF_Val)
	{
		// The value is in hundredths of a percent: 1234 becomes "12.34%". String.format uses the
		// default locale, so the separator may be a comma.
		float value = (float)ZDF_Val/(float)100.00;
		
		String formatted = String.format("%.2f", value);  
		
		return (formatted + "%");
  	} 

	
}
