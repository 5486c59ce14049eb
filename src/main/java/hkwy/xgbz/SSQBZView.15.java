package hkwy.xgbz;
import android.graphics.Canvas;
import android.view.View;

// This file shows one section of the SSQBZView class, which is split across several files.
// This section draws the web page layout: the side and top/bottom fill areas, the
// close button, the centred title text, and the picture button and its optional prompt.
// Members used here but declared elsewhere in the class:
//   private void Display_Fill_Rect(Canvas canvas, int x1, int y1, int L, int W, int c1, int c2, int c3)
//   private void Display_one_str_new(Canvas canvas, int HZ_h, int HZ_w, int cha_ZB, int x1, int y1, int c1, int c2, int c3, String str)
//   private void Y_or_N_TS_KT_SF(Canvas canvas, int[] Buf)
//   private int Get_SF_Val(int x_sfb, int[] Buf, int SI)
//   private int Set_color_By_Val(int Color_val, int H_M_L)
//   private void Display_Add_Click_Area(Canvas canvas, int[] Buf)
//   private void Close_All_Scroll()
//   private void Close_Anniu(Canvas canvas, int[] Buf)
//   private void Anniu_Picture_from_Buf_SF(Canvas canvas, int[] Buf, int Pic_No)
public class SSQBZView extends View {
	public int X_SFB, Y_SFB;
	int[] X1_Buf, B2_Buf, As_Buf, C17_Buf, Q1_Buf;
	public int Screen_X_Max, Screen_Y_Max, statusBarHeight;
	public int TS_Open_Yes;
	
