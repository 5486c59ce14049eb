package hkwy.xgbz;
import android.graphics.Canvas;
import android.view.View;

public class SSQBZView extends View {

	public int X_SFB;
	int Big_Pan_Yes;
	int RECODE_LENG_UNIT;
	int HEAD_LENG_UNIT;
	int WHOLE_Y_UNIT;
	int ABC_LEFT;
	int B_BOTTOM;
	int B_TOP;
	int temp_si;

	//画K线参数
	int K_TOTAL;                  //个数
	int K_DIVISOR;                 //均分,除法参数
	int K_REMAIN;
	int K_NUM_WIDTH_NO;           //一个屏中K线number宽度变化的序号
	int K_WIDTH;                  //K线宽度
	int K_MIDDLE;                 //中间间距

	int V_MAX;
	int LEFT_FIRST_SI;
	int Is_Day_Week_Month;
	int CQ0_QFQ1_HFQ2;

	int[] Mem_Buf;
	int Mem_Write1_Read2;

	int Old_Zhibiao_No;
	int Old_LEFT_FIRST_SI;
	int Old_Up_Down_val;

	int ZhiBiao_No;
	int[] ZB_bufer;
	int[] RSI_Buf;

	//左边坐标
	double Left_Max_Val;
	double Left_Min_Val;
	int MaxMin_Dot_CX;

	double save_rr;
	double save_ss;
	int[] K1_Buf;


	private float Get_Val_of_PSY_N(byte[] bufer,int DAY_SI,int N_Day)  {  

		float PSY_Val=65535;  //"无数据"为:65535

		if(N_Day!=0)
		{

			int UP_cx=0,temp_si=DAY_SI;
			int j=0,new_spj,old_spj;
			double temp_db;

			// The N_Day earlier records must lie after the header; otherwise the result stays
			// 65535.
			if( (HEAD_LENG_UNIT + RECODE_LENG_UNIT*N_Day) <= DAY_SI)
			{

				for(j=0;j<N_Day;j++)
				{
					new_spj=Get_SPJ(bufer,temp_si,Big_Pan_Yes,Is_Day_Week_Month);
					old_spj=Get_SPJ(bufer,(temp_si-RECODE_LENG_UNIT),Big_Pan_Yes,Is_Day_Week_Month);

					if(new_spj > old_spj) {UP_cx++;}

					temp_si -= RECODE_LENG_UNIT;
				}

				// Percentage of up days, e.g. 7 rises in 12 days gives 58.33.
				temp_db=((float)100*UP_cx)/N_Day;
				PSY_Val=(float) temp_db;
			}
		}

		return PSY_Val;
	}

