package hkwy.xgbz;
import android.view.View;

public class SSQBZView extends View {
  public int U_Key0=0;
  public  int U_Key1;
  public  int U_Key2;
  public  int U_Key3;

	int Save_XG_Serial_No, Bak_Start_SI, Gu_Start_Day_SI, XG_View_Day, XG_L_Day;
	int DaPan_End_Day, Gu_End_Day_SI, XG_Class_No, XG_Serial_No, Gu_N_cx;
	int Big_Pan_Yes, Is_Day_Week_Month, CQ0_QFQ1_HFQ2;
	int My_HD_No, Temp_JM_No, Temp_JM_Val;
	int Add_XG_Class_No, Add_XG_Serial_No;
	int[] Save_XG_Val_Buf;
	int Save_XG_Per_leng, Save_XG_Max_Cx, CHECKED_OK_CX;
	byte[] XG_Stock_Bufer, JM_DATA;
	 
	/*****************************************************************************
	 ** 功能：判断 MA5 由下向上穿越 MA10：当前 MA5 在 MA10 上方，5 日前在下方。
	 *** 空头排列往前追溯，直到 MA5 再次大于 MA10，
	 **** 空头排列须持续一段以上才入选。
	 **************************************************************************/

	private boolean XuanGu_Sub_by_SiCha_to_JinCha(int Stock_Code, int if_Read_DaPan, 
                      int DaPan_View_Day, int N5, int N10) 
	{
		int Max_val, Min_val, GU_SI, GU_H, GU_L, GU_Ma_5, GU_Ma_10;
		int i, js_cx1, Save_CQ0_QFQ1_HFQ2;
		
		Save_CQ0_QFQ1_HFQ2 = CQ0_QFQ1_HFQ2; 
		if(XuanGu_Sub_Single_View_First_Proc(Stock_Code, if_Read_DaPan, DaPan_View_Day)) 
		{	
			XG_View_Day = DaPan_End_Day;  XG_L_Day = 0;  
		  
		  	/****************************** 检测 加密段 ******************************************************/
			Temp_JM_No = (int)JM_DATA[Save_XG_Serial_No+20];   if(Temp_JM_No < 0)  Temp_JM_No += 256;
			Temp_JM_Val = My_HD_No % 256; 
			Temp_JM_No ^= Temp_JM_Val;
			if(Temp_JM_No != XG_Serial_No){	U_Key3 = 1; }
			
			// A nonzero Gu_N_cx or a zero start index leaves nothing to scan.
			if(Gu_N_cx != 0|| Gu_Start_Day_SI == 0) {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false; }
	    	/**************  前复权模式 **********************************************************************/
	    	Big_Pan_Yes = 0;    Is_Day_Week_Month = 1;
	    	// Forces forward-adjusted daily bars for the calculations. The caller's mode, saved at
	    	// entry, is written back on the rejection paths and before returning true.
	    	CQ0_QFQ1_HFQ2 = 1; 
	    	Get_CHU_QUAN_SI(Stock_Code);
			
			/*******************************判断过程 ********************************************************/
			GU_SI = Gu_End_Day_SI;  Max_val=0; Min_val=65535;    
			GU_H = Get_H(XG_Stock_Bufer, GU_SI, Big_Pan_Yes, Is_Day_Week_Month);    
			GU_L = Get_L(XG_Stock_Bufer, GU_SI, Big_Pan_Yes, Is_Day_Week_Month);   
			
			GU_Ma_5  = Get_Val_of_Ma_N(XG_Stock_Bufer, GU_SI, N5 );
			GU_Ma_10 = Get_Val_of_Ma_N(XG_Stock_Bufer, GU_SI, N10);
			// A zero average means there are too few bars for N5 or N10.
			if(GU_Ma_5 == 0 ||GU_Ma_10 == 0) {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false; }
			
			if(GU_Ma_5 <= GU_Ma_10) {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false; }
			
			// The padding arguments are 0 for the maximum and 65535 for the minimum, so they never
			// win.
			Max_val = Max_of_Six(Max_val, GU_H, GU_Ma_5, GU_Ma_10, 0, 0);
			Min_val = Min_of_Six(Min_val, GU_L, GU_Ma_5, GU_Ma_10, 65535, 65535);
			
			// The cross is tested across a 5-bar gap. Every step back must stay at or after
			// Bak_Start_SI.
			GU_SI -= 5; 
			if(GU_SI < Bak_Start_SI) {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false; }

			GU_H = Get_H(XG_Stock_Bufer, GU_SI, Big_Pan_Yes, Is_Day_Week_Month);    
			GU_L = Get_L(XG_Stock_Bufer, GU_SI, Big_Pan_Yes, Is_Day_Week_Month);   
		
			GU_Ma_5  = Get_Val_of_Ma_N(XG_Stock_Bufer, GU_SI, N5 );;
			GU_Ma_10 = Get_Val_of_Ma_N(XG_Stock_Bufer, GU_SI, N10);
			if(GU_Ma_5 == 0 || GU_Ma_10 == 0) {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false; }
			
			if(GU_Ma_5 >= GU_Ma_10) {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false; }
			
			Max_val = Max_of_Six(Max_val, GU_H, GU_Ma_5, GU_Ma_10, 0, 0);
			Min_val = Min_of_Six(Min_val, GU_L, GU_Ma_5, GU_Ma_10, 65535, 65535);		 

  	    	Temp_JM_No = (int)JM_DATA[Save_XG_Serial_No+20]; 	if(Temp_JM_No<0)  Temp_JM_No+=256;
			Temp_JM_Val=My_HD_No%256; Temp_JM_No ^= Temp_JM_Val;
			if(Temp_JM_No != XG_Serial_No){ return false; }
  	    	
			/********************************** 空头排列比较久, 直到 MA5 再次大于 MA10 时为止 ********************************************/
			for(i=0,js_cx1=0; i < 10; i++) 
			{   
				js_cx1++;		GU_SI -= 5;	if(GU_SI < Bak_Start_SI) {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false; } 
		  	    /********************* 找节点、持续 ***************************************************************/
				GU_H = Get_H(XG_Stock_Bufer, GU_SI, Big_Pan_Yes, Is_Day_Week_Month);    
				GU_L = Get_L(XG_Stock_Bufer, GU_SI, Big_Pan_Yes, Is_Day_Week_Month);   
				GU_Ma_5  = Get_Val_of_Ma_N(XG_Stock_Bufer, GU_SI, N5 );;
  	    		GU_Ma_10 = Get_Val_of_Ma_N(XG_Stock_Bufer, GU_SI, N10);
  	    		Max_val = Max_of_Six(Max_val, GU_H, GU_Ma_5, GU_Ma_10, 0, 0);
  	    		Min_val = Min_of_Six(Min_val, GU_L, GU_Ma_5, GU_Ma_10, 65535, 65535);
				if(GU_Ma_5 > GU_Ma_10) break;   
			}   //排列时间长度, 天数
			// Reaching 10 steps means the bearish run never ended inside the window. A count of 1
			// means it ended at the first step, which is too short to qualify.
			if(i >= 10) {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false; }
			if(js_cx1 <= 1) {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false; }
			
		  	/************************* 保存选股结果值 **************************************************/
				if(CHECKED_OK_CX < Save_XG_Max_Cx )
					if(Add_XG_Class_No==XG_Class_No && Add_XG_Serial_No==XG_Serial_No)
					{	Save_XG_Val_Buf[Save_XG_Per_leng*CHECKED_OK_CX+0] = Max_val;
					  	Save_XG_Val_Buf[Save_XG_Per_leng*CHECKED_OK_CX+1] = Min_val;
					  	// The span is the loop steps plus the step at the 5-bar check. For
					  	// example, a break on the third pass stores 4.
					  	Save_XG_Val_Buf[Save_XG_Per_leng*CHECKED_OK_CX+2] = js_cx1+1;	  
					}
			CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;	
		}//end:if(XuanGu_Sub_Single_View_First_Proc(Stock_Code, if_Read_DaPan, DaPan_View_Day)) 
		else { return false; }
		return true;		
   }
   
