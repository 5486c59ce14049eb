package hkwy.xgbz;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.View;
import java.io.UnsupportedEncodingException;

public class SSQBZView extends View {
	// hwzs.ttf  华文中宋
	Typeface tf4 = Typeface.createFromAsset(mgr, "fonts/hwzs.ttf");

	public int X_SFB, Y_SFB; // 原始分辨率的 横向 纵向
	public int Open_Door_Yes;

	public float bitmapX, bitmapY;

	int Face1_Right2_Down3_Left4, XGBZ_FACE_Menu_cx, Time2_cx;
	int[] X1_Buf, F1_Buf, F6_Buf, F8_Buf, S1_Buf, S2_Buf, S3_Buf, S4_Buf;

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// 99999999 shows the touch point and counters for debugging. Positions are per-mille of
		// X_SFB/Y_SFB, e.g. text size (1920*19)/1000 = 36.
		if (Face1_Right2_Down3_Left4 == 99999999) {
			// 调试：显示触摸点坐标与计数器
			Paint p1 = new Paint();
			String cs1 = (int) bitmapX + "";
			Paint p2 = new Paint();
			p2.setColor(Color.RED);
			p2.setTextSize((Y_SFB * 19) / 1000);
			canvas.drawText(cs1, (X_SFB * 1) / 1000, (Y_SFB * 370) / 1000, p2);
			cs1 = (int) bitmapY + "";
			canvas.drawText(cs1, (X_SFB * 50) / 1000, (Y_SFB * 370) / 1000, p2);
			cs1 = XGBZ_FACE_Menu_cx + "";
			canvas.drawText(cs1, (X_SFB * 1) / 1000, (Y_SFB * 392) / 1000, p2);
			cs1 = Time2_cx + "";
			canvas.drawText(cs1, (X_SFB * 55) / 1000, (Y_SFB * 392) / 1000, p2);
			p2.setColor(Color.BLACK);
			p2.setTextSize(20);// 字体大小
			p2.setTextSize(23);
			p2.setColor(Color.BLACK);
			p1.setAntiAlias(true);
			p1.setStrokeWidth(1);
			p1.setStyle(Paint.Style.FILL);
			p1.setColor(Color.RED);
			canvas.drawCircle((int) bitmapX, (int) bitmapY, 2, p1);
			p1.setColor(Color.WHITE);
			canvas.drawPoint((int) bitmapX, (int) bitmapY, p1);
		}

		// Draw order sets layering. Check_U_Key_1 goes under the page, the door goes over it, and
		// Check_U_Key_2 is drawn last, on top of everything.
		Check_U_Key_1(canvas);

		// The value selects exactly one page, since each branch tests a distinct code.
		if (Face1_Right2_Down3_Left4 == 1)
			XGBZ_FACE(canvas, F1_Buf); // 主界面显示
		if (Face1_Right2_Down3_Left4 == 2)
			XGBZ_RIGHT(canvas, F1_Buf);
		if (Face1_Right2_Down3_Left4 == 3)
			XGBZ_DOWN(canvas, F6_Buf);
		if (Face1_Right2_Down3_Left4 == 4)
			XGBZ_LEFT(canvas, F8_Buf);

		if (Face1_Right2_Down3_Left4 == 81)
			Slide_TXT_Page(canvas, S1_Buf);
		if (Face1_Right2_Down3_Left4 == 82)
			Slide_TXT_Picture_Page(canvas, S2_Buf);
		if (Face1_Right2_Down3_Left4 == 91)
			Webview_Page(canvas, S3_Buf);
		if (Face1_Right2_Down3_Left4 == 92)
			Market_FX_Page(canvas, S4_Buf);

		if (Open_Door_Yes == 1)
			Display_Door(canvas); // 显示开门