	private void Draw_ZhiBiao_Line(Canvas canvas, byte[]bufer) {


		// Cached line points are only valid for one scroll position, indicator and K1_Buf[6]; any
		// change forces Mem_Buf to be cleared before drawing.
		if( (Old_LEFT_FIRST_SI != LEFT_FIRST_SI) ||
			(Old_Zhibiao_No != ZhiBiao_No) ||
			(Old_Up_Down_val != K1_Buf[6]) ) {
		  Clear_Mem_Buf_0_16();
		}

		if(ZhiBiao_No==1) {
			//指标1
			int N_Day,c1,c2,c3;
			Get_ZhiBiao_SI(ZhiBiao_No);

			// Periods are in slots 0 to 2 and their c values in 3 to 11, three per line.
			N_Day=ZB_bufer[0];
			c1=ZB_bufer[3];c2=ZB_bufer[4];c3=ZB_bufer[5];
			Draw_VOLMa_Line_N(canvas,bufer,LEFT_FIRST_SI,N_Day,c1,c2,c3);

			N_Day=ZB_bufer[1];
			c1=ZB_bufer[6];c2=ZB_bufer[7];c3=ZB_bufer[8];
			Draw_VOLMa_Line_N(canvas,bufer,LEFT_FIRST_SI,N_Day,c1,c2,c3);

			N_Day=ZB_bufer[2];
			c1=ZB_bufer[9];c2=ZB_bufer[10];c3=ZB_bufer[11];
			Draw_VOLMa_Line_N(canvas,bufer,LEFT_FIRST_SI,N_Day,c1,c2,c3);

			Display_Left_ZhiBiao_Min_Max(canvas);

		}
		if(ZhiBiao_No==2) {
			//指标2
			int N_Day,c1,c2,c3;

			Get_ZhiBiao_SI(ZhiBiao_No);

			N_Day=ZB_bufer[0];
			c1=ZB_bufer[3];c2=ZB_bufer[4];c3=ZB_bufer[5];
			Draw_RSI_Line_N(canvas,bufer,LEFT_FIRST_SI,N_Day,c1,c2,c3);

			N_Day=ZB_bufer[1];
			c1=ZB_bufer[6];c2=ZB_bufer[7];c3=ZB_bufer[8];
			Draw_RSI_Line_N(canvas,bufer,LEFT_FIRST_SI,N_Day,c1,c2,c3);

			N_Day=ZB_bufer[2];
			c1=ZB_bufer[9];c2=ZB_bufer[10];c3=ZB_bufer[11];
			Draw_RSI_Line_N(canvas,bufer,LEFT_FIRST_SI,N_Day,c1,c2,c3);

			Display_Left_ZhiBiao_Min_Max(canvas);

		}
		if(ZhiBiao_No==3) {
			//指标3
			Draw_BIAS_Line(canvas,  bufer,  LEFT_FIRST_SI);
			Display_Left_ZhiBiao_Min_Max(canvas);
		}
		if(ZhiBiao_No==4) {
			//指标4
			Draw_MACD_Line(canvas,  bufer,  LEFT_FIRST_SI);
			Display_Left_ZhiBiao_Min_Max(canvas);
		}
		if(ZhiBiao_No==5) {
			//指标5
			Draw_KD_Line(canvas,  bufer,  LEFT_FIRST_SI);
			Display_Left_ZhiBiao_Min_Max(canvas);
		}
		if(ZhiBiao_No==6) {
			//指标6
			Draw_KDJ_Line(canvas,  bufer,  LEFT_FIRST_SI);
			Display_Left_ZhiBiao_Min_Max(canvas);
		}
		if(ZhiBiao_No==7) {
			//指标7
			Draw_BOOL_Line(canvas,  bufer,  LEFT_FIRST_SI);
			Display_Left_ZhiBiao_Min_Max(canvas);
		}
		if(ZhiBiao_No==8) {
			//指标8
			int N_Day,c1,c2,c3;
			Get_ZhiBiao_SI(ZhiBiao_No);

			// This indicator has two lines: periods are in slots 0 and 1 and c values in 2 to 7.
			N_Day=ZB_bufer[0];
			c1=ZB_bufer[2];c2=ZB_bufer[3];c3=ZB_bufer[4];
			Draw_WR_Line_N(canvas,  bufer,  LEFT_FIRST_SI,N_Day,c1,c2,c3);

			N_Day=ZB_bufer[1];
			c1=ZB_bufer[5];c2=ZB_bufer[6];c3=ZB_bufer[7];
			Draw_WR_Line_N(canvas,  bufer,  LEFT_FIRST_SI,N_Day,c1,c2,c3);

			Display_Left_ZhiBiao_Min_Max(canvas);

		}
		if(ZhiBiao_No==9) {
			//指标9
			Draw_DMI_Line_N(canvas,  bufer,  LEFT_FIRST_SI);
			Display_Left_ZhiBiao_Min_Max(canvas);
		}
		if(ZhiBiao_No==10) {
			//指标10
			Draw_CCI_Line_N(canvas,  bufer,  LEFT_FIRST_SI);
			Display_Left_ZhiBiao_Min_Max(canvas);
		}
		if(ZhiBiao_No==11) {
			//指标11
			Draw_ARBR_Line_N(canvas,  bufer,  LEFT_FIRST_SI);
			Display_Left_ZhiBiao_Min_Max(canvas);
		}
		if(ZhiBiao_No==12) {
			//指标12
			Draw_PSY_Line_N(canvas,  bufer,  LEFT_FIRST_SI);
			Display_Left_ZhiBiao_Min_Max(canvas);
		}
		if(ZhiBiao_No==13) {
			//指标13
			Draw_OBV_Line(canvas,  bufer,  LEFT_FIRST_SI);
			Display_Left_ZhiBiao_Min_Max(canvas);
		}
		if(ZhiBiao_No==14) {
			//指标14
			Draw_CR_Line_N(canvas,  bufer,  LEFT_FIRST_SI);
			Display_Left_ZhiBiao_Min_Max(canvas);
		}
		if(ZhiBiao_No==15) {
			//指标15
			Draw_VR_Line_N(canvas,  bufer,  LEFT_FIRST_SI);
			Display_Left_ZhiBiao_Min_Max(canvas);
		}
		if(ZhiBiao_No==16) {
			//指标16
			Draw_ROC_Line_N(canvas,  bufer,  LEFT_FIRST_SI);
			Display_Left_ZhiBiao_Min_Max(canvas);
		}
		if(ZhiBiao_No==17) {
			//指标17
			Draw_DMA_Line_N(canvas,  bufer,  LEFT_FIRST_SI);
			Display_Left_ZhiBiao_Min_Max(canvas);
		}

		// Must run after drawing so that the next call compares against what was just drawn.
		Old_LEFT_FIRST_SI = LEFT_FIRST_SI;
		Old_Zhibiao_No  = ZhiBiao_No;
		Old_Up_Down_val = K1_Buf[6];
	}

