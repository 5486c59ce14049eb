package hkwy.xgbz;
import android.graphics.Canvas;
import android.view.View;

/**
 * Custom view that paints whole pages onto a Canvas. Positions written back into the int buffers
 * are in per-1000 units, so screen pixels are converted with *1000/x_sfb or *1000/y_sfb.
 */
public class SSQBZView extends View {
	public int Screen_X_Max,Screen_Y_Max,X_SFB,Y_SFB,statusBarHeight;
	int[] X1_Buf,B2_Buf,B3_Buf,As_Buf,C17_Buf,F8_Buf,Q1_Buf;
	int  TextView_No;
	int  YL_Board_Call_By_Edit1_Add2;
	byte[] ab_phone_no1,ab_phone_no2;
	byte[] Methord_Bufer ;
	int Methord_KT_Tiao_Leng;
	public int TS_Open_Yes;

	 
	private void XGBZ_LEFT(Canvas canvas,final int[] Buf){
		int vx,hd_h_Dip,hd_w_Dip,hd_zb,i8,hz_h,hz_w,hz_zb;
		int anzt_x1,anzt_y1,hz_x,hz_y;
		int x,y,High1;
		int c1_bt,c2_bt,c3_bt,c1,c2,c3;
		// Scale falls back from X1_Buf to X_SFB and then to 1000, so it is never zero before the
		// divisions by x_sfb and y_sfb further down.
		int x_sfb = X1_Buf[0];
		int y_sfb = X1_Buf[1];
		if (x_sfb == 0) x_sfb = X_SFB;
		if (x_sfb == 0) x_sfb = 1000;
		if (y_sfb == 0) y_sfb = Y_SFB;
		if (y_sfb == 0) y_sfb = 1000;
		x = Get_SF_Val(x_sfb,Buf,2); y = Get_SF_Val(y_sfb,Buf,3);
		Get_SF_Val(x_sfb,Buf,4); Get_SF_Val(y_sfb,Buf,5);
		int BTB_Color = B3_Buf[1];
		c1 = Set_color_By_Val(BTB_Color,1);c2 = Set_color_By_Val(BTB_Color,2);c3 = Set_color_By_Val(BTB_Color,3);
		BTB_Color = B3_Buf[2];
		c1_bt = Set_color_By_Val(BTB_Color,1);c2_bt = Set_color_By_Val(BTB_Color,2);c3_bt = Set_color_By_Val(BTB_Color,3);
		Get_SF_Val(x_sfb,Buf,6); High1 = Get_SF_Val(y_sfb,Buf,7);
		Display_Fill_Rect(canvas,x,y,Screen_X_Max,High1,c1_bt,c2_bt,c3_bt);
		hd_h_Dip = Get_SF_Val(y_sfb,Buf,13);
		hd_w_Dip = Get_SF_Val(x_sfb,Buf,14);
		hd_zb = Buf[15];
		vx = Get_SF_Val(y_sfb,Buf,16);vx = Get_SF_Val(x_sfb,Buf,17);
		i8 = Buf[18];
		hz_h = Get_SF_Val(y_sfb,Buf,19);hz_w = Get_SF_Val(x_sfb,Buf,20);
		hz_zb = Buf[21];
		String str = "";
		// Any TextView_No outside 1..5 leaves str empty, so the title is centred at Screen_X_Max/2
		// with nothing drawn.
		if ( TextView_No == 1) str = "认清股市实质，时刻警醒";
		if ( TextView_No == 2) str = "投机还是投资？是大问题";
		if ( TextView_No == 3) str = "炒股致胜的关键——选股";
		if ( TextView_No == 4) str = "战胜股市，需要逆向思维";
		if ( TextView_No == 5) str = "迈向成功第一步——止损";
		hz_y = High1/2 + y - hz_h/2;
		// Centring assumes every character is hz_w wide.
		hz_x = Screen_X_Max/2 - str.length()*hz_w/2;
		Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,255,255,255,str);

		
		//返回按钮
		int[] temp_buf = new int[7];
		temp_buf[0] = 1;
        temp_buf[1] = Buf[34];
		BTB_Color = B3_Buf[3];
		c1 = Set_color_By_Val(BTB_Color,1);c2 = Set_color_By_Val(BTB_Color,2);c3 = Set_color_By_Val(BTB_Color,3);
		// Copies the six entries 22..27 into 28..33 before 28 and 29 are overwritten, so the width
		// and height in 32 and 33 come from 26 and 27.
		for      (int i9 = 0;i9<6;i9++) F8_Buf[i9+28] = F8_Buf[i9+22];
		// Half the screen in per-1000 units, minus half the button width. For example,
		// Screen_X_Max 1080 and x_sfb 1080 give 500 - F8_Buf[32]/2.
		F8_Buf[28] = Screen_X_Max*500/x_sfb - F8_Buf[32]/2;
		F8_Buf[29] = (Screen_Y_Max-statusBarHeight)*1000/y_sfb - F8_Buf[33] - 5;
		int an1_vx = Get_SF_Val(x_sfb,Buf,28); int an1_vy = Get_SF_Val(y_sfb,Buf,29);
		int an1_x = x + an1_vx; int an1_y = y + an1_vy;
		// Absolute button position in per-1000 units (panel origin plus offset), used below as the
		// click area.
		Buf[30] = Buf[2] + Buf[28]; Buf[31] = Buf[3]+Buf[29]; 
		int an1_L = Get_SF_Val(x_sfb,Buf,32); int an1_W = Get_SF_Val(y_sfb,Buf,33);
		//投影
		Display_Fill_RoundRect(canvas,an1_x+x_sfb*1/1000,an1_y+y_sfb*1/1000,an1_L+x_sfb*2/1000,an1_W+y_sfb*2/1000,x_sfb*6/1000,120,120,120);
		Display_Fill_RoundRect(canvas,an1_x,an1_y,an1_L,an1_W,x_sfb*6/1000,c1,c2,c3);
		anzt_x1 = an1_L/2 + an1_x - hd_w_Dip;
		anzt_y1 = an1_W/2 + an1_y - hd_h_Dip/2;
		anzt_x1 += x_sfb * 2/1000;
		Display_one_str_new(canvas,hd_h_Dip,hd_w_Dip,hd_zb,anzt_x1,anzt_y1,0,0,0,"返回");
		temp_buf[2] = Buf[30]; temp_buf[3] = Buf[31]; temp_buf[4] = Buf[32]; temp_buf[5] = Buf[33];
		Display_Add_Click_Area(canvas,temp_buf);
		Close_All_Scroll();
		//标题——关闭按钮		
		int can_x1 = Screen_X_Max - Get_SF_Val(x_sfb,C17_Buf,4);
		// Stored back in per-1000 units. For example, 980 px with x_sfb 1080 gives 907.
		C17_Buf[2] = can_x1*1000/x_sfb;
		Close_Anniu(canvas,C17_Buf);
		Display_Add_Click_Area(canvas,C17_Buf);
	}       

	private void Slide_TXT_Page(Canvas canvas,final int[] Buf){
		int hz_no,hz_h,hz_w,hz_zb;
		int hz_x,hz_y,TextV_No;
		int jx_x,jx_y,jx_L,jx_W,BTB_Color,c1,c2,c3;
		int x_sfb = X1_Buf[0];
		int y_sfb = X1_Buf[1];
		if (x_sfb == 0) x_sfb = X_SFB;
		if (x_sfb == 0) x_sfb = 1000;
		if (y_sfb == 0) y_sfb = Y_SFB;
		if (y_sfb == 0) y_sfb = 1000;
		Close_All_Scroll();
		int left = Get_SF_Val(x_sfb,Buf,4);int up = Get_SF_Val(y_sfb,Buf,5);
		int right = Get_SF_Val(x_sfb,Buf,6);int down = Get_SF_Val(y_sfb,Buf,7);
		BTB_Color = Buf[8];
		c1 = Set_color_By_Val(BTB_Color,1);c2 = Set_color_By_Val(BTB_Color,2);c3 = Set_color_By_Val(BTB_Color,3);
		// Left and right bars are painted before the full-width top and bottom bars, so the top
		// and bottom colours win at the corners.
		jx_x = 0;jx_y = 0;jx_L = left; jx_W = Screen_Y_Max-statusBarHeight;
		Display_Fill_Rect(canvas,jx_x,jx_y,jx_L,jx_W,c1,c2,c3);		
		BTB_Color = Buf[10];
		c1 = Set_color_By_Val(BTB_Color,1);c2 = Set_color_By_Val(BTB_Color,2);c3 = Set_color_By_Val(BTB_Color,3);
		jx_x = Screen_X_Max - right;jx_y = 0;jx_L = right; jx_W = Screen_Y_Max-statusBarHeight;
		Display_Fill_Rect(canvas,jx_x,jx_y,jx_L,jx_W,c1,c2,c3);
		BTB_Color = Buf[9];
		c1 = Set_color_By_Val(BTB_Color,1);c2 = Set_color_By_Val(BTB_Color,2);c3 = Set_color_By_Val(BTB_Color,3);
		jx_x = 0;jx_y = 0;jx_L = Screen_X_Max; jx_W = up; 
		Display_Fill_Rect(canvas,jx_x,jx_y,jx_L,jx_W,c1,c2,c3);
		BTB_Color = Buf[11];
		c1 = Set_color_By_Val(BTB_Color,1);c2 = Set_color_By_Val(BTB_Color,2);c3 = Set_color_By_Val(BTB_Color,3);
		jx_x = 0;jx_y = Screen_Y_Max-statusBarHeight - down;jx_L = Screen_X_Max; jx_W = down; 
		Display_Fill_Rect(canvas,jx_x,jx_y,jx_L,jx_W,c1,c2,c3);
		int temp_x = Screen_X_Max - Get_SF_Val(x_sfb,C17_Buf,4);
		C17_Buf[2] = temp_x*1000/x_sfb;
		// Centres the close button vertically in the header band, using the unscaled Buf[5].
		C17_Buf[3] = Buf[5]/2 - C17_Buf[5]/2;
		Close_Anniu(canvas,C17_Buf);
		Display_Add_Click_Area(canvas,C17_Buf);
		//写标题
		hz_no = Buf[12]; 
		hz_h = Get_SF_Val(y_sfb,B2_Buf,hz_no*3+0); hz_w = Get_SF_Val(x_sfb,B2_Buf,hz_no*3+1); hz_zb = B2_Buf[hz_no*3+2]; 
		TextV_No = Buf[2];
		String str = "";
		if ( TextV_No == 0) str = "帮助说明(咨询:"+new String(ab_phone_no1)+" 微信:"+new String(ab_phone_no2)+")";
		if ( TextV_No == 1) str = "认清股市实质，时刻警醒";
		if ( TextV_No == 2) str = "投机还是投资？是大问题";
		if ( TextV_No == 3) str = "炒股致胜的关键——选股";
		if ( TextV_No == 4) str = "战胜股市，需要逆向思维";
		if ( TextV_No == 5) str = "迈向成功第一步——止损";
		hz_x = Screen_X_Max/2 - str.length()*hz_w/2;
		// The help title's width comes from 8 characters plus 27 more at hz_zb/100 of hz_w, not
		// from str.length().
		if ( TextV_No == 0) hz_x = Screen_X_Max/2 - (hz_w*8+hz_w*27*hz_zb/100)/2;
		hz_y = up/2 - hz_h/2;
		Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,255,255,255,str);
		//写按钮
		As_Buf[2] = Buf[19]; As_Buf[3] = Buf[20]; As_Buf[4] = Buf[21]; As_Buf[5] = Buf[22]; 
		// These sizes are stored unscaled, unlike the title sizes read through Get_SF_Val.
		hz_no = Buf[13]; hz_h = B2_Buf[hz_no*3+0]; hz_w = B2_Buf[hz_no*3+1]; hz_zb = B2_Buf[hz_no*3+2]; 
		As_Buf[11] = hz_h; As_Buf[12] = hz_w; As_Buf[13] = hz_zb;
		BTB_Color = Buf[23];
		As_Buf[6] = BTB_Color;
		BTB_Color = Buf[24];
		c1 = Set_color_By_Val(BTB_Color,1);c2 = Set_color_By_Val(BTB_Color,2);c3 = Set_color_By_Val(BTB_Color,3);
		As_Buf[14] = c1; As_Buf[15] = c2; As_Buf[16] = c3;
		// Overrides the x taken from Buf[19] to centre the button horizontally.
		As_Buf[2] = Screen_X_Max*500/x_sfb - As_Buf[4]/2;
		Anniu_Picture_from_Buf_SF(canvas,As_Buf,3);
		//提示
		if (TS_Open_Yes == 1){
		    Q1_Buf[2] = Screen_X_Max*1000/x_sfb/2 - Q1_Buf[4]/2;
		    Q1_Buf[3] = 120;
		    Y_or_N_TS_KT_SF(canvas,Q1_Buf);
		}
	}
	
	private void Slide_TXT_Picture_Page(Canvas canvas,final int[] Buf){
		int hz_no,hz_h,hz_w,hz_zb;
		int hz_x,hz_y,Class_No,Serial_No,YL_Class_No,YL_Serial_No;
		int left,up,right,down;
		int jx_x,jx_y,jx_L,jx_W,BTB_Color,c1,c2,c3;
		int x_sfb = X1_Buf[0];
		int y_sfb = X1_Buf[1];
		if (x_sfb == 0) x_sfb = X_SFB;
		if (x_sfb == 0) x_sfb = 1000;
		if (y_sfb == 0) y_sfb = Y_SFB;
		if (y_sfb == 0) y_sfb = 1000;
		Close_All_Scroll();
		left = Get_SF_Val(x_sfb,Buf,4);up = Get_SF_Val(y_sfb,Buf,5);
		right = Get_SF_Val(x_sfb,Buf,6);down = Get_SF_Val(y_sfb,Buf,7);
		BTB_Color = Buf[8];
		c1 = Set_color_By_Val(BTB_Color,1);c2 = Set_color_By_Val(BTB_Color,2);c3 = Set_color_By_Val(BTB_Color,3);
		jx_x = 0;jx_y = 0;jx_L = left; jx_W = Screen_Y_Max-statusBarHeight;
		Display_Fill_Rect(canvas,jx_x,jx_y,jx_L,jx_W,c1,c2,c3);		
		BTB_Color = Buf[10];
		c1 = Set_color_By_Val(BTB_Color,1);c2 = Set_color_By_Val(BTB_Color,2);c3 = Set_color_By_Val(BTB_Color,3);
		jx_x = Screen_X_Max - right;jx_y = 0;jx_L = right; jx_W = Screen_Y_Max-statusBarHeight;
		Display_Fill_Rect(canvas,jx_x,jx_y,jx_L,jx_W,c1,c2,c3);
		BTB_Color = Buf[9];
		c1 = Set_color_By_Val(BTB_Color,1);c2 = Set_color_By_Val(BTB_Color,2);c3 = Set_color_By_Val(BTB_Color,3);
		jx_x = 0;jx_y = 0;jx_L = Screen_X_Max; jx_W = up; 
		Display_Fill_Rect(canvas,jx_x,jx_y,jx_L,jx_W,c1,c2,c3);
		BTB_Color = Buf[11];
		c1 = Set_color_By_Val(BTB_Color,1);c2 = Set_color_By_Val(BTB_Color,2);c3 = Set_color_By_Val(BTB_Color,3);
		jx_x = 0;jx_y = Screen_Y_Max-statusBarHeight - down;jx_L = Screen_X_Max; jx_W = down; 
		Display_Fill_Rect(canvas,jx_x,jx_y,jx_L,jx_W,c1,c2,c3);
		int temp_x = Screen_X_Max - Get_SF_Val(x_sfb,C17_Buf,4);
		C17_Buf[2] = temp_x*1000/x_sfb;
		C17_Buf[3] = Buf[5]/2 - C17_Buf[5]/2;
		Close_Anniu(canvas,C17_Buf);
		Display_Add_Click_Area(canvas,C17_Buf);
		//写按钮
		As_Buf[2] = Buf[19]; As_Buf[3] = Buf[20]; As_Buf[4] = Buf[21]; As_Buf[5] = Buf[22]; 
		hz_no = Buf[13]; hz_h = B2_Buf[hz_no*3+0]; hz_w = B2_Buf[hz_no*3+1]; hz_zb = B2_Buf[hz_no*3+2]; 
		As_Buf[11] = hz_h; As_Buf[12] = hz_w; As_Buf[13] = hz_zb;
		BTB_Color = Buf[23];
		As_Buf[6] = BTB_Color;
		BTB_Color = Buf[24];
		c1 = Set_color_By_Val(BTB_Color,1);c2 = Set_color_By_Val(BTB_Color,2);c3 = Set_color_By_Val(BTB_Color,3);
		As_Buf[14] = c1; As_Buf[15] = c2; As_Buf[16] = c3;
		As_Buf[2] = Screen_X_Max*500/x_sfb - As_Buf[4]/2;
		Anniu_Picture_from_Buf_SF(canvas,As_Buf,3);
		//写标题
		hz_no = Buf[12]; 
		hz_h = Get_SF_Val(y_sfb,B2_Buf,hz_no*3+0); hz_w = Get_SF_Val(x_sfb,B2_Buf,hz_no*3+1); hz_zb = B2_Buf[hz_no*3+2]; 
		Class_No = Buf[1]; Serial_No = Buf[2];
		// Mode 2 uses Buf[1] and Buf[2] directly. Otherwise both values are read from the
		// Methord_Bufer record chosen by Serial_No.
		if (YL_Board_Call_By_Edit1_Add2 == 2){
			YL_Class_No = Class_No; YL_Serial_No = Serial_No;
		} else {
			// Serial_No is 1-based. For example, Serial_No 3 with record length 20 gives offset
			// 40.
			int Bufer_SI = (Serial_No-1)*Methord_KT_Tiao_Leng;
			int HEX_No = Get_Class_No_Serial_No_from_DS_SI(Methord_Bufer,Bufer_SI);
			// Class sits in the high byte and serial in the low byte. For example, 0x0205 gives
			// class 2, serial 5.
			YL_Class_No = HEX_No/0x100; YL_Serial_No = HEX_No%0x100;
		}
		String Head_str = Get_XuanGu_Head_TXT(YL_Class_No,YL_Serial_No);
		// Class 4 always shows this fixed title instead of the looked-up one.
		if (YL_Class_No == 4) Head_str = "高级选股";
		hz_x = Screen_X_Max/2 - Head_str.length()*hz_w/2;
		hz_y = up/2 - hz_h/2;
		Display_one_str_new(canvas,hz_h,hz_w,hz_zb,hz_x,hz_y,255,255,255,Head_str);
		//显示图片
		int Change_To_Old_No = Get_Change_To_Old_Serial_No(YL_Class_No, YL_Serial_No);
		int jpg_No1 = YL_Class_No;
		int jpg_No2 = Change_To_Old_No;
		// A picture is drawn only for classes 2 and 3.
		if ( (YL_Class_No == 2) || (YL_Class_No == 3)){
			int vx = x_sfb*2/1000;
			int vy = y_sfb*20/1000;
			int jpg_y = up + vy;
			// Fills the height between the header and footer, leaving a vy margin above and below.
			int jpg_W = Screen_Y_Max - up - down  - statusBarHeight - vy*2;
			int jpg_x = vx;
			// 4:3 aspect. For example, jpg_W 600 gives jpg_L 800.
			int jpg_L = jpg_W*400/300;
			Display_Picture(canvas,jpg_No1,jpg_No2,jpg_x,jpg_y,jpg_L,jpg_W);
		}
		//提示
		if (TS_Open_Yes == 1){
		    Q1_Buf[2] = Screen_X_Max*1000/x_sfb/2 - Q1_Buf[4]/2;
		    Q1_Buf[3] = 120;
		    Y_or_N_TS_KT_SF(canvas,Q1_Buf);
		}
	}

}
