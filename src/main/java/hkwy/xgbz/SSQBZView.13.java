package hkwy.xgbz;
import android.graphics.Canvas;
import android.view.View;

public class SSQBZView extends View {
	public  int X_SFB;  
	public  int Y_SFB;  
	public	int  Screen_X_Max;
	public	int  Screen_Y_Max;

	int Edit_Board_Open;
	int Edit_Board_Call_By_Edit1_Add2, Edit_Board_Class_No, Edit_Board_Serial_No;
	int Check_and_Get_Edit_Board_Open;
	int N_Type_Yes, N_Val, N_Min;
	int Edit_TS_No;
	int Selected_Class_No;
	int Selected_Tiao_No;
	int YuanLi_Board_Open;
	int YL_Board_Class_No, YL_Board_Serial_No, YL_Board_Call_By_Edit1_Add2;
	public int Read_File_Board_Open;
	public int FF1_XGZX2_ZX3_Guan4;
	public int Result_All_Zhu_Menu;
	int First_Tiao_No;

	public int statusBarHeight;
	public int TS_Type, TS_Open_Yes;
	
	int Methord_KT_Tiao_Leng;
	int Methord_KT_All_Tiao_Max, Methord_KT_All_Tiao;
	byte[] Methord_Bufer;
	byte[] Tmp_Methord_Bufer;
	int temp_si;
	
	int Actual_XG_Board_Open;