	private void Draw_VOLMa_Line_N(Canvas canvas, byte[] bufer, int Start_DAY_SI, int N_Day, int c1, int c2, int c3) { 

		if(N_Day!=0)
		{
			int i,j,DAY_SI;

			int K_DIVISOR_TEMP=K_DIVISOR;

			int Ma_x_old=0, Ma_x_new;
			int Ma_y_old=0, Ma_y_new;
			int Ma_Val;

			DAY_SI=Start_DAY_SI;

			for(i=0; i<K_TOTAL; i++)
			{
				// The first and last candle consume one record each; the others consume
				// K_DIVISOR_TEMP+1 records. From candle K_REMAIN+1 on, each group is one record
				// shorter. Only the first record of a group is plotted.
				for(j=0; j<=K_DIVISOR_TEMP; j++)
				{
					if( (i==(K_REMAIN+1)) && (K_DIVISOR>=1) ) {K_DIVISOR_TEMP=K_DIVISOR-1;
					}

					if(j==0)
					{
						// This is the centre of candle i, e.g. ABC_LEFT=10, X_SFB=2000, K_WIDTH=7,
						// K_MIDDLE=3, i=4 gives 10+2+40+3=55.
						Ma_x_new = ABC_LEFT + 1*X_SFB /1000 +(K_WIDTH+K_MIDDLE)*i + K_WIDTH/2;
                        Ma_Val= Get_Val_of_MaVOL_N(bufer,DAY_SI,N_Day);

						// A zero average counts as no data: the point sits on the baseline and no
						// segment touches it.
						if(Ma_Val == 0) {Ma_y_new=B_BOTTOM-WHOLE_Y_UNIT;
						}
						else
						{
							if(Ma_Val>V_MAX) {Ma_Val=V_MAX;}

							// With B_BOTTOM=400, B_TOP=100, WHOLE_Y_UNIT=20 and Ma_Val equal to
							// V_MAX, y is 120.
							Ma_y_new = B_BOTTOM-(int)((float)(B_BOTTOM-B_TOP-WHOLE_Y_UNIT) * Ma_Val / (float)V_MAX);
						}

						if(Ma_x_old!=0)
						{
							if( (Ma_Val != 0) && (Ma_y_old != (B_BOTTOM-WHOLE_Y_UNIT)) ) { MyLine(canvas, Ma_x_old, Ma_y_old,  Ma_x_new, Ma_y_new, 1*X_SFB/1000, c1, c2, c3);
							}
						}

						Ma_x_old=Ma_x_new;
						Ma_y_old=Ma_y_new;

					}

					DAY_SI = DAY_SI + RECODE_LENG_UNIT;

					if( (i==0) || (i==(K_TOTAL-1)) ) break;
				}
			}
		}
	}

