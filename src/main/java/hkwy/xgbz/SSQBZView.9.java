package hkwy.xgbz;
import android.graphics.Canvas;
import android.view.View;
import java.util.ArrayList;

		public class SSQBZView extends View {

		/**
		 * Default per-mille scale factors, used when a panel's own scale is 0; 1000 means
		 * unscaled. X_SFB must be non-zero before the U-key prompts run, since they divide by it.
		 */
		public int X_SFB,Y_SFB;

		public int Screen_X_Max;

		public int Have_Login_YES;

		byte[] Useful_Day_Bufer;

		/**
		 * Elements 0 and 1 hold the x and y scale applied to the panels drawn here.
		 */
		int[] X1_Buf;
		int[] Q1_Buf;

		/////////////////////////////////////////////////提示KT参数////////////////////////////////////////////////////////////////
		public int TS_Open_Yes,TS_Type;
		String TS_str1;

		public int ZSB1_or_SYB2;

		/////////////////////////////////////////////////文件管理界面选项////////////////////////////////////////////////////////////////
		public ArrayList<String> items;

		/////////////////////////////////////////////////U盘提示信息////////////////////////////////////////////////////////////////
		public	int
				U_Key0 = 0,
				U_Key1,
				U_Key2,
				U_Key3,
				U_Key4,
				U_Key5,
				U_Key6,
				U_Key7,
				U_Key8,
				U_Key9,
				U_Key10,
				U_Key11,
				U_Key12;


			/**
			 * Buf[0] and Buf[1] are overwritten with the scales from X1_Buf, so the caller's
			 * buffer keeps them after this call.
			 */
			private void Display_Login_Status(Canvas canvas,int Buf[])
			{
				int x,y,L,W;
				int x_sfb,y_sfb;

				Buf[0] = X1_Buf[0];
				Buf[1] = X1_Buf[1];				

				x_sfb=Buf[0];	
				y_sfb=Buf[1];	

				// 缩放比例为0时依次取默认比例和1000
				if(x_sfb==0)
					x_sfb = X_SFB;
				if(x_sfb==0)
					x_sfb=1000;
				if(y_sfb==0)
					y_sfb = Y_SFB;
				if(y_sfb==0)
					y_sfb=1000;
				
				x = Get_SF_Val(x_sfb,Buf,2);
				y = Get_SF_Val(y_sfb,Buf,3);
				L = Get_SF_Val(x_sfb,Buf,4);//x方向尺寸
				W = Get_SF_Val(y_sfb,Buf,5);//y方向尺寸

				int bian;//边框宽度
				bian = Get_SF_Val(x_sfb,Buf,6);

				// A black rounded rect, then a white one inset by bian on every side, leaves a
				// frame bian wide. The corner radius is 6 at scale 1000, e.g. 4 at scale 750.
				Display_Fill_RoundRect(canvas,x,y, L,W,x_sfb*6/1000,0,0,0);
				Display_Fill_RoundRect(canvas,x+bian,y+bian, L-2*bian,W-2*bian,x_sfb*6/1000,255,255,255);

			if(Have_Login_YES==1)
			{
				int HZ_h,HZ_w,cha_ZB,tmp1;
				HZ_h = Get_SF_Val(y_sfb,Buf,12);
				HZ_w = Get_SF_Val(x_sfb,Buf,13);
				cha_ZB = Buf[14];

				int N_h,N_w,N_cha_ZB,tmp2;
				N_h = Get_SF_Val(y_sfb,Buf,15);
				N_w = Get_SF_Val(x_sfb,Buf,16);
				N_cha_ZB = Buf[17];
				
				String str;
				int vy1,vy2,vy3;
					if(ZSB1_or_SYB2==1)
					{
						vy1 = Get_SF_Val(y_sfb,Buf,7);
						vy2 = Get_SF_Val(y_sfb,Buf,8);	
						vy3 = Get_SF_Val(y_sfb,Buf,9);	
						
						str = "注册有效期";
						// Centers the five-character label: with L=400 and HZ_w=20, tmp1 =
						// x+200-50 = x+150. When glyphs are wider than tall, it shifts right by
						// half the difference.
						tmp1 = x+L/2 - HZ_w*5/2;
						if(HZ_w>HZ_h)
							tmp1 += (HZ_w-HZ_h)/2;
						tmp2 = y+vy1;
						Display_one_str_new(canvas,HZ_h,HZ_w,cha_ZB,tmp1,tmp2,0,0,0,str);
						
						// Decoded with the platform default charset; centering uses the decoded
						// character count times N_w.
						str = new String(Useful_Day_Bufer);
						int leng = str.length();
						
						tmp1 = x+L/2 - leng*N_w/2;
						tmp2 = y+vy2;
						Display_one_str_new(canvas,N_h,N_w,N_cha_ZB,tmp1,tmp2,140,0,0,str);
						
						str = "（已登录）";					
						tmp1 = x+L/2 - HZ_w*5/2;
						if(HZ_w>HZ_h)
							tmp1+= (HZ_w-HZ_h)/2;
						tmp2 = y+vy3;
					
						Display_one_str_new(canvas,HZ_h,HZ_w,cha_ZB,tmp1,tmp2,0,0,0,str);							
					}
					else
					{
						vy1 = Get_SF_Val(y_sfb,Buf,10);
						vy2 = Get_SF_Val(y_sfb,Buf,11);	
						
						str = "试用状态";
						
						// The trial label has four characters, hence HZ_w*4.
						tmp1 = x+L/2 - HZ_w*4/2;
						if(HZ_w>HZ_h)
							tmp1 += (HZ_w-HZ_h)/2;
						tmp2 = y+vy1;

						Display_one_str_new(canvas,HZ_h,HZ_w,cha_ZB,tmp1,tmp2,0,0,0,str);
						
						str = "（已登录）";					
						tmp1 = x+L/2 - HZ_w*5/2;
						if(HZ_w>HZ_h)
							tmp1+= (HZ_w-HZ_h)/2;
						tmp2 = y+vy2;

						Display_one_str_new(canvas,HZ_h,HZ_w,cha_ZB,tmp1,tmp2,0,0,0,str);							
					}	
				
			}				
			}


			private void Work_Bar_SF(Canvas canvas,int Buf[])
			{
				int x,y,W;	
				int Status_L_Max,W_YIDONG;
				int vx,vy;
				int c1,c2,c3,j_c1,j_c2,j_c3;
				int x_sfb,y_sfb;
				
				// Reads the scales from X1_Buf without copying them into Buf, unlike the other
				// panels.
				x_sfb = X1_Buf[0];
				y_sfb = X1_Buf[1];	

				if(x_sfb==0)
					x_sfb = X_SFB;
				if(x_sfb==0)
					x_sfb=1000;
				if(y_sfb==0)
					y_sfb = Y_SFB;
				if(y_sfb==0)
					y_sfb=1000;

				x = Get_SF_Val(x_sfb,Buf,2);
				y = Get_SF_Val(y_sfb,Buf,3);
				Status_L_Max = Get_SF_Val(x_sfb,Buf,4);//x方向尺寸
				W = Get_SF_Val(y_sfb,Buf,5);//y方向尺寸

				vx = Get_SF_Val(x_sfb,Buf,7);
					// Frame margins are at least 1 pixel so the colored border always shows.
					if(vx<1)
						vx=1;
				vy = Get_SF_Val(y_sfb,Buf,8);
					if(vy<1)
						vy=1;				
				
				c1 = Buf[9];
				c2 = Buf[10];
				c3 = Buf[11];
				j_c1 = Buf[12];
				j_c2 = Buf[13];
				j_c3 = Buf[14];

				Display_Fill_Rect(canvas,x-vx,y-vy,Status_L_Max+2*vx,W+2*vy,c1,c2,c3);
				Display_Fill_Rect(canvas,x,y,Status_L_Max,W,255,255,255);
				
				// The progress fill is capped at the bar length and skipped when zero.
				W_YIDONG = Get_SF_Val(x_sfb,Buf,6);
				if(W_YIDONG>Status_L_Max)	
				{
					W_YIDONG = Status_L_Max;
				}
				if(W_YIDONG!=0)
					Display_Fill_Rect(canvas,x,y, W_YIDONG,W,j_c1,j_c2,j_c3);
			}


			private void File_Manage_Board(Canvas canvas,int Buf[])
			{
				int x_sfb,y_sfb;

				Buf[0] = X1_Buf[0];
				Buf[1] = X1_Buf[1];					

				x_sfb=Buf[0];	
				y_sfb=Buf[1];	

				if(x_sfb==0)
					x_sfb = X_SFB;
				if(x_sfb==0)
					x_sfb=1000;

				if(y_sfb==0)
					y_sfb = Y_SFB;
				
				if(y_sfb==0)
					y_sfb=1000;
				
				int x = Get_SF_Val(x_sfb,Buf,2);//x
				int y = Get_SF_Val(y_sfb,Buf,3);//y
				int L = Get_SF_Val(x_sfb,Buf,4);//x方向尺寸
				int W = Get_SF_Val(y_sfb,Buf,5);//y方向尺寸

				int c1=Buf[6],c2=Buf[7],c3=Buf[8];

				int vx = Get_SF_Val(x_sfb,Buf,9);
				int vy1 = Get_SF_Val(y_sfb,Buf,10);
				int vy2 = Get_SF_Val(y_sfb,Buf,11);

				Dispaly_Board(canvas,x,y, L,W, c1,c2,c3,
				vx,vy1,vy2);

				// Vertical divider between the left and right file columns.
				MyLine(canvas,x+L/2,y+vy1,x+L/2,y+vy2,1, 171,203,202);					

				int all_cx = 	Buf[13];
				int Page_No = 	Buf[14];
				int Tiao_cx_Per_Page = 	Buf[15];
				int Selected_No = 	Buf[16];

				int HZ_h,HZ_w,cha_ZB;

				int tmp1,tmp2;
			
				HZ_h = Get_SF_Val(y_sfb,Buf,19);
				HZ_w = Get_SF_Val(x_sfb,Buf,20);
				cha_ZB = Buf[21];
				// wenjian guan li 

				String str;
				tmp2= Get_SF_Val(y_sfb,Buf,12);
				tmp2+=y;
				// The title is four characters drawn one unit larger, so it is centered with
				// HZ_w+1.
				tmp1 = L/2+x - (HZ_w+1)*4/2;

				Display_one_str_new(canvas,HZ_h+1,HZ_w+1,cha_ZB,tmp1,tmp2,90,0,0,"文件管理");

				int an1_vx,an1_vy,an1_L,an1_W,an1_x,an1_y;

				int anzt_x1,anzt_y1;

				an1_vx = Get_SF_Val(x_sfb,Buf,22);
				an1_vy = Get_SF_Val(y_sfb,Buf,23);				
				an1_x = x+an1_vx;
				an1_y = y+an1_vy;
				// Stores the button position in Buf's own unscaled units, not the scaled
				// an1_x/an1_y. The same pattern repeats for each button at 30/31, 36/37, 42/43 and
				// 48/49.
				Buf[24]=Buf[2]+Buf[22];
				Buf[25]=Buf[3]+Buf[23];				
				an1_L = Get_SF_Val(x_sfb,Buf,26);//x方向尺寸
				an1_W = Get_SF_Val(y_sfb,Buf,27);//y方向尺寸
				Display_Fill_RoundRect(canvas,an1_x+1,an1_y+1, an1_L+2,an1_W+2,7,120,120,120);//huidi
				Display_Fill_RoundRect(canvas,an1_x,an1_y, an1_L,an1_W,7,220,220,184);//an niu di se

				// Centers a two-character label: half the button width minus one glyph width,
				// nudged 2 pixels right.
				anzt_x1 = an1_L/2 + an1_x-HZ_w*1;
				anzt_y1 = an1_W/2 + an1_y - HZ_h/2;

				Display_one_str_new(canvas,HZ_h,HZ_w,cha_ZB,anzt_x1+2,anzt_y1,190,0,0,"删除");


				an1_vx = Get_SF_Val(x_sfb,Buf,28);
				an1_vy = Get_SF_Val(y_sfb,Buf,29);				
				an1_x = x+an1_vx;
				an1_y = y+an1_vy;
				Buf[30]=Buf[2]+Buf[28];
				Buf[31]=Buf[3]+Buf[29];
				an1_L = Get_SF_Val(x_sfb,Buf,32);//x方向尺寸
				an1_W = Get_SF_Val(y_sfb,Buf,33);//y方向尺寸
				Display_Fill_RoundRect(canvas,an1_x+1,an1_y+1, an1_L+2,an1_W+2,7,120,120,120);//huidi
				Display_Fill_RoundRect(canvas,an1_x,an1_y, an1_L,an1_W,7,220,220,184);//an niu di se

				anzt_x1 = an1_L/2 + an1_x-HZ_w*1;
				anzt_y1 = an1_W/2 + an1_y - HZ_h/2;

				Display_one_str_new(canvas,HZ_h,HZ_w,cha_ZB,anzt_x1+2,anzt_y1,0,0,0,"取消");//取消



				an1_vx = Get_SF_Val(x_sfb,Buf,34);
				an1_vy = Get_SF_Val(y_sfb,Buf,35);				
				an1_x = x+an1_vx;
				an1_y = y+an1_vy;
				Buf[36]=Buf[2]+Buf[34];
				Buf[37]=Buf[3]+Buf[35];
				an1_L = Get_SF_Val(x_sfb,Buf,38);//x方向尺寸
				an1_W = Get_SF_Val(y_sfb,Buf,39);//y方向尺寸
				Display_Fill_RoundRect(canvas,an1_x+1,an1_y+1, an1_L+2,an1_W+2,7,120,120,120);//huidi
				Display_Fill_RoundRect(canvas,an1_x,an1_y, an1_L,an1_W,7,220,220,184);//an niu di se

				anzt_x1 = an1_L/2 + an1_x-HZ_w*1;
				anzt_y1 = an1_W/2 + an1_y - HZ_h/2;				

				Display_one_str_new(canvas,HZ_h,HZ_w,cha_ZB,anzt_x1+2,anzt_y1,0,0,0,"上页");

				an1_vx = Get_SF_Val(x_sfb,Buf,40);
				an1_vy = Get_SF_Val(y_sfb,Buf,41);				
				an1_x = x+an1_vx;
				an1_y = y+an1_vy;
				Buf[42]=Buf[2]+Buf[40];
				Buf[43]=Buf[3]+Buf[41];
				an1_L = Get_SF_Val(x_sfb,Buf,44);//x方向尺寸
				an1_W = Get_SF_Val(y_sfb,Buf,45);//y方向尺寸				
				Display_Fill_RoundRect(canvas,an1_x+1,an1_y+1, an1_L+2,an1_W+2,7,120,120,120);//huidi
				Display_Fill_RoundRect(canvas,an1_x,an1_y, an1_L,an1_W,7,220,220,184);//an niu di se

				anzt_x1 = an1_L/2 + an1_x-HZ_w*1;
				anzt_y1 = an1_W/2 + an1_y - HZ_h/2;				

				Display_one_str_new(canvas,HZ_h,HZ_w,cha_ZB,anzt_x1+2,anzt_y1,0,0,0,"下页");

				an1_vx = Get_SF_Val(x_sfb,Buf,46);
				an1_vy = Get_SF_Val(y_sfb,Buf,47);				
				an1_x = x+an1_vx;
				an1_y = y+an1_vy;
				Buf[48]=Buf[2]+Buf[46];
				Buf[49]=Buf[3]+Buf[47];
				an1_L = Get_SF_Val(x_sfb,Buf,50);//x方向尺寸
				an1_W = Get_SF_Val(y_sfb,Buf,51);//y方向尺寸				
				Display_Fill_RoundRect(canvas,an1_x+1,an1_y+1, an1_L+2,an1_W+2,7,120,120,120);//huidi
				Display_Fill_RoundRect(canvas,an1_x,an1_y, an1_L,an1_W,7,220,220,184);//an niu di se

				anzt_x1 = an1_L/2 + an1_x-HZ_w*1;
				anzt_y1 = an1_W/2 + an1_y - HZ_h/2;				

				Display_one_str_new(canvas,HZ_h,HZ_w,cha_ZB,anzt_x1+2,anzt_y1,0,0,190,"上传");//上传    


				tmp1 = vy1;
				tmp2 = vy2;
				
				int jiange;
				jiange = tmp2-tmp1;
				// 左右两列各放半页条目
				int per_zu_HG = 2*jiange/Tiao_cx_Per_Page;
			
				int hz_vx,hz_x,hz_y;

				hz_vx =  Get_SF_Val(x_sfb,Buf,17);
				
					// Page_No is 1-based. Entry i of the page maps to items index
					// (Page_No-1)*Tiao_cx_Per_Page+i-1, and the loop stops at the first entry past
					// all_cx. Selected_No is compared with the position on the page, not the items
					// index.
					for(int i=1;i<=Tiao_cx_Per_Page/2;i++)
					{
						if((Page_No-1)*Tiao_cx_Per_Page+i>all_cx)
							break;

						hz_x = x+vx+hz_vx;
						hz_y = y+tmp1+ per_zu_HG*(i-1) + per_zu_HG/2 - HZ_h/2;
						str = items.get((Page_No-1)*Tiao_cx_Per_Page+i-1);						

						if( i==Selected_No)
						{
						Display_Fill_Rect(canvas,x+vx,y+tmp1+per_zu_HG*(i-1),L/2-vx,per_zu_HG,110,0,0);
					
					Display_one_str_new(canvas,HZ_h,HZ_w,cha_ZB,hz_x,hz_y,255,255,255,str);
						}
						else
						{	
					Display_one_str_new(canvas,HZ_h,HZ_w,cha_ZB,hz_x,hz_y,0,0,0,str);
						}
					}


				// The right column takes the rest of the page; with an odd count it gets one more
				// row than the left.
				for(int i=Tiao_cx_Per_Page/2+1;i<=Tiao_cx_Per_Page;i++)
				{
					if((Page_No-1)*Tiao_cx_Per_Page+i>all_cx)
						break;

					hz_x = L/2+x+hz_vx;
					hz_y = y+tmp1+ per_zu_HG*(i-Tiao_cx_Per_Page/2-1) + per_zu_HG/2 - HZ_h/2;
					str = items.get((Page_No-1)*Tiao_cx_Per_Page+i-1);

					if( i==Selected_No)
					{
					Display_Fill_Rect(canvas,x+L/2,y+tmp1+per_zu_HG*(i-Tiao_cx_Per_Page/2-1),L/2-vx,per_zu_HG,110,0,0);
					
						Display_one_str_new(canvas,HZ_h,HZ_w,cha_ZB,hz_x,hz_y,255,255,255,str);
					}
					else
					{
					
					Display_one_str_new(canvas,HZ_h,HZ_w,cha_ZB,hz_x,hz_y,0,0,0,str);
					}
				}				
			}

			private void Check_U_Key_1(Canvas canvas)
			{
				// Only flags 0 to 6 are checked here; 7 to 12 are handled by Check_U_Key_2.
				if((U_Key0+U_Key1+U_Key2+U_Key3+U_Key4+U_Key5+U_Key6)==0)
				{
					return;
				}
				// 取最后一个置位的错误码
				int tmp = 0;
				if(U_Key0==1)
					tmp=0;
				if(U_Key1==1)
					tmp=1;
				if(U_Key2==1)
					tmp=2;
				if(U_Key3==1)
					tmp=3;
				if(U_Key4==1)
					tmp=4;
				if(U_Key5==1)
					tmp=5;
				if(U_Key6==1)
					tmp=6;
				
				TS_Type = 1;
				TS_str1 = "错误码"+tmp;
				TS_Open_Yes = 1;

				if(TS_Open_Yes==1)
				{
					// Centers the prompt horizontally in unscaled units: a 1280 screen at X_SFB
					// 800 gives 1600/2 = 800, and subtracting half of a 400-wide box gives 600.
					Q1_Buf[2] = Screen_X_Max*1000/X_SFB/2-Q1_Buf[4]/2;
					Q1_Buf[3] = 120;
					Y_or_N_TS_KT_SF(canvas,Q1_Buf);	
				}
			}

			private void Check_U_Key_2(Canvas canvas)
			{
				if((U_Key7+U_Key8+U_Key9+U_Key10+U_Key11+U_Key12)==0)
				{
					return;
				}
				int tmp = 0;
				// The highest-numbered flag equal to 1 decides the code shown.
				if(U_Key7==1)
					tmp=7;
				if(U_Key8==1)
					tmp=8;
				if(U_Key9==1)
					tmp=9;
				if(U_Key10==1)
					tmp=10;
				if(U_Key11==1)
					tmp=11;
				if(U_Key12==1)
					tmp=12;
				
				TS_Type = 1;
				TS_str1 = "错误码"+tmp;
				TS_Open_Yes = 1;

				if(TS_Open_Yes==1)
				{
					Q1_Buf[2] = Screen_X_Max*1000/X_SFB/2-Q1_Buf[4]/2;
					Q1_Buf[3] = 120;
					Y_or_N_TS_KT_SF(canvas,Q1_Buf);	
				}
			}

		}
