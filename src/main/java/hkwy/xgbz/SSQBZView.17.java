package hkwy.xgbz;
import android.graphics.Canvas;
import android.view.View;

public class SSQBZView extends View {

	public int X_SFB, Y_SFB;

	int Face1_Right2_Down3_Left4;
	public int Display_Add_Click_Area_Yes;
	byte[] Methord_Bufer;
	int Methord_KT_All_Tiao;
	int Methord_KT_Tiao_Leng;
	int Methord_KT_Selected_No;
	int[] X1_Buf;
	int[] A5_Buf;
	int[] A6_Buf;
	int[] Aa_Buf;
	int[] Ar_Buf;
	int[] Ao_Buf;
	int[] Aq_Buf;
	int[] A21_Buf;
	int[] Ai_Buf;
	int[] C19_Buf;
	int[] F3_Buf;
	int[] Fb_Buf;
	 

	private void Selected_Method_Board(Canvas canvas,int[] Buf){
		int x_sfb = X1_Buf[0]; //读取方法
		int y_sfb = X1_Buf[1]; //读取方法
		// The scale falls back from X1_Buf to X_SFB to 1000, so it is never 0. The later divisions
		// by x_sfb and y_sfb rely on this.
		if(x_sfb==0)x_sfb = X_SFB;
		if(x_sfb==0)x_sfb = 1000;
		if(y_sfb==0)y_sfb = Y_SFB;
		if(y_sfb==0)y_sfb = 1000;
		int x = Get_SF_Val(x_sfb ,Buf,2);
		int y = Get_SF_Val(y_sfb ,Buf,3);
		int L = Get_SF_Val(x_sfb ,Buf,4);
		int W = Get_SF_Val(y_sfb ,Buf,5);
		int BTB_Color = Buf[6];
		int c1 = Set_color_By_Val(BTB_Color,1);
		int c2 = Set_color_By_Val(BTB_Color,2);
		int c3 = Set_color_By_Val(BTB_Color,3);

		//画外边框
		int width = Get_SF_Val(x_sfb ,Buf,7);
		int vx    = Get_SF_Val(x_sfb ,Buf,8);
		int vy    = Get_SF_Val(y_sfb ,Buf,9);
		Display_Fill_RoundRect(canvas,x,y, L, W, x_sfb*6/1000,0,0,90);
		Display_Fill_RoundRect(canvas,x+width,y+width, L-width*2, W-width*2, x_sfb*6/1000,c1,c2,c3);
		//画工具条
		int kt_x1 = x + vx;
		int kt_y1 = y + vy;
		int kt_L  = L-vx*2;
		int kt_W  = W-vy*2;
		Display_Fill_RoundRect(canvas,kt_x1,kt_y1, kt_L    , kt_W,    x_sfb*6/1000,0,0,90);
 	    Display_Fill_RoundRect(canvas,kt_x1+1,kt_y1+1,kt_L-2,kt_W-2, x_sfb*6/1000,255,255,255);

 	    //显示文字
		int hz_vx = Get_SF_Val(x_sfb ,Buf,10);
		int hz_vy = Get_SF_Val(y_sfb ,Buf,11);
		int i = x+hz_vx;
		int i1 = y+hz_vy;
		int i2 = Get_SF_Val(y_sfb ,Buf,12); 
		int i3 = Get_SF_Val(x_sfb ,Buf,13);
		int i4 = Buf[14];
		int i5 = Buf[1];
		if(Buf[1] !=0 && Methord_KT_All_Tiao!=0){ //点击I ,显示配套的有修改权的参数 
			Close_4_anniu_at_Top_KT();
			C19_Buf[0] = 1; //点击有效吗=非0
			Aa_Buf[0]  = 1; //点击有效吗=非0
			C19_Buf[2] = Buf[2]+2;
			C19_Buf[3] = Buf[3]+2;
			C19_Buf[0] = 1;
			Close_Anniu( canvas,C19_Buf);
			Display_Add_Click_Area(canvas,C19_Buf);

			int Page_No      = F3_Buf[12];
			int Page_Tiao_cx = F3_Buf[13];
			// Methord_KT_Selected_No counts within the page, so it is turned into a list index the
			// same way as in Method_Board.
			int Serial_No    = (Page_No-1)*Page_Tiao_cx+Methord_KT_Selected_No;
			Display_XGHead_and_Canshu_at_UPKT(canvas,Fb_Buf ,Serial_No);
 
		}else{ //点击II,显示其它4个按钮
			// All four buttons are centred on the board's vertical middle.
			int temp_y = Buf[3]+Buf[5]/2;
			Ao_Buf[3] = temp_y - Ao_Buf[5]/2;
			Aq_Buf[3] = temp_y - Aq_Buf[5]/2;
			A21_Buf[3]= temp_y-A21_Buf[5]/2;
			Ai_Buf[3] = temp_y-Ai_Buf[5]/2;
			// The width left over after the four buttons is split into 5 equal gaps. For example,
			// width 500 with four 80-wide buttons gives gaps of 36.
			int anniu_dis = (Buf[4] -Ao_Buf[4]-Aq_Buf[4]-A21_Buf[4]-Ai_Buf[4])/5; 
			Ao_Buf[2] = Buf[2] + anniu_dis;
			Aq_Buf[2] = Ao_Buf[2] + Ao_Buf[4] + anniu_dis;
			A21_Buf[2]= Aq_Buf[2] + Aq_Buf[4] + anniu_dis;
			Ai_Buf[2] = A21_Buf[2]+ A21_Buf[4]+ anniu_dis;
			Open_4_anniu_at_Top_KT();
			Anniu_Picture_from_Buf_SF(canvas,Ao_Buf,2);
			Anniu_Picture_from_Buf_SF(canvas,Aq_Buf,6); 
			Anniu_Picture_from_Buf_SF(canvas,A21_Buf,1); 
			Anniu_Picture_from_Buf_SF(canvas,Ai_Buf,0); 
			C19_Buf[0] = 0; //点击有效吗=非0
            Aa_Buf[0]  = 0; //点击有效吗=非0
		}		
	}


	 
    int ab_First_Install_Start=0;
	private void Method_Board(Canvas canvas,int[] Buf){
	 
		Buf[0] = X1_Buf[0]; //读取方法
		Buf[1] = X1_Buf[1]; //读取方法
		int x_sfb = Buf[0]  ;
		int y_sfb = Buf[1] ;
		if(x_sfb==0)x_sfb = X_SFB;
		if(x_sfb==0)x_sfb = 1000;
		if(y_sfb==0)y_sfb = Y_SFB;
		if(y_sfb==0)y_sfb = 1000;
		int x = Get_SF_Val(x_sfb ,Buf,2);
		int y = Get_SF_Val(y_sfb ,Buf,3);
		int L = Get_SF_Val(x_sfb ,Buf,4);
		int W = Get_SF_Val(y_sfb ,Buf,5);
		int BTB_Color = Buf[6];
		int c1 = Set_color_By_Val(BTB_Color,1);
		int c2 = Set_color_By_Val(BTB_Color,2);
		int c3 = Set_color_By_Val(BTB_Color,3);

		//画外边框
		int width = Get_SF_Val(x_sfb ,Buf,7);
        int vx    = Get_SF_Val(x_sfb ,Buf,8);
		int vy    = Get_SF_Val(y_sfb ,Buf,9);
		Display_Fill_RoundRect(canvas,x,y, L, W, x_sfb*6/1000,0,0,90);
		Display_Fill_RoundRect(canvas,x+width,y+width, L-width*2, W-width*2, x_sfb*6/1000,c1,c2,c3);
		//画工具条
		int kt_x1 = x + vx;
		int kt_y1 = y + vy;
		int kt_L  = L-vx*2;
		int kt_W  = W-vy*2;
 	    Display_Fill_RoundRect(canvas,kt_x1  ,kt_y1 ,kt_L  , kt_W,    x_sfb*6/1000,0,0,90);
 	    Display_Fill_RoundRect(canvas,kt_x1+1,kt_y1+1,kt_L-2,kt_W-2, x_sfb*6/1000,255,255,255);
 	    int BTB_H = Get_SF_Val(y_sfb ,Buf,10);
   	    Display_Fill_RoundRect(canvas,kt_x1+1,kt_y1+1,kt_L-2, BTB_H, x_sfb*6/1000,0,65,130);
   	    // A square fill over the lower half leaves only the title bar's top corners rounded.
   	    Display_Fill_Rect(canvas,kt_x1+1,kt_y1+1+BTB_H/2,kt_L-2,BTB_H-BTB_H/2,0,65,130);
 	    //写方法名
 	    int All_Tiao_cx = Methord_KT_All_Tiao;
 	    int Page_Tiao_cx = Buf[13];
 	    // A default of 5 keeps the page-count and row-height divisions below off zero.
 	    if(Page_Tiao_cx==0)Page_Tiao_cx = 5;
 	 
 	    //先写名称
 	    int hz_h0   = Get_SF_Val(y_sfb ,Buf,15);
		int hz_w0   = Get_SF_Val(x_sfb ,Buf,16);
	    int hz_zb0  = Buf[17] ;
		String str = "选股方法（  ）";
		int  leng_hz = hz_w0*6   + hz_w0*2*hz_zb0/100; 
		int hzx_temp = L/2+x - leng_hz/2;
		int hzy_temp = kt_y1+1+BTB_H/2 - hz_h0/2;
		Display_one_str_new(canvas,hz_h0,hz_w0,hz_zb0,hzx_temp,hzy_temp,255,255,255,str);

		//写参数方法数
		int number_x ;
		// A single-digit count moves half a spacing right to sit centred in the blank inside the
		// brackets.
		if(All_Tiao_cx<=9){
			number_x   = hzx_temp + hz_w0*5 + hz_w0*hz_zb0/200;
		}else{
			number_x   = hzx_temp + hz_w0*5;
		}
		Display_one_str_new(canvas,hz_h0,hz_w0,hz_zb0,number_x,hzy_temp,255,255,255,""+All_Tiao_cx);
		//写翻页信息
		 
		int all_page_cx = All_Tiao_cx/Page_Tiao_cx;
		if(All_Tiao_cx%Page_Tiao_cx!=0)all_page_cx++;
		if(all_page_cx>1){
			int page_now_no = Buf[12];
			int pg_x = x+Get_SF_Val(x_sfb ,Buf,11);
			// A two-digit page number moves one spacing left so the text keeps its right edge.
			if(page_now_no>=10)pg_x -= hz_w0*hz_zb0/100;
		    str = page_now_no+"/"+all_page_cx+"页";
			Display_one_str_new(canvas,hz_h0,hz_w0,hz_zb0,pg_x,hzy_temp,255,255,255,
					            str);
			// The page-turn buttons work only when there is more than one page.
			A5_Buf[0] = 1;
			A6_Buf[0] = 1;
		}else{
			A5_Buf[0] = 0;
			A6_Buf[0] = 0;
		}
		if(All_Tiao_cx ==0){
			// A nonzero ab_First_Install_Start shows the install notice instead of the empty-list
			// hint.
			if(ab_First_Install_Start==0){
				hzx_temp = x + Get_SF_Val(x_sfb ,Buf,25);
				hzy_temp = y + Get_SF_Val(y_sfb ,Buf,26);
				int Dis_y = Get_SF_Val(y_sfb ,Buf,27);
				if(Face1_Right2_Down3_Left4==1)str = "（当前选股方法为空，可点击下方";
				if(Face1_Right2_Down3_Left4==3)str = "（当前选股方法为空，可点击左侧";
				Display_one_str_new(canvas,hz_h0,hz_w0,hz_zb0,hzx_temp,hzy_temp,0,0,0,
			            str);
				
				if(Face1_Right2_Down3_Left4==1)str = " [加入方法]按钮，添加选股方法）";
				if(Face1_Right2_Down3_Left4==3)str = " [加入]按钮，添加选股方法）";
				Display_one_str_new(canvas,hz_h0,hz_w0,hz_zb0,hzx_temp,hzy_temp+Dis_y,0,0,0,
						            str);
			}else{
				hzx_temp =Get_SF_Val(x_sfb ,Buf,25)+x + hz_w0;
			    hzy_temp = y + Get_SF_Val(y_sfb ,Buf,26);
			    str = "正在安装初始数据，请稍候…";
				Display_one_str_new(canvas,hz_h0+y_sfb*1/1000,hz_w0+x_sfb*1/1000,hz_zb0,hzx_temp,hzy_temp,0,0,140,str);
			}
		}
		 
		int Start_y = y+vy+1+BTB_H;
		int Tiao_H  = (W-vy*2-2-BTB_H)/Page_Tiao_cx;
		// Buf[28] to Buf[32] hold scaled pixel values for the row highlight and the settings
		// button.
		Buf[28] = kt_x1+1;
		Buf[29] = Start_y+y_sfb*2/1000;
		Buf[30] = kt_L-2;
		Buf[31] = Tiao_H-y_sfb*3/1000; //显示条宽度，用于画点用
		Buf[32] = Tiao_H;              //显示区域高度

		if(All_Tiao_cx!=0){
			//画分隔
			for (int i2 =0;i2<= Page_Tiao_cx-1;i2++){
				MyLine(canvas,kt_x1+1,Start_y+i2*Tiao_H,kt_x1+1+kt_L-2,Start_y+i2*Tiao_H,x_sfb*1/1000,171,203,202);
			}
		}
		//遍历写字 
		if(All_Tiao_cx!=0){
			int i = x + Get_SF_Val(x_sfb ,Buf,24);//x坐标的初始值  所有行的起始x相同，画点除外
			int hz_h1    = Get_SF_Val(y_sfb ,Buf,15);
			int hz_w1    = Get_SF_Val(x_sfb ,Buf,16);
		    int hz_zb1   = Buf[17];
		    //第2级 字坐标
			int hz_h2     = Get_SF_Val(y_sfb ,Buf,18);
			int hz_w2     = Get_SF_Val(x_sfb ,Buf,19);
		    int hz_zb2    = Buf[20];
		    //第3级 字坐标
			int hz_h3     = Get_SF_Val(y_sfb ,Buf,21);
			int hz_w3     = Get_SF_Val(x_sfb ,Buf,22);
		    int hz_zb3    = Buf[23];
		    int hz_h = 0;
		    int hz_w = 0;
		    int hz_zb = 0;
			int Page_No = Buf[12];
			for(int i1 = 1;i1<=Page_Tiao_cx;i1++){
				hzx_temp =  x + Get_SF_Val(x_sfb ,Buf,24);    //x坐标的初始值  所有行的起始x相同，画点除外
				// This is the 1-based index in the whole list. For example, page 2 with 5 rows per
				// page at row 3 gives 8. The loop stops past the last entry on a partly filled
				// final page.
				int temp_no = (Page_No-1)*Page_Tiao_cx+i1;
				if(temp_no>All_Tiao_cx)break;
				int temp_cx;
				// Records lie Methord_KT_Tiao_Leng bytes apart, and a name ends at its first zero
				// byte. Each record must hold that zero byte, because the scan has no other stop.
				for(temp_cx=0;;temp_cx++)if(Methord_Bufer[(temp_no-1)*Methord_KT_Tiao_Leng+temp_cx]==0)break;
				byte[] b1 = new byte[temp_cx];
				for(int i2 = 0;i2<temp_cx;i2++) b1[i2]=Methord_Bufer[(temp_no-1)*Methord_KT_Tiao_Leng+i2];
				String str1 = new String(b1);
				// The length counts decoded characters, not bytes, so the font-size tiers below
				// depend on the text's charset.
				int leng = str1.length(); //不确切，因此要用文档修正
				// Names of up to 28 characters use size 1 and names of 29 to 32 use size 2. Both
				// shift right by one spacing. Size 3, for 33 or more, gets no shift.
				if(leng<=28){hz_h=hz_h1;hz_w=hz_w1;hz_zb=hz_zb1;hzx_temp+=hz_w*hz_zb/100;}
				if(leng>=29&&leng<=32){hz_h=hz_h2;hz_w=hz_w2;hz_zb=hz_zb2;hzx_temp+=hz_w*hz_zb/100;}
				if(leng>=33){hz_h=hz_h3;hz_w=hz_w3;hz_zb=hz_zb3;}
				
				if(i1==Methord_KT_Selected_No){
					Display_Fill_Rect(canvas,Buf[28],Buf[29]+(i1-1)*Buf[32], Buf[30], Buf[31],160,0,0);
					Display_one_str_new_I(canvas,hz_h,hz_w,hz_zb,hzx_temp
                            ,(i1-1)*Tiao_H+Start_y+Tiao_H/2 - hz_h/2,255,255,255,str1);
					if(Face1_Right2_Down3_Left4==1){
						// This converts pixels back to unscaled units (times 1000/x_sfb) so Ar_Buf
						// matches its other entries. The button sits flush right in the bar, one
						// unit in, and is centred on the selected row.
						int temp_x = (Buf[28]+Buf[30])*1000/x_sfb -Ar_Buf[4]-1;
						Ar_Buf[2] = temp_x;
						int temp_y= (Buf[29]+(i1-1)*Buf[32]+Buf[31]/2)*1000/y_sfb - Ar_Buf[5]/2;
				        Ar_Buf[3] = temp_y;
						Ar_Buf[0]=1; //设置为有效值
				        Anniu_3D_from_Buf_SF(canvas,Ar_Buf,"设置"); //显示按钮了
				        
					}else{
						Ar_Buf[0]=0; //设置为无效值
					}

				}else{
					Display_one_str_new_I(canvas,hz_h,hz_w,hz_zb,hzx_temp
                            ,(i1-1)*Tiao_H+Start_y+Tiao_H/2 - hz_h/2,0,0,170,str1);
				}
			}
		}
	}



