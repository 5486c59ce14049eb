package hkwy.xgbz;
import android.graphics.Canvas;
import android.view.View;

public class SSQBZView extends View {

	int Read_CHU_QUAN_Biao_Yes;	

	/**
	 * After CQ_File_Head_Leng there are rows of CQ_File_Tiao_Leng floats. A stock row holds its
	 * key and its event count, followed by that many event rows of date, Give_Gu_cx, Red_Money,
	 * PeiGu_cx and PeiGu_j.
	 */
	float[] CHU_QUAN;
				
	int CQ_File_Head_Leng;		
	int CQ_File_Tiao_Leng ;	
    
	int CHU_QUAN_BIAO_SI;            // 除权表中当前股票对应的除权标识内码
	int CHU_QUAN_BIAO_SUB_TIAO_SI;   // 某天对应的除权表行内码

	int FuQuan_Date;    // date=0 表示没有后复权

	int FuQuan_Nod;     // 加复权，用的除权日期个数	

	int CQ0_QFQ1_HFQ2;  // --------- 关于除权的定义 ---------
						//   0:名义价
						//   1:前复权
						//   2:后复权

	
    public int X_SFB;
	public int Y_SFB;

	int Hide_TS_x;
	int Hide_TS_y;
	String Hide_TS_str1;
	int Hide_TS_HZ_cx;
	int Hide_TS_CHR_cx;

	public int Screen_X_Max;
	public int Screen_Y_Max;
	
	
	private float Get_Buf_float(byte[] Buf,int Si)
	{
		float  f;			
		int temp1,temp2;			
		int move_cx;		
		int cx,i;	
		int n;		
		int number;			/* 24位有效位数 */	
		float ret_f;


		// In either adjusted mode the value comes from CHU_QUAN at index Si, and Buf is not read
		// at all.
		if(CQ0_QFQ1_HFQ2!=0)
		{
			ret_f= CHU_QUAN[Si];
			f=ret_f;
		}
		else
		{
			if( Buf[Si*4+0]==0 
				 && Buf[Si*4+1]==0 
				 && Buf[Si*4+2]==0 
				 && Buf[Si*4+3]==0	)
			{
				f=0;
				return f;
			}
				
				temp1=Buf[Si*4+3];
				if(temp1<0)
				{
					temp1=temp1+256;			
				}
				
				temp2=Buf[Si*4+2];
				if(temp2<0)
				{
					temp2=temp2+256;			
				}
				
				// The exponent is byte 3 shifted left one, plus the top bit of byte 2, less the
				// bias 127, as in an IEEE 754 single. Bytes 00 00 80 3F give 63*2+1-127 = 0, which
				// decodes to 1.0.
				temp1=temp1<<1;
				if(If_Bit_n_is_1(temp2,8)){temp1++;}			
				move_cx=temp1-127;
				// Exponents below -9, meaning values under about 2^-10, decode as zero.
				if(move_cx<-9)
				{
					f=0;
				}
				else if(move_cx>=0)
				{
					f=0;
					
					number=temp2;		
					number=number<<8;
					
					temp1=Buf[Si*4+1];
					if(temp1<0)
					{
						temp1=temp1+256;			
					}
		
					number=number+temp1;		
					number=number<<8;
		
					temp1=Buf[Si*4+0];
					if(temp1<0)
					{
						temp1=temp1+256;			
					}
		
					number=number+temp1;		
							
					if(If_Bit_n_is_1(number,24))
					{					
					}
					else
					{
						// This forces the bit worth 2^23, so the mantissa always carries its
						// implicit leading one.
						number=number+(int)Math.pow(2,23);						

					}
							
					if(move_cx==0)
					{
						f=1;
						i=0;
					} 
					else
					{
						n=24;	
						for(i=1;(i<=(move_cx+1)) && (i<=24) ;i++) 
						{
							if(If_Bit_n_is_1(number,n))
							{
								f+=(int)Math.pow(2,move_cx+1-i);
							}
							n--;		
						}					
					}
			
					// 小数部分
					cx=24-(move_cx+1);  
					if(cx>0 && i<=24)
					{
						n=24-(move_cx+1);
						for(i=1;i<=cx;i++) 
						{
							if(If_Bit_n_is_1(number,n))
							{
								f+=((float)1/(float)(int)Math.pow(2,i));
							}
							n--;
						}
					}
				}
				else if(move_cx<0)
				{
					f=0;
					
					number=temp2;		
					number=number<<8;
					
					temp1=Buf[Si*4+1];
					if(temp1<0)
					{
						temp1=temp1+256;			
					}
		
					number=number+temp1;		
					number=number<<8;
		
					temp1=Buf[Si*4+0];
					if(temp1<0)
					{
						temp1=temp1+256;			
					}
		
					number=number+temp1;		
							
					if(If_Bit_n_is_1(number,24))
					{					
					}
					else
					{
						number=number+(int)Math.pow(2,23);						

					}
							
					cx=23-move_cx;
					// For negative exponents the scan starts above bit 24, where every bit is
					// zero, so the mantissa is shifted right. Bytes 00 00 00 3F give move_cx -1,
					// and the first step adds 1/2, giving 0.5.
					n=24-(move_cx+1);	
					
					for(i=1;i<=cx;i++) 
					{
						if(If_Bit_n_is_1(number,n))
						{
							f+=((float)1/(float)(int)Math.pow(2,i));
						}
						n--;
					}
				}
				else
				{
					f=0;
				}
		}	
		return f;		
	}