	private void Webview_Page(Canvas canvas, int[] Buf) {
		// scale factors (per mille), falling back to the view defaults and then to 1000
		int x_sfb = X1_Buf[0];
		int y_sfb = X1_Buf[1];			
		// Falling back to 1000 keeps the later divisions by x_sfb and y_sfb from dividing by zero.
		if (x_sfb == 0) x_sfb = X_SFB;
		if (x_sfb == 0) x_sfb = 1000;
		if (y_sfb == 0) y_sfb = Y_SFB;
		if (y_sfb == 0) y_sfb = 1000;
		
		Close_All_Scroll();
				
		int left, up, right, down, BTB_Color, c1, c2, c3, jx_x, jx_y, jx_W, jx_L;
		left = Get_SF_Val(x_sfb, Buf, 4);
		up = Get_SF_Val(y_sfb, Buf, 5);
		right = Get_SF_Val(x_sfb, Buf, 6);
		down = Get_SF_Val(y_sfb, Buf, 7);
		
		BTB_Color = Buf[8];
		c1 = Set_color_By_Val(BTB_Color, 1);
		c2 = Set_color_By_Val(BTB_Color, 2);
		c3 = Set_color_By_Val(BTB_Color, 3);
		jx_x = 0;
		jx_y = 0;
		jx_L = left;
		jx_W = Screen_Y_Max - statusBarHeight;
		// A zero band width or height skips drawing.
		if(left!=0) Display_Fill_Rect(canvas, jx_x,jx_y,jx_L,jx_W, c1,c2,c3);

		BTB_Color = Buf[10];
		c1 = Set_color_By_Val(BTB_Color, 1);
		c2 = Set_color_By_Val(BTB_Color, 2);
		c3 = Set_color_By_Val(BTB_Color, 3);
		jx_x = Screen_X_Max - right;
		jx_y = 0;
		jx_L = right;
		jx_W = Screen_Y_Max - statusBarHeight;
		if(right!=0) Display_Fill_Rect(canvas, jx_x,jx_y,jx_L,jx_W, c1,c2,c3);

		// Top and bottom bands are drawn after the side bands, so their colours cover the corners
		// where they overlap.
		BTB_Color = Buf[9];
		c1 = Set_color_By_Val(BTB_Color, 1);
		c2 = Set_color_By_Val(BTB_Color, 2);
		c3 = Set_color_By_Val(BTB_Color, 3);
		jx_x = 0;
		jx_y = 0;
		jx_L = Screen_X_Max;
		jx_W = up;
		if(up!=0) Display_Fill_Rect(canvas, jx_x,jx_y,jx_L,jx_W, c1,c2,c3);

		BTB_Color = Buf[11];
		c1 = Set_color_By_Val(BTB_Color, 1);
		c2 = Set_color_By_Val(BTB_Color, 2);
		c3 = Set_color_By_Val(BTB_Color, 3);
		jx_x = 0;
		jx_y = Screen_Y_Max - statusBarHeight - down;
		jx_L = Screen_X_Max;
		jx_W = down;
		if(down!=0) Display_Fill_Rect(canvas, jx_x,jx_y,jx_L,jx_W, c1,c2,c3);
 	
 	//C17画关闭
 	int X2_op = Screen_X_Max - Get_SF_Val(x_sfb, C17_Buf, 4);
 	// Turns the scaled screen x back into unscaled per-mille units, as C17_Buf stores them. For
 	// example, 900 px at x_sfb 1500 gives 600. The fallbacks above keep x_sfb from being zero
 	// here.
 	C17_Buf[2] = (X2_op * 1000) / x_sfb;
 	// Uses the raw, unscaled Buf[5] so the result matches the units of C17_Buf[2].
 	C17_Buf[3] = Buf[5] / 2 - C17_Buf[5] / 2;
 	Close_Anniu(canvas, C17_Buf);
 	Display_Add_Click_Area(canvas, C17_Buf);
 	
 	int no, hz_h, hz_w, hz_zb, TextV_No;
 	no = Buf[12];
 	hz_h = Get_SF_Val(y_sfb, B2_Buf, no * 3 + 0);	
 	hz_w = Get_SF_Val(x_sfb, B2_Buf, no * 3 + 1);
 	hz_zb = B2_Buf[no * 3 + 2];
 	String str = "";
 	TextV_No = Buf[2];
 	if(TextV_No == 0) str = "选股实战";
 	// Any TextV_No other than 0 leaves the title empty, so its width is 0.
 	int hz_x = Screen_X_Max / 2 - str.length() * hz_w / 2;
 	int hz_y = up / 2 - hz_h / 2;
 	Display_one_str_new(canvas, hz_h, hz_w, hz_zb, hz_x, hz_y, 255,255,255, str);
 	
 	//As_Buf放“选股实战”图标		
 	As_Buf[2] = Buf[19];
 	As_Buf[3] = Buf[20];
 	As_Buf[4] = Buf[21];
 	As_Buf[5] = Buf[22];
 	//As_Buf放字体和颜色
 	no = Buf[13];
 	// Unlike the title font above, these values are stored unscaled.
 	hz_h = B2_Buf[no * 3 + 0];
 	hz_w = B2_Buf[no * 3 + 1];
 	hz_zb = B2_Buf[no * 3 + 2];
 	As_Buf[11] = hz_h;
 	As_Buf[12] = hz_w;
 	As_Buf[13] = hz_zb;
 	
 	BTB_Color = Buf[23];	
 	As_Buf[6] = BTB_Color;
 	
 	BTB_Color = Buf[24];
 	c1 = Set_color_By_Val(BTB_Color, 1);
 	c2 = Set_color_By_Val(BTB_Color, 2);
 	c3 = Set_color_By_Val(BTB_Color, 3);
 	As_Buf[14] = c1;
 	As_Buf[15] = c2;
 	As_Buf[16] = c3;
 	Anniu_Picture_from_Buf_SF(canvas, As_Buf, 3);
 	
 	//是否开通
 	if(TS_Open_Yes == 1){
 		// Centres in unscaled units. For example, a 1080 px screen at x_sfb 1000 gives 540 minus
 		// half of Q1_Buf[4].
 		Q1_Buf[2] = Screen_X_Max * 1000 / x_sfb / 2 - Q1_Buf[4] / 2;
 		Q1_Buf[3] = 120;
 		//输出是否提示没有开通 
 		Y_or_N_TS_KT_SF(canvas, Q1_Buf);
 	}
	}
}