	int [] X1_Buf;
	int [] B3_Buf;
	int [] A0_Buf;  
	int [] A1_Buf;  
	int [] A3_Buf;   
	int [] A4_Buf;   
	int [] A5_Buf;    
	int [] A6_Buf;    
	int [] Aq_Buf;   
	int [] Ay_Buf;   
	int [] Az_Buf;   
	int [] Ac_Buf;   
	int [] C1_Buf;   
	int [] C18_Buf;   
	int [] D5_Buf;  
	int [] E0_Buf;
	int [] F1_Buf;
	int [] F3_Buf;
	int [] F6_Buf;    
	int [] F8_Buf;    
	int [] G9_Buf;    
	int [] J5_Buf;  
	int [] Q1_Buf;   
	int [] W9_Buf;   

//选股导航式
	private void XGBZ_DOWN(Canvas canvas,  	int[] Buf) {  	//选股方式
		int i;
		int btb_x, btb_y, btb_w, btb_h,temp_x;
		int hz_x, x_xd, hz_y, hz_w, hz_h, hz_zb,temp_y, All_X, All_Y; 
		int hd_w, hd_h, hd_zb, hx_w, hx_h, hx_zb;
		String hz_str;
		int x_sfb, y_sfb;
		// A zero scale factor falls back to X_SFB/Y_SFB, then to 1000 (one unit per pixel), so
		// later divisions by x_sfb never divide by zero.
		x_sfb = X1_Buf[0];
		y_sfb = X1_Buf[1];
		if (x_sfb==0) x_sfb=X_SFB;
		if (x_sfb==0) x_sfb=1000;
		if (y_sfb==0) y_sfb=Y_SFB;
		if (y_sfb==0) y_sfb=1000;

		int BTB_Color;
		int c1, c2, c3;
		BTB_Color = B3_Buf[5];
		c1=Set_color_By_Val(BTB_Color,1);
		c2=Set_color_By_Val(BTB_Color,2);
		c3=Set_color_By_Val(BTB_Color,3);
		Display_Fill_Rect(canvas, 0,0,Screen_X_Max,Screen_Y_Max-statusBarHeight, c1,c2,c3);


	   //下面放左右边
		Display_Fill_Rect(canvas, 0, Screen_Y_Max-statusBarHeight, Screen_X_Max, Screen_Y_Max*2, 0,0,0);
		Display_Fill_Rect(canvas,Screen_X_Max-1,0,Screen_X_Max,Screen_Y_Max*3, 0,0,0);
	
	//    清除下残影
		Close_All_Scroll();  
		int  Left1_Right2_Self3_Find4_Menu5_Zhibiao6;
		Left1_Right2_Self3_Find4_Menu5_Zhibiao6=5;
		Open_One_Scroll(Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
		
		// Converts the screen width to layout units and right-aligns the button, e.g. 1080 px at
		// x_sfb 1500 is 720 units, minus width 60 gives 660.
		C18_Buf[2] = (Screen_X_Max *1000 / x_sfb) - C18_Buf[4];   
		C18_Buf[3] =C1_Buf[3];   
		Close_Anniu(canvas, C18_Buf); 
		Display_Add_Click_Area(canvas, C18_Buf) ;
		

		
	    	//下面先画四个选股方式的框
		hz_str = "";

		int x_1, x_2; 
		int y_1, y_2;  


		x_1 = Get_SF_Val(x_sfb, Buf, 2);   
		y_1 = Get_SF_Val(y_sfb, Buf, 3);   
		x_2 = Get_SF_Val(x_sfb, Buf, 4);   
		y_2 = Get_SF_Val(y_sfb, Buf, 5);    
		hd_h = Get_SF_Val(y_sfb, Buf, 23);   
		hd_w = Get_SF_Val(x_sfb, Buf, 24);   
		hd_zb = Buf[25]; 
		hz_h = Get_SF_Val(y_sfb, Buf, 26);   
		hz_w = Get_SF_Val(x_sfb, Buf, 27);   
		hz_zb = Buf[28]; 
		hx_h = Get_SF_Val(y_sfb, Buf, 29);   
		hx_w = Get_SF_Val(x_sfb, Buf, 30);   
		hx_zb = Buf[31]; 
	
		My_ListBox(canvas, x_1,y_1,x_2,y_2) ;
		
		// Per-mille scaling with integer division: x_sfb 1500 gives 1 px here, and any x_sfb below
		// 1000 gives 0.
		btb_x=x_1 + x_sfb *1 /1000;   
		btb_y=y_1 + Get_SF_Val(y_sfb, Buf, 6); 
		btb_w=x_2 - x_sfb *2/1000;   
		btb_h=Get_SF_Val(y_sfb, Buf, 7);   
		Display_Fill_Rect(canvas,btb_x, btb_y, btb_w, btb_h,0,65,130);
		if (Selected_Class_No==1) hz_str="炒股智慧";    
		if (Selected_Class_No==2) hz_str="初级选股方法";    
		if (Selected_Class_No==3) hz_str="中级选股方法";    
		if (Selected_Class_No==4) hz_str="高级选股方法";    
		// Centres the title assuming every character is hz_w wide.
		hz_x=btb_x + btb_w/2 -(hz_str.length()*hz_w/2);
		hz_y=btb_y + btb_h/2 -(hz_h/2);
		Display_one_str_new(canvas, hz_h,hz_w,hz_zb,hz_x,hz_y,255,255,255,hz_str);
 
		String bt1, bt2, bt3;
		bt1="";
		bt2="";
		bt3="";
		int fk_x, fk_y,fk_w, fk_h,fk_deltax;
		fk_x=Get_SF_Val(x_sfb, Buf, 10);   
		fk_y=Get_SF_Val(y_sfb, Buf, 11);   
		fk_w=Get_SF_Val(x_sfb, Buf, 12);   
		fk_h=Get_SF_Val(y_sfb, Buf, 13); 
		fk_deltax=Get_SF_Val(x_sfb, Buf, 14); 

		int fk_x0, fk_xsb1, fk_xsb2, fk_ysb1, fk_ysb2;
		for(i=1; i<=4; i++) { 	
			int bk_c1, bk_c2, bk_c3, hz_c1, hz_c2, hz_c3, hz0_c1, hz0_c2, hz0_c3;
			if(i==Selected_Class_No) {
				bk_c1=255; bk_c2=255; bk_c3=255;
				hz_c1=190; hz_c2=0; hz_c3=0;
				hz0_c1=190; hz0_c2=0; hz0_c3=0;
			}
			else {
				bk_c1=225; bk_c2=255; bk_c3=255;
				hz_c1=0; hz_c2=0; hz_c3=0;
				hz0_c1=0; hz0_c2=0; hz0_c3=255;
			}
			if(i==1) {
				 bt1="n"; bt2="炒股";  bt3="智慧";
 			}
			if(i==2) {
				 bt1="a"; bt2="初级";  bt3="选股";
 			}
			if(i==3) {
				 bt1="b"; bt2="中级";  bt3="选股";
 			}
			if(i==4) {
				bt1="c"; bt2="高级";  bt3="选股";
 			}


				fk_x0=fk_x + (i-1)*fk_deltax;
       	        	Display_Fill_RoundRect(canvas,fk_x0, fk_y, fk_w, fk_h, x_sfb *6/1000, 
       	        			0,0,0);
       	        	Display_Fill_RoundRect(canvas,fk_x0+ x_sfb *2/1000, fk_y+ y_sfb *2/1000, fk_w- x_sfb *4/1000, fk_h- y_sfb *4/1000, 
       	        			  x_sfb *6/1000, bk_c1, bk_c2, bk_c3);
       	     if(i==Selected_Class_No) {
			   	MyLine(canvas,fk_x0+ x_sfb *1/1000, fk_y+fk_h/2, fk_x0+ x_sfb *1/1000, y_1,  x_sfb *2 /1000,
  						0, 0, 0);
			   	MyLine(canvas,fk_x0+fk_w- x_sfb *1/1000, fk_y+fk_h/2, fk_x0+fk_w- x_sfb *1/1000, y_1,  x_sfb *2 /1000,
  						0, 0, 0);

  			    // Fills from the tab's middle to just below y_1, covering the list box border so
  			    // the selected tab joins the box.
  			    Display_Fill_Rect(canvas, fk_x0+x_sfb*2/1000,fk_y+fk_h/2,fk_w-x_sfb*4/1000,
   		                                y_sfb*2/1000+y_1-fk_y-fk_h/2, 255,255,255);

       	     }
       	      	


        	    fk_xsb1  = Get_SF_Val(x_sfb, Buf,15);  
        	    fk_xsb2  = Get_SF_Val(x_sfb, Buf,16);  
        	    fk_ysb1  = Get_SF_Val(y_sfb, Buf, 17);   
        	    fk_ysb2  = Get_SF_Val(y_sfb, Buf, 18);   
        	    hz_x=fk_x0+ fk_xsb1; 	           	                                  	
        	    hz_y=fk_y+fk_h/2 -(hd_w/2);     
        	    Display_one_str_new(canvas, hd_h,hd_w,hd_zb,hz_x,hz_y,hz0_c1,hz0_c2,hz0_c3,bt1);
     
        	    hz_x=fk_x0+fk_xsb2; 
        	    hz_y=fk_y+ fk_ysb1;     
        	    Display_one_str_new(canvas, hx_h,hx_w,hx_zb,hz_x,hz_y,hz_c1,hz_c2,hz_c3,bt2);
    	
        	    hz_y=fk_y+ fk_ysb2;     
        	    Display_one_str_new(canvas, hx_h,hx_w,hx_zb,hz_x,hz_y,hz_c1,hz_c2,hz_c3,bt3);
        	    
        		}



 
		int Head_x,Head_y,Head_h, Head_cx;
 
		Head_y=btb_y + btb_h; 
		Head_cx=Buf[8];
		// A zero row count falls back to 10 so the row height division below cannot divide by
		// zero.
		if (Head_cx==0) Head_cx=10;
		Head_x=x_1 + Get_SF_Val(x_sfb, Buf, 9);
		Head_h=(y_2+y_1-Head_y)/Head_cx;
  
		// The list area geometry is kept in F6_Buf; entry 33 is read again below to place the hint
		// text.
		F6_Buf[32]=btb_x;
		F6_Buf[33]=Head_y;
		F6_Buf[34]=btb_w;
		F6_Buf[35]=Head_h;
		for (i=1; i<=Head_cx-1; i++) { 
			MyLine(canvas, btb_x,Head_y+i*Head_h,btb_x+btb_w,Head_y+i*Head_h, x_sfb *1/1000,
					171,  203,  202);  
		}

		for (i=1; i<=Head_cx; i++) { 
			hz_x=Head_x;
			hz_y=(i-1)*Head_h+Head_y+Head_h/2-(hz_w/2);
			// Rows past the last item stay empty; First_Tiao_No is the item shown in the first
			// row.
			if ((First_Tiao_No+i-1)>Result_All_Zhu_Menu) break;

			hz_str=Get_XuanGu_Head_TXT(Selected_Class_No, First_Tiao_No+i-1);
			// Selected_Tiao_No counts rows on this page, not item numbers.
			if (i==Selected_Tiao_No){
				Display_Fill_Rect(canvas, btb_x,(i-1)*Head_h+Head_y+y_sfb*1/1000,
						btb_w,Head_h-y_sfb*2/1000, 175,0,0);  //选中标志
				Display_one_str_new(canvas, hz_h,hz_w,hz_zb,hz_x,hz_y,255,255,255, hz_str);
			}
			else{
				Display_one_str_new(canvas, hz_h,hz_w,hz_zb,hz_x,hz_y,0,0,130, hz_str);
			}
		}       
      
	// 	滚动条
		D5_Buf[0]=Buf[2] +Buf[4] +1;  

		// D5_Buf[0] places the scroll bar one unit right of the list box, e.g. x 20 plus width 600
		// gives 621.
		Dispaly_Scroll_Bar_SF(canvas, D5_Buf); 
		temp_x=Get_XD_X_Val_ByBuf(Buf, 19);
		
		int temp_right_max=Screen_X_Max-(F3_Buf[4]+1)*x_sfb/1000;  

		// Keeps the method board from running past the right screen edge.
		if (temp_x>temp_right_max) temp_x=temp_right_max;
		
		F3_Buf[2]=temp_x*1000/x_sfb;
		Method_Board(canvas, F3_Buf);

		temp_x=F3_Buf[2]-Ay_Buf[4]-Ay_Buf[4]*3/10;
		// If the buttons would overlap the scroll bar they are pushed right of it and entry 1 of
		// both buffers is cleared.
		if (temp_x<D5_Buf[0]+D5_Buf[2]+3) {
			temp_x=D5_Buf[0]+D5_Buf[2]+3;
			Ay_Buf[1]=0;
			Az_Buf[1]=0;
		}
		
		Ay_Buf[2]=temp_x;
		Az_Buf[2]=temp_x;
		
	
	//   按钮导航框 

		Anniu_Picture_from_Buf_SF(canvas, Ay_Buf, 15);  	
		Anniu_Picture_from_Buf_SF(canvas, Az_Buf, 16);  	

		temp_x=Screen_X_Max*500/x_sfb;
		if (temp_x<Ay_Buf[2]+Ay_Buf[4]/2) temp_x=Ay_Buf[2]+Ay_Buf[4]/2;
		J5_Buf[2]=temp_x;
		Arrow_Up_or_Down_from_Bufer_SF(canvas, J5_Buf);

		Ac_Buf[2]=J5_Buf[2]+13;
		Ac_Buf[3]=Buf[22];
		Anniu_Picture_from_Buf_SF( canvas, Ac_Buf, 17);
  		
		// Centres Aq between the right edge of Ac and the left edge of C18, e.g. Ac at 400 wide
		// 50, C18 at 660, Aq wide 60 gives 515.
		temp_x=Ac_Buf[2]+Ac_Buf[4]+(C18_Buf[2]-Ac_Buf[2]-Ac_Buf[4])/2-Aq_Buf[4]/2;
        Aq_Buf[2]=temp_x;
        Aq_Buf[3]=C18_Buf[3]+C18_Buf[5];
        Aq_Buf[0]=1;
        Anniu_Picture_from_Buf_SF(canvas, Aq_Buf, 6);

		Draw_Add_to_KT_Line(canvas);
  
		 //操作提示文字
		All_X = (F3_Buf[2] * X_SFB) /1000;
		All_Y = F6_Buf[33]- y_sfb *18/1000;
		if (Selected_Class_No==1)	
			hz_str="（选取标题后，点[原理]按钮）";
		else if (Selected_Class_No==2 || Selected_Class_No==3)	
			hz_str="（选取方法后，点[加入]按钮）";
		else
			hz_str=" ";
		All_Y = F6_Buf[33]+ y_sfb *10/1000;
		Display_one_str_new(canvas, hz_h,hz_w,hz_zb,All_X,All_Y, 0,0,0,hz_str);		

 
	 	temp_y = F3_Buf[3]+F3_Buf[5]+1;
        x_xd=Get_SF_Val(x_sfb, F1_Buf, 16);   
        hz_x=F3_Buf[2] * x_sfb /1000 + x_xd;
        temp_x=F3_Buf[2] * x_sfb /1000 + x_xd;
		A5_Buf[2]=temp_x*1000/x_sfb;
		A5_Buf[3]=temp_y;
		
        temp_x=(F3_Buf[2]+F3_Buf[4]) * x_sfb /1000 - x_xd;
		A6_Buf[2]=temp_x*1000/x_sfb-A6_Buf[4];
		A6_Buf[3]=temp_y;
		
		Anniu_Picture_from_Buf_SF(canvas, A5_Buf, 20);
		Anniu_Picture_from_Buf_SF(canvas, A6_Buf, 21);

   //下面画方法编辑按钮

		A0_Buf[2]=F3_Buf[2];
		A1_Buf[2]=F3_Buf[2] + 100;
		A3_Buf[2]=F3_Buf[2] + 200;
		A4_Buf[2]=F3_Buf[2] + 300;

		temp_y = 440 ;
		A0_Buf[3]= temp_y;
		A1_Buf[3]= temp_y;
		A3_Buf[3]= temp_y;
		A4_Buf[3]= temp_y;

		Anniu_Picture_from_Buf_SF(canvas, A0_Buf, 11);
		Anniu_Picture_from_Buf_SF(canvas, A1_Buf, 12);
	 	Anniu_Picture_from_Buf_SF(canvas, A3_Buf, 13);
		Anniu_Picture_from_Buf_SF(canvas, A4_Buf, 14);

		// The boards are drawn after the main layout so they cover it.
		if (Read_File_Board_Open==1) {
			temp_x=Screen_X_Max*500/x_sfb-W9_Buf[4]/2;
			W9_Buf[2]=temp_x;
			Read_File_Board(canvas, W9_Buf, FF1_XGZX2_ZX3_Guan4);
		}

		if (Actual_XG_Board_Open==1) {
			temp_x=Aq_Buf[2]-G9_Buf[4]-4;
			if (temp_x<2) temp_x=2;
			G9_Buf[2]=temp_x;
			Actual_XG_Board(canvas, G9_Buf);  
		}

		if (Edit_Board_Open==1) {
			temp_x=Screen_X_Max*500/x_sfb-E0_Buf[4]/2;
			E0_Buf[2] = temp_x;
			Edit_Board(canvas, E0_Buf, Edit_Board_Class_No, Edit_Board_Serial_No, Edit_Board_Call_By_Edit1_Add2);
		}
		
		if(YuanLi_Board_Open==1) {
			YuanLi_Board(canvas, F8_Buf, YL_Board_Class_No, YL_Board_Serial_No, YL_Board_Call_By_Edit1_Add2);
		}					

//--------------------------------------------------	
		if(Check_and_Get_Edit_Board_Open==1) {
			// The flag is cleared first so the edit input is checked only once per request, not on
			// every redraw.
			Check_and_Get_Edit_Board_Open=0;
			
			// This is reset so the checks below see only a message number set by
			// Make_One_Tiao_Methord_by_Edit_Input.
			Edit_TS_No=0;
			int Ret_Ok;
			Ret_Ok = Make_One_Tiao_Methord_by_Edit_Input(Edit_Board_Class_No, Edit_Board_Serial_No, Edit_Board_Call_By_Edit1_Add2);
			// A zero return that still sets a message number shows that prompt and keeps the edit
			// board open.
			if (Ret_Ok==0 && Edit_TS_No!=0) {
				Set_TS_by_No(Edit_TS_No);
				TS_Type=1;
				TS_Open_Yes=1;
				Edit_Board_Open=1;
			}
			
			if (N_Type_Yes==1 && Edit_TS_No==0 && N_Val<N_Min ) {
				Edit_TS_No=1;
				Set_TS_by_No(Edit_TS_No);
				TS_Type=1;
				TS_Open_Yes=1;
				Edit_Board_Open=1;
			}
						
			// Add mode with no pending message closes the board and appends the new method as the
			// next record.
			if (Edit_Board_Call_By_Edit1_Add2==2 && Edit_TS_No==0) {  //增加方法功能
				Edit_Board_Open=0;
			//	把新的一条方法从Tmp_Methord_Bufer复制到Methord_Bufer
				if (Methord_KT_All_Tiao<=Methord_KT_All_Tiao_Max) {
					// Each record starts at count times record length, e.g. 3 records of length
					// 200 puts the new one at byte 600; the copy stops at the first zero byte and
					// re-terminates.
					int temp_si=Methord_KT_All_Tiao*Methord_KT_Tiao_Leng;
					for(i=0; Tmp_Methord_Bufer[i]!=0; i++) {
						Methord_Bufer[temp_si+i]=Tmp_Methord_Bufer[i];
					}      
					Methord_Bufer[temp_si+i]=0;
					// The count is raised before the calls, so they receive the new record's
					// 1-based number.
					Methord_KT_All_Tiao++;
					Move_Tiao_DATA_to_CSBUFER(Methord_KT_All_Tiao);
					Set_Methord_KT_Page_No_Selected_No(Methord_KT_All_Tiao); 
				}
			}
			
		}  


		// The prompt is drawn last so it sits above any open board.
		if (TS_Open_Yes==1) {
			Q1_Buf[2]=Screen_X_Max*1000/x_sfb/2 - Q1_Buf[4]/2;
			Q1_Buf[3]=280-160;
			Y_or_N_TS_KT_SF(canvas, Q1_Buf);
		}
		Check_U_Key_1(canvas);
	}

}