	private void Get_CHU_QUAN_SI(int stock_code)	
	{
		int i,All_cx;
		float temp;

		
		
		if(Read_CHU_QUAN_Biao_Yes!=0)
		{
			temp=CHU_QUAN[0];       // 除权表头
			All_cx=(int)temp;	

			i=stock_code+6000000;
			temp=i;
			for(i=0;i<All_cx;i++)
			{
				// Keys are stock_code+6000000 held as float, so the match is exact only while the
				// key stays below 2^24.
				if( temp==CHU_QUAN[CQ_File_Head_Leng+CQ_File_Tiao_Leng*i+0] )
					break;
			}


	
			
			// A result of 0 means not found, and every caller treats CHU_QUAN_BIAO_SI==0 as no
			// events.
			if(i==All_cx)
			{
				CHU_QUAN_BIAO_SI=0;
				return ;
			}
			CHU_QUAN_BIAO_SI=CQ_File_Head_Leng+CQ_File_Tiao_Leng*i;
		}
		else
		{
			CHU_QUAN_BIAO_SI=0;
		}
	}

	// Date 当前日期
	// Date_Last 前一个交易日
	private void Get_CHU_QUAN_SUB_TIAO_SI(int stock_code, int Date, int Date_Last)				
	{
		int i,All_cx;		
		float temp;
		int Date_comp;		
		int CHU_QUAN_BIAO_SI_save;
		int CHU_QUAN_BIAO_SI_temp;

		// Get_CHU_QUAN_SI overwrites CHU_QUAN_BIAO_SI, so the saved value is restored on every
		// return.
		CHU_QUAN_BIAO_SI_save= CHU_QUAN_BIAO_SI; 

		Get_CHU_QUAN_SI(stock_code);
	
		if(CHU_QUAN_BIAO_SI==0)
		{
			CHU_QUAN_BIAO_SUB_TIAO_SI=0;
			CHU_QUAN_BIAO_SI=CHU_QUAN_BIAO_SI_save; 			
			
			return;	
		}
			
		temp=CHU_QUAN[CHU_QUAN_BIAO_SI+1];
		All_cx=(int)temp;  //  除权表内的某除权标识下 , 有All_cx条除权信息 	
		if(All_cx==0)
		{
			CHU_QUAN_BIAO_SUB_TIAO_SI=0;
			CHU_QUAN_BIAO_SI=CHU_QUAN_BIAO_SI_save; 			

			return;	
		}
		else
		{
			CHU_QUAN_BIAO_SI_temp=CHU_QUAN_BIAO_SI+CQ_File_Tiao_Leng;

			for(i=0;i<All_cx;i++)  // All_cx为该只股票的除权日期次数    	
			{   
				temp=CHU_QUAN[CQ_File_Tiao_Leng*i+CHU_QUAN_BIAO_SI_temp+0];
				Date_comp=(int)temp;    	

				// Stored dates have six digits. Values above 800000 get 19000000 added and the
				// rest get 20000000, so both centuries compare as eight-digit values.
				if(Date_comp>800000)
				{
					Date_comp+=19000000;
				}
				else
				{
					Date_comp+=20000000;
				}

				// This matches an event on Date, or one strictly between the previous trading day
				// and Date, so events on non-trading days are still caught.
				if(Date==Date_comp || (Date_comp>Date_Last && Date_comp<Date)  )  				
				{
					break;
				}
			}	

			
			if(i==All_cx)
			{
				CHU_QUAN_BIAO_SUB_TIAO_SI=0;
			}
			else
			{				
				CHU_QUAN_BIAO_SUB_TIAO_SI=CHU_QUAN_BIAO_SI+CQ_File_Tiao_Leng+CQ_File_Tiao_Leng*i;
			}	
		}
		
		CHU_QUAN_BIAO_SI=CHU_QUAN_BIAO_SI_save; 
	}		

