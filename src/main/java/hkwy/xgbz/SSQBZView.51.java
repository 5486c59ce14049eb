package hkwy.xgbz;
import android.graphics.Canvas;
import android.view.View;

/**
 * Draws the panels from int layout buffers. Positions in the buffers are in per-mille units and
 * are scaled to pixels by a factor where 1000 means 1:1.
 */
public class SSQBZView extends View {
	/**
	 * Second-choice scale factors, used only when X1_Buf holds 0 for that axis.
	 */
	public int X_SFB=0;
	public int Y_SFB=0;
	/**
	 * The four row values, each drawn in decimal between its minus and plus buttons.
	 */
	int Set_Face_All_Val;
	int Set_Face_Head_Val;
	int Set_Face_Face_Val;
	int Set_Windows_Face_Val;
	byte[] ab_phone_no1;
	byte[] ab_phone_no2;
	int[] X1_Buf;
	int[] B3_Buf;
	int[] A41_Buf;
	int[] A42_Buf;
	int[] A43_Buf;
	int[] A44_Buf;
	int[] A45_Buf;
	int[] A46_Buf;
	int[] A47_Buf;
	int[] A48_Buf;
	int[] C20_Buf;
	int[] C5_Buf;

	//==============================================
	//            颜值设置面板
	//==============================================
	private void Set_Face_Color_Board(Canvas canvas, int[] Buf) {
		int x_sfb = X1_Buf[0];
		int y_sfb = X1_Buf[1];
		//缩放比例为0时依次退回到屏幕比例和1000
		if (x_sfb == 0) {
			x_sfb = X_SFB;
		}
		// The fallback to 1000 keeps both factors nonzero, which the divisions by x_sfb and y_sfb
		// below rely on.
		if (x_sfb == 0) {
			x_sfb = 1000;
		}
		if (y_sfb == 0) {
			y_sfb = Y_SFB;
		}
		if (y_sfb == 0) {
			y_sfb = 1000;
		}
		int x = Get_SF_Val(x_sfb, Buf, 2);
		int y = Get_SF_Val(y_sfb, Buf, 3);
		int L = Get_SF_Val(x_sfb, Buf, 4);
		int W = Get_SF_Val(y_sfb, Buf, 5);
		int BTB_Color = B3_Buf[1];
		int c1 = Set_color_By_Val(BTB_Color, 1);
		int c2 = Set_color_By_Val(BTB_Color, 2);
		int c3 = Set_color_By_Val(BTB_Color, 3);
		BTB_Color = B3_Buf[2];
		int c1_bt = Set_color_By_Val(BTB_Color, 1);
		int c2_bt = Set_color_By_Val(BTB_Color, 2);
		int c3_bt = Set_color_By_Val(BTB_Color, 3);
		int width = Get_SF_Val(x_sfb, Buf, 6);
		int High1 = Get_SF_Val(y_sfb, Buf, 7);
		//外框、底色与标题栏
		Display_Fill_RoundRect(canvas, x, y, L, W, 7, c1_bt, c2_bt, c3_bt);
		Display_Fill_RoundRect(canvas, x + width, y + width, L - width * 2, W - width * 2, 7, c1, c2, c3);
		Display_Fill_RoundRect(canvas, x + width, y + width, L - width * 2, High1 - width, 7, c1_bt, c2_bt, c3_bt);
		// Squares off the lower rounded corners of the title bar so it meets the body without a
		// gap.
		Display_Fill_Rect(canvas, x + width, y + High1 - width, L - width * 2, width, c1_bt, c2_bt, c3_bt);
		int hd_h = Get_SF_Val(y_sfb, Buf, 23);
		int hd_w = Get_SF_Val(x_sfb, Buf, 24);
		int hd_zb = Buf[25];
		int hz_h = Get_SF_Val(y_sfb, Buf, 26);
		int hz_w = Get_SF_Val(x_sfb, Buf, 27);
		int hz_zb = Buf[28];
		Get_SF_Val(y_sfb, Buf, 29);
		Get_SF_Val(x_sfb, Buf, 30);
		int zb3 = Buf[31];
		String str = "\u989c\u503c\u8bbe\u7f6e";
		// Centres the title text. For L=600, x=100, a 4-char string and hd_w=30, the text starts
		// at 100+300-60=340.
		int bthz_x1 = L / 2 + x - str.length() * hd_w / 2;
		int bthz_y1 = High1 / 2 + y - hd_h / 2;
		Display_one_str_new(canvas, hd_h, hd_w, hd_zb, bthz_x1, bthz_y1, 255, 255, 255, str);
		//关闭按钮放在标题栏右侧
		C20_Buf[2] = Buf[2] + Buf[4] - C20_Buf[4] - 3;
		C20_Buf[3] = Buf[3] + Buf[6] + 1;
		Close_Anniu(canvas, C20_Buf);
		Display_Add_Click_Area(canvas, C20_Buf);
		int bk_y = y + High1;
		int vx1 = Get_SF_Val(x_sfb, Buf, 11);
		int vx2 = Get_SF_Val(x_sfb, Buf, 12);
		int vx3 = Get_SF_Val(x_sfb, Buf, 13);
		int Dis = Get_SF_Val(x_sfb, Buf, 14);
		int board_H = Get_SF_Val(y_sfb, Buf, 15);
		int r = Get_SF_Val(x_sfb, Buf, 16);
		int kt_x1 = x + Dis;
		int kt_y1 = bk_y + Dis;
		int kt_L = L - Dis * 2;
		int kt_W = board_H;
		// Border is one pixel per full scale, by integer division. At 2160 it is 2; below 1000 it
		// is 0, so the white plate covers the dark frame completely.
		int lwidth = x_sfb * 1 / 1000;
		//四行带边框的白色底板
		Display_Fill_RoundRect(canvas, kt_x1, kt_y1, kt_L, kt_W, r, 0, 0, 90);
		// Inner plate height, the same kt_W - 2*lwidth used by the later rows.
		int hz_x = kt_W - lwidth * 2;
		int hz_y = r;
		Display_Fill_RoundRect(canvas, kt_x1 + lwidth, kt_y1 + lwidth, kt_L - lwidth * 2, hz_x, hz_y, 255, 255, 255);
		// Each later plate is one gap plus one row height lower.
		kt_y1 = kt_y1 + Dis + board_H;
		Display_Fill_RoundRect(canvas, kt_x1, kt_y1, kt_L, kt_W, r, 0, 0, 90);
		Display_Fill_RoundRect(canvas, kt_x1 + lwidth, kt_y1 + lwidth, kt_L - lwidth * 2, kt_W - lwidth * 2, r, 255,
				255, 255);
		kt_y1 = kt_y1 + Dis + board_H;
		Display_Fill_RoundRect(canvas, kt_x1, kt_y1, kt_L, kt_W, r, 0, 0, 90);
		Display_Fill_RoundRect(canvas, kt_x1 + lwidth, kt_y1 + lwidth, kt_L - lwidth * 2, kt_W - lwidth * 2, r, 255,
				255, 255);
		kt_y1 = kt_y1 + Dis + board_H;
		Display_Fill_RoundRect(canvas, kt_x1, kt_y1, kt_L, kt_W, r, 0, 0, 90);
		Display_Fill_RoundRect(canvas, kt_x1 + lwidth, kt_y1 + lwidth, kt_L - lwidth * 2, kt_W - lwidth * 2, r, 255,
				255, 255);
		int bk_H = board_H;
		//第1行：颜值
		int hz_x1 = x + vx1;
		// For row n the centre is bk_y + n*Dis + (n-1)*bk_H + bk_H/2. Each row repeats this with
		// its own n.
		int hz_y1 = bk_y + Dis + bk_H / 2 - hd_h / 2;
		Display_one_str_new(canvas, hd_h, hd_w, hd_zb, hz_x1, hz_y1, 0, 0, 0, "\u989c\u503c");
		int temp_x = x + vx2;
		int temp_y = bk_y + Dis + bk_H / 2;
		// Converts pixels back to per-mille, since button buffers are stored unscaled. At
		// x_sfb=1500, 300 px becomes 200.
		A47_Buf[2] = temp_x * 1000 / x_sfb;
		// Subtracts half the button height so the button is centred on the row line.
		A47_Buf[3] = temp_y * 1000 / y_sfb - A47_Buf[5] / 2;
		Anniu_from_Buf_SF(canvas, A47_Buf, "");
		Sub_Anniu(canvas, A47_Buf);
		temp_x = x + vx3;
		A48_Buf[2] = temp_x * 1000 / x_sfb;
		A48_Buf[3] = temp_y * 1000 / y_sfb - A48_Buf[5] / 2;
		Anniu_from_Buf_SF(canvas, A48_Buf, "");
		Add_Anniu(canvas, A48_Buf);
		//数值显示在减、加按钮之间
		temp_x = A47_Buf[2] + A47_Buf[4] + (A48_Buf[2] - (A47_Buf[2] + A47_Buf[4])) / 2;
		str = new StringBuilder(String.valueOf(Set_Face_All_Val)).toString();
		// Back to pixels, then shifted left by half the text width. temp_y is already in pixels,
		// so only x is rescaled.
		hz_x1 = temp_x * x_sfb / 1000 - str.length() * hz_w / 2;
		hz_y1 = temp_y - hz_h / 2;
		Display_one_str_new(canvas, hz_h, hz_w, hz_zb, hz_x1, hz_y1, 170, 0, 0, str);
		//第2行：横眉
		hz_x1 = x + vx1;
		hz_y1 = Dis * 2 + bk_y + bk_H + bk_H / 2 - hd_h / 2;
		Display_one_str_new(canvas, hd_h, hd_w, hd_zb, hz_x1, hz_y1, 0, 0, 0, "\u6a2a\u7709");
		temp_x = x + vx2;
		temp_y = Dis * 2 + bk_y + bk_H + bk_H / 2;
		A41_Buf[2] = temp_x * 1000 / x_sfb;
		A41_Buf[3] = temp_y * 1000 / y_sfb - A41_Buf[5] / 2;
		Anniu_from_Buf_SF(canvas, A41_Buf, "");
		Sub_Anniu(canvas, A41_Buf);
		temp_x = x + vx3;
		A42_Buf[2] = temp_x * 1000 / x_sfb;
		A42_Buf[3] = temp_y * 1000 / y_sfb - A42_Buf[5] / 2;
		Anniu_from_Buf_SF(canvas, A42_Buf, "");
		Add_Anniu(canvas, A42_Buf);
		temp_x = A41_Buf[2] + A41_Buf[4] + (A42_Buf[2] - (A41_Buf[2] + A41_Buf[4])) / 2;
		str = new StringBuilder(String.valueOf(Set_Face_Head_Val)).toString();
		hz_x1 = temp_x * x_sfb / 1000 - str.length() * hz_w / 2;
		hz_y1 = temp_y - hz_h / 2;
		Display_one_str_new(canvas, hz_h, hz_w, hz_zb, hz_x1, hz_y1, 170, 0, 0, str);
		//第3行：界面
		hz_x1 = x + vx1;
		hz_y1 = Dis * 3 + bk_y + bk_H * 2 + bk_H / 2 - hd_h / 2;
		Display_one_str_new(canvas, hd_h, hd_w, hd_zb, hz_x1, hz_y1, 0, 0, 0, "\u754c\u9762");
		temp_x = x + vx2;
		temp_y = Dis * 3 + bk_y + bk_H * 2 + bk_H / 2;
		A43_Buf[2] = temp_x * 1000 / x_sfb;
		A43_Buf[3] = temp_y * 1000 / y_sfb - A43_Buf[5] / 2;
		Anniu_from_Buf_SF(canvas, A43_Buf, "");
		Sub_Anniu(canvas, A43_Buf);
		temp_x = x + vx3;
		A44_Buf[2] = temp_x * 1000 / x_sfb;
		A44_Buf[3] = temp_y * 1000 / y_sfb - A44_Buf[5] / 2;
		Anniu_from_Buf_SF(canvas, A44_Buf, "");
		Add_Anniu(canvas, A44_Buf);
		temp_x = A43_Buf[2] + A43_Buf[4] + (A44_Buf[2] - (A43_Buf[2] + A43_Buf[4])) / 2;
		str = new StringBuilder(String.valueOf(Set_Face_Face_Val)).toString();
		hz_x1 = temp_x * x_sfb / 1000 - str.length() * hz_w / 2;
		hz_y1 = temp_y - hz_h / 2;
		Display_one_str_new(canvas, hz_h, hz_w, hz_zb, hz_x1, hz_y1, 170, 0, 0, str);
		//第4行：窗口
		hz_x1 = x + vx1;
		hz_y1 = Dis * 4 + bk_y + bk_H * 3 + bk_H / 2 - hd_h / 2;
		Display_one_str_new(canvas, hd_h, hd_w, hd_zb, hz_x1, hz_y1, 0, 0, 0, "\u7a97\u53e3");
		temp_x = x + vx2;
		temp_y = Dis * 4 + bk_y + bk_H * 3 + bk_H / 2;
		A45_Buf[2] = temp_x * 1000 / x_sfb;
		A45_Buf[3] = temp_y * 1000 / y_sfb - A45_Buf[5] / 2;
		Anniu_from_Buf_SF(canvas, A45_Buf, "");
		Sub_Anniu(canvas, A45_Buf);
		temp_x = x + vx3;
		A46_Buf[2] = temp_x * 1000 / x_sfb;
		A46_Buf[3] = temp_y * 1000 / y_sfb - A46_Buf[5] / 2;
		Anniu_from_Buf_SF(canvas, A46_Buf, "");
		Add_Anniu(canvas, A46_Buf);
		temp_x = A45_Buf[2] + A45_Buf[4] + (A46_Buf[2] - (A45_Buf[2] + A45_Buf[4])) / 2;
		str = new StringBuilder(String.valueOf(Set_Windows_Face_Val)).toString();
		hz_x1 = temp_x * x_sfb / 1000 - str.length() * hz_w / 2;
		hz_y1 = temp_y - hz_h / 2;
		Display_one_str_new(canvas, hz_h, hz_w, hz_zb, hz_x1, hz_y1, 170, 0, 0, str);
		int add_click = Buf[38];
		int si_6int = 32;
		Anniu_Picture_from_6int_Buf(canvas, x, y, Buf, si_6int, add_click, 3);
	}