	private void Anniu_3D_from_Buf_SF(Canvas canvas,int[] Buf,String str){
		int x_sfb = X1_Buf[0];
		int y_sfb = X1_Buf[1];
		if(x_sfb==0)x_sfb = X_SFB;
		if(x_sfb==0)x_sfb = 1000;
		if(y_sfb==0)y_sfb = Y_SFB;
		if(y_sfb==0)y_sfb = 1000;
		
		if(Buf[0]!=0){ //按钮开关有效
	 		int an_x = Get_SF_Val(x_sfb ,Buf,2);
			int an_y = Get_SF_Val(y_sfb ,Buf,3);
			int an_L = Get_SF_Val(x_sfb ,Buf,4);
			int an_W = Get_SF_Val(y_sfb ,Buf,5);
			int hd_h = Get_SF_Val(y_sfb ,Buf,11);
			int hd_w = Get_SF_Val(x_sfb ,Buf,12);
		    int hd_zb= Buf[13] ;
	        int val_Color =  Buf[7];
			int  c1 = Set_color_By_Val(val_Color,1);
			int  c2 = Set_color_By_Val(val_Color,2);
			int  c3 = Set_color_By_Val(val_Color,3);
			// The shadow in colour Buf[7] is drawn first, offset by the scale, and the button face
			// goes on top.
			Display_Fill_RoundRect(canvas,an_x+x_sfb*1/1000,an_y+x_sfb*1/1000, an_L+x_sfb*2/1000, an_W+2,x_sfb*6/1000,c1,c2,c3);
	
			val_Color =  Buf[6];
			c1 = Set_color_By_Val(val_Color,1);
			c2 = Set_color_By_Val(val_Color,2);
			c3 = Set_color_By_Val(val_Color,3);
			Display_Fill_RoundRect(canvas,an_x,an_y, an_L, an_W,x_sfb*6/1000,c1,c2,c3);
	
	
			int length =  str.length() ; 
			int x1 = an_L/2 +an_x - length*hd_w/2+x_sfb*1/1000;
			int y1 = an_W/2 + an_y - hd_h/2;
			 c1 = Buf[14] ;
			c2 = Buf[15] ;
			 c3 = Buf[16] ;
			Display_one_str_new( canvas, hd_h,hd_w,hd_zb, x1, y1, c1,c2,c3,str);
			int AddClick_Val = Buf[1];
			if(AddClick_Val!=0&&Display_Add_Click_Area_Yes==1){ //如果点击有效性有数，扩大整个按钮边框
				int val1=AddClick_Val;
				int Area_X = an_x;
				int Area_Y = an_y;
				int Area_L = an_L;
				int Area_W = an_W;
	            int x_left=0,x_right=0,y_up=0,y_down=0;
	            // Buf[1] packs four two-digit percentages, read from the low end: down, up, right,
	            // left. For example, 10203040 gives left 10, right 20, up 30 and down 40. With
	            // an_L 200, that widens the area by 20 on the left and 40 on the right.
	            y_down = val1 % 100;
	            val1 = val1/100;
				y_up = val1 % 100;
	       	    val1 = val1/100;
	            x_right = val1 % 100;
	       	    val1 = val1/100;
	            x_left = val1 %100;
	       	    int add_x = Area_L*x_left/100;
	       	    int add_x2= Area_L*x_right/100;
	       	    // If the widened area would reach x 0 or less, the left growth is cut so the area
	       	    // starts exactly at 0.
	       	    if((Area_X-add_x)<=0)add_x = Area_X ;
	       	    Area_X = Area_X-add_x;
	       	    Area_L  = Area_L+add_x+add_x2;
	       	    
	       	    int add_y = Area_W*y_up/100;
	       	    int add_y2= Area_W*y_down/100;
	       	    if((Area_Y-add_y)<=0)add_y = Area_Y ;
	       	    Area_Y = Area_Y - add_y;
	       	    Area_W  = Area_W + add_y+add_y2;
            	Display_Rect_by_Line(canvas,Area_X,Area_Y,Area_L,Area_W,1,0,0,0);
			}
		}
	}
}