	// 前复权: 把 Date1 与 Date2 之间的除权信息作用到价格 jg 上
	private int Get_part_region_Ahead_Fu_Quan_val(int stock_code, int jg, int Date1, int Date2)	
	{
		int i,All_cx;		
		float temp;
		int Date_comp;
		int CQ_N1,CQ_N2;


		float float_jg;
		float FQ_jg=0;
		int	end_jg;


		float Give_Gu_cx;   /* 每N股送 cx 股 */
		float Red_Money;    /* 每N股送 j 红利 */
		float PeiGu_cx;     /* 配售 cx 股 */
		float PeiGu_j;      /* 配售金额 */


		int CHU_QUAN_BIAO_SI_save;

		CHU_QUAN_BIAO_SI_save= CHU_QUAN_BIAO_SI; 

		Get_CHU_QUAN_SI(stock_code);
	    
		if(CHU_QUAN_BIAO_SI==0)               
        {
		    CHU_QUAN_BIAO_SI= CHU_QUAN_BIAO_SI_save; 
			return jg;
		}	
		else	 	
		{			
			temp=CHU_QUAN[CHU_QUAN_BIAO_SI+1];
			All_cx=(int)temp;  //  除权表内的某除权标识下 , 有All_cx条除权信息 	

			CQ_N1=0;			
			// The field now points at the first event row, and it must be restored before each
			// return below.
			CHU_QUAN_BIAO_SI+=CQ_File_Tiao_Leng;
	
			for(i=0;i<All_cx;i++) 
			{   
				temp=CHU_QUAN[CQ_File_Tiao_Leng*CQ_N1+CHU_QUAN_BIAO_SI+0];
				Date_comp=(int)temp;    	
	
				if(Date_comp>800000)
				{
					Date_comp+=19000000;
				}
				else
				{
					Date_comp+=20000000;
				}
	
				// Events must be sorted by date. CQ_N1 ends as the number dated on or before Date1
				// and CQ_N2 the number on or before Date2, so only events in (Date1, Date2] are
				// applied.
				if(Date1<Date_comp)  				
				{
					break;
				}
				CQ_N1++;
			}
						

			CQ_N2=0;			  
			for(i=0;i<All_cx;i++)   
			{
				temp=CHU_QUAN[CQ_File_Tiao_Leng*CQ_N2+CHU_QUAN_BIAO_SI+0];
  			    Date_comp=(int)temp;    	
	
				if(Date_comp>800000)
				{
					Date_comp+=19000000;
				}
				else
				{
					Date_comp+=20000000;
				}
	
				if(Date2<Date_comp)  				
				{
					break;
				}
				CQ_N2++;
			}
						
			if(CQ_N1>=CQ_N2)	
			{
			   CHU_QUAN_BIAO_SI=	CHU_QUAN_BIAO_SI_save;
			   return jg;
			}
      
		    // jg is in hundredths.
		    float_jg=jg/100f;			

			for(i=0; i< (CQ_N2-CQ_N1)   ;i++) 
			{							
				Give_Gu_cx=CHU_QUAN[CQ_File_Tiao_Leng*(CQ_N1+i)+CHU_QUAN_BIAO_SI+1];
				Red_Money=CHU_QUAN[CQ_File_Tiao_Leng*(CQ_N1+i)+CHU_QUAN_BIAO_SI+2];
				PeiGu_cx=CHU_QUAN[CQ_File_Tiao_Leng*(CQ_N1+i)+CHU_QUAN_BIAO_SI+3];
				PeiGu_j =CHU_QUAN[CQ_File_Tiao_Leng*(CQ_N1+i)+CHU_QUAN_BIAO_SI+4];
				  FQ_jg=FU_QUAN_to_Ahead_or_Left(float_jg,PeiGu_j,PeiGu_cx,Red_Money,Give_Gu_cx);
		   	      
				  float_jg=FQ_jg;
			}	  		
			// This rounds half up on the third decimal: 12.347 gives 12347, so 1234 plus one,
			// 1235. Unlike Get_Fu_Quan_val, there is no 0.01 floor here.
			end_jg= (int)(FQ_jg*1000)/10;   
		    if( ((int)(FQ_jg*1000))%10 >=5 )
				end_jg++;
		
	    	CHU_QUAN_BIAO_SI= CHU_QUAN_BIAO_SI_save; 
			jg=end_jg;
			return jg;			
		}	
		
	}

