package hkwy.xgbz;
import android.graphics.Canvas;
import android.view.View;

public class SSQBZView extends View
{
	float ADX;
	float ADXR;
	float MDI;
	float PDI;
	
	public int X_SFB;
	
	int RECODE_LENG_UNIT;
	int WHOLE_Y_UNIT;
	
	int ABC_LEFT;
	int B_BOTTOM;
	int B_TOP;
	
	int K_TOTAL;
	int K_DIVISOR;
	int K_REMAIN;
	int K_NUM_WIDTH_NO;
	int K_WIDTH;
	int K_MIDDLE;
	
	int CQ0_QFQ1_HFQ2;
	
	int[] Mem_Buf;
	int Mem_Write1_Read2;
	
	int ZhiBiao_No;
	int[] ZB_bufer;
	
	double Left_Max_Val;
	double Left_Min_Val;
	int  MaxMin_Dot_CX;
	
	 float Val_K_of_KDJ , Val_D_of_KDJ , Val_J_of_KDJ;
	
	private void Draw_KD_Line(Canvas canvas,byte[] Bufer,int Start_DAY_SI)
	{
		int K_x_new=0,K_y_new=0;
		int K_x_old=0,K_y_old=0;
		int D_x_new=0,D_y_new=0;
		int D_x_old=0,D_y_old=0;

		int K_DIVISOR_TEMP = K_DIVISOR;
		int DAY_SI = Start_DAY_SI;
		
		int N1_Day , N2_Day , N3_Day;
	    Get_ZhiBiao_SI(ZhiBiao_No);
	    N1_Day = ZB_bufer[0]; N2_Day = ZB_bufer[1]; N3_Day = ZB_bufer[2];
	    int Save_DevideRight = CQ0_QFQ1_HFQ2;
	    // CQ0_QFQ1_HFQ2 is forced to 0 only for the rest of this call. There is no early return,
	    // so the restore at the end always runs. A new return before it would leave the flag at 0.
	    if( K_NUM_WIDTH_NO >= 3 ) CQ0_QFQ1_HFQ2 = 0;
	    
	    float RSV_Day;
	    int i,t;
		// Mem_Buf[0] holding 88888 means compute and store. Writing Mem_Buf[0] below replaces the
		// sentinel, so the next call replays the stored points. Mem_Buf needs at least K_TOTAL*6
		// ints, with 6 slots per candle: K x,y, D x,y, J x,y.
		if( Mem_Buf[0] == 88888 ) 
		{
             Mem_Write1_Read2 = 1;
		}
	    else 
	    {
	         Mem_Write1_Read2 = 2;
	    }

		for( i=0 ; i < K_TOTAL ; i++ )
		{
			for( t=0 ; t <= K_DIVISOR_TEMP ; t++ )
			{
				// Once candle K_REMAIN+1 is reached, each later candle spans one record fewer. So
				// the first candles take K_DIVISOR+1 records and the rest take K_DIVISOR. Only the
				// record at t==0 is drawn, and the skipped records never feed the K/D recurrence.
				if( i == K_REMAIN+1 && K_DIVISOR >= 1 ) K_DIVISOR_TEMP = K_DIVISOR-1;
				
				if( t==0 )
				{
					if( Mem_Write1_Read2 == 1 ) //计算
					{
						// Centre of candle i. X_SFB/1000 is integer division, so X_SFB=2500 adds 2
						// pixels. The same value is passed to MyLine.
						K_x_new = ABC_LEFT + ((X_SFB*1)/1000) + (K_WIDTH+K_MIDDLE)*i + K_WIDTH/2;
						D_x_new = ABC_LEFT + ((X_SFB*1)/1000) + (K_WIDTH+K_MIDDLE)*i + K_WIDTH/2;

						if(i==0)
						{
							Get_Val_of_K_D_J_N1_N2_N3(Bufer,DAY_SI,N1_Day,N2_Day,N3_Day);
						}
						else
						{
							RSV_Day = Get_RSV_of_KDJ_N(Bufer,DAY_SI,N1_Day);
			                // Smoothing runs once per drawn candle. It reads the Val_*_of_KDJ
			                // fields as the previous values. With N2_Day=3, K=50 and RSV=80, it
			                // gives (2*50+80)/3 = 60. D uses the same formula with N3_Day and the
			                // new K.
			                Val_K_of_KDJ = (N2_Day-1)*Val_K_of_KDJ + RSV_Day;  Val_K_of_KDJ /= N2_Day;

			                Val_D_of_KDJ = (N3_Day-1)*Val_D_of_KDJ + Val_K_of_KDJ;  Val_D_of_KDJ /= N3_Day;
						}
						
		                // Clamping writes back into the fields, so the capped value also seeds the
		                // next candle.
		                if( Val_K_of_KDJ > 100 ) Val_K_of_KDJ = 100;
		                if( Val_D_of_KDJ > 100 ) Val_D_of_KDJ = 100;
						// 0..100 maps onto B_BOTTOM..B_TOP+WHOLE_Y_UNIT. With B_BOTTOM=400,
						// B_TOP=100, WHOLE_Y_UNIT=20 and K=50, y = 400-280*50/100 = 260.
						K_y_new = (int)( B_BOTTOM - ((B_BOTTOM-B_TOP-WHOLE_Y_UNIT)*Val_K_of_KDJ)/100 );
						D_y_new = (int)( B_BOTTOM - ((B_BOTTOM-B_TOP-WHOLE_Y_UNIT)*Val_D_of_KDJ)/100 );

						if( i != 0 )
						{
						    MyLine(canvas,K_x_old,K_y_old,K_x_new,K_y_new,((X_SFB*1)/1000),ZB_bufer[3],ZB_bufer[4],ZB_bufer[5]);
						    MyLine(canvas,D_x_old,D_y_old,D_x_new,D_y_new,((X_SFB*1)/1000),ZB_bufer[6],ZB_bufer[7],ZB_bufer[8]);
						}

						K_x_old = K_x_new;
						K_y_old = K_y_new;
						D_x_old = D_x_new;
						D_y_old = D_y_new;
						
						Mem_Buf[i*6+0] = K_x_new;
						Mem_Buf[i*6+1] = K_y_new;
						Mem_Buf[i*6+2] = D_x_new;
						Mem_Buf[i*6+3] = D_y_new;
					}
					else //从内存读数据填充屏幕
					{
						  // Old takes the previous new before loading, so the line joins
						  // consecutive stored points. On i==0 the old values are unused.
						  K_x_old = K_x_new;
						  K_y_old = K_y_new;
						  D_x_old = D_x_new;
						  D_y_old = D_y_new;
						  K_x_new = Mem_Buf[i*6 + 0];
						  K_y_new = Mem_Buf[i*6 + 1];
						  D_x_new = Mem_Buf[i*6 + 2];
						  D_y_new = Mem_Buf[i*6 + 3];
						
						  if( i != 0 ) 
						  {
							  MyLine(canvas,K_x_old,K_y_old,K_x_new,K_y_new,((X_SFB*1)/1000),ZB_bufer[3],ZB_bufer[4],ZB_bufer[5]);
							  MyLine(canvas,D_x_old,D_y_old,D_x_new,D_y_new,((X_SFB*1)/1000),ZB_bufer[6],ZB_bufer[7],ZB_bufer[8]);
						  }
					}
				}
				
				DAY_SI += RECODE_LENG_UNIT;
				// The first and last candles each use just one record. Any change to the
				// per-candle record count must keep DAY_SI in step with this break.
				if( i == 0 || i == K_TOTAL-1 ) break;
			}
		}
		
		// The left axis is fixed to 0..100, matching the clamp above.
		Left_Max_Val = 100;
		Left_Min_Val = 0;
		MaxMin_Dot_CX = 2;

		CQ0_QFQ1_HFQ2 = Save_DevideRight;   //恢复除权/复权标志
	}