		Check_U_Key_2(canvas);
	}

	private void Display_Anniu(Canvas canvas, int anniu_x, int anniu_y, int anniu_L, int anniu_W, int HZ_vx,
			int HZ_vy, String str) {
		// Corner radius is 7 per-mille of the width, e.g. 7 for X_SFB 1080. The text size stays
		// fixed at 23.
		int WW = X_SFB * 7 / 1000; // 圆角参数
		int HZ_h = 23;
		Paint p = new Paint();
		p.setColor(Color.rgb(0, 0, 160));
		p.setStyle(Paint.Style.FILL);
		RectF rectf = new RectF(anniu_x, anniu_y, anniu_x + anniu_L, anniu_y + anniu_W);
		canvas.drawRoundRect(rectf, WW, WW, p); // 画圆角矩形兰底
		Paint p2 = new Paint();
		p.setStrokeWidth(2);
		p2.setColor(Color.rgb(255, 255, 255));
		p2.setTextSize(HZ_h);
		p2.setAntiAlias(true);
		canvas.drawText(str, anniu_x + HZ_vx, anniu_y + anniu_W - HZ_vy * 3 - 5, p2);
	}

	private void Display_Circle(Canvas canvas, int x1, int y1, int r, int Width, int col1, int col2, int col3) {
		Paint p = new Paint();
		p.setStrokeWidth(Width);
		p.setColor(Color.rgb(col1, col2, col3));
		p.setStyle(Paint.Style.STROKE);
		canvas.drawCircle(x1, y1, r, p);
	}

	private void Display_Fill_Circle(Canvas canvas, int x1, int y1, int r, int col1, int col2, int col3) {
		Paint p = new Paint();
		p.setColor(Color.rgb(col1, col2, col3));
		p.setStyle(Paint.Style.FILL);
		canvas.drawCircle(x1, y1, r, p);
	}

	private void Display_Fill_Rect(Canvas canvas, int x1, int y1, int L, int W, int col1, int col2, int col3) {
		Paint p = new Paint();
		p.setColor(Color.rgb(col1, col2, col3));
		p.setStyle(Paint.Style.FILL);
		RectF rectf = new RectF(x1, y1, x1 + L, y1 + W);
		canvas.drawRect(rectf, p); // 画矩形
	}

	private void Display_Rect(Canvas canvas, int x1, int y1, int L, int W, int Paint_Width, int col1, int col2,
			int col3) {
		Paint p = new Paint();
		p.setStrokeWidth(Paint_Width);
		p.setColor(Color.rgb(col1, col2, col3));
		p.setStyle(Paint.Style.STROKE);
		RectF rectf = new RectF(x1, y1, x1 + L, y1 + W);
		canvas.drawRect(rectf, p); // 画矩形
	}

	private void Display_Rect_by_Line(Canvas canvas, int x1, int y1, int L, int W, int Paint_Width, int col1, int col2,
			int col3) {
		MyLine(canvas, x1, y1, x1, y1 + W, Paint_Width, col1, col2, col3);
		MyLine(canvas, x1, y1, x1 + L, y1, Paint_Width, col1, col2, col3);
		MyLine(canvas, x1 + L, y1, x1 + L, y1 + W, Paint_Width, col1, col2, col3);
		MyLine(canvas, x1, y1 + W, x1 + L, y1 + W, Paint_Width, col1, col2, col3);
	}

	private void Display_Fill_RoundRect(Canvas canvas, int x1, int y1, int L, int W, int r, int col1, int col2,
			int col3) {
		Paint p = new Paint();
		p.setColor(Color.rgb(col1, col2, col3));
		p.setStyle(Paint.Style.FILL);
		RectF rectf = new RectF(x1, y1, x1 + L, y1 + W);
		canvas.drawRoundRect(rectf, r, r, p); // 画带圆角矩形
	}

	private void Display_Fill_Triangle(Canvas canvas, int x1, int y1, int High, int col1, int col2, int col3) {
		for (int temK = 0; temK < High; temK++) {
			int L_x1 = x1 - temK;
			int L_x2 = x1 + temK;
			int L_y1 = y1 + temK;
			int L_y2 = y1 + temK;
			MyLine(canvas, L_x1, L_y1, L_x2, L_y2, 1, col1, col2, col3);
		}
	}

	// 向左右指向的实心三角形 半径是High (x,y) 是尖 正负 决定方向
	private void Display_Fill_Triangle_Left_Right(Canvas canvas, int x1, int y1, int High, int col1, int col2,
			int col3) {
		// The sign of High picks the direction. Positive rows grow to the right of the tip,
		// negative ones to the left, and 0 draws nothing.
		if (High > 0) {
			for (int temK = 0; temK < High; temK++) {
				int L_x1 = x1 + temK;
				int L_x2 = x1 + temK;
				int L_y1 = y1 - temK;
				int L_y2 = y1 + temK;
				MyLine(canvas, L_x1, L_y1, L_x2, L_y2, 1, col1, col2, col3);
			}
		}

		if (High < 0) {
			for (int temK = 0; temK < -High; temK++) {
				int L_x1 = x1 - temK;
				int L_x2 = x1 - temK;
				int L_y1 = y1 - temK;
				int L_y2 = y1 + temK;
				MyLine(canvas, L_x1, L_y1, L_x2, L_y2, 1, col1, col2, col3);
			}
		}
	}

	// 向上或者向下 箭头画法， High是指 上或下三角部分；
	// Stick_L 是指 下或上的长矩形部分的高度；
	// Stick_W 是指 下或上的长矩形 的宽度。
	private void Arrow_Up_or_Down(Canvas canvas, int x, int y, int High, int Stick_L, int Stick_W, int Up1_or_Down2,
			int col1, int col2, int col3) {
		// x, y 是尖所的位置
		if (Up1_or_Down2 == 1) { // 向上
			for (int temK = 0; temK < High; temK++) {
				int L_x1 = x - temK;
				int L_x2 = x + temK;
				int L_y1 = y + temK;
				int L_y2 = y + temK;
				MyLine(canvas, L_x1, L_y1, L_x2, L_y2, 1, col1, col2, col3);
			}
			// 下面是矩形部分；
			int r3 = Stick_W / 2;
			int x1 = x - r3, x2 = x + r3, y1 = y + High, y2 = y + High + Stick_L;
			Display_Fill_Rect(canvas, x1, y1, x2 - x1, y2 - y1, col1, col2, col3); // 画矩形
		} else { // 向下
			for (int temK = 0; temK < High; temK++) {
				int L_x1 = x - temK;
				int L_x2 = x + temK;
				int L_y1 = y - temK;
				int L_y2 = y - temK;
				MyLine(canvas, L_x1, L_y1, L_x2, L_y2, 1, col1, col2, col3);
			}
			// 下面是矩形部分；
			int r3 = Stick_W / 2;
			// y2 = y-High+1 makes the stick reach the triangle's last row at y-(High-1). In the
			// upward case, y1 = y+High starts just below it.
			int x1 = x - r3, x2 = x + r3, y2 = y - High + 1, y1 = y - High - Stick_L;
			Display_Fill_Rect(canvas, x1, y1, x2 - x1, y2 - y1, col1, col2, col3);
		}
	}

	// 向左或者向右 箭头画法， High是指 左或右三角部分；
	// Stick_L 是指 右或左的长矩形部分的宽度；
	// Stick_W 是指 右或左的长矩形 竖边的长度。
	private void Arrow_Left_or_Right(Canvas canvas, int x, int y, int High, int Stick_L, int Stick_W,
			int Left1_or_Right2, int col1, int col2, int col3) {
		// x, y 是尖所的位置
		if (Left1_or_Right2 == 1) { // 向左
			for (int temK = 0; temK < High; temK++) {
				int L_y1 = y - temK;
				int L_y2 = y + temK;
				int L_x1 = x + temK;
				int L_x2 = x + temK;
				MyLine(canvas, L_x1, L_y1, L_x2, L_y2, 1, col1, col2, col3);
			}
			// 下面是矩形部分；
			int r3 = Stick_W / 2;
			int y1 = y - r3, y2 = y + r3, x1 = x + High, x2 = x + High + Stick_L;
			// Stick_W of 0 or 1 gives r3 0, and then only the triangle is drawn.
			if (y2 != y1)
				Display_Fill_Rect(canvas, x1, y1, x2 - x1, y2 - y1, col1, col2, col3); // 画矩形
		} else { // 向右
			for (int temK = 0; temK < High; temK++) {
				int L_y1 = y - temK;
				int L_y2 = y + temK;
				int L_x1 = x - temK;
				int L_x2 = x - temK;
				MyLine(canvas, L_x1, L_y1, L_x2, L_y2, 1, col1, col2, col3);
			}
			// 下面是矩形部分；
			int r3 = Stick_W / 2;
			// x2 = x-High+1 makes the stick overlap the triangle's last column at x-(High-1), so
			// no gap shows.
			int y1 = y - r3, y2 = y + r3, x2 = x - High + 1, x1 = x - High - Stick_L;
			if (y2 != y1)
				Display_Fill_Rect(canvas, x1, y1, x2 - x1, y2 - y1, col1, col2, col3);
		}
	}

	// Buf[0], Buf[1] 是原始分辨率，为0时用 X_SFB/Y_SFB，再为0时用1000
	private void Arrow_Up_or_Down_from_Bufer_SF(Canvas canvas, int[] Buf) {
		int x_sfb = Buf[0];
		int y_sfb = Buf[1];
		// If the buffer gives no resolution, use the view's own. If that is 0 too, fall back to
		// 1000.
		if (x_sfb == 0)
			x_sfb = X_SFB;
		if (x_sfb == 0)
			x_sfb = 1000;
		if (y_sfb == 0)
			y_sfb = Y_SFB;
		if (y_sfb == 0)
			y_sfb = 1000;
		int x = Get_SF_Val(x_sfb, Buf, 2);
		int y = Get_SF_Val(y_sfb, Buf, 3);
		int High = Get_SF_Val(y_sfb, Buf, 4);
		int Stick_L = Get_SF_Val(y_sfb, Buf, 5);
		int Stick_W = Get_SF_Val(x_sfb, Buf, 6);
		// Buf needs at least 11 entries; 7 is the direction and 8 to 10 are the RGB colour.
		int Up1_or_Down2 = Buf[7];
		int col1 = Buf[8];
		int col2 = Buf[9];
		int col3 = Buf[10];
		Arrow_Up_or_Down(canvas, x, y, High, Stick_L, Stick_W, Up1_or_Down2, col1, col2, col3);
	}

	private void Arrow_Left_or_Right_from_Bufer_SF(Canvas canvas, int[] Buf) {
		// 这里是参照屏幕X1_Buf定义坐标X, Y（覆盖Buf中的原始分辨率）
		Buf[0] = X1_Buf[0];
		Buf[1] = X1_Buf[1];
		int x_sfb = X1_Buf[0]; // 原始分辨率
		int y_sfb = X1_Buf[1];
		if (x_sfb == 0)
			x_sfb = X_SFB;
		if (x_sfb == 0)
			x_sfb = 1000;
		if (y_sfb == 0)
			y_sfb = Y_SFB;
		if (y_sfb == 0)
			y_sfb = 1000;

		// 这里High, Stick_L 按横向, Stick_W 按纵向 缩放
		int x = Get_SF_Val(x_sfb, Buf, 2);
		int y = Get_SF_Val(y_sfb, Buf, 3);
		int High = Get_SF_Val(x_sfb, Buf, 4);
		int Stick_L = Get_SF_Val(x_sfb, Buf, 5);
		// Keeps the stick at least one pixel long after scaling.
		if (Stick_L < 1)
			Stick_L = 1;
		int Stick_W = Get_SF_Val(y_sfb, Buf, 6);
		int Left1_or_Right2 = Buf[7];
		int col1 = Buf[8];
		int col2 = Buf[9];
		int col3 = Buf[10];
		Arrow_Left_or_Right(canvas, x, y, High, Stick_L, Stick_W, Left1_or_Right2, col1, col2, col3);
	}

	private void Display_one_str(Canvas canvas, int HZ_h, int x1, int y1, int col1, int col2, int col3, String str)
	{
		Paint p = new Paint();
		Paint p2 = new Paint();
		p.setStrokeWidth(2);
		p2.setColor(Color.rgb(col1, col2, col3));
		p2.setTextSize(HZ_h);
		// y1 is the top of the text, and HZ_h is added to reach the baseline drawText expects.
		canvas.drawText(str, x1, y1 + HZ_h, p2);
	}

	private void Display_one_number(Canvas canvas, int HZ_h, int x1, int y1, int col1, int col2, int col3, int number)
	{
		Paint p = new Paint();
		Paint p2 = new Paint();
		p.setStrokeWidth(2);
		p2.setColor(Color.rgb(col1, col2, col3));
		p2.setTextSize(HZ_h);
		String ws = number + "";
		canvas.drawText(ws, x1, y1 + HZ_h, p2);
	}

	private void MyLine(Canvas canvas, int x1, int y1, int x2, int y2, int Paint_Width, int col1, int col2, int col3) {
		Paint p = new Paint();
		p.setStrokeWidth(Paint_Width);
		p.setColor(Color.rgb(col1, col2, col3));
		canvas.drawLine(x1, y1, x2, y2, p);
	}

	// 把bufer里从Start_PY起的Leng_cx个字节，转化成 空格分开的十六进制
	private String Bufer_to_String(byte[] Work_buf, int Start_PY, int Leng_cx) {
		// Each byte becomes two hex digits plus a space, e.g. {0x0A, -1} gives "0A FF". Start_PY +
		// Leng_cx must not exceed Work_buf.length. Leng_cx 0 yields "".
		byte[] Temp_buf = new byte[Leng_cx * 3 + 2];
		for (int k = 0; k < Leng_cx; k++) {
			int temp_val = (int) Work_buf[Start_PY + k];
			// Java bytes are signed, so -1 is lifted to 255 before it is split into nibbles.
			if (temp_val < 0)
				temp_val = temp_val + 256;
			byte temp_val1 = (byte) (temp_val / 16);
			byte temp_val2;
			if (temp_val1 <= 9)
				temp_val2 = (byte) (temp_val1 + 48); // 0---9
			else
				temp_val2 = (byte) (temp_val1 + 55); // A-F
			Temp_buf[k * 3 + 0] = temp_val2;
			temp_val1 = (byte) (temp_val % 16);
			if (temp_val1 <= 9)
				temp_val2 = (byte) (temp_val1 + 48); // 0---9
			else
				temp_val2 = (byte) (temp_val1 + 55); // A-F
			Temp_buf[k * 3 + 1] = temp_val2;
			Temp_buf[k * 3 + 2] = 0x20; // 空格分开
		}
		Temp_buf[Leng_cx * 3 + 0] = 0;
		// 输出string;
		return new String(Temp_buf).trim();
	}

	// cha_ZB代表：半角字符宽度占 HZ_w 的百分比
	private void Display_one_str_new(Canvas canvas, int HZ_h, int HZ_w, int cha_ZB, int x1, int y1, int col1, int col2,
			int col3, String str)
	{
		// 参照屏幕X1_Buf的横向/纵向 原始分辨率 来决定笔画宽度
		int X_SFB = X1_Buf[0], Y_SFB = X1_Buf[1]; // 原始分辨率
		if (X_SFB == 0)
			X_SFB = this.X_SFB;
		if (Y_SFB == 0)
			Y_SFB = this.Y_SFB;
		int txt_width;
		if (X_SFB >= Y_SFB)
			txt_width = (3 * Y_SFB) / 1000;
		else
			txt_width = (3 * X_SFB) / 1000;
		if (txt_width < 3)
			txt_width = 3;

		Paint p = new Paint();
		Paint p2 = new Paint();
		p.setStrokeWidth(txt_width);
		p2.setColor(Color.rgb(col1, col2, col3));
		p2.setTextSize(HZ_h);
		p2.setTypeface(tf4);
		int str_leng = str.length();
		if (str_leng != 0) {
			int hz_x = x1;
			// drawText places the baseline, so y1 is the text top moved down by HZ_h - HZ_h/7.
			// With HZ_h 35 the baseline is y1+30.
			int hz_y = y1 + HZ_h - HZ_h / 7;
			for (int kk = 0; kk < str_leng; kk++) {
				String temp_str = str.substring(kk, kk + 1);
				canvas.drawText(temp_str, hz_x, hz_y, p2);
				// 是否汉字（GBK编码占2字节以上）
				int cha_leng = 0;
				try {
					cha_leng = temp_str.getBytes("GBK").length;
				} catch (UnsupportedEncodingException uee) {
				}
				// A character that encodes to two or more GBK bytes takes a full HZ_w. Anything
				// else, including the case where the encoding is unavailable and cha_leng stays 0,
				// takes HZ_w*cha_ZB/100. With HZ_w 40 and cha_ZB 50 that is 20.
				if (cha_leng >= 2)
					hz_x = hz_x + HZ_w;
				else
					hz_x = hz_x + (HZ_w * cha_ZB) / 100;
			}
		}
	}

	// cha_ZB代表：半角字符宽度占 HZ_w 的百分比；部分半角字符另作位置微调
	private void Display_one_str_new_I(Canvas canvas, int HZ_h, int HZ_w, int cha_ZB, int x1, int y1, int col1, int col2,
			int col3, String str)
	{
		// 参照屏幕X1_Buf的横向/纵向 原始分辨率 来决定笔画宽度
		int X_SFB = X1_Buf[0], Y_SFB = X1_Buf[1]; // 原始分辨率
		if (X_SFB == 0)
			X_SFB = this.X_SFB;
		if (Y_SFB == 0)
			Y_SFB = this.Y_SFB;
		int txt_width;
		if (X_SFB >= Y_SFB)
			txt_width = (3 * Y_SFB) / 1000;
		else
			txt_width = (3 * X_SFB) / 1000;
		if (txt_width < 3)
			txt_width = 3;
		Paint p = new Paint();
		Paint p2 = new Paint();
		p.setStrokeWidth(txt_width);
		p2.setColor(Color.rgb(col1, col2, col3));
		p2.setTextSize(HZ_h);
		p2.setTypeface(tf4);
		int str_leng = str.length();
		if (str_leng != 0) {
			int hz_x = x1;
			int hz_y = y1 + HZ_h - HZ_h / 7;
			int fzc_yes, fzc_add = 0;
			for (int kk = 0; kk < str_leng; kk++) {
				String temp_str = str.substring(kk, kk + 1);
				// 是否汉字（GBK编码占2字节以上）
				int cha_leng = 0;
				try {
					cha_leng = temp_str.getBytes("GBK").length;
				} catch (UnsupportedEncodingException uee) {
				}
				// fzc_add keeps its old value across characters. Only fzc_yes decides whether it
				// is undone, so it is reset for each character.
				fzc_yes = 0;
				if (cha_leng == 1) {
					if (temp_str.charAt(0) == 'I') {
						// Shifts the glyph right only while it is drawn. With HZ_w 40 and cha_ZB
						// 50: 'I' moves 6, while 'M', 'W' and 'm' move left 4.
						fzc_add = (HZ_w * cha_ZB) / 300;
						hz_x = hz_x + fzc_add;
						fzc_yes = 1;
					}
					if (temp_str.charAt(0) == 'M' || temp_str.charAt(0) == 'W' || temp_str.charAt(0) == 'm') {
						fzc_add = (-HZ_w * cha_ZB) / 500;
						hz_x = hz_x + fzc_add;
						fzc_yes = 1;
					}
					if (temp_str.charAt(0) == 'i' || temp_str.charAt(0) == 'l' || temp_str.charAt(0) == 'n'
							|| temp_str.charAt(0) == 'f' || temp_str.charAt(0) == '(' || temp_str.charAt(0) == '['
							|| temp_str.charAt(0) == ']') {
						fzc_add = (HZ_w * cha_ZB) / 500;
						hz_x = hz_x + fzc_add;
						fzc_yes = 1;
					}
					if (temp_str.charAt(0) == ',' || temp_str.charAt(0) == '.') {
						fzc_add = (HZ_w * cha_ZB) / 200;
						fzc_yes = 1;
					}
					if (temp_str.charAt(0) == '-') {
						// '-' is drawn at double size and lowered by HZ_h/4. Both are restored
						// right after drawing, before the next character.
						p2.setTextSize(HZ_h * 2); // 中间变大
						hz_y = hz_y + HZ_h / 4;
					}
				}
				canvas.drawText(temp_str, hz_x, hz_y, p2);
				if (cha_leng == 1 && temp_str.charAt(0) == '-') { // 恢复字体大小
					p2.setTextSize(HZ_h);
					hz_y = hz_y - HZ_h / 4;
				}
				if (cha_leng >= 2)
					hz_x = hz_x + HZ_w;
				else
					hz_x = hz_x + (HZ_w * cha_ZB) / 100;
				// Undo the shift after the normal advance, so the net step stays HZ_w or
				// HZ_w*cha_ZB/100. For ',' and '.' nothing was shifted, so this only pulls the
				// next character left. With HZ_w 40 and cha_ZB 50 that is 10.
				if (fzc_yes == 1) {
					hz_x = hz_x - fzc_add;
				}
			}
		}
	}


}