	// 后复权: 把 Date1 与 Date2 之间的除权信息作用到价格 jg 上
	private int Get_part_region_Back_Fu_Quan_val(int stock_code, int jg, int Date1, int Date2)	
	{
		int i,All_cx;		
		float temp;
		int Date_comp;
		int CQ_N1,CQ_N2;

		
		float float_jg;
		float FQ_jg=0;
		int	  end_jg;

		float Give_Gu_cx;   /* 每N股送 cx 股 */
		float Red_Money;    /* 每N股送 j 红利 */
		float PeiGu_cx;     /* 配售 cx 股 */
		float PeiGu_j;      /* 配售金额 */


		int CHU_QUAN_BIAO_SI_save;

		CHU_QUAN_BIAO_SI_save= CHU_QUAN_BIAO_SI; 

		Get_CHU_QUAN_SI(stock_code);
	    
		if(CHU_QUAN_BIAO_SI==0)               
        {
		    CHU_QUAN_BIAO_SI= CHU_QUAN_BIAO_SI_save; 
			return jg;
		}	
		else	 	
		{			
			temp=CHU_QUAN[CHU_QUAN_BIAO_SI+1];
			All_cx=(int)temp;  //  除权表内的某除权标识下 , 有All_cx条除权信息 	

			CQ_N1=0;			
			CHU_QUAN_BIAO_SI+=CQ_File_Tiao_Leng;
	
			for(i=0;i<All_cx;i++) 
			{   
				temp=CHU_QUAN[CQ_File_Tiao_Leng*CQ_N1+CHU_QUAN_BIAO_SI+0];
				Date_comp=(int)temp;    	
	
				if(Date_comp>800000)
				{
					Date_comp+=19000000;
				}
				else
				{
					Date_comp+=20000000;
				}
	
				if(Date1<Date_comp)  				
				{
					break;
				}
				CQ_N1++;
			}
						

			CQ_N2=0;			  
			for(i=0;i<All_cx;i++)   
			{
				temp=CHU_QUAN[CQ_File_Tiao_Leng*CQ_N2+CHU_QUAN_BIAO_SI+0];
  			    Date_comp=(int)temp;    	
	
				if(Date_comp>800000)
				{
					Date_comp+=19000000;
				}
				else
				{
					Date_comp+=20000000;
				}
	
				if(Date2<Date_comp)  				
				{
					break;
				}
				CQ_N2++;
			}
						
			if(CQ_N1>=CQ_N2)	
			{
			   CHU_QUAN_BIAO_SI=	CHU_QUAN_BIAO_SI_save;
			   return jg;
			}
      
		    float_jg=jg/100f;			

			for(i=0; i< (CQ_N2-CQ_N1)   ;i++) 
			{
								
				// Events are applied from the latest back to the earliest, the reverse of the
				// forward direction.
				Give_Gu_cx=CHU_QUAN[CQ_File_Tiao_Leng*(CQ_N2-i-1)+CHU_QUAN_BIAO_SI+1];
				Red_Money=CHU_QUAN[CQ_File_Tiao_Leng*(CQ_N2-i-1)+CHU_QUAN_BIAO_SI+2];
				PeiGu_cx=CHU_QUAN[CQ_File_Tiao_Leng*(CQ_N2-i-1)+CHU_QUAN_BIAO_SI+3];
				PeiGu_j =CHU_QUAN[CQ_File_Tiao_Leng*(CQ_N2-i-1)+CHU_QUAN_BIAO_SI+4];
                {
					FQ_jg=FU_QUAN_to_Back_or_Right(float_jg,PeiGu_j,PeiGu_cx,Red_Money,Give_Gu_cx);
					float_jg=FQ_jg;
				}
			}	  		
			end_jg= (int)(FQ_jg*1000)/10;   
		    if( ((int)(FQ_jg*1000))%10 >=5 )
				end_jg++;
		
	    	CHU_QUAN_BIAO_SI= CHU_QUAN_BIAO_SI_save; 
			jg=end_jg;
			return jg;			
		}	
		
	}

