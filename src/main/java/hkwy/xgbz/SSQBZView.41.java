package hkwy.xgbz;
import android.graphics.Canvas;
import android.view.View;

/**
 * Chart view whose drawing state lives in fields. The J_HEX_* fields hold whichever record
 * RECODE_TO_J_HEX decoded last.
 */
public class SSQBZView extends View
{

	public int  X_SFB ;
	public int  Y_SFB ;
	
	public int Result_All_Zhu_Right;

	int 	All_GUBEN;
	int 	Share_GUBEN;

	int  Big_Pan_Yes ;
	int 	RECODE_LENG_UNIT;
	int 	HEAD_LENG_UNIT;
	
	/**
	 * Compared with 1 in some places and with 2 in others, so only these two values give one
	 * consistent color scheme.
	 */
	int  Black1_White2 ;
	
	String 	 Stock_Name_Bufer;

	int 	 K_Stock_Code ;	
	int 	K_NUMBER;
	String 	Stock_Code_Bufer;
	
	/**
	 * 1, 2 and 3 draw the day, week and month labels; other values draw no period label.
	 */
	int 	 Is_Day_Week_Month ;
	
	int 	J_HEX_DATE;
	int 	J_HEX_KP;
	int 	J_HEX_H;
	int 	J_HEX_L;
	int 	J_HEX_SP;
	int 	J_HEX_SUM;
	int 	J_HEX_VOL;

	
	/**
	 * Left at 0 when the shown record is the first one and has no previous record.
	 */
	int 	yestaday_J_HEX_DATE ;
	
	int B3_Buf[];
	int K1_Buf[];	
	int A7_Buf[];	
	int A28_Buf[];
	int Jc_Buf[];
	int R2_Buf[];
	
	
	int 	MOUSE_POINT_X_NO  ;
	
	int 	MOYI_OPEN_YES ;
	
	
	
	
	