	/*****************************************************************************
	 ** 功能：判断 浪子回头
	 *** 收盘价位于 N30 均线上方，5 日前收盘价位于均线下方，
	 *** 期间涨幅不低于 2%，量能放大到 1.5 倍以上，
	 *** 均线持续上涨，往前追溯直到收盘价重新位于均线上方
	 **************************************************************************/
	
	private boolean XuanGu_Sub_by_Lang_Zi_Hui_Tou(int Stock_Code, int if_Read_DaPan, 
                    int DaPan_View_Day, int N30) 
	{
		int Save_CQ0_QFQ1_HFQ2, GU_SI, Max_val, Min_val;
		int GU_H, GU_L, GU_SP, js_cx1, GU_Ma_30;
		int i, zf, vol_bs, Save_GU_Ma_30;
		int GU_VOL, Save_GU_SP, Save_GU_VOL;

		Save_CQ0_QFQ1_HFQ2 = CQ0_QFQ1_HFQ2; 
	  if(XuanGu_Sub_Single_View_First_Proc(Stock_Code, if_Read_DaPan, DaPan_View_Day)) 
	  {	
		XG_View_Day = DaPan_End_Day;  XG_L_Day = 0;  
      
	  	/****************************** 检测 加密段 ******************************************************/
		Temp_JM_No = (int)JM_DATA[Save_XG_Serial_No+20];   if(Temp_JM_No < 0)  Temp_JM_No += 256;
		Temp_JM_Val = My_HD_No % 256; 
		Temp_JM_No ^= Temp_JM_Val;
		if(Temp_JM_No != XG_Serial_No){	U_Key2 = 1; }
		
		if(Gu_N_cx != 0|| Gu_Start_Day_SI == 0) {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false; }
    	/**************  前复权模式 **********************************************************************/
    	Big_Pan_Yes = 0;    Is_Day_Week_Month = 1;
    	CQ0_QFQ1_HFQ2 = 1; 
    	Get_CHU_QUAN_SI(Stock_Code);
		
		/*******************************判断过程 ********************************************************/
		GU_SI = Gu_End_Day_SI;  Max_val=0; Min_val=65535;    
		GU_SP= Get_SPJ(XG_Stock_Bufer, GU_SI, Big_Pan_Yes, Is_Day_Week_Month);     
		GU_H = Get_H(XG_Stock_Bufer, GU_SI, Big_Pan_Yes, Is_Day_Week_Month);    
		GU_L = Get_L(XG_Stock_Bufer, GU_SI, Big_Pan_Yes, Is_Day_Week_Month);   
		GU_VOL = Get_VOL(XG_Stock_Bufer, GU_SI, Big_Pan_Yes, Is_Day_Week_Month);

		Save_GU_VOL = GU_VOL;	Save_GU_SP = GU_SP;
		GU_Ma_30  = Get_Val_of_Ma_N(XG_Stock_Bufer, GU_SI, N30 );
		if(GU_Ma_30 == 0) {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false; }
		// Today's close must be above the N30 average.
		if(GU_SP <= GU_Ma_30) {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false; }
		
		Save_GU_Ma_30 = GU_Ma_30;
		Max_val = Max_of_Three(Max_val, GU_H, GU_Ma_30);
		Min_val = Min_of_Three(Min_val, GU_L, GU_Ma_30);
		
		/******************下面检测下穿越月线 ***************************************/
		GU_SI -= 5; 
		if(GU_SI < Bak_Start_SI) {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false; }

		GU_SP= Get_SPJ(XG_Stock_Bufer, GU_SI, Big_Pan_Yes, Is_Day_Week_Month);     
		GU_H = Get_H(XG_Stock_Bufer, GU_SI, Big_Pan_Yes, Is_Day_Week_Month);    
		GU_L = Get_L(XG_Stock_Bufer, GU_SI, Big_Pan_Yes, Is_Day_Week_Month);   
		GU_VOL = Get_VOL(XG_Stock_Bufer, GU_SI, Big_Pan_Yes, Is_Day_Week_Month);
		if(GU_SP == 0) {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false; }
		// Gain over the 5 bars in hundredths of a percent. For example, closes of 1020 now and
		// 1000 before give (20*10000)/1000 = 200, which is exactly the 2% floor. The zero test
		// above keeps the divisor nonzero.
		zf = (Save_GU_SP - GU_SP) * 10000 / GU_SP;
		if(zf < (2*100))   {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false; }
		
		if(GU_VOL == 0)  {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false; }
		// Volume 5 bars back must be lower than today's.
		if(GU_VOL >= Save_GU_VOL) {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false; }
		
		// Volume ratio as a percentage. For example, 300 now against 200 before gives 150, the
		// lowest value that passes. The zero test above guards this division.
		vol_bs = Save_GU_VOL * 100 / GU_VOL; 
		if(vol_bs < 150) {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false; }
		
		GU_Ma_30  = Get_Val_of_Ma_N(XG_Stock_Bufer, GU_SI, N30 );;
  		if(GU_Ma_30 == 0) {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false; }
  		// The average 5 bars back must not be higher than today's, so the average has not been
  		// falling.
  		if(GU_Ma_30 > Save_GU_Ma_30) {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false; }
		
		Save_GU_Ma_30 = GU_Ma_30;
  		// Five bars back, the close must be under the average.
  		if(GU_SP >= GU_Ma_30) {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false; }		
  		
  		Max_val = Max_of_Three(Max_val, GU_H, GU_Ma_30);
		Min_val = Min_of_Three(Min_val, GU_L, GU_Ma_30);
  		
  	    Temp_JM_No = (int)JM_DATA[Save_XG_Serial_No+20]; 	if(Temp_JM_No<0)  Temp_JM_No+=256;
		Temp_JM_Val=My_HD_No%256; Temp_JM_No ^= Temp_JM_Val;
		if(Temp_JM_No != XG_Serial_No) { return false; }
  	    	
		// Walks back up to 6 steps of 5 bars. The average must keep falling or stay level going
		// backward, and the walk stops when the close is above it again.
		for(i=0,js_cx1=0; i < 6; i++) 
		{   
			js_cx1++;		GU_SI -= 5;	if(GU_SI < Bak_Start_SI) {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false; } 
	  	    /********************* 找节点、持续 ***************************************************************/
			GU_SP= Get_SPJ(XG_Stock_Bufer, GU_SI, Big_Pan_Yes, Is_Day_Week_Month);     
			GU_H = Get_H(XG_Stock_Bufer, GU_SI, Big_Pan_Yes, Is_Day_Week_Month);    
			GU_L = Get_L(XG_Stock_Bufer, GU_SI, Big_Pan_Yes, Is_Day_Week_Month);   	  
  	    	
			GU_Ma_30 = Get_Val_of_Ma_N(XG_Stock_Bufer, GU_SI, N30);  
  	    	
  	    	Max_val = Max_of_Three(Max_val, GU_H, GU_Ma_30);
			Min_val = Min_of_Three(Min_val, GU_L, GU_Ma_30);
			
  	    	if(GU_Ma_30 > Save_GU_Ma_30) { CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false; } 
			
			Save_GU_Ma_30 = GU_Ma_30;
			if(GU_SP > GU_Ma_30) break;   
		}   //排列时间长度, 天数 
		// Six steps without a break, or a break at the first step, rejects the stock.
		if(i >= 6) {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false; }
		if(js_cx1 <= 1) {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false; }

		
	  	/************************* 保存选股结果值 **************************************************/
			if(CHECKED_OK_CX < Save_XG_Max_Cx )
				if(Add_XG_Class_No==XG_Class_No && Add_XG_Serial_No==XG_Serial_No)
				{	Save_XG_Val_Buf[Save_XG_Per_leng*CHECKED_OK_CX+0] = Max_val;
				  	Save_XG_Val_Buf[Save_XG_Per_leng*CHECKED_OK_CX+1] = Min_val;
				  	// For example, a break on the second pass stores 4.
				  	Save_XG_Val_Buf[Save_XG_Per_leng*CHECKED_OK_CX+2] = js_cx1+2;	  
				}
		CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;	
	  }//end:if(XuanGu_Sub_Single_View_First_Proc(Stock_Code, if_Read_DaPan, DaPan_View_Day)) 
	else { return false; }
	return true;		
 }