	private void Draw_RSI_Line_N_Old(Canvas canvas, byte[] bufer, int Start_DAY_SI, int N_Day, int c1, int c2, int c3) {

		if(N_Day!=0)
		{
			int i,j,DAY_SI;

			int K_DIVISOR_TEMP=K_DIVISOR;

			int RS_x_old=0, RS_x_new;
			int RS_y_old=0, RS_y_new;
			float RSI_Val = 0;
			double rr,ss,temp_db;

			DAY_SI=Start_DAY_SI;

			rr=0.0000;
			ss=0.0000;
			
			int save_CQ0_QFQ1_HFQ2=CQ0_QFQ1_HFQ2;
			if(K_NUM_WIDTH_NO>=3){CQ0_QFQ1_HFQ2=0;}

			for(i=0; i<K_TOTAL; i++)
			{
				for(j=0; j<=K_DIVISOR_TEMP; j++)
				{
					if( (i==(K_REMAIN+1)) && (K_DIVISOR>=1) ) {K_DIVISOR_TEMP=K_DIVISOR-1;
					}

					if(j==0)
					{
						RS_x_new = ABC_LEFT + 1*X_SFB /1000 +(K_WIDTH+K_MIDDLE)*i + K_WIDTH/2;

						if(i==0) {
							RSI_Val = Get_Val_of_RSI_N(bufer,DAY_SI,N_Day);
							rr=save_rr;  //注意: 这是为下一次调用函数更新准备的数据，
							ss=save_ss;  //绝不能改动
						}
						else
						{
						  rr = (Get_Rise_of_RSI_N(bufer,DAY_SI,N_Day) + (N_Day-1) * rr) / N_Day;
						  ss = (Get_Rise_Down_of_RSI_N(bufer,DAY_SI,N_Day) + (N_Day-1) * ss) / N_Day;

						  if(ss!=0)
						  {
							temp_db = 100 * rr/ss;
							RSI_Val = (float) temp_db;
						  }
						  else{
							  RS_x_old = 0;
						  }
							
						}

						if( ((int)RSI_Val) != 65535)
						{
						  if(RSI_Val>100.0000) {RSI_Val=100.0000f;}
						  if(RSI_Val<0) {RSI_Val=0;}

						  RS_y_new = ( int) (B_BOTTOM - (B_BOTTOM-B_TOP-WHOLE_Y_UNIT) * RSI_Val / 100.0000f);

						  if(i!=0 && RS_x_old!=0) { MyLine(canvas, RS_x_old, RS_y_old,  RS_x_new, RS_y_new, 1*X_SFB/1000, c1, c2, c3);
						  }

						  RS_x_old=RS_x_new;
						  RS_y_old=RS_y_new;
						
						}
					}

					DAY_SI = DAY_SI + RECODE_LENG_UNIT;

					if( (i==0) || (i==(K_TOTAL-1)) ) break;
				}
			}
			Left_Max_Val=100.0000f;
			Left_Min_Val=0;
			MaxMin_Dot_CX = 2;
			
			CQ0_QFQ1_HFQ2=save_CQ0_QFQ1_HFQ2;

		}
	}