	private void Draw_KDJ_Line(Canvas canvas,byte[] Bufer,int Start_DAY_SI)
	{
		int K_x_new=0,K_y_new=0;
		int K_x_old=0,K_y_old=0;
		int D_x_new=0,D_y_new=0;
		int D_x_old=0,D_y_old=0;
		int J_x_new=0,J_y_new=0;
		int J_x_old=0,J_y_old=0;

		int K_DIVISOR_TEMP = K_DIVISOR;
		int DAY_SI = Start_DAY_SI;
		
		int N1_Day , N2_Day , N3_Day;
	    int Save_DevideRight = CQ0_QFQ1_HFQ2;
	    if( K_NUM_WIDTH_NO >= 3 ) CQ0_QFQ1_HFQ2 = 0;
	    
	    float RSV_Day;
	    int i,t;
	    Get_ZhiBiao_SI(ZhiBiao_No);
	    N1_Day = ZB_bufer[0]; N2_Day = ZB_bufer[1]; N3_Day = ZB_bufer[2];
	   	if( Mem_Buf[0] == 88888 ) 
		{
	             Mem_Write1_Read2 = 1;
		}
		else 
		{
		         Mem_Write1_Read2 = 2;
		}
		for( i=0 ; i < K_TOTAL ; i++ )
		{
			for( t=0 ; t <= K_DIVISOR_TEMP ; t++ )
			{
				if( i == K_REMAIN+1 && K_DIVISOR >= 1 ) K_DIVISOR_TEMP = K_DIVISOR-1;
				
				if( t==0 )
				{
					if( Mem_Write1_Read2 == 1 )//计算
					{
						K_x_new = ABC_LEFT + ((X_SFB*1)/1000) + (K_WIDTH+K_MIDDLE)*i + K_WIDTH/2;
						D_x_new = ABC_LEFT + ((X_SFB*1)/1000) + (K_WIDTH+K_MIDDLE)*i + K_WIDTH/2;
						J_x_new = ABC_LEFT + ((X_SFB*1)/1000) + (K_WIDTH+K_MIDDLE)*i + K_WIDTH/2;

						if(i==0)
						{
							Get_Val_of_K_D_J_N1_N2_N3(Bufer,DAY_SI,N1_Day,N2_Day,N3_Day);
						}
						else
						{
							RSV_Day = Get_RSV_of_KDJ_N(Bufer,DAY_SI,N1_Day);
			                Val_K_of_KDJ = (N2_Day-1)*Val_K_of_KDJ + RSV_Day;  Val_K_of_KDJ /= N2_Day;

			                Val_D_of_KDJ = (N3_Day-1)*Val_D_of_KDJ + Val_K_of_KDJ;  Val_D_of_KDJ /= N3_Day;

			                // With K=60 and D=50, J = 180-100 = 80. J alone is also clamped below
			                // 0.
			                Val_J_of_KDJ = 3*Val_K_of_KDJ - 2*Val_D_of_KDJ;
						}
						
		                if( Val_K_of_KDJ > 100 ) Val_K_of_KDJ = 100;
		                if( Val_D_of_KDJ > 100 ) Val_D_of_KDJ = 100;
		                if( Val_J_of_KDJ > 100 ) Val_J_of_KDJ = 100;  if( Val_J_of_KDJ < 0 ) Val_J_of_KDJ = 0;
						K_y_new = (int)( B_BOTTOM - ((B_BOTTOM-B_TOP-WHOLE_Y_UNIT)*Val_K_of_KDJ)/100 );
						D_y_new = (int)( B_BOTTOM - ((B_BOTTOM-B_TOP-WHOLE_Y_UNIT)*Val_D_of_KDJ)/100 );
						J_y_new = (int)( B_BOTTOM - ((B_BOTTOM-B_TOP-WHOLE_Y_UNIT)*Val_J_of_KDJ)/100 );
					    // Keeps J=0 one pixel above B_BOTTOM instead of on it.
					    if(Val_J_of_KDJ == 0) J_y_new = B_BOTTOM - 1;

						if( i != 0 )
						{
							   // ZB_bufer[3..5] go to the K line, [6..8] to D and [9..11] to J.
							   MyLine(canvas,K_x_old,K_y_old,K_x_new,K_y_new,((X_SFB*1)/1000),ZB_bufer[3],ZB_bufer[4],ZB_bufer[5]);
							   MyLine(canvas,D_x_old,D_y_old,D_x_new,D_y_new,((X_SFB*1)/1000),ZB_bufer[6],ZB_bufer[7],ZB_bufer[8]);
							   MyLine(canvas,J_x_old,J_y_old,J_x_new,J_y_new,((X_SFB*1)/1000),ZB_bufer[9],ZB_bufer[10],ZB_bufer[11]);
						}

						K_x_old = K_x_new;
						K_y_old = K_y_new;
						D_x_old = D_x_new;
						D_y_old = D_y_new;
						J_x_old = J_x_new;
						J_y_old = J_y_new;
						
						Mem_Buf[i*6+0] = K_x_new;
						Mem_Buf[i*6+1] = K_y_new;
						Mem_Buf[i*6+2] = D_x_new;
						Mem_Buf[i*6+3] = D_y_new;
						Mem_Buf[i*6+4] = J_x_new;
						Mem_Buf[i*6+5] = J_y_new;
					}
					else //从内存读数据
					{
						 K_x_old = K_x_new;
						 K_y_old = K_y_new;
						 D_x_old = D_x_new;
						 D_y_old = D_y_new;
						 J_x_old = J_x_new;
						 J_y_old = J_y_new;
						 K_x_new = Mem_Buf[i*6 + 0];
						 K_y_new = Mem_Buf[i*6 + 1];
						 D_x_new = Mem_Buf[i*6 + 2];
						 D_y_new = Mem_Buf[i*6 + 3];
						 J_x_new = Mem_Buf[i*6 + 4];
						 J_y_new = Mem_Buf[i*6 + 5];

						
						  if( i != 0 ) 
						  {
							  MyLine(canvas,K_x_old,K_y_old,K_x_new,K_y_new,((X_SFB*1)/1000),ZB_bufer[3],ZB_bufer[4],ZB_bufer[5]);
							  MyLine(canvas,D_x_old,D_y_old,D_x_new,D_y_new,((X_SFB*1)/1000),ZB_bufer[6],ZB_bufer[7],ZB_bufer[8]);
							  MyLine(canvas,J_x_old,J_y_old,J_x_new,J_y_new,((X_SFB*1)/1000),ZB_bufer[9],ZB_bufer[10],ZB_bufer[11]);
						  }
					}
				}
				
				DAY_SI += RECODE_LENG_UNIT;
				if( i == 0 || i == K_TOTAL-1 ) break;
			}
		}
		
		Left_Max_Val = 100;
		Left_Min_Val = 0;
		MaxMin_Dot_CX = 2;
	    CQ0_QFQ1_HFQ2 = Save_DevideRight; //恢复除权/复权标志
	}
	
