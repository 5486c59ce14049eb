package hkwy.xgbz;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class SSQBZView extends View{
	 public int Screen_X_Max,Screen_Y_Max;
	 public int statusBarHeight;
	 public int X_SFB,Y_SFB;
	 int XGBZ_FACE_Menu_cx;  // 主界面绘制次数
	 int Edit_Board_Open;
	 int Edit_Board_Class_No,Edit_Board_Serial_No,Edit_Board_Call_By_Edit1_Add2;
	 int Check_and_Get_Edit_Board_Open; 
	 int N_Type_Yes,N_Val,N_Min,Edit_TS_No;
	 int YuanLi_Board_Open;
	 int YL_Board_Class_No,YL_Board_Serial_No,YL_Board_Call_By_Edit1_Add2;
	 public int CopyRight_Board_Open;
	 public int DownLoad_Board_Open,Read_File_Board_Open,FF1_XGZX2_ZX3_Guan4;
	 byte Methord_Bufer[],Tmp_Methord_Bufer[] ;
	 int Methord_KT_All_Tiao,Methord_KT_Tiao_Leng;
	 int Set_Left_Stock_Board_Open,Set_MONY_Board_Open,Set_Face_Color_Board_Open,Actual_XG_Board_Open;
	 int Stock_Input_Board_Open;
	 int MOYI_OPEN_YES,MOYI_END_VIEW_DAY;
	 public int TS_Type,TS_Open_Yes;
	 int Hide_TS_Open_Yes;
	 public int Login_Window_Open;
	 public int  Sound_Open;
	 int [] X1_Buf,B1_Buf,B2_Buf,B3_Buf,Ab_Buf,Al_Buf,Am_Buf,Ad_Buf,Ae_Buf,Af_Buf,Ap_Buf,Aj_Buf;
	 int [] A0_Buf,A1_Buf,A3_Buf,A4_Buf,A5_Buf,A6_Buf,Aa_Buf,Au_Buf,An_Buf,Aq_Buf,A62_Buf;
	 int [] C1_Buf,C23_Buf;
	 int [] D1_Buf,E1_Buf,E0_Buf,F1_Buf,F2_Buf,F3_Buf,F4_Buf,F8_Buf,G1_Buf,G2_Buf,G7_Buf,G8_Buf,G9_Buf,Ga_Buf;
	 int [] J6_Buf,J7_Buf,J8_Buf,J9_Buf,Ja_Buf,Je_Buf,Jf_Buf;
	 int [] L1_Buf,Q1_Buf,R1_Buf;
	 int [] W6_Buf,W9_Buf;
	 int [] Z1_Buf;
	 int CHECKED_OK_CX ;  // -1=被终止,0=无满足条件股票,其它为选中股票条数
	 int Display_XG_Result_HZ_Yes;
	 
	 /**
	  * Draws the whole main screen each pass, base layout first and pop-up boards after it so they
	  * paint on top. In the layout buffers, index 2 and 3 hold left and top, and 4 and 5 hold
	  * width and height. These are in units that become pixels via *x_sfb/1000 or *y_sfb/1000.
	  */
	 private void XGBZ_FACE(Canvas canvas,int Buf[]) {
	        int x = 0,y = 0,h,w,zb;
			int x_xd,x_sfb,y_sfb;
			int c1,c2,c3,BTB_Color,BTB_x,BTB_y,BTB_L,BTB_H;
			int temp_L,temp_W,temp_x,temp_y;
			x_sfb =  X1_Buf[0] ;
			y_sfb =  X1_Buf[1] ;
			// Falls back to X1_Buf, then X_SFB, then 1000, so x_sfb and y_sfb are never zero for
			// the divisions below.
			if(x_sfb == 0) x_sfb = X_SFB;   // 基础按1000比例放大
			if(x_sfb == 0) x_sfb = 1000;
	        if(y_sfb == 0) y_sfb = Y_SFB; // 基础按1000比例放大
	        if(y_sfb == 0) y_sfb = 1000;
	        //--------------------------------------------------------------------
			BTB_Color       = B3_Buf[5];
			c1 = 	Set_color_By_Val(BTB_Color,1);
			c2 = 	Set_color_By_Val(BTB_Color,2);
			c3 = 	Set_color_By_Val(BTB_Color,3);
			// Background stops above the status bar. The black fills below extend past the screen
			// bottom, and the right one covers a 1-pixel column at the right edge.
			Display_Fill_Rect(canvas,0,0,this.Screen_X_Max,this.Screen_Y_Max-this.statusBarHeight,c1,c2,c3);
			Display_Fill_Rect(canvas,0,Screen_Y_Max-statusBarHeight,Screen_X_Max,Screen_Y_Max*2,0,0,0);
			Display_Fill_Rect(canvas,Screen_X_Max-1,0,Screen_X_Max,Screen_Y_Max*3,0,0,0);			
			MyLine(canvas,0,0,0,Screen_Y_Max,X_SFB*1/1000,0,0,0);
			//--------------------------------------------------------------------
			XGBZ_FACE_Menu_cx = XGBZ_FACE_Menu_cx+1;
			BTB_x=0; BTB_y=0;  BTB_L=Screen_X_Max;   BTB_H = Get_SF_Val(y_sfb,Buf,2);
			BTB_Color       = B3_Buf[4];
			c1=	Set_color_By_Val(BTB_Color,1); 	c2 = Set_color_By_Val(BTB_Color,2); 	c3 = Set_color_By_Val(BTB_Color,3);
			Display_Fill_Rect(canvas,BTB_x,BTB_y,BTB_L,BTB_H,c1,c2,c3);	        
			//---------主标题---------------------------
			h       = Get_SF_Val(y_sfb,B2_Buf,3);
			w       = Get_SF_Val(x_sfb,B2_Buf,4);
			zb      = B2_Buf[5];
			String str = "选股霸主";
			int  x1=0, y1=0;
			x1  = (Screen_X_Max/2) - ((str.length()*w)/2);
			y1  = (BTB_H)/2 + BTB_y-w/2 ;
			BTB_Color       = B1_Buf[1];
			c1=	Set_color_By_Val(BTB_Color,1); 	c2 = Set_color_By_Val(BTB_Color,2); 	c3 = Set_color_By_Val(BTB_Color,3);
			//------------------------------------------------------------
			A62_Buf[2] = Screen_X_Max*500/x_sfb - A62_Buf[4]/2;
			Anniu_Picture_from_Buf_SF(canvas,A62_Buf,7) ;
			//-----------------显示时间-----------------------------------
			temp_W = Z1_Buf[3];
			Z1_Buf[0] = 2 ;
			Z1_Buf[1] = Buf[2]/2 + 0 - temp_W/2; 
			Display_Timer(canvas,Z1_Buf);
			//--------------画退出键------------------------------
			C1_Buf[4] = Buf[2]-2;  C1_Buf[5] = C1_Buf[4] ;
			x = Screen_X_Max - Get_SF_Val(x_sfb,C1_Buf,4);
			C1_Buf[2] = x*1000/x_sfb;
			C1_Buf[3] = Buf[2]/2 - C1_Buf[5]/2;
			Close_Anniu(canvas,C1_Buf);
			//--------------------------------------------------------------
			Display_Add_Click_Area(canvas,C1_Buf);
			//------------登录状态---------------------------------
			F4_Buf[2] =   	Buf[12];
			F4_Buf[3]  =   	Buf[13];
			Display_Login_Status(canvas,F4_Buf);
			//--------------------------------------------------------------
			int [] rjdl2_buf = new int[7];
			 rjdl2_buf[0] = 1;
	         Paint temp_paint_x =    new Paint();
	         String s01;
	         Bitmap png_temp_tmp,png_temp;
	         //----------------------------图片按钮，三个同样大小-------------------------------
	     	temp_L     = Get_SF_Val(x_sfb,Buf,18);
	    	temp_W     = Get_SF_Val(y_sfb,Buf,19);  
	    	rjdl2_buf[4] = Buf[18];
	    	rjdl2_buf[5] =	Buf[19];
	    	rjdl2_buf[1] =	Buf[32];
	    	x = Get_SF_Val(x_sfb,Buf,20);
	    	y = Get_SF_Val(y_sfb,Buf,21);
	        rjdl2_buf[2] = Buf[20];
	        rjdl2_buf[3] = Buf[21];
	     	png_temp_tmp = BitmapFactory.decodeResource(this.getResources(), R.drawable.rjdl2);
	    	png_temp = Bitmap.createScaledBitmap(png_temp_tmp, temp_L, temp_W, true);
	         canvas.drawBitmap(png_temp, x, y, temp_paint_x);	    	
	         Display_Add_Click_Area(canvas,rjdl2_buf);
			//-------------------------------------------------------------
	     	x = Get_SF_Val(x_sfb,Buf,22);
	    	y = Get_SF_Val(y_sfb,Buf,23);
	        rjdl2_buf[2] = Buf[22];
	        rjdl2_buf[3] = Buf[23];
	         png_temp_tmp = BitmapFactory.decodeResource(this.getResources(), R.drawable.sjxz2);
	    	png_temp = Bitmap.createScaledBitmap(png_temp_tmp, temp_L, temp_W, true);
	         canvas.drawBitmap(png_temp, x, y, temp_paint_x);	    	
	         Display_Add_Click_Area(canvas,rjdl2_buf);
		     //------------------------------------------------------------	    	
	         x = Get_SF_Val(x_sfb,Buf,26);
	    	y = Get_SF_Val(y_sfb,Buf,27);
	        rjdl2_buf[2] = Buf[26];
	        rjdl2_buf[3] = Buf[27];
	         png_temp_tmp = BitmapFactory.decodeResource(this.getResources(), R.drawable.exit2);
	    	png_temp = Bitmap.createScaledBitmap(png_temp_tmp, temp_L, temp_W, true);
	         canvas.drawBitmap(png_temp, x, y, temp_paint_x);	    	
	         Display_Add_Click_Area(canvas,rjdl2_buf);
	    	//-----------------------------声音按钮，关闭时画斜线---------------------------------------------------------------------------------
	    	Anniu_Picture_from_Buf_SF(canvas,Al_Buf,5);
	     	x = Get_SF_Val(x_sfb,Al_Buf,2);
	    	y = Get_SF_Val(y_sfb,Al_Buf,3);
	    	temp_L = Get_SF_Val(x_sfb,Al_Buf,4);
	    	temp_W = Get_SF_Val(y_sfb,Al_Buf,5);
	    	if(Sound_Open!=1) {
	        	// Stroke is 3/1000 of the x scale, which is 3 pixels at x_sfb 1000.
	        	int lline_width = x_sfb * 3/1000;
	        	MyLine(canvas, x+temp_L/2,y,x,y+temp_W,lline_width,0,0,0);
	    	}
	    	//------------------------------------------------------------
	    	Am_Buf[2] = C1_Buf[2] - Am_Buf[4]*2;
	    	Am_Buf[3] = Buf[2]/2 - Am_Buf[5]/2;
	    	Anniu_Picture_from_Buf_SF(canvas,Am_Buf,27);
	    	Anniu_Picture_from_Buf_SF(canvas,Ab_Buf,18) ;
			//----------------------------------------------------
	    	temp_x = Get_XD_X_Val_ByBuf(F1_Buf,6);
	    	F2_Buf[2] = temp_x*1000/x_sfb;
	    	temp_x = Get_XD_X_Val_ByBuf(F1_Buf,7);
	    	F2_Buf[4] = temp_x*1000/x_sfb;
	    	Selected_Method_Board(canvas,F2_Buf);
	    	//-------------方式显示--------------------------------
	    	temp_x = Get_XD_X_Val_ByBuf(F1_Buf,8);
	    	F3_Buf[2] = temp_x*1000/x_sfb;
	     	Method_Board(canvas,F3_Buf);
	    	//------------------------------------------------
	    	temp_x = Get_XD_X_Val_ByBuf(F1_Buf,10);
	    	W6_Buf[2] = temp_x*1000/x_sfb;
	    	temp_x = Get_SF_Val(x_sfb,Buf,11);
	    	W6_Buf[4] = temp_x*1000/x_sfb;
	    	Work_Bar_SF(canvas,W6_Buf);
	    	//-----------画停止按钮---------
	    	Au_Buf[2] = W6_Buf[2] + W6_Buf[4] + 4;
	    	Au_Buf[3] = W6_Buf[3] + W6_Buf[5]/2 - Au_Buf[5]/2;
	    	Anniu_from_Buf_SF(canvas,Au_Buf, "停");
	    	//-----------------------------------------
	    	int xr=14;
	    	x_xd = Get_XD_X_Val_ByBuf(Buf,xr);
	    	// temp_x is in pixels, and *1000/x_sfb turns it back into buffer units.
	    	temp_x = (F3_Buf[2]+F3_Buf[4])*x_sfb/1000 +  x_xd;
	    	A0_Buf[2] = temp_x*1000/x_sfb;
	    	A1_Buf[2] = temp_x*1000/x_sfb;	    	
	    	A3_Buf[2] = temp_x*1000/x_sfb;
	    	A4_Buf[2] = temp_x*1000/x_sfb;
	    	// Fixed tops spaced 65 units apart.
	    	A0_Buf[3] = 150;
	    	A1_Buf[3] = 215;
	    	A3_Buf[3] = 280;
	    	A4_Buf[3] = 345;
	    	Anniu_Picture_from_Buf_SF(canvas,A0_Buf,11);
	    	Anniu_Picture_from_Buf_SF(canvas,A1_Buf,12);
	    	Anniu_Picture_from_Buf_SF(canvas,A3_Buf,13);
	    	Anniu_Picture_from_Buf_SF(canvas,A4_Buf,14);
	    	//------------居中于A0按钮右侧剩余空间--------------------------------------------------
	    	temp_x = (A0_Buf[2] + A0_Buf[4] + A0_Buf[4]/3)*x_sfb/1000 ;
	    	int temp_x1,temp_x2;
	     	temp_x1 = (Screen_X_Max - temp_x)/2;
	     	temp_x2 = temp_x1 + temp_x;
	     	temp_x = temp_x2*1000/x_sfb -Ap_Buf[4]/2;
	     	int temp_xmax = Screen_X_Max*1000/x_sfb - 2 - Ap_Buf[4];
	     	if(temp_x > temp_xmax) temp_x = temp_xmax;
	    	Ap_Buf[2] = temp_x; 
	    	Aj_Buf[2] = temp_x; 
	    	Anniu_Picture_from_Buf_SF(canvas,Ap_Buf,8);
	    	Anniu_Picture_from_Buf_SF(canvas,Aj_Buf,9);
		      //-----------------------------------------------------------------------------
	    	temp_y = F3_Buf[3] + F3_Buf[5]+1;
	    	x_xd = Get_SF_Val(x_sfb,F1_Buf,16);
	    	temp_x = F3_Buf[2]*x_sfb/1000 +  x_xd;
	    	A5_Buf[2] = temp_x*1000/x_sfb;
	    	A5_Buf[3] = temp_y;
	    	temp_x = (F3_Buf[2]+F3_Buf[4])*x_sfb/1000  - x_xd;
	    	A6_Buf[2] = temp_x*1000/x_sfb - A6_Buf[4];
	    	A6_Buf[3] = temp_y;
	    	Anniu_Picture_from_Buf_SF(canvas,A5_Buf,20);
	    	Anniu_Picture_from_Buf_SF(canvas,A6_Buf,21);
	    	//---------------------------------------------------------------------------------------
	    	if((Methord_KT_All_Tiao != 0)&&(F2_Buf[1] !=0) ) Open_Anniu(Aa_Buf);
	    	else       Close_Anniu(Aa_Buf);
	    	//--------------------------------------
	    	x = F2_Buf[8]+F2_Buf[9];
	    	// Right-aligned inside F2, leaving F2_Buf[8]+F2_Buf[9] plus 20 units of margin.
	    	y = F2_Buf[2]+F2_Buf[4] - x - Aa_Buf[4]-20   ;
	    	Aa_Buf[2] = y ;
	    	Aa_Buf[3] = F2_Buf[3]+F2_Buf[5]/3  - Aa_Buf[5]/2 -1 ;
	    	Anniu_Picture_from_Buf_SF(canvas,Aa_Buf,16);
	    	//--------------------------------------
	    	temp_x = Screen_X_Max*1000/x_sfb - 5 - Af_Buf[4]    ;
	    	Af_Buf[2] = temp_x ;
	    	Anniu_Picture_from_Buf_SF(canvas,Af_Buf,19);
	    	//-----------------模拟交易------------------------------------------ 
	    	Anniu_3D_from_Buf_SF(canvas,An_Buf,"模拟") ;
	    	h=   	An_Buf[11]*y_sfb/1000 ;
	    	w  = 	An_Buf[12]*x_sfb/1000 ;  
			zb =  An_Buf[13] ;
			if(MOYI_OPEN_YES == 0)
		    {
		    	x1=(An_Buf[2] + An_Buf[4] + 4)*x_sfb/1000 ;
		    	y1 = (An_Buf[3]  + An_Buf[5]/2 - An_Buf[11]/2)*y_sfb/1000  ;
		    	Display_one_str_new(canvas,h,w,zb,x1,y1,0,0,0,"(已关闭)");
				C23_Buf[0] = 0;
		    }
		    else
		    {
		    	x1= (An_Buf[2] + An_Buf[4] + 8)*x_sfb/1000 ;
		    	y1 = (An_Buf[3]  -  An_Buf[11]/4)*y_sfb/1000   ;
		    	Display_one_str_new(canvas,h,w,zb,x1,y1,0,0,0,"模拟日期") ;
		    	y1 += (An_Buf[11]-1)*y_sfb/1000 ;  s01 = ""+MOYI_END_VIEW_DAY;
		    	x1  = x1 - w*zb/300 ;
		    	Display_one_str_new(canvas,h,w,zb,x1,y1,0,0,200,s01);	
		    	C23_Buf[0] = 1;
		    	C23_Buf[2] = (x1 + w*8*zb/100 + w*zb/300)*1000/x_sfb;     //模拟日
		    	C23_Buf[3] = An_Buf[3]+An_Buf[5]/2 - C23_Buf[5]/2;
				Close_Anniu(canvas,C23_Buf);
				Display_Add_Click_Area(canvas,C23_Buf);
		    }
		    
		    //-----------------------------------------------------------
		    J7_Buf[2] = Ap_Buf[2]+Ap_Buf[4];
		    J7_Buf[5] = Ap_Buf[4]-J7_Buf[4] -Ap_Buf[4]/10;
		    J7_Buf[3] = Ap_Buf[3]+Ap_Buf[5]+Ap_Buf[5]*2/5;
		    J8_Buf[2] = Aj_Buf[2]+Aj_Buf[4];
		    J8_Buf[5] = Aj_Buf[4]-J8_Buf[4] -Aj_Buf[4]/10;
		    J8_Buf[3] = Aj_Buf[3]+Aj_Buf[5]+Aj_Buf[5]*2/5;  
		    J9_Buf[2] = Af_Buf[2]+Af_Buf[4];
		    J9_Buf[5] = Af_Buf[4]-J9_Buf[4] -Af_Buf[4]/10;
		    J9_Buf[3] = Af_Buf[3]+Af_Buf[5]+Af_Buf[5]*2/5;  
		    Arrow_Left_or_Right_from_Bufer_SF(canvas,J7_Buf);
		    Arrow_Left_or_Right_from_Bufer_SF(canvas,J8_Buf);
		    // The third arrow is drawn only when Af_Buf[0] is 1.
		    if(Af_Buf[0] == 1) {
		    	Arrow_Left_or_Right_from_Bufer_SF(canvas,J9_Buf);
		    }	    
		    //-----------------------------------------------------------------------	
	    	temp_x = F3_Buf[2]   + F3_Buf[4]/2;
	    	temp_y = F3_Buf[3]   + F3_Buf[5] ;
	    	Je_Buf[2] = temp_x ;
	    	Je_Buf[3] = temp_y ;
	    	// Arrow runs from the bottom of F3 to one unit above the work bar.
	    	temp_L = W6_Buf[3]-1 - (F3_Buf[3]+F3_Buf[5]) ;
	    	temp_L = temp_L - Je_Buf[4] ;
	    	Je_Buf[5] = temp_L ;
	    	Arrow_Up_or_Down_from_Bufer_SF(canvas,Je_Buf);
	    	//----------------------------------------------------------
	    	Jf_Buf[2] = temp_x ;
	    	// Arrow runs from just above the status bar up to one unit below the work bar.
	    	temp_y = (Screen_Y_Max-statusBarHeight-1)*1000/y_sfb;
	    	Jf_Buf[3] = temp_y ;
	    	temp_L = temp_y - (W6_Buf[3]+W6_Buf[5]+1) ;
	    	temp_L = temp_L - Jf_Buf[4] ;
	    	Jf_Buf[5] = temp_L ;
	    	Arrow_Up_or_Down_from_Bufer_SF(canvas,Jf_Buf);
    		//------------------------------------------------------------------	    	
	    	Ae_Buf[2] = Jf_Buf[2] - Ae_Buf[4]/2 ;
	    	Anniu_Picture_from_Buf_SF(canvas,Ae_Buf,10);
			//------------------选中股票信息------------------------------------------
	    	int temp_w;
	    	// Centres the result list between F4's right edge and F2's left edge. It never starts
	    	// left of F4's right edge plus 1, and the scroll bar goes 1 unit right of the list.
	    	temp_x = F2_Buf[2] - (F4_Buf[2] + F4_Buf[4]) ;
			temp_w = D1_Buf[2] + R1_Buf[4]     ;
			temp_x2 = F4_Buf[2]+F4_Buf[4]+temp_x/2 - temp_w/2 ;
			if(temp_x2 < F4_Buf[2]+F4_Buf[4]+1) temp_x2 = F4_Buf[2]+F4_Buf[4]+1;
			R1_Buf[2] =  temp_x2  ;
			D1_Buf[0]= R1_Buf[4] + R1_Buf[2] +  1;
			//----------------------------------------------------
			//显示选出的股票
			int Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 1;
			// Only scroll 1 (the left result list) stays open.
			Close_All_Scroll();
			Open_One_Scroll(Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
			Display_One_Page_Result_SF(canvas,R1_Buf,Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
			Dispaly_Scroll_Bar_SF(canvas,D1_Buf);
			//-----------------------------------------------------------
			temp_x = R1_Buf[2] - 8 - Ad_Buf[4] ;	if(temp_x < 1) temp_x = 1;
			Ad_Buf[2] = temp_x ; 
				Anniu_Picture_from_Buf_SF(canvas,Ad_Buf,4);
			//------------------------------------------------
			Ja_Buf[2] =  Ad_Buf[2] + Ad_Buf[4]   ;
			Ja_Buf[5] =  Ad_Buf[4] - Ja_Buf[4] -3   ;
			Ja_Buf[3] =  Ad_Buf[3] + Ad_Buf[5]+Ad_Buf[5]*2/5   ;
			Arrow_Left_or_Right_from_Bufer_SF(canvas,Ja_Buf);
			 //---------------------待选股标签-------------------------------
			 int hz_h1,hz_w11,hz_x1,hz_y1,hz_zb1 ;
			 h=   Get_SF_Val(y_sfb,B2_Buf,9);     hz_h1 = h ;
			 w  = Get_SF_Val(x_sfb,B2_Buf,10);    hz_w11 = w ;
			 zb =  B2_Buf[11] ;                       hz_zb1 = zb ;
			 // 3*hz_w11/2 is half the width of the three-character label, centring it over Ad.
			 x1=(Ad_Buf[2] + Ad_Buf[4]/2)*x_sfb/1000 - 3*hz_w11/2   ;
		     y1 = (Ad_Buf[3]-5)*y_sfb/1000 - hz_h1    ;
		     Display_one_str_new(canvas,h,w,zb,x1,y1,0,0,0,"待选股") ;
			//--------------------------------------------------
			J6_Buf[2] = F3_Buf[2] ;
			J6_Buf[3] = F3_Buf[3] + F3_Buf[5]/2 ;
			int j6_L = J8_Buf[5];
			// Shortens the arrow so it cannot reach left past the scroll bar's right edge.
			if(j6_L > (J6_Buf[2] - J6_Buf[4] - (D1_Buf[0] + D1_Buf[2])) ) {
				j6_L = (J6_Buf[2] - J6_Buf[4] - (D1_Buf[0] + D1_Buf[2])) -1 ;
			}
			J6_Buf[5] = j6_L ;
			Arrow_Left_or_Right_from_Bufer_SF(canvas,J6_Buf);
			//------------弹出编辑--------------------------------------
			if(Edit_Board_Open == 1) {
		    	temp_x = Screen_X_Max*500/x_sfb - E0_Buf[4]/2;
		    	E0_Buf[2] = temp_x ; 
				Edit_Board(canvas,E0_Buf,Edit_Board_Class_No,Edit_Board_Serial_No,Edit_Board_Call_By_Edit1_Add2);
			}
			//-------------下载----------------------------------------------
			if(DownLoad_Board_Open == 1) {
				temp_x = Screen_X_Max*500/x_sfb - E1_Buf[4]/2;
				E1_Buf[2] = temp_x ;
				DownLoad_Board(canvas,E1_Buf);
			}
			if(Stock_Input_Board_Open == 1){
				 temp_x = Screen_X_Max*1000/x_sfb;
			     G1_Buf[2] = temp_x - G1_Buf[4];
				Stock_Input_Board(canvas,G1_Buf);
			}
			if(Set_Left_Stock_Board_Open == 1){
				G2_Buf[2] = Ad_Buf[2] + Ad_Buf[4] + 2 ;
				Set_Left_Stock_Board(canvas, G2_Buf);
			}
			if(Set_MONY_Board_Open == 1){
				temp_x = An_Buf[2] + An_Buf[4] + 4 ;
				G7_Buf[2] = temp_x ;
				Set_MONY_Board(canvas, G7_Buf);
			}
			if(	Set_Face_Color_Board_Open == 1 ) {
				G8_Buf[2] = 2 ;
				Set_Face_Color_Board(canvas,G8_Buf);
			}
			if(Actual_XG_Board_Open == 1){
				temp_x = Aq_Buf[2] - G9_Buf[4] - 4 ;
				if(temp_x < 2) temp_x = 2;
				G9_Buf[2] = temp_x ;
			 	Actual_XG_Board(canvas, G9_Buf);
			}
			if(YuanLi_Board_Open == 1){
		    	YuanLi_Board(canvas, F8_Buf,YL_Board_Class_No,YL_Board_Serial_No,YL_Board_Call_By_Edit1_Add2);
			}
			//---------------------------------------------------------
			 if(Read_File_Board_Open == 1){
				 temp_x = Screen_X_Max*500/x_sfb - W9_Buf[4]/2;
				 W9_Buf[2] = temp_x ;
				 Read_File_Board(canvas,W9_Buf, FF1_XGZX2_ZX3_Guan4) ;
			 }
			 //-------------检查编辑输入并生成一条方法-------------------------------------------------------
			 if(Check_and_Get_Edit_Board_Open == 1) {
				 Check_and_Get_Edit_Board_Open = 0;
				 Edit_TS_No = 0;
				 int Ret_Ok = Make_One_Tiao_Methord_by_Edit_Input(Edit_Board_Class_No,Edit_Board_Serial_No,Edit_Board_Call_By_Edit1_Add2);
				 // A prompt number keeps the edit board open and shows that prompt.
				 if(Ret_Ok == 0) {
					 if(Edit_TS_No != 0) {
						 Set_TS_by_No(Edit_TS_No);
						 TS_Type = 1; TS_Open_Yes = 1;
						 Edit_Board_Open = 1;
					 }
				 }
				 if(N_Type_Yes == 1) {
					 // A value below the minimum raises prompt 1 unless another prompt is already
					 // pending.
					 if( (Edit_TS_No == 0) && (N_Val < N_Min) ) {
						 Edit_TS_No = 1;
						 Set_TS_by_No(Edit_TS_No);
						 TS_Type = 1; TS_Open_Yes = 1;
						 Edit_Board_Open = 1;
					 }					 
				 }
				 // Only in edit mode with no prompt is the entry copied into its 1-based slot.
				 // With serial 3 and length 40, bytes 80-119 are overwritten.
				 if( (Edit_Board_Call_By_Edit1_Add2 == 1) && (Edit_TS_No == 0) ) {
					 Edit_Board_Open = 0;
					 int Bufer_SI = (Edit_Board_Serial_No-1)*Methord_KT_Tiao_Leng;
					 for(int i=0;i<Methord_KT_Tiao_Leng;i++){
						 Methord_Bufer[Bufer_SI+i] =  Tmp_Methord_Bufer[i] ;
					 }
					 Move_Tiao_DATA_to_CSBUFER(Edit_Board_Serial_No);
					 
				 }
			 }
			 //-------------版权声明-------------------------------------------------------
			 if(CopyRight_Board_Open == 1) {
			     int cpyt_x;
				 cpyt_x = Screen_X_Max*500/x_sfb - Ga_Buf[4]/2;
				 Ga_Buf[2] = cpyt_x; 
				 CopyRight_Board(canvas,Ga_Buf);
			 }
			 //-------------登陆窗口在最后------------------------------------------------------------------ 
			 if(Login_Window_Open == 1){
				 L1_Buf[2] = Screen_X_Max*1000/x_sfb/2 - L1_Buf[4]/2;
				 Login_Window_SF(canvas, L1_Buf);
			 }
			 if(TS_Open_Yes == 1){
				 Q1_Buf[2] = Screen_X_Max*1000/x_sfb/2 - Q1_Buf[4]/2;
				 Q1_Buf[3] = 120 ;
				 Y_or_N_TS_KT_SF(canvas, Q1_Buf) ;
			 }
			 if(Hide_TS_Open_Yes == 1){
				 Hide_TS(canvas);
			 }
			 if(Display_XG_Result_HZ_Yes == 1) {
				 if(CHECKED_OK_CX >= 0) {
					 h = x_sfb * 21/1000 ;
					 w = x_sfb * 22/1000 ;
					 zb = 55 ;
					 String str2 ;
					 str2 = CHECKED_OK_CX + "";
					 str = str2;
					 // Right-aligns the count to the work bar and places it just above it.
					 x = (W6_Buf[2]+W6_Buf[4])*x_sfb/1000 - str2.length() * w*zb/100;
					 y = (W6_Buf[3]-2)*y_sfb/1000 - h ;
					 Display_one_str_new(canvas,h,w,zb,x,y,180,0,0,str2);
				 }
			 }
			 if(Display_XG_Result_HZ_Yes == 1) {
				 h = Y_SFB * 21/1000 ;
				 w = X_SFB * 22/1000 ;
				 zb = 55 ;
				 int str_leng = 0 ,chr_cx,hz_x,hz_y;
				 String str3 = str;
				 // 0 shows "no stock met the conditions" and -1 shows "terminated". The width is
				 // counted in full-size characters.
				 if(CHECKED_OK_CX <= 0 ) {
					 if(CHECKED_OK_CX == 0) {  // 无满足条件股票
						 str3 = "无满足条件股票";
						 str_leng = w * 7;
					 }
					 if(CHECKED_OK_CX == -1) { // 终止搜索
						 str3 = "被终止";
						 str_leng = w * 3;
					 }
				 }
				 else {
					 str3 = CHECKED_OK_CX + "";
					 chr_cx = str3.length();
					 str3 = str3 + "只选出股,详情";
					 // Six full characters plus digits and comma at zb percent width. For 12 hits,
					 // w 22, zb 55, that gives 132+3*22*55/100=168.
					 str_leng =  w * 6 + (chr_cx+1)*w*zb/100;
				 }
					 // The hit message ends 3 units left of Af. The 0 and -1 messages are centred
					 // between Ae's right edge and Af.
					 hz_x = (Af_Buf[2]-3)*X_SFB/1000 - str_leng;
					 if(CHECKED_OK_CX == 0 || CHECKED_OK_CX == -1)
						 hz_x = (Ae_Buf[2]+Ae_Buf[4] + ( Af_Buf[2]-Ae_Buf[2]-Ae_Buf[4])/2 )*x_sfb/1000 - str_leng/2;
					 hz_y = (Af_Buf[3]+Af_Buf[5]/2)*Y_SFB/1000 - h/2;
					 // Draws a slightly larger white rectangle, then a smaller dark red one for
					 // hits or black otherwise, leaving a white outline.
					 Display_Fill_RoundRect(canvas,  hz_x-x_sfb*3/1000,hz_y-x_sfb*3/1000,str_leng+x_sfb*6/1000,h+y_sfb*8/1000,x_sfb*6/1000,255,255,255);
					 if(CHECKED_OK_CX != 0 && CHECKED_OK_CX != -1)
						 Display_Fill_RoundRect(canvas,hz_x-x_sfb*2/1000,hz_y-x_sfb*2/1000,str_leng+x_sfb*4/1000,h+y_sfb*6/1000,x_sfb*6/1000,140,0,0);
					 else
						 Display_Fill_RoundRect(canvas,hz_x-x_sfb*2/1000,hz_y-x_sfb*2/1000,str_leng+x_sfb*4/1000,h+y_sfb*6/1000,x_sfb*6/1000,0,0,0);	 
					 Display_one_str_new(canvas,h,w,zb,hz_x,hz_y,255,255,255,str3);  
			 }

	 }
}