	//画右侧当日数据栏
		private void Display_Right_Day_Data(Canvas canvas,byte[] Bufer, int DAY_SI)
		{
			// Draws the header strip for the record at byte offset DAY_SI of Bufer: name, code,
			// period, date, price, change, then a layout-dependent set of open, high, low,
			// turnover, volume, amount, share capital and market value columns. It updates
			// K1_Buf[15], A7_Buf[0], A28_Buf[0] and yestaday_J_HEX_DATE as side effects.
			int hd_h; //字高
			int hd_w; //字宽
			int hd_zb; //字加粗
			int hz_h; //字高
			int hz_w; //字宽
			int hz_zb; //字加粗
			int spare_2;  
			int spare_5;
			int x;  //单像素X
			int y;  //单像素Y
			int L;  //单象素 长
			int W;  //单象素 宽
			int temp_L; //临时长
			
			int vy1;   //股票名称Y 
			int vy2;   //股票代码/日期Y
			int vx1;   //股票名称X
			int vx2;   //股票代码/日期X
			int vx3;   //价格X
			int vx4;   //开标
			int vx5;   //低标
			int vx6;   //量额标
			int vx7;   //股本标
			int vx8;   //市值标
			int vx9;   //最大长度
			
		
		
			float   scale_f,base_f,value_f;
			String str,str1,str2;   																	   				   			  
							
			// Returning here also skips the reset of A7_Buf[0] below, so its value from the
			// previous call stays.
			if(K_Stock_Code==0) return; //无股票代码时返回
			
			int BTB_Color;
			hd_h =Get_SF_Val(Y_SFB,K1_Buf,18);  //股票代码字高
			hd_w =Get_SF_Val(X_SFB,K1_Buf,19);  //股票代股字宽
			hd_zb =K1_Buf[20];  //股票代码字加粗
			
			
			hz_h =Get_SF_Val(Y_SFB,K1_Buf,21);  //股票汉字高
			hz_w =Get_SF_Val(X_SFB,K1_Buf,22);  //股票汉字宽
			hz_zb =K1_Buf[23];  //股票汉字加粗
			
			int spare_3 =Get_SF_Val(Y_SFB,K1_Buf,24);
			int spare_4 =Get_SF_Val(X_SFB,K1_Buf,25);
			spare_2 =K1_Buf[26];         
				
			spare_3 =Get_SF_Val(Y_SFB,K1_Buf,27);
			spare_4 =Get_SF_Val(X_SFB,K1_Buf,28);
			spare_5 =K1_Buf[29];       
					
			x =Get_SF_Val(X_SFB,K1_Buf,2);  //右边0日标签框线X
			y =0;
			L=Get_SF_Val(X_SFB,K1_Buf,4);  //右边0日标签框线L
			W=Get_SF_Val(Y_SFB,K1_Buf,3);  //右边0日标签框线W
			
			vy1=Get_SF_Val(Y_SFB,K1_Buf,30); 	//股票名称Y 
			vy2=Get_SF_Val(Y_SFB,K1_Buf,31); 	//股票代码/日期Y
			vx1=Get_SF_Val(X_SFB,K1_Buf,32);  	//股票名称X
			vx2=Get_SF_Val(X_SFB,K1_Buf,33);  	//股票代码/日期X
			vx3=Get_SF_Val(X_SFB,K1_Buf,34);  	//价格X 
			vx4=Get_SF_Val(X_SFB,K1_Buf,35);  	//开标
			vx5=Get_SF_Val(X_SFB,K1_Buf,36);  	//低标
			vx6=Get_SF_Val(X_SFB,K1_Buf,37);  	//量额标
			vx7=Get_SF_Val(X_SFB,K1_Buf,38);  	//股本标
			vx8=Get_SF_Val(X_SFB,K1_Buf,39);  	//市值标
			vx9=Get_SF_Val(X_SFB,K1_Buf,40);  	//最大长度
			
			// Pick the layout by how much of the full row fits in the box width L: 0 when
			// everything up to vx9 fits, 1 when it reaches vx8 but not vx9, 2 otherwise. The
			// result is written back into K1_Buf[15] and drives the branches at the end.
			if(vx9<=L) K1_Buf[15]=0;
			else if(L<vx9 && L>=vx8)	K1_Buf[15]=1;
			else K1_Buf[15]=2;	
			
			// Cleared on every call and set to 1 only when the button is drawn, so a 1 from an
			// earlier call never survives.
			A7_Buf[0]=0;
								   				
			if((K1_Buf[15] !=0 && Big_Pan_Yes==0))
			{				
				//画按钮及左右箭头
				 BTB_Color =  255255255;
				if(Black1_White2==1) BTB_Color =  0;
				
				int c1,c2,c3,r;
				c1 =  Set_color_By_Val(BTB_Color,1); 
				c2 =  Set_color_By_Val(BTB_Color,2);
				c3 =  Set_color_By_Val(BTB_Color,3);
				// Example with X_SFB=1000, x=500, L=300, W=40: r=19, c_x=500+300-19-2=779, c_y=21.
				// The button sits against the right edge of the box.
				r = W/2-X_SFB*1/1000;
				int c_x=x+L-r-X_SFB*2/1000;  
				int c_y=r+X_SFB*2/1000;			
				
				A7_Buf[0]=1;
				// The *1000/X_SFB undoes the X_SFB*n/1000 scaling. A7_Buf[4] and half of A7_Buf[5]
				// are then taken off the point (c_x+r, c_y).
				A7_Buf[2] =(c_x+r)*1000/X_SFB-A7_Buf[4];
				A7_Buf[3] =c_y*1000/X_SFB-A7_Buf[5]/2;
				A7_Buf[8] = c1;
				A7_Buf[9] = c2; 
				A7_Buf[10] =c3;
				
				Anniu_from_Buf_SF(canvas,A7_Buf,"");	
				
				Jc_Buf[2] =(c_x+r)*1000/X_SFB ;   //箭头X
				Jc_Buf[3] = c_y*1000/X_SFB ;    //箭头Y
				Arrow_Left_or_Right_from_Bufer_SF(canvas,Jc_Buf);	
			}
			
			
			//画一头记录数据*******************************************************************   
			int t;
			int t1; 
			int t2; 
			int yestaday_spj; 
			
				 
			// DAY_SI is the byte offset of the record to show. When it equals HEAD_LENG_UNIT it is
			// the first record after the header, so there is no previous close and the change line
			// below is skipped.
			if(DAY_SI ==  HEAD_LENG_UNIT )	
			{
				yestaday_spj=0;
				yestaday_J_HEX_DATE =0;
	 		} 
			else 
	 		{
	 			RECODE_TO_J_HEX(Bufer,DAY_SI-RECODE_LENG_UNIT);
	 			yestaday_spj=J_HEX_SP ;
	 			yestaday_J_HEX_DATE =J_HEX_DATE;
	 		}
			
			// Decode the current record last. RECODE_TO_J_HEX refills the shared J_HEX_* fields,
			// so everything after this line reads today's record; reading the previous record
			// after it would leave yesterday's values on screen.
			RECODE_TO_J_HEX(Bufer,DAY_SI);
			
			//画鼠标光柱************************************************************
			if(MOUSE_POINT_X_NO !=0 && MOUSE_POINT_X_NO <= K_NUMBER)
			{    	   
				Draw_Guangzhou(canvas); 		
			}  
			
			
				// These shifts are raw pixels added after scaling. vx3 and vx4 move by the same
				// 25, so temp_L is unchanged. The Big_Pan_Yes and layout-0 branches recompute
				// vx1-vx7 and drop the shifts, but only after name, code and price are drawn.
				if(R2_Buf[0]==0 && J_HEX_H <= 999999 && Result_All_Zhu_Right !=0) 
			{		
					vx1= vx1+50;
					vx2= vx2+40;
					vx3= vx3+25;
					vx4= vx4+25;
					vx5= vx5+15;			
				
					//画加按纽
					A28_Buf[0] = 1; 
			}
			else A28_Buf[0] = 0;
				
			if(A28_Buf[0]==1)
			{
				Anniu_from_Buf_SF(canvas,A28_Buf,"+");	
				Add_Anniu(canvas,A28_Buf); 
			}

			int hz_x ;
			hz_x = x+vx1;
			int hz_y = y+vy1; 
			int hz_y2 = y+vy2; 
			
	 			    			    
			// Stock_Name_Bufer and Stock_Code_Bufer are read right after these two calls, so the
			// calls must come first.
			Get_Stock_Name_By_Code(K_Stock_Code);			
			Stock_Code_Val_to_Stock_Code_Str(K_Stock_Code);
			
			str=Stock_Name_Bufer; 
	 		str1=Stock_Code_Bufer;
	 		if(Black1_White2==2)
			{		    	
	 			Display_one_str_new(canvas,hd_h,hd_w,hd_zb,hz_x,hz_y,200,0,0,str);		 
	 			Display_one_str_new(canvas,hd_h,hd_w,hd_zb,hz_x,hz_y2,0,0,0,str1);
			}				    	
	    		else     
	    		{
	    			int c1,c2,c3;
	    			BTB_Color = B3_Buf[4];	    			
	    			c1 =  Set_color_By_Val(BTB_Color,1);
	    			c2 =  Set_color_By_Val(BTB_Color,2);
	    			c3 =  Set_color_By_Val(BTB_Color,3);
	    			Display_one_str_new(canvas,hd_h,hd_w,hd_zb,hz_x,hz_y,255,147,147,str);
	    			Display_one_str_new(canvas,hd_h,hd_w,hd_zb,hz_x,hz_y2,255,255,255,str1);
	    		}
			int spare_6; 
			spare_6=x+vx2;   
			//画日月周==================================================================================	 		
			int c1,c2,c3;
			if(Black1_White2 == 1)
			{
				BTB_Color =  77255255;
				c1 =  Set_color_By_Val(BTB_Color,1);
				c2 =  Set_color_By_Val(BTB_Color,2);
				c3 =  Set_color_By_Val(BTB_Color,3);
			} 
			else 
			{
				c1=0; c2=0; c3=250;
			}
					
			// hz_w*hz_zb/100 is one glyph width with hz_zb as a percentage. Example: hz_w=20,
			// hz_zb=150 gives 30, so this indents by 15.
			hz_x = x+vx2+hz_w*hz_zb/2/100;

			if(Is_Day_Week_Month==1)  Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,
					c1,c2,c3,"日K"); 
			