	//==============================================
	//            版权信息面板
	//==============================================
	private void CopyRight_Board(Canvas canvas, int[] Buf) {
		int x_sfb = X1_Buf[0];
		int y_sfb = X1_Buf[1];
		if (x_sfb == 0) {
			x_sfb = X_SFB;
		}
		if (x_sfb == 0) {
			x_sfb = 1000;
		}
		if (y_sfb == 0) {
			y_sfb = Y_SFB;
		}
		if (y_sfb == 0) {
			y_sfb = 1000;
		}
		int x = Get_SF_Val(x_sfb, Buf, 2);
		int y = Get_SF_Val(y_sfb, Buf, 3);
		int L = Get_SF_Val(x_sfb, Buf, 4);
		int W = Get_SF_Val(y_sfb, Buf, 5);
		int BTB_Color = B3_Buf[1];
		int c1 = Set_color_By_Val(BTB_Color, 1);
		int c2 = Set_color_By_Val(BTB_Color, 2);
		int c3 = Set_color_By_Val(BTB_Color, 3);
		BTB_Color = B3_Buf[2];
		int c1_bt = Set_color_By_Val(BTB_Color, 1);
		int c2_bt = Set_color_By_Val(BTB_Color, 2);
		int c3_bt = Set_color_By_Val(BTB_Color, 3);
		int width = Get_SF_Val(x_sfb, Buf, 6);
		int High1 = Get_SF_Val(y_sfb, Buf, 7);
		Display_Fill_RoundRect(canvas, x, y, L, W, 7, c1_bt, c2_bt, c3_bt);
		Display_Fill_RoundRect(canvas, x + width, y + width, L - width * 2, W - width * 2, 7, c1, c2, c3);
		Display_Fill_RoundRect(canvas, x + width, y + width, L - width * 2, High1 - width, 7, c1_bt, c2_bt, c3_bt);
		Display_Fill_Rect(canvas, x + width, y + High1 - width, L - width * 2, width, c1_bt, c2_bt, c3_bt);
		int hd_h = Get_SF_Val(y_sfb, Buf, 23);
		int hd_w = Get_SF_Val(x_sfb, Buf, 24);
		int hd_zb = Buf[25];
		Get_SF_Val(y_sfb, Buf, 26);
		Get_SF_Val(x_sfb, Buf, 27);
		int hz_zb = Buf[28];
		Get_SF_Val(y_sfb, Buf, 29);
		Get_SF_Val(x_sfb, Buf, 30);
		int zb3 = Buf[31];
		String str = "\u9009\u80a1\u9738\u4e3b";
		int bthz_x1 = L / 2 + x - str.length() * hd_w / 2;
		int bthz_y1 = High1 / 2 + y - hd_h / 2;
		Display_one_str_new(canvas, hd_h, hd_w, hd_zb, bthz_x1, bthz_y1, 255, 255, 255, str);
		// Same close-button placement as the settings panel, in per-mille units.
		C5_Buf[2] = Buf[2] + Buf[4] - C5_Buf[4] - 3;
		C5_Buf[3] = Buf[3] + Buf[6] + 1;
		Close_Anniu(canvas, C5_Buf);
		Display_Add_Click_Area(canvas, C5_Buf);
		int bk_y = y + High1;
		Get_SF_Val(x_sfb, Buf, 11);
		Get_SF_Val(x_sfb, Buf, 12);
		Get_SF_Val(x_sfb, Buf, 13);
		int Dis = Get_SF_Val(x_sfb, Buf, 14);
		int board_H = Get_SF_Val(y_sfb, Buf, 15);
		int r = Get_SF_Val(x_sfb, Buf, 16);
		int kt_x1 = x + Dis;
		int kt_y1 = bk_y + Dis;
		int kt_L = L - Dis * 2;
		int kt_W = board_H;
		// Same one-pixel-per-full-scale border; 0 below a scale of 1000.
		int lwidth = x_sfb * 1 / 1000;
		//六行带边框的白色底板
		Display_Fill_RoundRect(canvas, kt_x1, kt_y1, kt_L, kt_W, r, 0, 0, 90);
		int hz_x = kt_W - lwidth * 2;
		int hz_y = r;
		Display_Fill_RoundRect(canvas, kt_x1 + lwidth, kt_y1 + lwidth, kt_L - lwidth * 2, hz_x, hz_y, 255, 255, 255);
		kt_y1 = kt_y1 + Dis + board_H;
		Display_Fill_RoundRect(canvas, kt_x1, kt_y1, kt_L, kt_W, r, 0, 0, 90);
		Display_Fill_RoundRect(canvas, kt_x1 + lwidth, kt_y1 + lwidth, kt_L - lwidth * 2, kt_W - lwidth * 2, r, 255,
				255, 255);
		kt_y1 = kt_y1 + Dis + board_H;
		Display_Fill_RoundRect(canvas, kt_x1, kt_y1, kt_L, kt_W, r, 0, 0, 90);
		Display_Fill_RoundRect(canvas, kt_x1 + lwidth, kt_y1 + lwidth, kt_L - lwidth * 2, kt_W - lwidth * 2, r, 255,
				255, 255);
		kt_y1 = kt_y1 + Dis + board_H;
		Display_Fill_RoundRect(canvas, kt_x1, kt_y1, kt_L, kt_W, r, 0, 0, 90);
		Display_Fill_RoundRect(canvas, kt_x1 + lwidth, kt_y1 + lwidth, kt_L - lwidth * 2, kt_W - lwidth * 2, r, 255,
				255, 255);
		kt_y1 = kt_y1 + Dis + board_H;
		Display_Fill_RoundRect(canvas, kt_x1, kt_y1, kt_L, kt_W, r, 0, 0, 90);
		Display_Fill_RoundRect(canvas, kt_x1 + lwidth, kt_y1 + lwidth, kt_L - lwidth * 2, kt_W - lwidth * 2, r, 255,
				255, 255);
		kt_y1 = kt_y1 + Dis + board_H;
		Display_Fill_RoundRect(canvas, kt_x1, kt_y1, kt_L, kt_W, r, 0, 0, 90);
		Display_Fill_RoundRect(canvas, kt_x1 + lwidth, kt_y1 + lwidth, kt_L - lwidth * 2, kt_W - lwidth * 2, r, 255,
				255, 255);
		int bk_H = board_H;
		//每行文字纵向居中于对应底板
		int hz_x1 = kt_x1 + hd_w + hd_w / 2;
		int hz_y1 = bk_y + Dis + bk_H / 2 - hd_h / 2;
		Display_one_str_new(canvas, hd_h, hd_w, hd_zb, hz_x1, hz_y1, 0, 0, 0,
				"\u300a\u9009\u80a1\u9738\u4e3b\u300bver3.0");
		// (Dis+bk_H)*n - bk_H/2 is the same row-centre formula as the settings panel, written for
		// row n.
		hz_y1 = (Dis + bk_H) * 2 + bk_y - bk_H / 2 - hd_h / 2;
		Display_one_str_new(canvas, hd_h, hd_w, hd_zb, hz_x1, hz_y1, 0, 0, 0,
				"\u8457\u4f5c\u6743\u767b\u8bb0\u53f7\uff1a2016SR240411");
		hz_y1 = (Dis + bk_H) * 3 + bk_y - bk_H / 2 - hd_h / 2;
		Display_one_str_new(canvas, hd_h, hd_w, hd_zb, hz_x1, hz_y1, 0, 0, 0,
				"\u7248\u6743\uff1a示例软件工作室");
		hz_y1 = (Dis + bk_H) * 4 + bk_y - bk_H / 2 - hd_h / 2;
		Display_one_str_new(canvas, hd_h, hd_w, hd_zb, hz_x1, hz_y1, 0, 0, 0,
				"\u5b98\u65b9\u7f51\u5740\uff1awww.vendor.example");
		// new String(byte[]) decodes with the platform default charset and throws on a null array,
		// so ab_phone_no1 must be set before this panel is drawn.
		str = "\u8054\u7cfb\u5ba2\u670d\uff1a" + new String(ab_phone_no1);
		hz_y1 = (Dis + bk_H) * 5 + bk_y - bk_H / 2 - hd_h / 2;
		Display_one_str_new(canvas, hd_h, hd_w, hd_zb, hz_x1, hz_y1, 0, 0, 0, str);
		str = "\u8054\u7cfb\u5fae\u4fe1\uff1a" + new String(ab_phone_no2);
		hz_y1 = (Dis + bk_H) * 6 + bk_y - bk_H / 2 - hd_h / 2;
		Display_one_str_new(canvas, hd_h, hd_w, hd_zb, hz_x1, hz_y1, 0, 0, 0, str);
		int add_click = Buf[38];
		int si_6int = 32;
		Anniu_Picture_from_6int_Buf(canvas, x, y, Buf, si_6int, add_click, 3);
	}
}
