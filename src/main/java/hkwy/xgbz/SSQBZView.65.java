package hkwy.xgbz;
import android.view.View;

/**
 * Fields carry state between calls, and Big_Down_Way both reads and overwrites several of them, so
 * one call's result depends on what earlier calls left behind.
 */
public class SSQBZView extends View
{
	int Bak_End_SI;
	int Bak_Start_SI;
	int DaPan_End_Day;
	int DaPan_Start_Day;
	int Gu_End_Day_SI;
	int Gu_N_cx;
	int Gu_Start_Day_SI;
	int Save_XG_Serial_No;
	int XG_Class_No;
	int XG_Serial_No;
	int XG_View_Day;

	int Big_Pan_Yes;
	int RECODE_LENG_UNIT;

	int Is_Day_Week_Month;
	int CQ0_QFQ1_HFQ2;

	int CHECKED_OK_CX;

	int singleXG_0_or_mulXG_1;

	byte[] XG_Stock_Bufer;

	int My_ZC_Serial_No;
	int My_HD_No;

	int Temp_JM_No;
	int Temp_JM_Val;
	byte[] JM_DATA;

	int Add_XG_Class_No;
	int Add_XG_Serial_No;

	int Get_DaPan_Day_Ok;

	int Save_XG_Val_Buf[];
	int Save_XG_Per_leng;
	int Save_XG_Max_Cx;