	// CQ0_QFQ1_HFQ2: 0名义价（不复权）1前复权
	// 2(后复权)
	private int Get_Fu_Quan_val(int jg, int Date)	
	{
		int i,All_cx;		
		float temp;
		int Date_comp;
		int CQ_N;
		int CHU_QUAN_BIAO_SI_temp;


		float float_jg;
		float FQ_jg=0;
		int	end_jg;

		float Give_Gu_cx;   /* 每N股送 cx 股 */
		float Red_Money;    /* 每N股送 j 红利 */
		float PeiGu_cx;     /* 配售 cx 股 */
		float PeiGu_j;      /* 配售金额 */



		if(CQ0_QFQ1_HFQ2==0)		    
		   return jg;
		else
		{
			// No lookup is done here; the current CHU_QUAN_BIAO_SI is used, so Get_CHU_QUAN_SI
			// must run first.
			if(CHU_QUAN_BIAO_SI==0)               
			{
				return jg;
			}
			else	        
			{			
				temp=CHU_QUAN[CHU_QUAN_BIAO_SI+1];
				All_cx=(int)temp;  //  除权表内的某除权标识下 , 有All_cx条除权信息 		


			   
				CQ_N=0;			  	
				CHU_QUAN_BIAO_SI_temp=CHU_QUAN_BIAO_SI+CQ_File_Tiao_Leng;

				for(i=0;i<All_cx;i++) 
				{   
					temp=CHU_QUAN[CQ_File_Tiao_Leng*CQ_N+CHU_QUAN_BIAO_SI_temp+0];
					Date_comp=(int)temp;    	

					if(Date_comp>800000)
					{
						Date_comp+=19000000;
					}
					else
					{
						Date_comp+=20000000;
					}

					if(Date<Date_comp)  				
					{
						break;
					}
					CQ_N++;
				}

				if(CQ0_QFQ1_HFQ2==2)	  // 后复权
				{	
					
					// CQ_N 求0~All_cx内的N值
					if(CQ_N!=0)
					{
						float_jg=jg/100f;
						
						// Events 0 to CQ_N-1 are applied, latest first.
						for(i=0; i< CQ_N   ;i++) 
						{			
			
							Give_Gu_cx=CHU_QUAN[CQ_File_Tiao_Leng*(CQ_N-i-1)+CHU_QUAN_BIAO_SI_temp+1];
			   				Red_Money=CHU_QUAN[CQ_File_Tiao_Leng*(CQ_N-i-1)+CHU_QUAN_BIAO_SI_temp+2];			 
							PeiGu_cx=CHU_QUAN[CQ_File_Tiao_Leng*(CQ_N-i-1)+CHU_QUAN_BIAO_SI_temp+3];
							PeiGu_j=CHU_QUAN[CQ_File_Tiao_Leng*(CQ_N-i-1)+CHU_QUAN_BIAO_SI_temp+4];
			
							FQ_jg=FU_QUAN_to_Back_or_Right(float_jg,PeiGu_j,PeiGu_cx,Red_Money,Give_Gu_cx);
			 
			 	  				
							float_jg=FQ_jg;
				        }

						// Results below 0.01 are raised to 0.01, so the price never rounds to
						// zero.
						if(FQ_jg<0.01)
							FQ_jg=0.01f;
					    


						end_jg= (int)(FQ_jg*1000);   	   
				        end_jg/=10;
						if( ((int)(FQ_jg*1000))%10 >=5 )
							end_jg++;
						jg=end_jg;
						return jg;			
					}
					else
						return jg;
				}
				else if(CQ0_QFQ1_HFQ2==1)     // 前复权
				{						
					
					// Events from CQ_N to the last are applied in date order.
					if(CQ_N<All_cx)
					{
						float_jg=jg/100f;
						
						for(i=0; i< (All_cx-CQ_N) ;i++) 
						{									
							Give_Gu_cx=CHU_QUAN[CQ_File_Tiao_Leng*(CQ_N+i)+CHU_QUAN_BIAO_SI_temp+1];
							Red_Money=CHU_QUAN[CQ_File_Tiao_Leng*(CQ_N+i)+CHU_QUAN_BIAO_SI_temp+2];
							PeiGu_cx=CHU_QUAN[CQ_File_Tiao_Leng*(CQ_N+i)+CHU_QUAN_BIAO_SI_temp+3];
							PeiGu_j=CHU_QUAN[CQ_File_Tiao_Leng*(CQ_N+i)+CHU_QUAN_BIAO_SI_temp+4];
			

							FQ_jg=FU_QUAN_to_Ahead_or_Left(float_jg,PeiGu_j,PeiGu_cx,Red_Money,Give_Gu_cx);
			 	            
							float_jg=FQ_jg;
                    	}  
			
						if(FQ_jg<0.01)
							FQ_jg=0.01f;
                            

						end_jg= (int)(FQ_jg*1000);   	   
				        end_jg/=10;
						if( ((int)(FQ_jg*1000))%10 >=5 )
								end_jg++;
						jg=end_jg;
						return jg;			
					}						
					else
						return jg;
				}
				else 
					return 0;	
			}
		}			
	} 

