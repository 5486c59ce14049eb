package hkwy.xgbz;
import android.graphics.Canvas;
import android.view.View;

public class SSQBZView extends View {

	public int X_SFB, Y_SFB;
	public int Screen_X_Max;
	public int TS_Open_Yes;

	int[] B3_Buf;
	int[] C8_Buf;
	int[] Q1_Buf;
	int[] D4_Buf;
	int[] R4_Buf;
	int[] X1_Buf;
	int[] G1_Buf;
	int[] Jj_Buf;

	String Stock_Input_str;
	String[] Key_StrBuf1;
	String[] Key_StrBuf2;
	String[] Key_StrBuf3;

	private void Stock_Input_Board(Canvas canvas, int[] Buf) {
		int[] Xf = Buf;
		int x_sfb, y_sfb;

		int x, y, L, W;
		int i2;

		int Fr_Color, ontline_co;
		int c1, c2, c3;
		int c1_bt, c2_bt, c3_bt;
		int width, High1, len;

		String str;

		int x1, y1, width_x, width_y;
		int bthz_x1, bthz_y1;
		int hd_h, hd_w, hd_zb, hz_h, hz_w, hz_zb, hz_x, hz_y;
		int hz_vx;
		int number1_zm2, kt_x, kt_y, kt_L, kt_W;
		int num_L, num_W, zm_L, zm_W;
		int leng;
		int i, j, k, x2, y2;
		int first_x;
		int mz_x, mz_y;
		int y_add_sub;
		int height;
		int Left1_Right2_Self3_Find4_Menu5_Zhibiao6;

		x_sfb = X1_Buf[0];
		y_sfb = X1_Buf[1];

		if (x_sfb == 0)
			x_sfb = X_SFB;
		if (x_sfb == 0)
			x_sfb = 1000;

		if (y_sfb == 0)
			y_sfb = Y_SFB;
		if (y_sfb == 0)
			y_sfb = 1000;

		x = Get_SF_Val(x_sfb, Xf, 2);
		y = Get_SF_Val(y_sfb, Xf, 3);
		L = Get_SF_Val(x_sfb, Xf, 4);
		W = Get_SF_Val(y_sfb, Xf, 5);

		Fr_Color = B3_Buf[1];
		c1 = Set_color_By_Val(Fr_Color, 1); // 主边框
		c2 = Set_color_By_Val(Fr_Color, 2);
		c3 = Set_color_By_Val(Fr_Color, 3);

		Fr_Color = B3_Buf[2];
		c1_bt = Set_color_By_Val(Fr_Color, 1); // 标题
		c2_bt = Set_color_By_Val(Fr_Color, 2);
		c3_bt = Set_color_By_Val(Fr_Color, 3);

		width = Get_SF_Val(x_sfb, Xf, 6); // 边框宽度
		High1 = Get_SF_Val(y_sfb, Xf, 7); // 标题栏高度

		ontline_co = 7;
		// Drawing order matters. The whole board is filled in the title colour, the body is
		// overdrawn inset by the border width, and then the title band is drawn on top.
		Display_Fill_RoundRect(canvas, x, y, L, W, ontline_co, c1_bt, c2_bt,
				c3_bt);
		Display_Fill_RoundRect(canvas, x + width, y + width, L - 2 * width, W
				- 2 * width, ontline_co, c1, c2, c3);

		Display_Fill_RoundRect(canvas, x + width, y + width, L - 2 * width,
				High1 - width, ontline_co, c1_bt, c2_bt, c3_bt);
		// This square strip covers the lower part of the title band, so the band meets the body
		// along a straight edge.
		Display_Fill_Rect(canvas, x + width, y + High1 - width, L - 2 * width,
				width, c1_bt, c2_bt, c3_bt);

		// ----------选股板左上角标题--------------------------------------
		// 标题文字，大小
		hd_h = Get_SF_Val(y_sfb, Xf, 23); // 标题高
		hd_w = Get_SF_Val(x_sfb, Xf, 24); // 宽
		hd_zb = Buf[25]; // 粗细

		hz_h = Get_SF_Val(y_sfb, Xf, 26); // 高
		hz_w = Get_SF_Val(x_sfb, Xf, 27); // 宽
		hz_zb = Buf[28]; // 粗细

		hz_vx = Get_SF_Val(y_sfb, Xf, 29); // 文字位移y
		hz_vx = Get_SF_Val(x_sfb, Xf, 30); // 文字位移x
		i2 = Xf[31];

		str = "\u80a1\u7968\u4ee3\u7801\u8f93\u5165";
		len = str.length();
		// This centres the title. With L=600, x=0, 6 chars and hd_w=20, the result is 300 - 60 =
		// 240.
		bthz_x1 = (L / 2) + x - len * (hd_w) / 2;
		bthz_y1 = (High1 / 2) + y - hd_h / 2;
		Display_one_str_new(canvas, hd_h, hd_w, hd_zb, bthz_x1, bthz_y1, 255,
				255, 255, str);

		// 板块关闭按钮的位置
		C8_Buf[2] = Xf[2] + Xf[4] - C8_Buf[4] - 3;
		C8_Buf[3] = Xf[3] + Xf[6] + 1;
		Close_Anniu(canvas, C8_Buf);
		Display_Add_Click_Area(canvas, C8_Buf);

		// 股票下方列表显示
		x1 = x + Get_SF_Val(x_sfb, Xf, 8);
		y1 = y + Get_SF_Val(y_sfb, Xf, 9);
		width_x = Get_SF_Val(x_sfb, Xf, 10);
		width_y = Get_SF_Val(y_sfb, Xf, 11);
		My_ListBox(canvas, x1, y1, width_x, width_y);

		// 股票代码
		hz_vx = Get_SF_Val(x_sfb, Xf, 12); // 文字位移x
		hz_x = x1 + hz_vx;
		hz_y = (width_y / 2) + y1 - hz_h / 2;
		str = Stock_Input_str;
		number1_zm2 = Buf[13]; // 键盘样式数字还是字母
		// Only an empty string shows the grey placeholder. A null Stock_Input_str goes to the else
		// branch.
		if ("".equals(str)) {
			str = "\u8bf7\u8f93\u5165\u80a1\u7968\u4ee3\u7801/\u9996\u5b57\u6bcd";
			Display_one_str_new(canvas, hz_h, hz_w, hz_zb, hz_x, hz_y, 154,
					154, 154, str);
		} else {
			Display_one_str_new_I(canvas, hd_h, hd_w, 80, hz_x, hz_y, 0, 0, 0,
					str);
		}

		// -----下面是键盘-----------------------------------------------------
		// 键盘位置
		kt_x = x + Get_SF_Val(x_sfb, Xf, 14);
		kt_y = y + Get_SF_Val(y_sfb, Xf, 15);
		kt_L = Get_SF_Val(x_sfb, Xf, 16);
		kt_W = Get_SF_Val(y_sfb, Xf, 17);
		My_ListBox(canvas, kt_x, kt_y, kt_L, kt_W);
		Fr_Color = 87087087; // 键盘底色
		c1 = Set_color_By_Val(Fr_Color, 1);
		c2 = Set_color_By_Val(Fr_Color, 2);
		c3 = Set_color_By_Val(Fr_Color, 3);
		Display_Fill_Rect(canvas, kt_x + 2 * x_sfb / 1000, kt_y + 2 * x_sfb
				/ 1000, kt_L - 4 * x_sfb / 1000, kt_W - 4 * x_sfb / 1000, c1,
				c2, c3);

		// 键盘的一个键宽度和高度
		num_L = Get_SF_Val(x_sfb, Xf, 18);
		num_W = Get_SF_Val(y_sfb, Xf, 19);

		zm_L = Get_SF_Val(x_sfb, Xf, 20);
		zm_W = Get_SF_Val(y_sfb, Xf, 21);

		// 颜色
		Fr_Color = 193193193; // 分隔线颜色
		c1 = Set_color_By_Val(Fr_Color, 1);
		c2 = Set_color_By_Val(Fr_Color, 2);
		c3 = Set_color_By_Val(Fr_Color, 3);

		Fr_Color = Xf[42]; // 功能键填充颜色
		c1_bt = Set_color_By_Val(Fr_Color, 1);
		c2_bt = Set_color_By_Val(Fr_Color, 2);
		c3_bt = Set_color_By_Val(Fr_Color, 3);

		// This only takes effect for the letter keyboard (number1_zm2 == 2). All later key labels
		// and delete icons use the enlarged hd_h and hd_w.
		if ((number1_zm2 == 2) && (G1_Buf[22] == 1)) { // 调整文字大小
			hd_h = hd_h + 2 * y_sfb / 1000;
			hd_w = hd_w + 2 * y_sfb / 1000;
		}

		// 固定数字键盘
		if (number1_zm2 == 1) { // 这里选择显示数字键盘
			Display_Fill_Rect(canvas, kt_x + 4 * num_L, kt_y + 2 * y_sfb
					/ 1000, num_L - 2 * x_sfb / 1000, num_W - 2 * y_sfb / 1000,
					c1_bt, c2_bt, c3_bt); // 删除键
			// 这里显示删除符号
			Draw_Delete_Tubiao(canvas, kt_x + 4 * num_L + num_L / 2 - hd_w / 3,
					kt_y + num_W / 2 - hd_h / 2 + 2 * y_sfb / 1000, hd_h, hd_w,
					hd_zb, 2 * x_sfb / 1000, 255, 255, 255);
			Display_Fill_Rect(canvas, kt_x + 2 * x_sfb / 1000, kt_y + num_W
					* 3, num_L - 2 * x_sfb / 1000,
					num_W - 2 * y_sfb / 1000, c1_bt, c2_bt, c3_bt);
			Display_Fill_Rect(canvas, kt_x + 4 * num_L, kt_y + num_W * 3,
					num_L - 2 * x_sfb / 1000, num_W - 2 * y_sfb / 1000, c1_bt,
					c2_bt, c3_bt);
			Display_Fill_Rect(canvas, kt_x + 4 * num_L, kt_y + num_W * 1,
					num_L - 2 * x_sfb / 1000, num_W - 2 * y_sfb / 1000, c1_bt,
					c2_bt, c3_bt);
			for (i = 1; i <= 3; i++) { // 三条横线
				MyLine(canvas, kt_x + 2 * x_sfb / 1000, kt_y + i * (num_W),
						kt_x + kt_L - 2 * x_sfb / 1000,
						kt_y + i * (num_W), 1 * x_sfb / 1000, c1, c2, c3);
			}

			for (i = 1; i <= 4; i++) { // 四条纵线
				MyLine(canvas, kt_x + i * (num_L), kt_y + 2 * x_sfb / 1000,
						kt_x + i * (num_L), kt_y + kt_W - 2 * x_sfb / 1000,
						1 * x_sfb / 1000, c1, c2, c3);
			}

			// 显示各键文字，每行5个
			j = 0;
			k = 0;
			for (i = 1; i <= 20; i++) {
				str = Key_StrBuf1[i - 1];
				// Label width is chars * hd_w * hd_zb / 100. For example, 3 chars with hd_w=20 and
				// hd_zb=100 gives 60. Keys 10 and 20 use a fixed width of two characters instead.
				leng = str.length() * hd_w * hd_zb / 100;
				if (i == 10)
					leng = hd_w * 2;
				else if (i == 20)
					leng = hd_w * 2;

				hz_x = kt_x + j * (num_L) + num_L / 2 - leng / 2;
				hz_y = kt_y + k * (num_W) + num_W / 2 - hd_h / 2;
				Display_one_str_new(canvas, hd_h, hd_w, hd_zb, hz_x, hz_y,
						255, 255, 255, str);

				j++;
				// This wraps to the next row after 5 keys, so the 20 labels fill 4 rows.
				// Key_StrBuf1 needs at least 20 entries.
				if (j >= 5) {
					j = 0;
					k++;
				}
			}
		}

		if (number1_zm2 == 2) { // 这里字母键盘。
			// 箭头键.注意这里是zm_L+zm_L/2
			Display_Fill_Rect(canvas, kt_x + 2 * x_sfb / 1000, kt_y + zm_W * 2,
					zm_L + zm_L / 2 - 2 * x_sfb / 1000,
					zm_W - 2 * y_sfb / 1000, c1_bt, c2_bt, c3_bt);
			// This converts the screen position back to 1000-based units, the inverse of * x_sfb /
			// 1000. For example, x=300 at x_sfb=1500 gives 200.
			Jj_Buf[2] = (((zm_L + zm_L / 2) / 2) + kt_x) * 1000 / x_sfb + 2;
			Jj_Buf[3] = (kt_y + zm_W * 2 + zm_W / 3) * 1000 / y_sfb;
			Arrow_Up_or_Down_from_Bufer_SF(canvas, Jj_Buf);

			Display_Fill_Rect(canvas, kt_x + 8 * zm_L + (zm_L / 2), kt_y + zm_W
					* 2, zm_L + zm_L / 2, zm_W - 2 * y_sfb
					/ 1000, c1_bt, c2_bt, c3_bt); // 删除键
			// 这里显示删除符号
			Draw_Delete_Tubiao(canvas, kt_x + 8 * zm_L + zm_L + 3 * x_sfb
					/ 1000, kt_y + zm_W * 2 + zm_W / 3 + 1 * y_sfb / 1000,
					hd_h, hd_w, hd_zb, 2 * x_sfb / 1000, 255, 255, 255);
			// height is whatever remains of the keyboard below the three letter rows, minus a
			// 2-unit margin. It is shared by the bottom-row keys.
			height = kt_W - 2 * y_sfb / 1000 - zm_W * 3;
			Display_Fill_Rect(canvas, kt_x + 2 * x_sfb / 1000, kt_y + zm_W * 3,
					zm_L * 2 + zm_L / 2 - 2 * x_sfb / 1000, height, c1_bt, c2_bt,
					c3_bt); // 123键
			str = "123";
			hz_x = kt_x + 2 * x_sfb / 1000
					+ (zm_L * 2 + zm_L / 2 - 2 * x_sfb / 1000) / 2
					- hd_w * 3 * hd_zb / 200;
			hz_y = kt_y + zm_W * 3 + height / 2 - hd_h / 2;
			Display_one_str_new(canvas, hd_h, hd_w, hd_zb, hz_x, hz_y, 255,
					255, 255, str);

			Display_Fill_Rect(canvas, kt_x + 6 * zm_L + zm_L / 2, kt_y + zm_W
					* 3, zm_L * 3 + zm_L / 2, height, c1_bt, c2_bt,
					c3_bt); // 确定键
			str = "\u786e\u5b9a";
			hz_x = kt_x + 6 * zm_L + zm_L / 2 + 2 * x_sfb / 1000
					+ ((zm_L * 3 + zm_L / 2)) / 2 - hd_w;
			hz_y = kt_y + zm_W * 3 + height / 2 - hd_h / 2;
			Display_one_str_new(canvas, hd_h, hd_w, hd_zb, hz_x, hz_y, 255,
					255, 255, str); // 确定

			// 全删键
			Display_Fill_Rect(canvas, kt_x + 3 * zm_L + zm_L / 2, kt_y + zm_W
					* 3, zm_L * 2, height, c1_bt, c2_bt,
					c3_bt);
			str = "\u5168\u5220";
			hz_x = kt_x + 3 * zm_L + zm_L / 2 + (zm_L * 2) / 2 - hd_w;
			hz_y = kt_y + zm_W * 3 + height / 2 - hd_h / 2;
			Display_one_str_new(canvas, hd_h, hd_w, hd_zb, hz_x, hz_y, 255,
					255, 255, str);

			for (i = 1; i <= 3; i++) { // 三条横线
				MyLine(canvas, kt_x + 2 * x_sfb / 1000, kt_y + i * (zm_W),
						kt_x + kt_L - 2 * x_sfb / 1000,
						kt_y + i * (zm_W), 1 * x_sfb / 1000, c1, c2, c3);
			}

			j = 0;
			k = 0;
			first_x = kt_x;

			for (i = 1; i <= 26; i++) {
				// Buf[22] must be 0 or 1. Any other value leaves str at its previous value, so
				// every key repeats the same text.
				if (Buf[22] == 0)
					str = Key_StrBuf2[i - 1];

				if (Buf[22] == 1)
					str = Key_StrBuf3[i - 1];

				x2 = first_x + j * (zm_L);
				y2 = kt_y + k * (zm_W);
				y_add_sub = 0;
				// The first row starts 2 units lower and is 2 units shorter, so its left lines
				// stay clear of the keyboard's top edge.
				if (k == 0) {
					y_add_sub = -2 * x_sfb / 1000;
					y2 = y2 + 2 * x_sfb / 1000;
				}

				MyLine(canvas, x2, y2, x2, y2 + zm_W + y_add_sub, 1 * x_sfb
						/ 1000, c1, c2, c3);// 左边线
				mz_x = x2 + zm_L / 2 - hd_w * hd_zb / 200;
				mz_y = y2 + zm_W / 2 - hd_h / 2;
				Display_one_str_new(canvas, hd_h, hd_w, hd_zb, mz_x, mz_y, 255,
						255, 255, str);

				j++;

				// The rows hold 10, 9 and 7 keys (26 in total). Each row starts half a key further
				// right than the one above.
				if (k == 0) {
					if (j >= 10) { // 第一行10个
						j = 0;
						k = 1;
						first_x = kt_x + (zm_L / 2);
					}
				}

				if (k == 1) {
					if (j >= 9) { // 第二行9个
						j = 0;
						k = 2;
						first_x = kt_x + (zm_L + zm_L / 2);

						MyLine(canvas, x2 + zm_L, y2, x2 + zm_L, y2 + zm_W, 1
								* x_sfb / 1000, c1, c2, c3);// 第二行最右的右边线
					}
				}

				if (k == 2) {
					// In the last row j never resets, so this right edge is drawn once, after the
					// 7th key.
					if (j >= 7) {
						MyLine(canvas, x2 + zm_L, y2, x2 + zm_L, y2 + zm_W, 1
								* x_sfb / 1000, c1, c2, c3);// 右边线
					}
				}

			}

			// 最下一行功能键之间的竖线
			y1 = kt_y + zm_W * 3;
			y2 = y1 + height;
			x2 = (zm_L * 2) + kt_x + zm_L / 2;
			MyLine(canvas, x2, y1, x2, y2, 1 * x_sfb / 1000, c1, c2, c3);
			x2 = x2 + zm_L;
			MyLine(canvas, x2, y1, x2, y2, 1 * x_sfb / 1000, c1, c2, c3);
			x2 = x2 + zm_L * 2;
			MyLine(canvas, x2, y1, x2, y2, 1 * x_sfb / 1000, c1, c2, c3);
			x2 = x2 + zm_L;
			MyLine(canvas, x2, y1, x2, y2, 1 * x_sfb / 1000, c1, c2, c3);
		}

		i = Buf[38];
		int si_6int = 32;
		Fr_Color = B3_Buf[3];
		c1_bt = Set_color_By_Val(Fr_Color, 1);
		c2_bt = Set_color_By_Val(Fr_Color, 2);
		c3_bt = Set_color_By_Val(Fr_Color, 3);
		Anniu_Picture_from_6int_Buf(canvas, x, y, Xf, si_6int, i, 3);

		R4_Buf[2] = Xf[2] + Xf[40];
		R4_Buf[3] = Xf[3] + Xf[39];
		D4_Buf[0] = Xf[2] + Xf[41];
		D4_Buf[1] = Xf[3] + Xf[39] - 1;

		// The value 4 selects the Find entry named in the variable.
		Left1_Right2_Self3_Find4_Menu5_Zhibiao6 = 4; // 1下拉左2下拉右3下拉自选
		Open_One_Scroll(Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
		Display_One_Page_Result_SF(canvas, R4_Buf,Left1_Right2_Self3_Find4_Menu5_Zhibiao6);
		Dispaly_Scroll_Bar_SF(canvas, D4_Buf);
		
		if (TS_Open_Yes == 1) {
			// This centres the prompt horizontally in Buf units. For example, Screen_X_Max=1080 at
			// x_sfb=1500 gives 720 / 2 = 360, minus half of Q1_Buf[4].
			Q1_Buf[2] = Screen_X_Max * 1000 / x_sfb / 2 - Q1_Buf[4] / 2;
			Q1_Buf[3] = 120;
			Y_or_N_TS_KT_SF(canvas, Q1_Buf);
		}

	}

}