	/*****************************************************************************
	** 功能：判断 N 日 RSI 是否位于 val2 ~ val1 之间
	***************************************************************************/

	private boolean XuanGu_Sub_by_N_RSI(int Stock_Code, int if_Read_DaPan, 
                                     int DaPan_View_Day, int N_Day, int val1, int val2) 
	{
		int Save_CQ0_QFQ1_HFQ2, RSI_Val;
		float temp_ft;
		Save_CQ0_QFQ1_HFQ2 = CQ0_QFQ1_HFQ2;
		
		if(XuanGu_Sub_Single_View_First_Proc(Stock_Code, if_Read_DaPan, DaPan_View_Day)) 
	  	{	
			XG_View_Day = DaPan_End_Day;
		  	/****************************** 检测 加密段 ******************************************************/
			Temp_JM_No = (int)JM_DATA[Save_XG_Serial_No+20];   if(Temp_JM_No < 0)  Temp_JM_No += 256;
			Temp_JM_Val = My_HD_No % 256; 
			Temp_JM_No ^= Temp_JM_Val;
			if(Temp_JM_No != XG_Serial_No){	U_Key1 = 1; }
		  	
  	      	if(Gu_N_cx != 0|| Gu_Start_Day_SI == 0) {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false; }
	    	/**************  前复权模式 **********************************************************************/
	    	Big_Pan_Yes = 0;    Is_Day_Week_Month = 1;
	    	CQ0_QFQ1_HFQ2 = 1; 
	    	Get_CHU_QUAN_SI(Stock_Code);
	    	
			temp_ft = Get_Val_of_RSI_N(XG_Stock_Bufer, Gu_Start_Day_SI, N_Day);
			// 65535 marks a value that could not be computed.
			if((int)temp_ft == 65535) {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false; }
			
			temp_ft *= 100;       
			RSI_Val = (int)temp_ft;
			// Scales by 100 and rounds half up, so 45.67 becomes 46. The cast alone would truncate
			// to 45.
			if(temp_ft - RSI_Val >= 0.5) RSI_Val++;
			
			Temp_JM_No = (int)JM_DATA[Save_XG_Serial_No+20]; 	if(Temp_JM_No<0)  Temp_JM_No+=256;
			Temp_JM_Val=My_HD_No%256; Temp_JM_No ^= Temp_JM_Val;
			if(Temp_JM_No != XG_Serial_No){ return false; } 

			// The bounds may come in either order. After the swap, val1 is the upper bound and
			// val2 the lower, and both ends are inclusive.
			if(val1 < val2) { int cc = val1; val1 = val2;val2 = cc; }
			if(RSI_Val < val2)  {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false; }
			if(RSI_Val > val1)  {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false; }
			
			if(CHECKED_OK_CX < Save_XG_Max_Cx )
				if(Add_XG_Class_No==XG_Class_No && Add_XG_Serial_No==XG_Serial_No)
					Save_XG_Val_Buf[Save_XG_Per_leng*CHECKED_OK_CX+0] = RSI_Val;
			
			CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;	return true;	
	   }
	   else {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false; }	
	}


