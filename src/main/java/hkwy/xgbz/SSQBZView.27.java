package hkwy.xgbz;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class SSQBZView extends View {
	public int Screen_X_Max, Screen_Y_Max;
	public String My_EXE_Path = "";
	public float bitmapX, bitmapY;
	public int statusBarHeight;
	int  XGBZ_FACE_Menu_cx, Time2_cx ;
	
	public int X_SFB, Y_SFB;
	int  Selected_Class_No, Selected_Tiao_No ;

	byte[] Methord_Bufer;
	int Methord_KT_Tiao_Leng, Methord_KT_Selected_No ;
	  
	int X1_Buf[],B3_Buf[],A2_Buf[],A9_Buf[],Ay_Buf[],D5_Buf[],F3_Buf[],F6_Buf[],F8_Buf[],J4_Buf[],W1_Buf[]; 

	private int Max_of_Three(int a, int b, int c ) {
		int Max;
		if (a>=b )Max=a ;else Max=b;
		if (Max<c)Max=c;
		
		return Max;
	}
	private int Min_of_Three(int a, int b, int c ) {
		int Min;
		if (a<=b )Min=a ;else Min=b;
		if (Min>c)Min=c;
		
		return Min;
	}
	
	private int Max_of_Six(int a, int b, int c,int d, int e, int f ) {
		int Max1, Max2, Max3, Max5;
		Max1 = Max_of_Three(a, b, c);
		Max2 = Max_of_Three(d, e, f);
		
		Max3 = Max1;
		if (Max3 < Max2)
			Max3 = Max2;
	
		Max5 = Max3;
		
		return Max5;
	}
	
	private int Min_of_Six(int a, int b, int c,int d, int e, int f ) {
		int Min1, Min2, Min3, Min5;
		Min1 = Min_of_Three(a, b, c);
		Min2 = Min_of_Three(d, e, f);
		
		Min3 = Min1;
		if (Min3 > Min2)
			Min3 = Min2;
	
		Min5 = Min3;
		
		return Min5;
	}
	
	private void Draw_Add_to_KT_Line(Canvas canvas) {
		int x1, x2, y1, y2, x3, Line_width;
		// Classes 1 and 4 get no connector line.
		if (Selected_Class_No == 1 || Selected_Class_No == 4)
			return;
		// Buffer coordinates are in thousandths of the reference size; times X_SFB/1000 gives
		// pixels, so 500 with X_SFB 720 is 360.
		x1 = (D5_Buf[0] + D5_Buf[2]) * X_SFB / 1000;
		x2 = (Ay_Buf[2] - Ay_Buf[4] * F6_Buf[38] / 100) * X_SFB / 1000;
		if (x1 > x2)
			x1 = F6_Buf[32] + F6_Buf[34];
		x3 = (F3_Buf[2]) * X_SFB / 1000;
		y1 = F6_Buf[33] + (Selected_Tiao_No - 1) * F6_Buf[35] + F6_Buf[35] / 2;
		// Rows 6 and up connect below the box and other rows connect above it.
		if (Selected_Tiao_No >= 6)
			y2 = (Ay_Buf[3] + Ay_Buf[5] + Ay_Buf[5] * F6_Buf[37] / 100) * Y_SFB / 1000;
		else
			y2 = (Ay_Buf[3] - Ay_Buf[5] * F6_Buf[37] / 100) * Y_SFB / 1000;

		// Rows 5 and 6 run straight across at the box height.
		if ((Selected_Tiao_No == 6) || (Selected_Tiao_No == 5))
			y1 = y2;
		Line_width = (F6_Buf[36]) * X_SFB / 1000;

		MyLine(canvas, x1, y1, x2, y1, Line_width, 175, 0, 0);
		if (y1 == y2)
			MyLine(canvas, x2, y1, x2, y2, Line_width, 175, 0, 0);
		// Extends by half the line width so the vertical segment joins the horizontal one without
		// a notch.
		if (y1 < y2)
			MyLine(canvas, x2, y1 - Line_width / 2, x2, y2 + Line_width / 2,
					Line_width, 175, 0, 0);
		if (y1 > y2)
			MyLine(canvas, x2, y1 + Line_width / 2, x2, y2 - Line_width / 2,
					Line_width, 175, 0, 0);

		// Pixel values go back to thousandths because the arrow routine rescales its buffer; 360
		// with X_SFB 720 gives 500. X_SFB and Y_SFB must be nonzero here.
		J4_Buf[2] = x3 * 1000 / X_SFB;
		J4_Buf[3] = (y2 + 1) * 1000 / Y_SFB;
		J4_Buf[5] = (x3 - x2) * 1000 / X_SFB - J4_Buf[4];
		J4_Buf[6] = F6_Buf[36];
		Arrow_Left_or_Right_from_Bufer_SF(canvas, J4_Buf);
	}

	private void Set_Methord_KT_Page_No_Selected_No(int Serial_No ) {
		  int Page_Tiao_cx,page_no,temp_Selected_No;
		  // Zero leaves the current page and selection unchanged.
		  if(Serial_No==0)return;
		  Page_Tiao_cx=F3_Buf[13];if(Page_Tiao_cx==0)Page_Tiao_cx=5;
		  // Rounds the page up: Serial_No 12 with 5 per page gives page 3 and row 2.
		  page_no=Serial_No/Page_Tiao_cx; if(Serial_No%Page_Tiao_cx !=0)page_no++;
		  temp_Selected_No=Serial_No%Page_Tiao_cx;if(temp_Selected_No ==0)temp_Selected_No =5;
		  
		  Methord_KT_Selected_No=temp_Selected_No;F3_Buf[12]=page_no;
	 }
	
	private void YuanLi_Board(Canvas canvas, int[] Buf, int Class_No, int Serial_No, int Edit1_Add2) {

		int x, y, W, H1, bthz_x1, bthz_y1, anzt_x1, anzt_y1, an1_x, an1_y, an1_W, an1_L;
		int hd_zb, hd_h, hd_w, anbt_qh, anbt_qw, anzt_zb; // 按钮字符属性;
		int c1, c2, c3, c1_bt, c2_bt, c3_bt, YL_Class_No, YL_Serial_No;
		int an1_vx, an1_vy; // 返回按钮的相对坐标;
		String Head_str = "", str = "";
		int temp_buf[] = new int[7];
		int x_sfb = X1_Buf[0], y_sfb = X1_Buf[1]; // 标准位置

		// The scale falls back from X1_Buf to X_SFB to 1000, so the later divisions by x_sfb and
		// y_sfb never see zero.
		if (x_sfb == 0)
			x_sfb = X_SFB;
		if (x_sfb == 0)
			x_sfb = 1000;
		if (y_sfb == 0)
			y_sfb = Y_SFB;
		if (y_sfb == 0)
			y_sfb = 1000;
		x = Get_SF_Val(x_sfb, Buf, 2);
		y = Get_SF_Val(y_sfb, Buf, 3);
		Get_SF_Val(x_sfb, Buf, 4);
		W = Get_SF_Val(y_sfb, Buf, 5);

		c1 = B3_Buf[1];c1 = Set_color_By_Val(c1, 1);
		c2 = B3_Buf[1];c2 = Set_color_By_Val(c2, 2);
		c3 = B3_Buf[1];c3 = Set_color_By_Val(c3, 3);

		c1_bt = B3_Buf[2];c1_bt = Set_color_By_Val(c1_bt, 1);
		c2_bt = B3_Buf[2];c2_bt = Set_color_By_Val(c2_bt, 2);
		c3_bt = B3_Buf[2];c3_bt = Set_color_By_Val(c3_bt, 3);

		H1 = Get_SF_Val(x_sfb, Buf, 6);H1 = Get_SF_Val(y_sfb, Buf, 7);

		Display_Fill_Rect(canvas, x, y, Screen_X_Max, W, c1, c2, c3);
		Display_Fill_Rect(canvas, x, y, Screen_X_Max, H1, c1_bt, c2_bt, c3_bt);

		hd_h = Get_SF_Val(y_sfb, Buf, 13);
		hd_w = Get_SF_Val(x_sfb, Buf, 14);
		hd_zb = Buf[13 + 2]; // 读取标准位置的宽和高

		anbt_qh = Get_SF_Val(y_sfb, Buf, 16);anbt_qw = Get_SF_Val(x_sfb, Buf, 17);
		anzt_zb = Buf[16 + 2];

		anbt_qh = Get_SF_Val(y_sfb, Buf, 19);anbt_qw = Get_SF_Val(x_sfb, Buf, 20);
		anzt_zb = Buf[19 + 2];

		if (Edit1_Add2 == 2) {
			YL_Class_No = Class_No;YL_Serial_No = Serial_No;
		} else {
			// Records are Methord_KT_Tiao_Leng bytes each and Serial_No counts from 1. The packed
			// value holds the class in the high byte and the serial in the low byte, so 0x0305
			// gives class 3, serial 5.
			int Bufer_SI = (Serial_No - 1) * Methord_KT_Tiao_Leng;
			int HEX_No = Get_Class_No_Serial_No_from_DS_SI(Methord_Bufer,Bufer_SI);
			YL_Class_No = HEX_No / 256;YL_Serial_No = HEX_No % 256;
		}
		Head_str = Get_XuanGu_Head_TXT(YL_Class_No, YL_Serial_No);
		if (YL_Class_No == 4)Head_str = "高级选股";
		// Centres the title, taking each character as hd_w wide.
		bthz_x1 = Screen_X_Max / 2 + x - Head_str.length() * hd_w / 2;
		bthz_y1 = H1 / 2 + y - hd_h / 2;

		Display_one_str_new(canvas, hd_h, hd_w, hd_zb, bthz_x1, bthz_y1, 255, 255, 255, Head_str);

		temp_buf[0] = 1;temp_buf[1] = Buf[34];
		
		c1 = B3_Buf[3];c1 = Set_color_By_Val(c1, 1);
		c2 = B3_Buf[3];c2 = Set_color_By_Val(c2, 2);
		c3 = B3_Buf[3];c3 = Set_color_By_Val(c3, 3);

		if (YL_Class_No == 2 || YL_Class_No == 3 || YL_Class_No == 4|| YL_Class_No == 1) {
			for (int i8 = 0; i8 < 6; i8++)F8_Buf[i8 + 28] = F8_Buf[i8 + 22];
			// Centres the button: half the screen in thousandths minus half the button width.
			if (YL_Class_No == 4 || YL_Class_No == 1)F8_Buf[28] = (Screen_X_Max * 500 / x_sfb - F8_Buf[32] / 2);
			if (YL_Class_No == 1) {
				// Puts the button on the bottom edge below the status bar, with a margin of 5
				// units.
				F8_Buf[29] = (Screen_Y_Max - statusBarHeight) * 1000 / y_sfb
						- F8_Buf[33] - 5;
			}
		}

		an1_vx = Get_SF_Val(x_sfb, Buf, 28);
		an1_vy = Get_SF_Val(y_sfb, Buf, 29);
		an1_x = x + an1_vx;
		an1_y = y + an1_vy;
		// Absolute position in thousandths, used below as the click area.
		Buf[30] = Buf[2] + Buf[28];Buf[31] = Buf[3] + Buf[29];

		an1_W = Get_SF_Val(x_sfb, Buf, 32);
		an1_L = Get_SF_Val(y_sfb, Buf, 33);

		// The grey shadow is drawn first, 1 unit lower and 2 units larger, so the button body
		// covers all but its edge.
		Display_Fill_RoundRect(canvas, an1_x + x_sfb * 1 / 1000, an1_y+ y_sfb * 1 / 1000, an1_W + x_sfb * 2 / 1000, an1_L+ y_sfb * 2 / 1000, x_sfb * 6 / 1000, 120, 120, 120);
		Display_Fill_RoundRect(canvas, an1_x, an1_y, an1_W, an1_L,x_sfb * 6 / 1000, c1, c2, c3);
		anzt_x1 = (an1_W / 2 + an1_x - hd_w);anzt_y1 = (an1_L / 2 + an1_y - hd_h / 2);
		Display_one_str_new(canvas, hd_h, hd_w, hd_zb, anzt_x1 + x_sfb * 2/ 1000, anzt_y1, 0, 0, 0, "返回");
		temp_buf[2] = Buf[30]; temp_buf[3] = Buf[31]; temp_buf[4] = Buf[32]; temp_buf[5] = Buf[33];
		Display_Add_Click_Area(canvas, temp_buf);

		YL_Serial_No = Get_Change_To_Old_Serial_No(YL_Class_No, YL_Serial_No);

		if (YL_Class_No == 4)
			str = "/n  高级选股方法，含顶级操盘手和民间高手的选股方法，将在《选股霸主》随后的高级版中推出。";

		if (YL_Class_No == 4) {
			W1_Buf[2] = 0;W1_Buf[3] = 38;W1_Buf[4] = Screen_X_Max * 1000/ x_sfb;
			Display_a_Page_TXT_SF(canvas, W1_Buf, str);
		}

	}

	private void Display_Mouse_XY(Canvas canvas, int x1, int y1, int x2, int y2) {//--------------------------------------显示鼠标位置-----------------
		String str;Paint paintText = new Paint();
		str = (int) bitmapX + ""+"";paintText = new Paint();paintText.setColor(Color.RED);paintText.setTextSize(19 * Y_SFB / 1000);canvas.drawText(str, x1 * X_SFB / 1000, y1 * Y_SFB / 1000, paintText);
		str = (int) bitmapY + "";canvas.drawText(str, x2 * X_SFB / 1000, y2 * Y_SFB / 1000, paintText);
		str = Time2_cx + "";canvas.drawText(str, x2 * X_SFB / 1000, (y2 - 17) * Y_SFB / 1000, paintText);
		str = XGBZ_FACE_Menu_cx + "";canvas.drawText(str, x1 * X_SFB / 1000, (y1 - 17) * Y_SFB / 1000, paintText);
	}

	private void Set_Down_Renew_Anniu(Canvas canvas, int x1, int y1, int x2,
			int y2) {

		A2_Buf[2] = x1;A2_Buf[3] = y1;
		A9_Buf[2] = x2;A9_Buf[3] = y2;

		Anniu_from_Buf_SF(canvas, A2_Buf, "当");
		Anniu_from_Buf_SF(canvas, A9_Buf, "校");
	}

	private void Display_Picture(Canvas canvas, int jpg_No1, int jpg_No2,
			int x1, int y1, int L, int W) {
		Paint paint = new Paint();
		Bitmap bitmap;
		String path = "", pg_str = "";
		// Builds names like bz3007.jpg for (3, 7) and bz3012.jpg for (3, 12).
		pg_str = "bz" + jpg_No1 + "0";
		if (jpg_No2 <= 9)
			pg_str = pg_str + "0" + jpg_No2 + ".jpg";
		else
			pg_str = pg_str + jpg_No2 + ".jpg";
		path = My_EXE_Path + "/" + pg_str;
		bitmap = BitmapFactory.decodeFile(path);
		// A missing or undecodable file draws nothing.
		if (bitmap != null) {
			Bitmap newBmp = Bitmap.createScaledBitmap(bitmap, L, W, true);
			canvas.drawBitmap(newBmp, x1, y1, paint);
		}
	}

}