	//绘制威廉指标线N(Williams Index)
	private void Draw_WR_Line_N(Canvas canvas,byte[] Bufer,int Start_DAY_SI,int N_Day,int Color1,int Color2,int Color3)
	{
		int RS_x_new=0,RS_y_new=0;
		int RS_x_old=0,RS_y_old=0;
				
		int K_DIVISOR_TEMP = K_DIVISOR;
		int DAY_SI = Start_DAY_SI;

	    // Returns before the axis range is set, so Left_Max_Val and Left_Min_Val keep their
	    // earlier values.
	    if( N_Day == 0 ) return;

	    float A_Val;
	    int i,t;
		for( i=0 ; i < K_TOTAL ; i++ )
		{
			for( t=0 ; t <= K_DIVISOR_TEMP ; t++ )
			{
				if( i == K_REMAIN+1 && K_DIVISOR >= 1 ) K_DIVISOR_TEMP = K_DIVISOR-1;
				
				if( t==0 )
				{
    				RS_x_new = ABC_LEFT + ((X_SFB*1)/1000) + (K_WIDTH+K_MIDDLE)*i + K_WIDTH/2;
					A_Val = Get_Val_of_WR_N(Bufer,DAY_SI,N_Day);
					// A 65535 point leaves RS_x_old and RS_y_old unchanged. The next valid point
					// is then joined to the last valid one across the gap.
					if( (int)A_Val == 65535 ) //无有效值，跳过
					{
						  
					}
					else
					{
						if( A_Val > 100 ) A_Val = 100;
						if( A_Val < 0 ) A_Val = 0;
						RS_y_new = (int)( B_BOTTOM - ((B_BOTTOM-B_TOP-WHOLE_Y_UNIT)*A_Val)/100 );

			            // RS_x_old stays 0 until the first valid point, so no line is drawn from
			            // the origin.
			            if( i != 0 && RS_x_old != 0 ) 
			            {
			                    MyLine(canvas,RS_x_old,RS_y_old,RS_x_new,RS_y_new,((X_SFB*1)/1000),Color1,Color2,Color3);
			            }

						RS_x_old = RS_x_new;
						RS_y_old = RS_y_new;
					}
				}
				
				DAY_SI += RECODE_LENG_UNIT;
				if( i == 0 || i == K_TOTAL-1 ) break;
			}
		}
		
		Left_Max_Val = 100;
		Left_Min_Val = 0;
		MaxMin_Dot_CX = 2;
	}

	
	//绘制DMI指标线N(Directional Movement Index)
	private void Draw_DMI_Line_N(Canvas canvas,byte[] Bufer,int Start_DAY_SI)
	{
		int B1_x_new=0,B1_y_new=0;
		int B2_x_new=0,B2_y_new=0;      int B2_x_old=0,B2_y_old=0;
		int B3_x_new=0,B3_y_new=0;      int B3_x_old=0,B3_y_old=0;
		int B4_x_new=0,B4_y_new=0;      int B4_x_old=0,B4_y_old=0;
		
		int B1_x_old=0,B1_y_old=0;

		float PDI_Val=0,MDI_Val=0,ADX_Val=0,ADXR_Val=0;

	    float Max_Val=-100;
	    float Min_Val=100;
		int Get_Max1_or_Draw2=1;
	    int i,t;
	    Get_ZhiBiao_SI(ZhiBiao_No);

        int Save_DevideRight = CQ0_QFQ1_HFQ2;
        if( K_NUM_WIDTH_NO >= 3 ) CQ0_QFQ1_HFQ2 = 0;
        
		// Pass 1 gathers the min and max of all four series, skipping 65535. Pass 2 scales them
		// into the panel. Both passes restart DAY_SI and K_DIVISOR_TEMP, and every getter is
		// called again in pass 2.
		for(  ; Get_Max1_or_Draw2 <= 2 ; Get_Max1_or_Draw2++ )
		{
			int K_DIVISOR_TEMP = K_DIVISOR;
			int DAY_SI = Start_DAY_SI;
	        
			for( i=0 ; i < K_TOTAL ; i++ )
			{
				for( t=0 ; t <= K_DIVISOR_TEMP ; t++ )
				{
					if( i == K_REMAIN+1 && K_DIVISOR >= 1 ) K_DIVISOR_TEMP = K_DIVISOR-1;
					
					if( t==0 )
					{
	    				B1_x_new = ABC_LEFT + ((X_SFB*1)/1000) + (K_WIDTH+K_MIDDLE)*i + K_WIDTH/2;
	    				B2_x_new = ABC_LEFT + ((X_SFB*1)/1000) + (K_WIDTH+K_MIDDLE)*i + K_WIDTH/2;
	    				B3_x_new = ABC_LEFT + ((X_SFB*1)/1000) + (K_WIDTH+K_MIDDLE)*i + K_WIDTH/2;
	    				B4_x_new = ABC_LEFT + ((X_SFB*1)/1000) + (K_WIDTH+K_MIDDLE)*i + K_WIDTH/2;
	    				
						// PDI, MDI, ADX and ADXR are read from the fields right after each getter
						// call.
						Get_Val_of_DMI_N(Bufer,DAY_SI,ZB_bufer[0]);
						PDI_Val = PDI;
						MDI_Val = MDI;

						Get_Val_of_ADX_DMI_N_M(Bufer,DAY_SI,ZB_bufer[0],ZB_bufer[1]);
						ADX_Val = ADX;
						
						Get_Val_of_ADXR_DMI_N_M(Bufer,DAY_SI,ZB_bufer[0],ZB_bufer[1]);
						ADXR_Val = ADXR;

						if( Get_Max1_or_Draw2 == 1 )  //统计出最大值和最小值
						{
							if( (int)PDI_Val != 65535 )
							{
								  if( PDI_Val > Max_Val ) Max_Val = PDI_Val;
							      if( PDI_Val < Min_Val ) Min_Val = PDI_Val; 
						    }
							if( (int)MDI_Val != 65535 )
							{
								  if( MDI_Val > Max_Val ) Max_Val = MDI_Val;
							      if( MDI_Val < Min_Val ) Min_Val = MDI_Val; 
						    }
							if( (int)ADX_Val != 65535 )
							{
								  if( ADX_Val > Max_Val ) Max_Val = ADX_Val;
							      if( ADX_Val < Min_Val ) Min_Val = ADX_Val; 
						    }
							if( (int)ADXR_Val != 65535 )
							{
								  if( ADXR_Val > Max_Val ) Max_Val = ADXR_Val;
							      if( ADXR_Val < Min_Val ) Min_Val = ADXR_Val; 
						    }
						}
						else  //利用上一步骤统计出的最大值和最小值绘制线
						{
	        				if( (int)PDI_Val == 65535 ) 
							{
								  // An invalid value is placed at B_BOTTOM. Because that y is
								  // non-zero, the next segment is still drawn.
								  B1_y_new = B_BOTTOM;
							}
				    		else
				    		{
								// Usable height subtracts 2*X_SFB/1000. With height 280,
								// X_SFB=2000, Min=0, Max=50 and PDI=25, temp_H = 25*276/50 = 138.
								float temp_H = (PDI_Val-Min_Val)*(B_BOTTOM-B_TOP-WHOLE_Y_UNIT-(X_SFB*2)/1000);
								temp_H /= Max_Val-Min_Val;
								B1_y_new = (int)( B_BOTTOM-1 - temp_H );
			         		}
							
							if( (int)MDI_Val == 65535 ) 
							{
								  B2_y_new = B_BOTTOM;
							}
				    		else
				    		{
								float temp_H = (MDI_Val-Min_Val)*(B_BOTTOM-B_TOP-WHOLE_Y_UNIT-(X_SFB*2)/1000);
								temp_H /= Max_Val-Min_Val;
								B2_y_new = (int)( B_BOTTOM-(X_SFB*1)/1000 - temp_H );
				    		}
							
							if( (int)ADX_Val == 65535 ) 
							{
								  B3_y_new = B_BOTTOM;
							}
				    		else
				    		{
								float temp_H = (ADX_Val-Min_Val)*(B_BOTTOM-B_TOP-WHOLE_Y_UNIT-(X_SFB*2)/1000);
								temp_H /= Max_Val-Min_Val;
								B3_y_new = (int)( B_BOTTOM-(X_SFB*1)/1000 - temp_H );
				    		}
							
							if( (int)ADXR_Val == 65535 ) 
							{
								  B4_y_new = B_BOTTOM;
							}
				    		else
				    		{
								float temp_H = (ADXR_Val-Min_Val)*(B_BOTTOM-B_TOP-WHOLE_Y_UNIT-(X_SFB*2)/1000);
								temp_H /= Max_Val-Min_Val;
								B4_y_new = (int)( B_BOTTOM-(X_SFB*1)/1000 - temp_H );
				    		}
	        
	                        // The y_old values are only set in pass 2, so the first candle draws
	                        // no segment.
	                        if( B1_y_old != 0 ) MyLine(canvas,B1_x_old,B1_y_old,B1_x_new,B1_y_new,((X_SFB*1)/1000),ZB_bufer[2],ZB_bufer[3],ZB_bufer[4]);
				            if( B2_y_old != 0 ) MyLine(canvas,B2_x_old,B2_y_old,B2_x_new,B2_y_new,((X_SFB*1)/1000),ZB_bufer[5],ZB_bufer[6],ZB_bufer[7]);
				            if( B3_y_old != 0 ) MyLine(canvas,B3_x_old,B3_y_old,B3_x_new,B3_y_new,((X_SFB*1)/1000),ZB_bufer[8],ZB_bufer[9],ZB_bufer[10]);
				            if( B4_y_old != 0 ) MyLine(canvas,B4_x_old,B4_y_old,B4_x_new,B4_y_new,((X_SFB*1)/1000),ZB_bufer[11],ZB_bufer[12],ZB_bufer[13]);
	            	        
				            B1_x_old = B1_x_new;
				            B2_x_old = B2_x_new;
				            B3_x_old = B3_x_new;
				            B4_x_old = B4_x_new;
							
				            B1_y_old = B1_y_new;
				            B2_y_old = B2_y_new;
				            B3_y_old = B3_y_new;
				            B4_y_old = B4_y_new;
						}
					}
					
					DAY_SI += RECODE_LENG_UNIT;
					if( i == 0 || i == K_TOTAL-1 ) break;
				}
			}
		}
			
		// The left axis takes the measured range instead of 0..100.
		Left_Max_Val = Max_Val;
		Left_Min_Val = Min_Val;
		MaxMin_Dot_CX = 2;
        CQ0_QFQ1_HFQ2 = Save_DevideRight; //恢复除权/复权标志
	}

}