	private void Draw_RSI_Line_N(Canvas canvas,byte[] bufer,int Start_DAY_SI,int N_Day,int c1,int c2,int c3) {

		if(N_Day!=0)
		{
			if(N_Day==RSI_Buf[0]) {
				// A value of 88888 in the period's first x slot selects recompute-and-store (1);
				// anything else replays the stored points (2). If N_Day matches no RSI_Buf entry,
				// the mode from the previous call is kept.
				if (Mem_Buf[0] == 88888) {Mem_Write1_Read2=1;} else {Mem_Write1_Read2=2;}
			}
			if(N_Day==RSI_Buf[1]) {
				if (Mem_Buf[2] == 88888) {Mem_Write1_Read2=1;} else {Mem_Write1_Read2=2;}
			}
			if(N_Day==RSI_Buf[2]) {
				if (Mem_Buf[4] == 88888) {Mem_Write1_Read2=1;} else {Mem_Write1_Read2=2;}
			}

			int i,j,DAY_SI;

			int K_DIVISOR_TEMP=K_DIVISOR;

			int RS_x_old=0, RS_x_new=0;
			int RS_y_old=0, RS_y_new=0;
			float RSI_Val = 0;
			double rr,ss,temp_db;

			DAY_SI=Start_DAY_SI;

			rr=0.0000;
			ss=0.0000;

			int save_CQ0_QFQ1_HFQ2=CQ0_QFQ1_HFQ2;
			// Forced to 0 for narrow candle widths and restored at the end, so no return may be
			// added before the restore.
			if(K_NUM_WIDTH_NO>=3){CQ0_QFQ1_HFQ2=0;}

			for(i=0; i<K_TOTAL; i++)
			{
				for(j=0; j<=K_DIVISOR_TEMP; j++)
				{
					if( (i==(K_REMAIN+1)) && (K_DIVISOR>=1) ) {K_DIVISOR_TEMP=K_DIVISOR-1;
					}

					if(j==0)
					{
						//原来的算法重新计算
						if(Mem_Write1_Read2==1)
						{
							RS_x_new = ABC_LEFT + 1*X_SFB /1000 +(K_WIDTH+K_MIDDLE)*i + K_WIDTH/2;

							if(i==0) {
								RSI_Val = Get_Val_of_RSI_N(bufer,DAY_SI,N_Day);
								rr=save_rr;  //注意: 这是为下一次调用函数更新准备的数据，
								ss=save_ss;  //绝不能改动
							}
							else
							{
							  // Smoothed average: with N_Day=6, rr=2 and a new value of 8, rr
							  // becomes (8+5*2)/6=3.
							  rr = (Get_Rise_of_RSI_N(bufer,DAY_SI,N_Day) + (N_Day-1) * rr) / N_Day;
							  ss = (Get_Rise_Down_of_RSI_N(bufer,DAY_SI,N_Day) + (N_Day-1) * ss) / N_Day;

							  if(ss!=0)
							  {
								temp_db = 100 * rr/ss;
								RSI_Val = (float) temp_db;
							  }
							  else{
								  // When ss is 0, RSI_Val keeps its last value and the segment
								  // ending here is skipped.
								  RS_x_old = 0;
							  }
								
							}

							// 65535 is the no-data value; the int cast compares the float sentinel
							// exactly.
							if( ((int)RSI_Val) != 65535)
							{
							  if(RSI_Val>100.0000) {RSI_Val=100.0000f;}
							  if(RSI_Val<0) {RSI_Val=0;}
							  // RSI 50 with B_BOTTOM=400, B_TOP=100, WHOLE_Y_UNIT=20 gives y=260.
							  RS_y_new = ( int) (B_BOTTOM - (B_BOTTOM-B_TOP-WHOLE_Y_UNIT) * RSI_Val / 100.0000f);

							  if(i!=0 && RS_x_old!=0) { MyLine(canvas, RS_x_old, RS_y_old,  RS_x_new, RS_y_new, 1*X_SFB/1000, c1, c2, c3);
							  }

							  RS_x_old=RS_x_new;
							  RS_y_old=RS_y_new;

							  // Each candle owns six slots in Mem_Buf: an x,y pair for each of the
							  // three RSI periods, so Mem_Buf must hold at least K_TOTAL*6 ints.
							  // If two periods in RSI_Buf are equal, every matching pair is
							  // written.
							  if(N_Day==RSI_Buf[0]) {Mem_Buf[i*6+0]=RS_x_new;Mem_Buf[i*6+1]=RS_y_new;}
							  if(N_Day==RSI_Buf[1]) {Mem_Buf[i*6+2]=RS_x_new;Mem_Buf[i*6+3]=RS_y_new;}
							  if(N_Day==RSI_Buf[2]) {Mem_Buf[i*6+4]=RS_x_new;Mem_Buf[i*6+5]=RS_y_new;}
								
							}
							
						}
						else
						{
						  RS_x_old = RS_x_new;
						  RS_y_old = RS_y_new;

						  if(N_Day==RSI_Buf[0]) {RS_x_new=Mem_Buf[i*6+0];RS_y_new=Mem_Buf[i*6+1];}
						  if(N_Day==RSI_Buf[1]) {RS_x_new=Mem_Buf[i*6+2];RS_y_new=Mem_Buf[i*6+3];}
						  if(N_Day==RSI_Buf[2]) {RS_x_new=Mem_Buf[i*6+4];RS_y_new=Mem_Buf[i*6+5];}

						  if(i!=0 && RS_x_old!=0) { MyLine(canvas, RS_x_old, RS_y_old,  RS_x_new, RS_y_new, 1*X_SFB/1000, c1, c2, c3);
						  }

						}

					}

					DAY_SI = DAY_SI + RECODE_LENG_UNIT;

					if( (i==0) || (i==(K_TOTAL-1)) ) break;
				}
			}

			//只要画一次即可
			if(Mem_Write1_Read2==1)
			{
				Left_Max_Val=100.0000f;
				Left_Min_Val=0;
				MaxMin_Dot_CX = 2;
			}

			CQ0_QFQ1_HFQ2=save_CQ0_QFQ1_HFQ2;
		}
	}
	
}