	public int U_Key1;
	public int U_Key2;

// Checks the latest day bars of a stock against downward pattern Big_Down_Way_Type (1..5); returns 1 on a match.
	private int Big_Down_Way(int Stock_Code, int Big_Down_Way_Type, int if_Read_DaPan,int DaPan_View_Day,int L_Day,int val1,int val2)
	{
	   int i,tpp_si,Save_L_Day,
			GU_SP,GU_KP,GU_H,GU_L,
		 Y_SP,Y_KP,Y_H,Y_L,
		 Y1_SP,Y1_KP,Y1_H,Y1_L,Y1_ST,Y_Min_KP,Y1_Min_KP,
		 ST_leng,down_line_leng,yingxian_leng,ban_yingxian,leng,Day_H_Max,Day_L_Min,K_Day_cx,
		 Y2_SP,Y2_KP,Y2_H,Y2_L,Y3_SP,Y3_KP,Y3_H,Y3_L;

	   int Save_CQ0_QFQ1_HFQ2;
		float ft_temp;
		double db_temp;

	   Save_CQ0_QFQ1_HFQ2 = CQ0_QFQ1_HFQ2;

	   // L_Day of 0 means a 6-bar window and skips the final decline test; any other value sets
	   // the window and turns that test on.
	   if(L_Day==0) Save_L_Day=6;
	   else Save_L_Day=L_Day;

	   Day_H_Max = 0;
	   // 65535 is the starting low, so the first real low replaces it; prices are assumed to stay
	   // below 65535.
	   Day_L_Min = 65535;
	   K_Day_cx = 0;

	   if((if_Read_DaPan==1)||(singleXG_0_or_mulXG_1==1))	 //获取 大盘的   起始、结束 日期
		{
		   Get_DaPan_Start_End_Day(DaPan_View_Day,Save_L_Day);

		   if((Get_DaPan_Day_Ok==0)&&(if_Read_DaPan == 1)) return 0;
		}

	   // decode the stored serial number and compare it with the current one
	   Temp_JM_No = JM_DATA[Save_XG_Serial_No+20];
		// Java bytes are signed, so adding 256 maps -128..-1 to 128..255 before the XOR with the
		// low byte of My_HD_No.
		if(Temp_JM_No<0) Temp_JM_No = Temp_JM_No+256;
		Temp_JM_Val = My_HD_No % 256;
		Temp_JM_No = Temp_JM_No ^ Temp_JM_Val ;
		// U_Key2 and U_Key1 are only ever set here, never cleared, so a mismatch persists across
		// later calls.
		if(Temp_JM_No!=XG_Serial_No) U_Key2 = 1;

	   XG_View_Day = DaPan_End_Day;

	   if(Stock_Code!=0)
	   {
		   Read_Stock_File_to_Bak_Bufer(Stock_Code);

		   if(Bak_End_SI==0) return 0;

		Get_Gu_Start_End_Day(Bak_Start_SI,Bak_End_SI,DaPan_Start_Day,DaPan_End_Day);

		   if((Gu_N_cx<=0)||(Gu_Start_Day_SI==0)) return 0;

		   if(Save_L_Day<Gu_N_cx) return 0;
	   }

	   if((Gu_N_cx<=0)||(Gu_Start_Day_SI==0))
	   {
		   CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
		   return 0;
	   }

	   i = Get_Buf_Int(XG_Stock_Bufer,Gu_End_Day_SI);
	   // The stock's newest bar must fall on the index's newest day, or the bar data is out of
	   // date.
	   if(i!=DaPan_End_Day) return 0;	//此股最后一天 不是大盘最后一天

	int JM_Serial_No = Get_2byte_from_Bufer(JM_DATA,6);
	if(My_ZC_Serial_No!=JM_Serial_No) U_Key1 = 9;

	Get_CHU_QUAN_SI(Stock_Code);

	// From here on, prices are read with mode 1 on daily, non-index bars; every later return
	// should put back the caller's CQ0_QFQ1_HFQ2.
	CQ0_QFQ1_HFQ2 = 1;
	Big_Pan_Yes = 0;
   Is_Day_Week_Month = 1;

   tpp_si = Gu_End_Day_SI;
   GU_SP = Get_SPJ(XG_Stock_Bufer,tpp_si,Big_Pan_Yes,Is_Day_Week_Month);
   GU_KP = Get_KPJ(XG_Stock_Bufer,tpp_si,Big_Pan_Yes,Is_Day_Week_Month);
   GU_H = Get_H(XG_Stock_Bufer,tpp_si,Big_Pan_Yes,Is_Day_Week_Month);
   GU_L = Get_L(XG_Stock_Bufer,tpp_si,Big_Pan_Yes,Is_Day_Week_Month);

	// The serial check is repeated after the prices are read; a mismatch here ends with no match.
	Temp_JM_No = JM_DATA[Save_XG_Serial_No+20];
		if(Temp_JM_No<0) Temp_JM_No = Temp_JM_No+256;
		Temp_JM_Val = My_HD_No % 256;
		Temp_JM_No = Temp_JM_No ^ Temp_JM_Val ;
		if(Temp_JM_No!=XG_Serial_No)
		{
			return 0;
		}

   if(Big_Down_Way_Type==1)
   {
		   if(GU_SP>=GU_KP)
		   {
			   ST_leng = GU_SP - GU_KP;
			   down_line_leng = GU_KP - GU_L;
		   }
		   else
		   {
			   ST_leng = GU_KP - GU_SP;
			   down_line_leng = GU_SP - GU_L;
		   }

		   if(GU_SP==0)
		   {
			   CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
			   return 0;
		   }
		   // This is integer percent, truncated: a shadow of 29 on a close of 1000 gives 2 and
		   // fails, while 30 passes. The zero guard above keeps this from dividing by zero.
		   if((down_line_leng*100/GU_SP)<3) //下影线长度，小于此天股价的3%
		   {
			   CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
			   return 0;
		   }
		   // The lower shadow must be at least twice the body.
		   if(down_line_leng<ST_leng*2)
		   {
			   CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
			   return 0;
		   }

		   Day_H_Max = GU_H;
		   Day_L_Min = GU_L;

		   K_Day_cx = 1;
   }

   if(Big_Down_Way_Type==2)
   {
	   if(GU_SP>=GU_KP)
	   {
		   ST_leng = GU_SP - GU_KP;
		   down_line_leng = GU_KP - GU_L;
	   }
	   else
	   {
		   ST_leng = GU_KP - GU_SP;
		   down_line_leng = GU_SP - GU_L;
	   }

	   if(GU_SP==0)
	   {
		   CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
		   return 0;
	   }
	   if((down_line_leng*100/GU_SP)<3) //下影线长度，小于此天股价的3%
	   {
		   CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
		   return 0;
	   }
	   if(down_line_leng<ST_leng*2)
	   {
		   CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
		   return 0;
	   }

	   Y_SP = 0;
	   Y_H = 0;
	   Y_L = 0;
	   Y_Min_KP = 0;

		   // look back up to 6 days for an earlier bar with a long lower shadow
		   for(i=1;i<=6;i++)
		   {
			   // Records are RECODE_LENG_UNIT apart; stepping back i records must not go before
			   // Bak_Start_SI.
			   if((Gu_End_Day_SI - RECODE_LENG_UNIT*i)<Bak_Start_SI)
			   {
				   CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				   return 0;
			   }

			   tpp_si = Gu_End_Day_SI - RECODE_LENG_UNIT*i;

			   Y_SP = Get_SPJ(XG_Stock_Bufer,tpp_si,Big_Pan_Yes,Is_Day_Week_Month);
			   Y_KP = Get_KPJ(XG_Stock_Bufer,tpp_si,Big_Pan_Yes,Is_Day_Week_Month);
			   Y_H = Get_H(XG_Stock_Bufer,tpp_si,Big_Pan_Yes,Is_Day_Week_Month);
			   Y_L = Get_L(XG_Stock_Bufer,tpp_si,Big_Pan_Yes,Is_Day_Week_Month);
			   if(Day_H_Max<=Y_H) Day_H_Max = Y_H;
			   if(Day_L_Min>=Y_L) Day_L_Min = Y_L;

			   if(Y_SP>=Y_KP)
			   {
				   ST_leng = Y_SP - Y_KP;
				   down_line_leng = Y_KP - Y_L;
				   Y_Min_KP = Y_KP;
			   }
			   else
			   {
				   ST_leng = Y_KP - Y_SP;
				   down_line_leng = Y_SP - Y_L;
				   Y_Min_KP = Y_SP;
			   }

			   // A zero close skips the ratio tests, but its high and low have already been
			   // counted into the range.
			   if(Y_SP==0) continue;

			   if((down_line_leng*100/Y_SP)<3) continue; //下影线长度，小于此天股价的3%


			   if(down_line_leng<ST_leng*2) continue;

			   break;
		   }

			   // i reaches 7 only when none of the 6 earlier bars matched.
			   if(i>=7)
			   {
				   CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				   return 0;
			   }
		   // This counts today plus i earlier bars, e.g. a match 2 bars back gives 3.
		   K_Day_cx = i+1;

	   if(GU_L>=Y_L)
		   leng = GU_L-Y_L;
	   else
		   leng = Y_L-GU_L;
	   // The two lows must differ by under 1% of Y_SP: with Y_SP 1000, a gap of 9 passes and 10
	   // fails. Y_SP is nonzero because zero closes never reach the break.
	   if(((leng*100)/Y_SP)>=1)
	   {
		   CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
		   return 0;
	   }

		if(GU_SP>=GU_KP)
			Y1_Min_KP = GU_KP;
		else
			Y1_Min_KP = GU_SP;

		// The two bars must overlap: each high has to rise above the other bar's body bottom.
		if(Y_H<=Y1_Min_KP)
		{
			   CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
			   return 0;
		}

		if(GU_H<=Y_Min_KP)
		{
			   CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
			   return 0;
		}

	   Day_H_Max = Max_of_Three(GU_H,Day_H_Max,0);
	   Day_L_Min = Min_of_Three(GU_L,Day_L_Min,65535);

   }

   if(Big_Down_Way_Type==3)
   {
	   if((Gu_End_Day_SI - RECODE_LENG_UNIT*1)<Bak_Start_SI)
		{
			   CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;	//前一天
			   return 0;
		}

	   tpp_si = Gu_End_Day_SI - RECODE_LENG_UNIT*1;
	   Y_SP = Get_SPJ(XG_Stock_Bufer,tpp_si,Big_Pan_Yes,Is_Day_Week_Month);
	   Y_KP = Get_KPJ(XG_Stock_Bufer,tpp_si,Big_Pan_Yes,Is_Day_Week_Month);
	   Y_H = Get_H(XG_Stock_Bufer,tpp_si,Big_Pan_Yes,Is_Day_Week_Month);
	   Y_L = Get_L(XG_Stock_Bufer,tpp_si,Big_Pan_Yes,Is_Day_Week_Month);
	   if(Y_SP>=Y_KP)
	   {
			   CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
		   return 0;
	   }

	   if(Y_SP==0)
	   {
			   CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
		   return 0;
	   }

	   // The bearish body of the day before must be at least 1% of its close, truncated.
	   if(((Y_KP-Y_SP)*100/Y_SP)<1) //阴线长度小于  收盘价的1%
	   {
			   CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
		   return 0;
	   }

	   down_line_leng = Y_SP - Y_L;
	   if((down_line_leng*100/Y_SP)<2)
	   {
			   CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
		   return 0;
	   }

	   // Today's high may not rise above the close of the day before.
	   if(GU_H>Y_SP)
	   {
			   CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
		   return 0;
	   }

	   if(GU_SP>=GU_KP) ST_leng = GU_SP-GU_KP;
	   else ST_leng = GU_KP - GU_SP;

	   if(GU_SP==0)
	   {
			   CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
		   return 0;
	   }

	   if((ST_leng*100/GU_SP)>=1) //实体过长
	   {
			   CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
		   return 0;
	   }

	   Day_H_Max = Max_of_Three(GU_H,Y_H,0);
	   Day_L_Min = Min_of_Three(GU_L,Y_L,65535);
	   K_Day_cx = 2;
   }

   if(Big_Down_Way_Type==4)
   {

	   if(GU_SP<=GU_KP)
	   {
			   CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
		   return 0;
	   }

	   if((Gu_End_Day_SI - RECODE_LENG_UNIT*2)<Bak_Start_SI)
		{
			   CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;	//前二天
			   return 0;
		}

	   tpp_si = Gu_End_Day_SI - RECODE_LENG_UNIT*2;

	   Y2_SP = Get_SPJ(XG_Stock_Bufer,tpp_si,Big_Pan_Yes,Is_Day_Week_Month);
	   Y2_KP = Get_KPJ(XG_Stock_Bufer,tpp_si,Big_Pan_Yes,Is_Day_Week_Month);
	   Y2_H = Get_H(XG_Stock_Bufer,tpp_si,Big_Pan_Yes,Is_Day_Week_Month);
	   Y2_L = Get_L(XG_Stock_Bufer,tpp_si,Big_Pan_Yes,Is_Day_Week_Month);

	   if(Y2_SP>=Y2_KP)
	   {
			   CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
		   return 0;
	   }
	   if(Y2_SP==0)
	   {
			   CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
		   return 0;
	   }

	   yingxian_leng =  Y2_KP-Y2_SP;
	   // *200 < 7 demands a body of at least 3.5%: with a close of 1000, a body of 35 gives
	   // exactly 7 and passes.
	   if(((Y2_KP-Y2_SP)*200/Y2_SP)<7)
	   {
			   CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
		   return 0;
	   }


	   if((Gu_End_Day_SI - RECODE_LENG_UNIT*1)<Bak_Start_SI)
		{
			   CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;	//前一天
			   return 0;
		}

	   tpp_si = Gu_End_Day_SI - RECODE_LENG_UNIT*1;

	   Y1_SP = Get_SPJ(XG_Stock_Bufer,tpp_si,Big_Pan_Yes,Is_Day_Week_Month);
	   Y1_KP = Get_KPJ(XG_Stock_Bufer,tpp_si,Big_Pan_Yes,Is_Day_Week_Month);
	   Y1_H = Get_H(XG_Stock_Bufer,tpp_si,Big_Pan_Yes,Is_Day_Week_Month);
	   Y1_L = Get_L(XG_Stock_Bufer,tpp_si,Big_Pan_Yes,Is_Day_Week_Month);

	   if(Y1_KP>Y2_SP)
	   {
			   CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
		   return 0;
	   }


	   if(Y1_SP<=Y1_KP) Y1_ST = Y1_KP-Y1_SP;
	   else Y1_ST  = Y1_SP-Y1_KP;
	   if(Y1_SP==0)
	   {
			   CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
		   return 0;
	   }
	   if((Y1_ST*100/Y1_SP)>=1)  //前一天 必须是 十字星
	   {
			   CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
		   return 0;
	   }

	   // This is the midpoint of the bearish body two days back, halved with integer division;
	   // today's close must reach it.
	   ban_yingxian = Y2_SP+yingxian_leng/2;

	   if(GU_SP<ban_yingxian)
	   {
			   CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
		   return 0;
	   }

	   if(GU_SP<Y1_H)
	   {
			   CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
		   return 0;
	   }

	   Day_H_Max = Max_of_Three(GU_H,Y1_H,Y2_H);
	   Day_L_Min = Min_of_Three(GU_L,Y1_L,Y2_L);
	   K_Day_cx = 3;
   }

   if(Big_Down_Way_Type==5)
   {

	   if((Gu_End_Day_SI - RECODE_LENG_UNIT*3)<Bak_Start_SI)
	   {
		   CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
		   return 0;
	   }

	   tpp_si = Gu_End_Day_SI - RECODE_LENG_UNIT*3;
	   Y3_SP = Get_SPJ(XG_Stock_Bufer,tpp_si,Big_Pan_Yes,Is_Day_Week_Month);
	   Y3_KP = Get_KPJ(XG_Stock_Bufer,tpp_si,Big_Pan_Yes,Is_Day_Week_Month);
	   Y3_H = Get_H(XG_Stock_Bufer,tpp_si,Big_Pan_Yes,Is_Day_Week_Month);
	   Y3_L = Get_L(XG_Stock_Bufer,tpp_si,Big_Pan_Yes,Is_Day_Week_Month);

	   if(Y3_SP>=Y3_KP)
		   Y_Min_KP = Y3_KP;
	   else
		   Y_Min_KP = Y3_SP;

	   if((Gu_End_Day_SI - RECODE_LENG_UNIT*2)<Bak_Start_SI)
		{
		   CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
		   return 0;
	   }

	   tpp_si = Gu_End_Day_SI - RECODE_LENG_UNIT*2;

	   Y2_SP = Get_SPJ(XG_Stock_Bufer,tpp_si,Big_Pan_Yes,Is_Day_Week_Month);
	   Y2_KP = Get_KPJ(XG_Stock_Bufer,tpp_si,Big_Pan_Yes,Is_Day_Week_Month);
	   Y2_H = Get_H(XG_Stock_Bufer,tpp_si,Big_Pan_Yes,Is_Day_Week_Month);
	   Y2_L = Get_L(XG_Stock_Bufer,tpp_si,Big_Pan_Yes,Is_Day_Week_Month);

	   // Type 5 needs falling bars: each open sits below the prior body, and the last three bars
	   // are all bearish.
	   if(Y2_KP>=Y_Min_KP)
	   {
		   CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
		   return 0;
	   }
	   if(Y2_SP>=Y2_KP)
	   {
		   CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
		   return 0;
	   }

	   if((Gu_End_Day_SI - RECODE_LENG_UNIT*1)<Bak_Start_SI)
		{
		   CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
		   return 0;
	   }

	   tpp_si = Gu_End_Day_SI - RECODE_LENG_UNIT*1;
	   Y1_SP = Get_SPJ(XG_Stock_Bufer,tpp_si,Big_Pan_Yes,Is_Day_Week_Month);
	   Y1_KP = Get_KPJ(XG_Stock_Bufer,tpp_si,Big_Pan_Yes,Is_Day_Week_Month);
	   Y1_H = Get_H(XG_Stock_Bufer,tpp_si,Big_Pan_Yes,Is_Day_Week_Month);
	   Y1_L = Get_L(XG_Stock_Bufer,tpp_si,Big_Pan_Yes,Is_Day_Week_Month);

	   if(Y1_KP>=Y2_SP)
	   {
		   CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
		   return 0;
	   }
	   if(Y1_SP>=Y1_KP)
	   {
		   CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
		   return 0;
	   }

	   if(GU_KP>=Y1_SP)
	   {
		   CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
		   return 0;
	   }

	   if(GU_SP>=GU_KP)
	   {
		   CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
		   return 0;
	   }

	   // The fillers 0 and 65535 match the starting values, so they never win the max or min.
	   Day_H_Max = Max_of_Six(GU_H,Y1_H,Y2_H,Y3_H,0,0);
	   Day_L_Min = Min_of_Six(GU_L,Y1_L,Y2_L,Y3_L,65535,65535);
	   K_Day_cx = 4;
   }



	if(L_Day==0)
   {
		   // A slot is written only when it is free and the add target matches. Each record takes
		   // Save_XG_Per_leng ints: high, low, bar count. CHECKED_OK_CX is not advanced here.
		   if((CHECKED_OK_CX<Save_XG_Max_Cx) && (Add_XG_Class_No==XG_Class_No) && (Add_XG_Serial_No==XG_Serial_No))
		   {
			   Save_XG_Val_Buf[CHECKED_OK_CX*Save_XG_Per_leng+0] = Day_H_Max;
			   Save_XG_Val_Buf[CHECKED_OK_CX*Save_XG_Per_leng+1] = Day_L_Min;
			   Save_XG_Val_Buf[CHECKED_OK_CX*Save_XG_Per_leng+2] = K_Day_cx;
		   }
		   CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
		   return 1;
   }
	   else
	   {
		   int today_spj = Get_SPJ(XG_Stock_Bufer,Gu_End_Day_SI,Big_Pan_Yes,Is_Day_Week_Month);
		   // The decline runs from the open of the first bar in the window to today's close.
		   int old_spj = Get_KPJ(XG_Stock_Bufer,Gu_Start_Day_SI,Big_Pan_Yes,Is_Day_Week_Month);

		   if(old_spj==0)
		   {
			   CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
			   return 0;
		   }
		   if(today_spj>=old_spj)
		   {
			   CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
			   return 0;
		   }
		   else
		   {
			   int Rise_Down;
			   // Decline in hundredths of a percent, rounded half up: from 1000 to 877 gives 1230,
			   // i.e. 12.30%. val1 uses the same units.
			   db_temp = (float)(old_spj - today_spj)*10000/old_spj;
			   ft_temp = (float)db_temp;
			   Rise_Down = (int)ft_temp;
			   if(ft_temp-Rise_Down>=0.5)
				   Rise_Down = Rise_Down+1;  //10000 跌幅

			   if(Rise_Down>=val1)
			   {
					   {
						   if((CHECKED_OK_CX<Save_XG_Max_Cx) && (Add_XG_Class_No==XG_Class_No) && (Add_XG_Serial_No==XG_Serial_No))
						   {
							   Save_XG_Val_Buf[CHECKED_OK_CX*Save_XG_Per_leng+0] = Day_H_Max;
							   Save_XG_Val_Buf[CHECKED_OK_CX*Save_XG_Per_leng+1] = Day_L_Min;
							   Save_XG_Val_Buf[CHECKED_OK_CX*Save_XG_Per_leng+2] = K_Day_cx;
						   }

					   }
				   CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				   return 1;
			   }
			else
			   {
					   CQ0_QFQ1_HFQ2 = Save_CQ0_QFQ1_HFQ2;
				   return 0;
			   }
		   }
	   }
}

}