	// 单次除权的前复权价格
	private float FU_QUAN_to_Ahead_or_Left(float jg,float PeiGu_j,float PeiGu_cx,float Red_Money,float Give_Gu_cx)
	{ 
		float	temp;

		// Quantities are per 10 shares. A price of 11 with Red_Money 1 and Give_Gu_cx 10 gives
		// (110-1)/20 = 5.45.
		temp=(jg*10+PeiGu_j*PeiGu_cx-Red_Money)/(10+Give_Gu_cx+PeiGu_cx);

		return temp;
	}	

	// 单次除权的后复权价格
	private float FU_QUAN_to_Back_or_Right(float jg,float PeiGu_j,float PeiGu_cx,float Red_Money,float Give_Gu_cx)		
	{ 
		float	temp;
		
		// This inverts FU_QUAN_to_Ahead_or_Left: 5.45 with the same event gives (20*5.45+1)/10 =
		// 11.0.
		temp =(   (10+Give_Gu_cx+PeiGu_cx)*jg-PeiGu_j*PeiGu_cx+Red_Money  ) /10;

		return temp;
	}	            

	private int Vol_FU_QUAN_to_Ahead_or_Left(int Vol,int PeiGu_cx,int Give_Gu_cx)
	{
		int temp;
	
		// The product is formed before dividing, so a Vol above about
		// 2^31/(10+Give_Gu_cx+PeiGu_cx) overflows int. The result truncates: Vol 1005 with
		// Give_Gu_cx 3 gives 1306.
		temp=(Give_Gu_cx+10+PeiGu_cx)*Vol/10;
		
		return temp;
	}