			if(Is_Day_Week_Month==2)  Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y, 
						c1,c2,c3,"周K");
			
			if(Is_Day_Week_Month==3)  Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,
					c1,c2,c3,"月K");
			
			//画日期
			hz_x = x+vx2+hz_w*4*hz_zb/100;
			str = "日期";
			// In simulation mode the label changes and a frame is drawn around the date block
			// below.
			if(MOYI_OPEN_YES==1) str = "模拟";
			if(Black1_White2==2)
				Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,0,0,0,str); 
			else 
				Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,255,255,255,str);
			
			
				//画日期值 	
			hz_x = x+vx2;
			// The date is printed as the raw integer, with no separators.
			str= String.valueOf(J_HEX_DATE);
				if(Black1_White2==2)
					Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y2,0,0,0,str); 			 
				else  		 
					Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y2,172,172,255,str);  
			
			//画模拟框=================================================================
			if(MOYI_OPEN_YES==1)
			{
				// The frame is 8 glyph widths plus margins wide. It runs from the top line to the
				// bottom of the second line.
				if(Black1_White2==2) 
					Display_Rect(canvas,hz_x-X_SFB*2/1000,hz_y-X_SFB*1/1000,hz_w*8*hz_zb/100+X_SFB*4/1000,hz_y2-hz_y+hz_h+X_SFB*2/1000,X_SFB*2/1000,0,0,255);
			    else   		        	    	   
			    	Display_Rect(canvas,hz_x-X_SFB*2/1000,hz_y-X_SFB*1/1000,hz_w*8*hz_zb/100+X_SFB*4/1000,hz_y2-hz_y+hz_h+X_SFB*2/1000,X_SFB*2/1000,255,255,255);
			}
				
			//画一价格数据=========================================================			      
			int spare_7;
			spare_7=x+vx3;
			//转换涨跌幅,并画一涨跌幅值
			temp_L=vx4-vx3;//本行长度
			
				//价格
			t1=J_HEX_SP; 
			// Prices are stored in hundredths, so 1234 shows as "12.34". Past 8 characters one
			// decimal is dropped: 123456789 becomes "1234567.9".
			value_f = t1/100f ;
			str = String.format("%.2f", value_f);  
			if(str.length()>8) str = String.format("%.1f", value_f);
			// This centres the price in the column. Example: "12.34" has 5 characters, hd_w=20,
			// hd_zb=100, so it shifts left by 5*20*100/200=50 from the middle of temp_L.
			hz_x = x+vx3+temp_L/2-str.length()*hd_w*hd_zb/200;
			if(Black1_White2==2) 
				Display_one_str_new_I(canvas,hd_h,hd_w,hd_zb,hz_x,y+vy1+Y_SFB*2/1000,190,0,0,str);
			else      		
				Display_one_str_new_I(canvas,hd_h,hd_w,hd_zb,hz_x,y+vy1+Y_SFB*2/1000,255,255,255,str);
			
			
				// Skipped when the previous close is 0, which also covers the first record, so
				// there is no division by zero. Example: today 1100, yesterday 1000 gives
				// 100*100/1000 = "10.00%". Because of abs, the sign is added separately.
				if(yestaday_spj !=0)
				{
					//涨幅
					base_f = Math.abs(J_HEX_SP-yestaday_spj)*100f;		  
	    			value_f = base_f/yestaday_spj;
	    			str = String.format("%.2f", value_f);
	    			str =str+"%";		    				    			

	    			// length+1 makes room for the "+" or "-" prefixed below.
	    			hz_x =x+vx3+temp_L/2-(str.length()+1)*hz_w*hz_zb/200;

	    			if(J_HEX_SP > yestaday_spj)
	    			{
	    				if(Black1_White2==2) 
	    					Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,y+vy2,190,0,0,"+"+str);
	    				else      		
	    					Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,y+vy2,255,147,147,"+"+str);
	    			}  
	    			// An unchanged close always prints the fixed text "+0.00%".
	    			if(J_HEX_SP ==yestaday_spj)
	    			{
	    				if(Black1_White2==2) Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,y+vy2,0,0,0,"+0.00%");
	    				else      		Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,y+vy2,255,255,255,"+0.00%");
	    			}
	    			if(J_HEX_SP < yestaday_spj)
	    			{
	    				if(Black1_White2==2) Display_one_str_new_I(canvas,hz_h,hz_w,hz_zb,hz_x,y+vy2,0,121,0,"-"+str);
	    				else      		Display_one_str_new_I(canvas,hz_h,hz_w,hz_zb,hz_x,y+vy2,23,255,23,"-"+str);    				
	    			}		    			 					
				}
			// t and c1-c3 keep these white-scheme values unless Black1_White2 is 1. t is passed
			// unchanged to every K_Display_one_str_max call below.
			t=t2=240;
	 			    				 			
		   
			c1=c2=c3=0;		
			 
			if(Black1_White2 == 1)
			{
				t=172172255;
				BTB_Color = 255255255;
					c1 =  Set_color_By_Val(BTB_Color,1);
					c2 =  Set_color_By_Val(BTB_Color,2);
					c3 =  Set_color_By_Val(BTB_Color,3);
			}
			
		   			
		   	
			if(Big_Pan_Yes==1)
			{
				if(vx9<=L)
				{
					// Column positions are rescaled from an 810-wide reference to the real width
					// L. Example: K1_Buf[35]=405 with L=600 gives vx4=300.
					int f=810;
					vx1=K1_Buf[32]*L/f;  
					vx2=K1_Buf[33]*L/f;  
					vx3=K1_Buf[34]*L/f;  
		    		vx4=K1_Buf[35]*L/f; 
		    		vx5=K1_Buf[36]*L/f;   
		    		vx6=K1_Buf[37]*L/f;  
		    		vx7=K1_Buf[38]*L/f;     		
				}
				hz_x = x+vx4;
				//开标
				t2=  J_HEX_KP;
				value_f = t2/100f;
				str = String.format("%.2f", value_f);    			
		    	Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,c1,c2,c3,"开");
		    	K_Display_one_str_max(canvas,hz_h,hz_w,hz_zb,hz_x+hz_w,hz_y,t,str,8,9);  
		    				
				//高标
		    	t1= J_HEX_H;
		    	value_f = t1/100f;
		    	str = String.format("%.2f", value_f);
		    	Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y2,c1,c2,c3,"高");
		    	K_Display_one_str_max(canvas,hz_h,hz_w,hz_zb,hz_x+hz_w,hz_y2,t,str,8,9);  
		    	
		    		//低标
		    	hz_x = x+vx5;   
		    	t1= J_HEX_L;
		    	value_f = t1/100f;
		    	str = String.format("%.2f", value_f);
		    	Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,c1,c2,c3,"低");
		    	K_Display_one_str_max(canvas,hz_h,hz_w,hz_zb,hz_x+hz_w,hz_y,t,str,8,9);  
				
					
				
				//量标
				if(Is_Day_Week_Month==1) 
		    	{
		   			t1= J_HEX_VOL;
		    		str = t1+"万";
		    	}
				if(Is_Day_Week_Month==2 || Is_Day_Week_Month==3) 
		    		{
		    			t1= J_HEX_VOL;
		    			value_f = t1/100f;
		    			str = String.format("%.2f", value_f);
		    			str =str+"亿";
		    		}
		    	Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y2,c1,c2,c3,"量");
		    	K_Display_one_str_max(canvas,hz_h,hz_w,hz_zb,hz_x+hz_w,hz_y2,t,str,8,9);        		
			
					
				//额标
				hz_x = x+vx6; 
				t1= J_HEX_SUM;
				// In this branch the amount gets one decimal, elsewhere two. J_HEX_SUM/10000 means
				// 123456 shows as "12.3亿".
				value_f = t1/10000f;
				str = String.format("%.1f", value_f);  
				str =str+"亿";

				Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,c1,c2,c3,"额");
				K_Display_one_str_max(canvas,hz_h,hz_w,hz_zb,hz_x+hz_w,hz_y,t,str,8,9);    			    		
			}
			else    
			{
				// These are separate ifs, not else-ifs. K1_Buf[15] was set above to exactly one of
				// 0, 1 or 2, so only one block runs.
				if(K1_Buf[15]==0) 
				{	    		    		
					int f=810;
					vx1=K1_Buf[32]*L/f;  
					vx2=K1_Buf[33]*L/f;  
					vx3=K1_Buf[34]*L/f;  
		    		vx4=K1_Buf[35]*L/f; 
		    		vx5=K1_Buf[36]*L/f;   
		    		vx6=K1_Buf[37]*L/f;  
		    		vx7=K1_Buf[38]*L/f;  
		    		vx8=K1_Buf[39]*L/f;
		    		vx9=K1_Buf[40]*L/f;
		    		
		    		hz_x = x+vx4;
		    				
		    		//开标
		    		t2=J_HEX_KP; 
		    		value_f = t2/100f;
		        	str = String.format("%.2f", value_f);
		        	Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,c1,c2,c3,"开");
		        	K_Display_one_str_max(canvas,hz_h,hz_w,hz_zb,hz_x+hz_w,hz_y,t,str,8,9);  
		        				
		    			//高标
		    		t1=J_HEX_H;   
		    		value_f = t1/100f;
		        	str = String.format("%.2f", value_f);
		        	Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y2,c1,c2,c3,"高");
		        	K_Display_one_str_max(canvas,hz_h,hz_w,hz_zb,hz_x+hz_w,hz_y2,t,str,8,9);  
		        	
		    			//低标
		        	hz_x = x+vx5;
		        	t1=J_HEX_L;
		        	value_f =t1/100f;
		        	str = String.format("%.2f", value_f);
		        	Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,c1,c2,c3,"低");
		        	K_Display_one_str_max(canvas,hz_h,hz_w,hz_zb,hz_x+hz_w,hz_y,t,str,8,9); 
		        	
		    			//换标
		        	if(Share_GUBEN==0) str = "";
		        	else
		        	{
		        		t1=J_HEX_VOL; 	
		        		value_f = (float)t1/Share_GUBEN;
		        		str = String.format("%.2f", value_f);
		        		str =str+"%";
		        	}	
		        	Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y2,c1,c2,c3,"换");
		        	K_Display_one_str_max(canvas,hz_h,hz_w,hz_zb,hz_x+hz_w,hz_y2,t,str,8,9);     		
		        	
		    			//量标 		    		
		        	hz_x = x+vx6;
		        	t1= J_HEX_VOL;	        			    			
					value_f = t1/10000f;
	        		str = String.format("%.2f", value_f);
		    		str =str+"万";
		    		Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,c1,c2,c3,"量");
	    			K_Display_one_str_max(canvas,hz_h,hz_w,hz_zb,hz_x+hz_w,hz_y,t,str,8,9);  		    		
		    			
		    			//额标
		    		t1= J_HEX_SUM;
					value_f = t1/10000f;
	        		str = String.format("%.2f", value_f);
		    		str =str+"亿";
		    		Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y2,c1,c2,c3,"额");
	        		K_Display_one_str_max(canvas,hz_h,hz_w,hz_zb,hz_x+hz_w,hz_y2,t,str,8,9);     
		    							
		    			//股本
		    		hz_x = x+vx7;  	        			    			
		    		t1 = All_GUBEN; 	        			    			
		        	// Zero gives an empty cell. Above 10000 the value is shown in 亿: 25000 gives
		        	// "2.50亿". Up to and including 10000 it is shown raw with 万, so 10000 prints
		        	// "10000万".
		        	if(t1==0) str1="";
		        	else 
		        	if(t1>10000)
		        	{
		        		value_f = t1/10000f;
		    			str1 = String.format("%.2f", value_f);
		    			str1 =str1+"亿";
		    		}
		    		else  str1 = t1 + "万";
		    		
		    		t1 = Share_GUBEN;  	        			    			
		        	if(t1==0) str2="";
		        	else
		        	if(t1>10000)
		        	{
		        		value_f = t1/10000f;
		    			str2 = String.format("%.2f", value_f);
		    			str2 =str2+"亿";
		        	}
		    		else  str2 = t1 + "万";
		    		
		    		// Use the two-character labels only if they and their value end before the
		    		// next column at vx8. Otherwise fall back to one-character labels and a value
		    		// one glyph closer.
		    		if(X_SFB*105/1000+hz_x+hz_w < x+vx8)
		    		{
		    			Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,c1,c2,c3,"股本"); 	        			    			
		        		K_Display_one_str_max(canvas,hz_h,hz_w,hz_zb,hz_x+hz_w*2,hz_y,t,str1,8,9);    
		        		Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y2,c1,c2,c3,"流通");
		    			K_Display_one_str_max(canvas,hz_h,hz_w,hz_zb,hz_x+hz_w*2,hz_y2,t,str2,8,9);     		    		
		    		}
		    		else
		    		{
		    			Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,c1,c2,c3,"股"); 	        			    			
	        			K_Display_one_str_max(canvas,hz_h,hz_w,hz_zb,hz_x+hz_w,hz_y,t,str1,8,9);   
	        			Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y2,c1,c2,c3,"通");
	        			K_Display_one_str_max(canvas,hz_h,hz_w,hz_zb,hz_x+hz_w,hz_y2,t,str2,8,9);     		    		
	        		} 
		    			
		    			//市值标
		    		hz_x = x+vx8;
		    		// Market value is price (hundredths) /100 times share capital /100, then /100
		    		// again. Example: J_HEX_SP=1000, All_GUBEN=50000 gives 10.0*500/100 =
		    		// "50.00亿".
		    		base_f= J_HEX_SP/100f;  		  
	    			scale_f = All_GUBEN/100f;
	    			value_f  = base_f *scale_f/100f;
		    		str1 = String.format("%.2f", value_f);
		    		str1 =str1+"亿";
		    		// The length includes the 亿 suffix. Past 9 characters one decimal is dropped.
		    		if(str1.length()>9) 
		    		{
		    			str1 = String.format("%.1f", value_f);
			    		str1 =str1+"亿";
		    		}      			    				 			

	    			 
	    			scale_f = Share_GUBEN/100f;
	    			value_f  = base_f *scale_f/100f;
		    		str2 = String.format("%.2f", value_f);
		    		str2 =str2+"亿";
		    		if(str2.length()>9) 
		    		{
		    			str2 = String.format("%.1f", value_f);
			    		str2 =str2+"亿";
		    		}    			    				 			
		    		
		    		// Same width test as for the share capital, but against the right edge of the
		    		// box x+L.
		    		if(X_SFB*105/1000+hz_x+hz_w < x+L) 
		    		{
		    			Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,c1,c2,c3,"市值"); 	        			    			
		        		K_Display_one_str_max(canvas,hz_h,hz_w,hz_zb,hz_x+hz_w*2,hz_y,t,str1,7,8);  
		        		Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y2,c1,c2,c3,"流通"); 	        			    			
		        		K_Display_one_str_max(canvas,hz_h,hz_w,hz_zb,hz_x+hz_w*2,hz_y2,t,str2,7,8);   
		    		}
		    		else
		    		{
		    			Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,c1,c2,c3,"值"); 	        			    			
		        		K_Display_one_str_max(canvas,hz_h,hz_w,hz_zb,hz_x+hz_w,hz_y,t,str1,7,8);  
		        		Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y2,c1,c2,c3,"通"); 	        			    			
		        		K_Display_one_str_max(canvas,hz_h,hz_w,hz_zb,hz_x+hz_w,hz_y2,t,str2,7,8);   
		    		}
		    			
	        	}	    			
		    	
		    	if(K1_Buf[15]==1) 
	   	   		{	    		    		
		    			hz_x = x+vx4;
		    				
		    			//开标
		    		t2=J_HEX_KP;
		    		value_f = t2/100f;
		        	str = String.format("%.2f", value_f);
		        	Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,c1,c2,c3,"开");
		    		K_Display_one_str_max(canvas,hz_h,hz_w,hz_zb,hz_x+hz_w,hz_y,t,str,8,9);  
		    				
		        			//高标
		    		t1= J_HEX_H;              			    			
		    		value_f = t1/100f;
		        	str = String.format("%.2f", value_f);
		        	Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y2,c1,c2,c3,"高");
		        	K_Display_one_str_max(canvas,hz_h,hz_w,hz_zb,hz_x+hz_w,hz_y2,t,str,8,9);  

		        		//低标
		        	hz_x = x+vx5;
		        	t1= J_HEX_L;      			    			
					value_f = t1/100f;
	        		str = String.format("%.2f", value_f);
		        	Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,c1,c2,c3,"低");
	        		K_Display_one_str_max(canvas,hz_h,hz_w,hz_zb,hz_x+hz_w,hz_y,t,str,8,9); 
		        		
		    		//换标 	
		    		if(Share_GUBEN==0) str = "";
		    		else
		    		{
		    			t1= J_HEX_VOL; 	
		    			value_f = (float)t1/Share_GUBEN;
		    			str = String.format("%.2f", value_f);
		    			str  =str +"%";
		    		}
		        	Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y2,c1,c2,c3,"换");
			        K_Display_one_str_max(canvas,hz_h,hz_w,hz_zb,hz_x+hz_w,hz_y2,t,str,8,9);     		
			        	
		    		//量标 
		    		hz_x = x+vx6;
		    		t1= J_HEX_VOL;	        			    			
					value_f = t1/10000f;
	        		str = String.format("%.2f", value_f);
		    		str  =str +"万";
		        	Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,c1,c2,c3,"量");
			        K_Display_one_str_max(canvas,hz_h,hz_w,hz_zb,hz_x+hz_w,hz_y,t,str,8,9);  		    		
		        		    			
		    		//额标
		    		t1= J_HEX_SUM;
					value_f = t1/10000f;
	        		str = String.format("%.2f", value_f);
		    		str  =str +"亿";
		        	Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y2,c1,c2,c3,"额");
			        K_Display_one_str_max(canvas,hz_h,hz_w,hz_zb,hz_x+hz_w,hz_y2,t,str,8,9);     	

		        	// K1_Buf[16] picks what column vx7 shows in this layout: share counts when 0,
		        	// market value otherwise.
		        	if(K1_Buf[16]==0) 
		        	{
		        			//股本   
		        		t1 = All_GUBEN; 
		        		if(t1==0) str1="";
		        		else 
		        		if(t1>10000)
		        		{
		        			value_f = t1/10000f;
	        				str1 = String.format("%.2f", value_f);
		        			str1 =str1+"亿";
		        		}
	    				else  str1 = t1 + "万";
		        		
		        		t1 = Share_GUBEN;		  
		        		if(t1==0) str2="";
	        			else
		        		if(t1>10000)
		        		{
		        			value_f = t1/10000f;
	        				str2 = String.format("%.2f", value_f);
		        			str2 =str2+"亿";
		        		}
	        			else  str2 = t1 + "万";
		        		
		        		hz_x = x+vx7;
		        		Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,c1,c2,c3,"股");
			        	K_Display_one_str_max(canvas,hz_h,hz_w,hz_zb,hz_x+hz_w,hz_y,t,str1,8,9);   
			        	Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y2,c1,c2,c3,"通");
			        	K_Display_one_str_max(canvas,hz_h,hz_w,hz_zb,hz_x+hz_w,hz_y2,t,str2,8,9);     		    		
		    		}
		        	else 
		        	{
		        			//市值标
		        		hz_x = x+vx7;
		        		base_f= J_HEX_SP/100f;  		  
		    			scale_f = All_GUBEN/100f;
		    			value_f  = base_f *scale_f/100f;
		    				
		    			str1 = String.format("%.2f", value_f);
			    		str1 =str1+"亿";
			    		if(str1.length()>9) 
			    		{
			    			str1 = String.format("%.1f", value_f);
				    		str1 =str1+"亿";
			    		}	   						 			
		   				scale_f = Share_GUBEN/100f; 
			    			 
		    			value_f  = base_f *scale_f/100f;
		    				
		    			str2 = String.format("%.2f", value_f);
			    		str2 =str2+"亿";
			    		if(str2.length()>9) 
			    		{
			    			str2 = String.format("%.1f", value_f);
				    		str2 =str2+"亿";
			    		}   						 						
		     					    			
		     			if(X_SFB*105/1000+hz_x+hz_w < x+L) 
		     			{
		     				Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,c1,c2,c3,"市值"); 	        			    			
			        		K_Display_one_str_max(canvas,hz_h,hz_w,hz_zb,hz_x+hz_w*2,hz_y,t,str1,7,8);  
			        		Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y2,c1,c2,c3,"流通"); 	        			    			
			        		K_Display_one_str_max(canvas,hz_h,hz_w,hz_zb,hz_x+hz_w*2,hz_y2,t,str2,7,8);   	    		
		    			} 
		    			else
		    			{
		    				Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,c1,c2,c3,"值"); 	        			    			
		        			K_Display_one_str_max(canvas,hz_h,hz_w,hz_zb,hz_x+hz_w,hz_y,t,str1,7,8);  
		        			Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y2,c1,c2,c3,"通"); 	        			    			
		        			K_Display_one_str_max(canvas,hz_h,hz_w,hz_zb,hz_x+hz_w,hz_y2,t,str2,7,8);   
		    			}    				    			
		        	}     			
		    	}		    		  		
		    	
		    	if(K1_Buf[15]==2) 
	   	   		{
	   	   			hz_x = x+vx4;
	   	   							
	       			//开标	
	   				t2= J_HEX_KP;
	   				value_f = t2/100f;
	    			str = String.format("%.2f", value_f);
	    			Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,c1,c2,c3,"开");
	    			K_Display_one_str_max(canvas,hz_h,hz_w,hz_zb,hz_x+hz_w,hz_y,t,str,8,9);  
	    						
	    			//高标
	    			t1=J_HEX_H;              			    			
	    			value_f = t1/100f;
	    			str = String.format("%.2f", value_f);
	    			Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y2,c1,c2,c3,"高");
	    			K_Display_one_str_max(canvas,hz_h,hz_w,hz_zb,hz_x+hz_w,hz_y2,t,str,8,9);  
	    			
	    			// In the narrowest layout K1_Buf[16] swaps the whole right group. When 0 it
	    			// shows low, turnover, volume and amount; otherwise share counts at vx5 and
	    			// market value at vx6.
	    			if(K1_Buf[16]==0) 
	    			{
	    				//低标
	    				hz_x = x+vx5;
	    				t1=J_HEX_L;              			    			
	    				value_f = t1/100f;
	    				str = String.format("%.2f", value_f);
	    				Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,c1,c2,c3,"低");
	    				K_Display_one_str_max(canvas,hz_h,hz_w,hz_zb,hz_x+hz_w,hz_y,t,str,8,9);    				
		    				   			
	    	   				//换标
	    				if(Share_GUBEN==0) str = "";
	    				else
	    				{
	    					t1 = J_HEX_VOL; 	
	    					value_f = (float)t1/Share_GUBEN;
	    					str = String.format("%.2f", value_f);
	    					str =str+"%";
	    				}
	    				Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y2,c1,c2,c3,"换");
	    				K_Display_one_str_max(canvas,hz_h,hz_w,hz_zb,hz_x+hz_w,hz_y2,t,str,8,9);     		
	   						    			
	    			 	//量标
	    				hz_x = x+vx6;
	    				t1= J_HEX_VOL;	        			    			
	    				value_f = t1/10000f;
	    				str = String.format("%.2f", value_f);
	    				str =str+"万";
	   						Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,c1,c2,c3,"量");
	    				K_Display_one_str_max(canvas,hz_h,hz_w,hz_zb,hz_x+hz_w,hz_y,t,str,8,9);  		    		
	    		        				    			
	    					//额标
	    				t1= J_HEX_SUM;                  
	    				value_f = t1/10000f;
	    				str= String.format("%.2f", value_f);
	    				str =str+"亿";
	    				Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y2,c1,c2,c3,"额");
	    				K_Display_one_str_max(canvas,hz_h,hz_w,hz_zb,hz_x+hz_w,hz_y2,t,str,8,9);     	
	    			}  
	    			else    				
	    			{
	    				//股本    
	    				hz_x = x+vx5;   			    			
	    				t1 = All_GUBEN; 
	    				if(t1==0) str1="";
	    				else
	    				if(t1>10000)
	    				{
	    					value_f = t1/10000f;
	    					str1 = String.format("%.2f", value_f);
	    			    	str1 =str1+"亿";
	    				}
	    				else  str1 = t1 + "万";
	    		           		        			    			
	    				t1 = Share_GUBEN; 	        			    			
	    				if(t1==0) str2="";
	    				else
	    				if(t1>10000)
	    				{
	    					value_f = t1/10000f;
	    					str2 = String.format("%.2f", value_f);
	    					str2 =str2+"亿";
	    				}
	    				else  str2 = t1 + "万";		        			    			
	    					        		
	    				Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,c1,c2,c3,"股");
	    				K_Display_one_str_max(canvas,hz_h,hz_w,hz_zb,hz_x+hz_w,hz_y,t,str1,8,9);   
	    				Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y2,c1,c2,c3,"通");
	    				K_Display_one_str_max(canvas,hz_h,hz_w,hz_zb,hz_x+hz_w,hz_y2,t,str2,8,9);     		    		
	    			        	
	    						//市值标
	    				hz_x = x+vx6;
	    				base_f= J_HEX_SP/100f;  		  
	    				scale_f = All_GUBEN/100f;
	    				value_f  = base_f *scale_f/100f;
	    						
	    				str1 = String.format("%.2f", value_f);
	    				str1 =str1+"亿";
	    				if(str1.length()>9) 
	    				{
	    					str1 = String.format("%.1f", value_f);
	    	    			str1 =str1+"亿";
	    				}	   						 			
	    			   				
	    				scale_f = Share_GUBEN/100f; 	   
	    				value_f  = base_f *scale_f/100f;
	    						
	    				str2 = String.format("%.2f", value_f);
	    				str2 =str2+"亿";
	    				if(str2.length()>9) 
	    				{
	    					str2 = String.format("%.1f", value_f);
	    	    			str2 =str2+"亿";
	    				}   						 			

	    				 				
	    			    if(X_SFB*105/1000+hz_x+hz_w < x+L) 
	    			    {
	    			    		Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,c1,c2,c3,"市值"); 	        			    			
	    	    			K_Display_one_str_max(canvas,hz_h,hz_w,hz_zb,hz_x+hz_w*2,hz_y,t,str1,7,8);  
	    	    			Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y2,c1,c2,c3,"流通"); 	        			    			
	    	    			K_Display_one_str_max(canvas,hz_h,hz_w,hz_zb,hz_x+hz_w*2,hz_y2,t,str2,7,8);   	    		
	    			    } 
	    			    else
	    			    {
	    			    	Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,c1,c2,c3,"值"); 	        			    			
		        			K_Display_one_str_max(canvas,hz_h,hz_w,hz_zb,hz_x+hz_w,hz_y,t,str1,7,8);  
		        			Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y2,c1,c2,c3,"通"); 	        			    			
		        			K_Display_one_str_max(canvas,hz_h,hz_w,hz_zb,hz_x+hz_w,hz_y2,t,str2,7,8);   
	    			    }
	    			}
	    		}		    	
		    		
			}
			
			
		}		

	
	
}