	/*****************************************************************************
	** 功能：判断 N 日 乖离率（BIAS）是否位于 val2 ~ val1 之间
	***************************************************************************/

	private boolean XuanGu_Sub_by_N_BIAS(int Z1_or_F2, int Stock_Code, int if_Read_DaPan, 
                                     int DaPan_View_Day, int N_Day, int val1, int val2) 
	{
		int Save_CQ0_QFQ1_HFQ2, BIAS_Val;
		float temp_ft, SAVE_temp_ft;
		Save_CQ0_QFQ1_HFQ2 = CQ0_QFQ1_HFQ2;
		if(XuanGu_Sub_Single_View_First_Proc(Stock_Code, if_Read_DaPan, DaPan_View_Day)) {	
	  		XG_View_Day = DaPan_End_Day;
		  	/****************************** 检测 加密段 ******************************************************/
			Temp_JM_No = (int)JM_DATA[Save_XG_Serial_No+20];   if(Temp_JM_No < 0)  Temp_JM_No += 256;
			Temp_JM_Val = My_HD_No % 256; 
			Temp_JM_No ^= Temp_JM_Val;
			if(Temp_JM_No != XG_Serial_No){	U_Key0 = 1; }
		  	
  	    	if(Gu_N_cx != 0|| Gu_Start_Day_SI == 0) {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false; }
	    	/**************  前复权模式 **********************************************************************/
	    	Big_Pan_Yes = 0;    Is_Day_Week_Month = 1;
	    	CQ0_QFQ1_HFQ2 = 1; 
	    	Get_CHU_QUAN_SI(Stock_Code);
	    	
			temp_ft = Get_Val_of_BIAS_N(XG_Stock_Bufer, Gu_Start_Day_SI, N_Day); 
			if((int)temp_ft == 65535) {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false; }
			
			SAVE_temp_ft = temp_ft; 
			
			// Rounding is done on the magnitude and the sign is put back afterwards, so negative
			// values round the same way as positive ones. For example, -1.236 becomes 123.6,
			// rounds to 124 and is stored as -124.
			if(temp_ft<0) temp_ft=0-temp_ft; 
			
			temp_ft *= 100;       
			BIAS_Val = (int)temp_ft;
			if(temp_ft - BIAS_Val >= 0.5) BIAS_Val++;
						
			if(SAVE_temp_ft<0) BIAS_Val = 0-BIAS_Val;
					
			Temp_JM_No = (int)JM_DATA[Save_XG_Serial_No+20]; 	if(Temp_JM_No<0)  Temp_JM_No+=256;
			Temp_JM_Val=My_HD_No%256; Temp_JM_No ^= Temp_JM_Val;
			if(Temp_JM_No != XG_Serial_No){ return false; } 

			if(val1 < val2) { int cc = val1; val1 = val2;  val2 = cc; }
			if(BIAS_Val < val2)  {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false; }
			if(BIAS_Val > val1)  {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false; }
			
			if(CHECKED_OK_CX < Save_XG_Max_Cx )
				if(Add_XG_Class_No==XG_Class_No && Add_XG_Serial_No==XG_Serial_No) {
					// The range test uses the signed value, but the result buffer always gets the
					// magnitude.
					if(BIAS_Val < 0) BIAS_Val = 0-BIAS_Val;
					Save_XG_Val_Buf[Save_XG_Per_leng*CHECKED_OK_CX+0] = BIAS_Val;
				}
			CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;	return true;	
	   }
	   else {CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2; return false; }	
	}

}