	// FuQuan_Nod，加复权，用的除权日期个数	
	private void Get_Fu_Quan_Date()  // FuQuan_Date 储存的是第 FuQuan_Nod 个除权日期
	{
		int temp3;	
		int temp4=0;		
		float temp;
		int All_cx;
			
		if(CHU_QUAN_BIAO_SI==0)
		{
			FuQuan_Date=0;
			return;	
		}	
        temp=CHU_QUAN[CHU_QUAN_BIAO_SI+1];
		All_cx=(int)temp;

		// FuQuan_Nod is a zero-based event index. At or past the count, FuQuan_Date is set to 0.
		if( FuQuan_Nod>=All_cx)
	       FuQuan_Date=0;
		else
		{				
			temp3=CHU_QUAN_BIAO_SI+CQ_File_Tiao_Leng;

			temp4=(int)CHU_QUAN[FuQuan_Nod*CQ_File_Tiao_Leng+temp3+0];
			if(temp4>800000)
		    	temp4+=19000000;
    		else
	    		temp4+=20000000;
			FuQuan_Date=temp4;	
		}	
	}

	// 隐藏提示
	private void Hide_TS(Canvas canvas)
    {   
    
    	int x,y,x1,y1;
    	int hz_h,hz_w,hz_zb;		           
    			
		int L,W,leng;	
		int r;						

		// Sizes are per mille of X_SFB and Y_SFB.
		hz_h= Y_SFB*21/1000;
		hz_w= X_SFB*22/1000;
    	     
    	hz_zb=60;
		     
		// When both counts are zero every character is full width. Otherwise HZ characters take
		// hz_w and the rest take hz_zb percent of it, so 2 and 3 at hz_w 22 give 44+39 = 83.
		if(Hide_TS_HZ_cx==0 && Hide_TS_CHR_cx==0)    	
		leng=Hide_TS_str1.length()*hz_w;
		else
		leng= Hide_TS_HZ_cx*hz_w+ (Hide_TS_CHR_cx*hz_w*hz_zb)/100;

		// A position of (0,0) centres the text. An x past the right edge is right-aligned with a
		// margin.
		if(Hide_TS_x==0 && Hide_TS_y==0)
		{
			x=Screen_X_Max/2-(leng/2);  
			y=Screen_Y_Max/2-(hz_h/2); 					
		}
		else
		{
			x=Hide_TS_x;
			y=Hide_TS_y;
			if(Hide_TS_x>Screen_X_Max)
			{
				x=Screen_X_Max-leng-X_SFB*20/1000;
			}
		}
	
		x1=x-hz_w;
		// The box extends one hz_w past the text on each side and starts two thirds of hz_h above
		// y. With hz_h 21 it is 28+21 = 49 high.
		y1=y-hz_h*2/3; 	
		
		L=leng+hz_w*2;
		W=hz_h*4/3+hz_h;
		r=Y_SFB*18/1000;
		
		Display_Fill_RoundRect(canvas, x1, y1, L,W, r,  0,0,0);			    			
		Display_one_str_new(canvas,hz_h,hz_w,hz_zb,x,y,  255,255,255,  Hide_TS_str1); 	 				    			 	    			
    }
	
	
}
