package hkwy.xgbz;
import android.graphics.Canvas;
import android.view.View;

/**
 * Chart view that overlays stock-screening marks. Positions stored in the *_Buf arrays are in
 * thousandths of X_SFB or Y_SFB, so N*1000/X_SFB turns pixels into those units: with X_SFB 1080, x
 * 540 becomes 500.
 */
public class SSQBZView extends View {
	public int X_SFB, Y_SFB;
	int XG_View_Day, XG_Val_Bufer[], K_MIN,
			K_MAX, XG_Dapan_Down_Val,
			ABC_LEFT, WHOLE_Y_UNIT, A_TOP, A_BOTTOM, B_TOP, B_BOTTOM, K_WIDTH,
			K_MIDDLE,XG_Down_Div_Up;
	int[] K1_Buf, C15_Buf, D2_Buf, Jk_Buf, Jl_Buf;

	int Add_XG_Class_No, Add_XG_L_Day, Add_XG_Serial_No,
			XG_Class_No, XG_L_Day, XG_Serial_No;
	/**
	 * Save_XG_Val_Buf holds one row of Save_XG_Per_leng ints per screened stock. Row r (1-based)
	 * starts at index Save_XG_Per_leng*(r-1), and rows above Save_XG_Max_Cx are never read by the
	 * bound checks below.
	 */
	int Save_XG_Per_leng, Save_XG_Max_Cx;
	int[] Save_XG_Val_Buf;

	//绘制选股标志
	private void XG_Add_K(Canvas canvas) {
		// Draws the screening mark for the current selection. The Add_* values are copied into the
		// XG_* fields first, and every branch below reads only those copies.
		XG_L_Day = Add_XG_L_Day;
		XG_Class_No = Add_XG_Class_No;
		XG_Serial_No = Add_XG_Serial_No;
		String str = "";
		int Right_No, x1, x2, hz_h, hz_w, hz_zb, key_cx;
		int x, y, k_L, str_leng, temp_jkx;
		int N_x1 = 0, NT_x1 = 0, N_x2 = 0, N_y1 = 0, NT_y1, ths, right1_left2 = 0,
				y_top, y_bottom, hz_x, hz_y;
		// Sizes scale with the view. With X_SFB 1080 and Y_SFB 1920, ths is 1, hz_h is 38 and hz_w
		// is 22. When X_SFB is below 1000, ths becomes 0.
		ths = X_SFB * 1 / 1000;
		hz_h = Y_SFB * 20 / 1000;
		hz_w = X_SFB * 21 / 1000;
		hz_zb = 55;// 字符宽度占汉字宽度的百分比

		int c1, c2, c3;
		// Colour follows K1_Buf[9]: 1 gives white marks, any other value gives dark red (120,0,0).
		if (K1_Buf[9] == 1) {
			c1 = 255;
			c2 = 255;
			c3 = 255;
		} else {
			c1 = 120;
			c2 = 0;
			c3 = 0;
		}
		//绘制被选中股票的竖线
		if (XG_L_Day != 0) {
			N_x2 = Get_X_By_XGL_Day(XG_View_Day, XG_L_Day);
			if (N_x2 > ABC_LEFT)
				MyLine(canvas, N_x2, A_TOP, N_x2, B_BOTTOM, ths, c1, c2, c3);
			// N_x1 lies XG_L_Day bar pitches (K_WIDTH+K_MIDDLE) left of N_x2. For example, N_x2
			// 300, XG_L_Day 20 and pitch 12 give 60. If the span would pass x 0, N_x1 is pinned to
			// 0, which then fails the N_x1 > 0 test below.
			if (N_x2 > XG_L_Day * (K_WIDTH + K_MIDDLE))
				N_x1 = N_x2 - XG_L_Day * (K_WIDTH + K_MIDDLE);
			else
				N_x1 = 0;
			if (N_x1 > ABC_LEFT)
				MyLine(canvas, N_x1, A_TOP, N_x1, B_BOTTOM, ths, c1, c2, c3);

			// 绘制选股标志、键
			N_y1 = A_TOP + WHOLE_Y_UNIT + hz_h + hz_h / 2;

			// right1_left2 records which side the mark was anchored to: 2 for N_x2, 1 for N_x1,
			// and 0 when XG_L_Day is 0. Class 2 values go left of N_x1 only for 1 and right of
			// N_x2 otherwise. Note that 1 is set even when the arrow does not fit.
			right1_left2 = 0;
			k_L = K1_Buf[4] * X_SFB / 1000;
			// When the left line is within half of K1_Buf[4] (per-mille) of ABC_LEFT, the mark
			// hangs on the right line instead. Class 3 never takes this branch, so for it
			// right1_left2 is 1 whenever XG_L_Day is non-zero.
			if (N_x1 < ABC_LEFT + k_L / 2 && XG_Class_No != 3) {                    //条件选股（XG_Class_No == 3）不绘制该背景
				if (N_x2 > ABC_LEFT) {
					right1_left2 = 2;
					// Jk_Buf positions are per-mille. Jk_Buf[7] is passed as 1 on this side and 0
					// on the N_x1 side, and [8..10] carry the colour.
					Jk_Buf[2] = N_x2 * 1000 / X_SFB;
					Jk_Buf[3] = N_y1 * 1000 / Y_SFB;
					Jk_Buf[7] = 1;
					Jk_Buf[8] = c1;
					Jk_Buf[9] = c2;
					Jk_Buf[10] = c3;
					Arrow_Left_or_Right_from_Bufer_SF(canvas, Jk_Buf);

					NT_x1 = N_x2 + X_SFB * 20 / 1000;
					NT_y1 = N_y1 - hz_h;
					str = "Ｎ=" + XG_L_Day;
					Display_one_str_new(canvas, hz_h, hz_w, hz_zb, NT_x1,
							NT_y1, c1, c2, c3, str);
				}
			}//end if (N_x1 < ABC_LEFT + k_L / 2　绘制左箭头向右的背景
			else {
				right1_left2 = 1;
				// temp_jkx is the arrow width in pixels from Jk_Buf[4]+Jk_Buf[5]. The arrow is
				// drawn only when it fits between ABC_LEFT and N_x1.
				temp_jkx = (Jk_Buf[4] + Jk_Buf[5]) * X_SFB / 1000;
				if (N_x1 > 0 && N_x1 - temp_jkx > ABC_LEFT) {                                                //绘制右箭头向左的背景
					Jk_Buf[2] = N_x1 * 1000 / X_SFB;
					Jk_Buf[3] = N_y1 * 1000 / Y_SFB;
					Jk_Buf[7] = 0;
					Jk_Buf[8] = c1;
					Jk_Buf[9] = c2;
					Jk_Buf[10] = c3;
					Arrow_Left_or_Right_from_Bufer_SF(canvas, Jk_Buf);

					NT_x1 = N_x1 - X_SFB * 60 / 1000;
					NT_y1 = N_y1 - hz_h;
					str = "Ｎ=" + XG_L_Day;
					Display_one_str_new(canvas, hz_h, hz_w, hz_zb, NT_x1,
							NT_y1, c1, c2, c3, str);
				}
			}
		}//绘制被选中股票的竖线end

		// XG_Class_No == 2 的选股标志
		//根据选择列 序列号 绘制symbol_area
		if (XG_Class_No == 2) {
			int Page_No , Page_Tiao_cx, Select_No, ZDF_Val, chr_cx;
			// D2_Buf[13], [14] and [15] give Select_No, Page_No and Page_Tiao_cx. Select_No 0
			// returns from the whole method, so the class 3 part is skipped too.
			Page_No = D2_Buf[14];
			Page_Tiao_cx = D2_Buf[15];
			Select_No = D2_Buf[13];
			if (Select_No == 0)
				return;

			if (XG_Serial_No == 3 || XG_Serial_No == 4) //序列号为3和4 当前涨跌幅
			{
				// Right_No is the 1-based row across pages. Page 2 with 10 rows per page and
				// Select_No 3 gives 13, which starts at index Save_XG_Per_leng*12. Rows past
				// Save_XG_Max_Cx draw nothing.
				Right_No = (Page_No - 1) * Page_Tiao_cx + Select_No;
				if (Right_No > Save_XG_Max_Cx || Select_No == 0) {
				} else {
					ZDF_Val = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1)];
					// A stored value of 0 draws nothing.
					if (ZDF_Val != 0) {
						str = Val_change_to_Percent_Display_Bufer(ZDF_Val);
						// The sign comes from the serial number, not from ZDF_Val: serial 3 gets
						// "+" and serial 4 gets "－".
						if (XG_Serial_No == 3)
							str = "+" + str;
						if (XG_Serial_No == 4)
							str = "－" + str;
						// Narrow characters count at hz_zb percent of hz_w. A 6-character string
						// with hz_w 22 measures 6*22*55/100 = 72.
						str_leng = str.length() * hz_w * hz_zb / 100;
						// The full-width "－" is counted once more at hz_zb, giving it 110 percent
						// of hz_w in total.
						if (XG_Serial_No == 4)
							str_leng += hz_w * hz_zb / 100;// 增加－号的宽度
						NT_y1 = N_y1 + ths;//画线下一像素

						// The close button sits on the label row. On the N_x1 side it is placed
						// C15_Buf[4] per-mille before the text start; otherwise it goes just past
						// the text end.
						C15_Buf[3] = N_y1 * 1000 / Y_SFB;
						if (right1_left2 == 1) {
							NT_x1 = N_x1 - str_leng;
							C15_Buf[2] = (N_x1 - str_leng) * 1000 / X_SFB
									- C15_Buf[4];
						} else {
							NT_x1 = N_x2 + ths * 2;
							C15_Buf[2] = (ths * 2 + N_x2 + str_leng) * 1000
									/ X_SFB;
						}
						Display_one_str_new_I(canvas, hz_h, hz_w, hz_zb, NT_x1,
								NT_y1, c1, c2, c3, str);
						Close_Anniu(canvas, C15_Buf);//绘制关闭按钮
						Display_Add_Click_Area(canvas, C15_Buf);
					}//end if ≠ 0
				}//end if else语句 某股票当前涨跌幅
			}//end 序列号为3和4 当前涨跌幅

			if (XG_Serial_No == 5)//序列号5 显示换手率
			{
				Right_No = (Page_No - 1) * Page_Tiao_cx + Select_No;
				if (Right_No > Save_XG_Max_Cx || Select_No == 0) {
				} else {
					int HS_Val = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1)];
					if (HS_Val != 0) {
						str = Val_change_to_Percent_Display_Bufer(HS_Val);
						chr_cx = str.length();
						str = "换手" + str;
						// chr_cx is taken before "换手" is prefixed, so those two characters are
						// added as two full hz_w.
						str_leng = chr_cx * hz_w * hz_zb / 100 + hz_w * 2;
						NT_y1 = N_y1 + ths;//画线下一像素

						C15_Buf[3] = N_y1 * 1000 / Y_SFB;
						if (right1_left2 == 1) {
							NT_x1 = N_x1 - str_leng;
							C15_Buf[2] = (N_x1 - str_leng) * 1000 / X_SFB
									- C15_Buf[4];
						} else {
							NT_x1 = N_x2 + ths * 2;
							C15_Buf[2] = (ths * 2 + N_x2 + str_leng) * 1000
									/ X_SFB;
						}
						Display_one_str_new_I(canvas, hz_h, hz_w, hz_zb, NT_x1,
								NT_y1, c1, c2, c3, str);
						Close_Anniu(canvas, C15_Buf);
						Display_Add_Click_Area(canvas, C15_Buf);
					}// end if ≠ 0
				}
			}//end序列号5 显示换手率

			if (XG_Serial_No == 6)//序列号6 显示倍数
			{
				Right_No = (Page_No - 1) * Page_Tiao_cx + Select_No;
				if (Right_No > Save_XG_Max_Cx || Select_No == 0) {
				} else {
					int BS_Val = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1)];
					if (BS_Val != 0) {
						// The value is stored in hundredths, so 250 shows as "2.50倍". The trailing
						// "倍" is measured as one full hz_w and the rest at hz_zb.
						float value = ((float) BS_Val) / 100;
						str = String.format("%.2f", value);
						str = str + "倍";
						str_leng = (str.length() - 1) * hz_w * hz_zb / 100
								+ hz_w;
						NT_y1 = N_y1 + ths;//画线下一像素

						C15_Buf[3] = N_y1 * 1000 / Y_SFB;
						if (right1_left2 == 1) {
							NT_x1 = N_x1 - str_leng;
							C15_Buf[2] = (N_x1 - str_leng) * 1000 / X_SFB
									- C15_Buf[4];
						} else {
							NT_x1 = N_x2 + ths * 2;
							C15_Buf[2] = (ths * 2 + N_x2 + str_leng) * 1000
									/ X_SFB;
						}
						Display_one_str_new_I(canvas, hz_h, hz_w, hz_zb, NT_x1,
								NT_y1, c1, c2, c3, str);
						Close_Anniu(canvas, C15_Buf);
						Display_Add_Click_Area(canvas, C15_Buf);
					}// end if ≠ 0
				}
			}

			if (XG_Serial_No == 7)//序列号7 粘合度
			{

				Right_No = (Page_No - 1) * Page_Tiao_cx + Select_No;
				// Here and in the branches below, an empty or inverted K_MIN..K_MAX range draws
				// nothing.
				if (Right_No > Save_XG_Max_Cx || Select_No == 0 || K_MAX <= K_MIN) {
				} else {
					int H_val, L_val, NH_val,Shu_Line;
					// For this serial, and for class 3 serials 10 and 11, the row holds the value
					// at offset 0, high at 1 and low at 2. The other Draw_KLine_TS_KT callers read
					// high at 0 and low at 1.
					H_val = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1) + 1];
					L_val = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1) + 2];
					NH_val = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1) + 0];
					str = Val_change_to_Percent_Display_Bufer(NH_val);
					chr_cx = str.length();
					str = "粘合度" + str;
					Shu_Line = 0;
					// Every caller passes the count of Chinese characters in str after Shu_Line,
					// and the count of narrow characters as chr_cx; "粘合度" counts as 3. The fifth
					// argument is a horizontal span: 0 here, one bar pitch for serial 8, two for
					// serial 9, and Day_CX pitches for most class 3 patterns.
					Draw_KLine_TS_KT(canvas, XG_View_Day, H_val, L_val, 0, Shu_Line, 3,
							chr_cx, str, c1, c2, c3, hz_h, hz_w, hz_zb);
				}
			}//end序列号7 粘合度

			if (XG_Serial_No == 8)//序列号8 上穿n日线
			{
				Right_No = (Page_No - 1) * Page_Tiao_cx + Select_No;
				if (Right_No > Save_XG_Max_Cx || Select_No == 0 || K_MAX <= K_MIN) {
				} else {
					int H_val, L_val, N_val,Shu_Line;
					H_val = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1) + 0];
					L_val = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1) + 1];
					N_val = XG_Val_Bufer[0];
					str = N_val + "";
					chr_cx = str.length();
					// "上穿" and "日线" are the 4 Chinese characters passed below; chr_cx counts only
					// the digits of N_val.
					str = "上穿" + str + "日线 ";
					Shu_Line = 1;
					Draw_KLine_TS_KT(canvas, XG_View_Day, H_val, L_val,
							(K_WIDTH + K_MIDDLE) * 1, Shu_Line, 4, chr_cx,
							str, c1, c2, c3, hz_h, hz_w, hz_zb);
				}
			}//end序列号8 上穿n日线

			if (XG_Serial_No == 9)//序列号9 日线金叉
			{
				Right_No = (Page_No - 1) * Page_Tiao_cx + Select_No;
				if (Right_No > Save_XG_Max_Cx || Select_No == 0 || K_MAX <= K_MIN) {
				} else {
					int H_val, L_val, N_Day, M_Day,Shu_Line;
					H_val = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1) + 0];
					L_val = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1) + 1];
					N_Day = XG_Val_Bufer[0];
					M_Day = XG_Val_Bufer[1];
					// chr_cx covers "N,M" including the comma; "日线金叉" adds 4 Chinese characters.
					str = N_Day + "," + M_Day;
					chr_cx = str.length();
					str = str + "日线金叉";
					Shu_Line = 1;// 画竖线
					Draw_KLine_TS_KT(canvas, XG_View_Day, H_val, L_val,
							(K_WIDTH + K_MIDDLE) * 2, Shu_Line, 4, chr_cx,
							str, c1, c2, c3, hz_h, hz_w, hz_zb);
				}
			}//end序列号9 日线金叉
		}//end XG_Class_No == 2
		// XG_Class_No == 3 的选股标志

		//根据选择列 序列号 绘制symbol
		if (XG_Class_No == 3) {
			int Page_No ;
			int Page_Tiao_cx;
			int Select_No;
			int chr_cx;
			// Uses the same D2_Buf fields and the same early return as class 2.
			Page_No = D2_Buf[14];
			Page_Tiao_cx = D2_Buf[15];
			Select_No = D2_Buf[13];
			if (Select_No == 0)
				return;

			if (XG_Serial_No == 1) //序列号1
			{
				Right_No = (Page_No - 1) * Page_Tiao_cx + Select_No;
				// NT_x1 stays 0 when no "Ｎ=" label was drawn on the N_x1 side above, and in that
				// case serials 1-5 draw nothing.
				if (Right_No > Save_XG_Max_Cx || K_MAX <= K_MIN || NT_x1 == 0) {
				} else {
					int val = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1) + 0];
					x = N_x1;
					// K_J_RAT(val - K_MIN) is subtracted from A_BOTTOM less one WHOLE_Y_UNIT to
					// place the price in area A, then shifted 2 per-mille down.
					y = A_BOTTOM
							- WHOLE_Y_UNIT
							- K_J_RAT(val
									- K_MIN) + Y_SFB * 2 / 1000;
					y_top = A_TOP + WHOLE_Y_UNIT;
					y_bottom = A_BOTTOM - WHOLE_Y_UNIT;
					// Levels outside the band are skipped. Serial 1 limits the band to A_BOTTOM -
					// WHOLE_Y_UNIT, while serials 2-5 allow it down to A_BOTTOM.
					if (y < y_top || y > y_bottom) {
					} else {
						x1 = x;
						x2 = N_x2;
						if (x1 < ABC_LEFT)
							x1 = ABC_LEFT;
						MyLine(canvas, x1, y, x2, y, ths, c1, c2, c3);
						float value = ((float) val) / 100;
						str = String.format("%.2f", value);
						// The label starts one glyph width plus 2 per-mille right of the line
						// start. The second level's label below leaves out the extra hz_w.
						hz_x = x1 + X_SFB * 2 / 1000 + hz_w;
						hz_y = y + Y_SFB * 2 / 1000;
						Display_one_str_new_I(canvas, hz_h, hz_w, hz_zb, hz_x,
								hz_y, c1, c2, c3, str);
						// The close button goes 60 per-mille left of N_x1 and 3 per-mille below
						// the label row.
						C15_Buf[2] = N_x1 * 1000 / X_SFB - 60;
						C15_Buf[3] = N_y1 * 1000 / Y_SFB + 3;
						Close_Anniu(canvas, C15_Buf);
						Display_Add_Click_Area(canvas, C15_Buf);
					}
				}
			}//end 序列号1

			if (XG_Serial_No == 2 || XG_Serial_No == 3 ||
					XG_Serial_No == 4 || XG_Serial_No == 5) {
				Right_No = (Page_No - 1) * Page_Tiao_cx + Select_No;
				if (Right_No > Save_XG_Max_Cx || K_MAX <= K_MIN || NT_x1 == 0) {
				} else {
					int val = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1) + 0];
					x = N_x1;
					y = A_BOTTOM
							- WHOLE_Y_UNIT
							- K_J_RAT(val
									- K_MIN) + Y_SFB * 2 / 1000;
					y_top = A_TOP + WHOLE_Y_UNIT;
					y_bottom = A_BOTTOM;
					if (y < y_top || y > y_bottom) {
					} else {
						x1 = x;
						x2 = N_x2;
						if (x1 < ABC_LEFT)
							x1 = ABC_LEFT;
						MyLine(canvas, x1, y, x2, y, ths, c1, c2, c3);
						float value = (float) val / 100;
						str = String.format("%.2f", value);
						hz_x = x1 + X_SFB * 2 / 1000 + hz_w;
						hz_y = y + Y_SFB * 2 / 1000;
						Display_one_str_new_I(canvas, hz_h, hz_w, hz_zb, hz_x,
								hz_y, c1, c2, c3, str);
						C15_Buf[2] = N_x1 * 1000 / X_SFB - 60;
						C15_Buf[3] = N_y1 * 1000 / Y_SFB + 3;
						Close_Anniu(canvas, C15_Buf);
						Display_Add_Click_Area(canvas, C15_Buf);

						// Serials 4 and 5 draw a second level from row offset 1, using the same
						// band.
						if (XG_Serial_No == 4 || XG_Serial_No == 5)
						{
							val = Save_XG_Val_Buf[Save_XG_Per_leng
									* (Right_No - 1) + 1];
							y = A_BOTTOM - WHOLE_Y_UNIT
									- K_J_RAT(val - K_MIN) + Y_SFB * 2 / 1000;
							if (y < y_top || y > y_bottom) {
							} else {
								x1 = x;
								x2 = N_x2;
								if (x1 < ABC_LEFT)
									x1 = ABC_LEFT;
								MyLine(canvas, x1, y, x2, y, ths, c1, c2, c3);
								value = ((float) val) / 100;
								str = String.format("%.2f", value);
								hz_x = x1 + X_SFB * 2 / 1000;
								hz_y = y + Y_SFB * 2 / 1000;
								// Within one WHOLE_Y_UNIT of the band bottom, the label is drawn
								// at the line's own y instead of below it.
								if (y >= y_bottom - WHOLE_Y_UNIT)
									hz_y = y;
								Display_one_str_new_I(canvas, hz_h, hz_w,
										hz_zb, hz_x, hz_y, c1, c2, c3, str);
							}
						}

					}
				}
			}//end 序列号2-5

			if (XG_Serial_No == 6)//序列号6：大盘的ZDF
			{
				Right_No = (Page_No - 1) * Page_Tiao_cx + Select_No;
				if (Right_No > Save_XG_Max_Cx || K_MAX <= K_MIN) {
				} else {
					int ZDF_Val = Save_XG_Val_Buf[Save_XG_Per_leng
							* (Right_No - 1) + 0];

					// Draws two right-aligned lines ending at N_x1: XG_Dapan_Down_Val after "沪指",
					// then the row value after "本股+". Width is the narrow characters at hz_zb plus
					// two full hz_w for the Chinese prefix.
					str = Val_change_to_Percent_Display_Bufer(XG_Dapan_Down_Val);
					chr_cx = str.length();
					str = "沪指" + str;
					str_leng = chr_cx * hz_w * hz_zb / 100 + hz_w * 2;
					hz_x = N_x1 - str_leng;
					hz_y = N_y1 + ths;
					Display_one_str_new_I(canvas, hz_h, hz_w, hz_zb, hz_x, hz_y,
							c1, c2, c3, str);

					str = Val_change_to_Percent_Display_Bufer(ZDF_Val);
					chr_cx = str.length();
					str = "本股" + "+" + str;
					// Adds one more narrow character for the "+".
					chr_cx = chr_cx + 1;
					str_leng = chr_cx * hz_w * hz_zb / 100 + hz_w * 2;
					hz_x = N_x1 - str_leng;
					hz_y = N_y1 + ths + hz_h;
					Display_one_str_new_I(canvas, hz_h, hz_w, hz_zb, hz_x, hz_y,
							c1, c2, c3, str);

					C15_Buf[2] = hz_x * 1000 / X_SFB - C15_Buf[4];
					C15_Buf[3] = hz_y * 1000 / Y_SFB;
					Close_Anniu(canvas, C15_Buf);
					Display_Add_Click_Area(canvas, C15_Buf);
				}
			}//end 序列号6：大盘的ZDF

			if (XG_Serial_No == 7)//序列号7：跌/涨之比
			{
				Right_No = (Page_No - 1) * Page_Tiao_cx + Select_No;
				if (Right_No > Save_XG_Max_Cx || K_MAX <= K_MIN) {
				} else {
					int ZDF_Val = Save_XG_Val_Buf[Save_XG_Per_leng
							* (Right_No - 1) + 0];
					// XG_Down_Div_Up is in hundredths. chr_cx adds 2 for "/" and "=", and hz_w*4
					// covers 跌, 涨, 之 and 比.
					float value = (float) XG_Down_Div_Up/ 100;
					str = String.format("%.2f", value);
					chr_cx = str.length();
                    str = "跌/涨之比=" + str;
					chr_cx = chr_cx + 2;
					str_leng = chr_cx * hz_w * hz_zb / 100 + hz_w * 4;
					hz_x = N_x1 - str_leng;
					hz_y = N_y1 + ths;
					Display_one_str_new_I(canvas, hz_h, hz_w, hz_zb, hz_x, hz_y,
							c1, c2, c3, str);

					str = Val_change_to_Percent_Display_Bufer(ZDF_Val);
					chr_cx = str.length();
					str = "本股涨幅" + str;
					str_leng = chr_cx * hz_w * hz_zb / 100 + hz_w * 4;
					hz_x = N_x1 - str_leng;
					hz_y = N_y1 + ths + hz_h;
					Display_one_str_new_I(canvas, hz_h, hz_w, hz_zb, hz_x, hz_y,
							c1, c2, c3, str);

					C15_Buf[2] = hz_x * 1000 / X_SFB - C15_Buf[4];
					C15_Buf[3] = hz_y * 1000 / Y_SFB;
					Close_Anniu(canvas, C15_Buf);
					Display_Add_Click_Area(canvas, C15_Buf);
				}
			}//end 序列号7：跌/涨之比

			if (XG_Serial_No == 9)//序列号9：多头排列
			{
				Right_No = (Page_No - 1) * Page_Tiao_cx + Select_No;
				if (Right_No > Save_XG_Max_Cx || K_MAX <= K_MIN) {
				} else {
					int H_val, L_val, Shu_Line;
					H_val = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1) + 0];
					L_val = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1) + 1];
					str = "多头排列";
					chr_cx = 0;
					Shu_Line = 0;
					Draw_KLine_TS_KT(canvas, XG_View_Day, H_val, L_val, 0,
							Shu_Line, 4, chr_cx, str, c1, c2, c3, hz_h, hz_w,
							hz_zb);
				}
			}//end 序列号9：多头排列

			if (XG_Serial_No == 10)//序列号10：粘合度
			{
				Right_No = (Page_No - 1) * Page_Tiao_cx + Select_No;
				if (Right_No > Save_XG_Max_Cx || K_MAX <= K_MIN) {
				} else {
					int H_val, L_val, NH_val, Shu_Line;
					H_val = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1) + 1];
					L_val = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1) + 2];
					NH_val = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1) + 0];
					str = Val_change_to_Percent_Display_Bufer(NH_val);
					chr_cx = str.length();
					str = "粘合度" + str;
					Shu_Line = 0;
					Draw_KLine_TS_KT(canvas, XG_View_Day, H_val, L_val, 0,
							Shu_Line, 3, chr_cx, str, c1, c2, c3, hz_h, hz_w,
							hz_zb);
				}
			}//end 序列号10：粘合度

			if (XG_Serial_No == 11)//序列号11：粘合度
			{
				Right_No = (Page_No - 1) * Page_Tiao_cx + Select_No;
				if (Right_No > Save_XG_Max_Cx || K_MAX <= K_MIN) {
				} else {
					int H_val, L_val, NH_val, Shu_Line;
					H_val = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1) + 1];
					L_val = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1) + 2];
					NH_val = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1) + 0];
					str = Val_change_to_Percent_Display_Bufer(NH_val);
					chr_cx = str.length();
					str = "粘合度" + str;
					Shu_Line = 0;
					Draw_KLine_TS_KT(canvas, XG_View_Day, H_val, L_val, 0,
							Shu_Line, 3, chr_cx, str, c1, c2, c3, hz_h, hz_w,
							hz_zb);
				}
			}//end 序列号11：粘合度

			if (XG_Serial_No == 12)//序列号12：出水芙蓉
			{
				Right_No = (Page_No - 1) * Page_Tiao_cx + Select_No;
				if (Right_No > Save_XG_Max_Cx || K_MAX <= K_MIN) {
				} else {
					int H_val, L_val, Shu_Line;
					H_val = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1) + 0];
					L_val = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1) + 1];
					str = "出水芙蓉";
					chr_cx = 0;
					Shu_Line = 0;
					Draw_KLine_TS_KT(canvas, XG_View_Day, H_val, L_val, (K_WIDTH + K_MIDDLE) * 2, Shu_Line, 4, chr_cx,
							str, c1, c2, c3, hz_h, hz_w, hz_zb);
				}
			}//end 序列号12：出水芙蓉

			if (XG_Serial_No == 13)//序列号13：金蜘蛛
			{
				Right_No = (Page_No - 1) * Page_Tiao_cx + Select_No;
				if (Right_No > Save_XG_Max_Cx || K_MAX <= K_MIN) {
				} else {
					int H_val, L_val, Day_CX, Shu_Line;
					H_val = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1) + 0];
					L_val = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1) + 1];
					Day_CX = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1) + 2];
					str = "金蜘蛛";
					chr_cx = 0;
					Shu_Line = 0;
					Draw_KLine_TS_KT(canvas,XG_View_Day,H_val,L_val,
							Day_CX * (K_WIDTH + K_MIDDLE),
							Shu_Line,3,chr_cx,str,c1,c2,c3,hz_h,hz_w,hz_zb);
				}
			}//end 序列号13：金蜘蛛


			if (XG_Serial_No == 14)//序列号14：银山谷
			{
				Right_No = (Page_No - 1) * Page_Tiao_cx + Select_No;
				if (Right_No > Save_XG_Max_Cx || K_MAX <= K_MIN) {
				} else {
					int H_val, L_val, Day_CX, Shu_Line;
					H_val = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1) + 0];
					L_val = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1) + 1];
					Day_CX = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1) + 2];
					str = "银山谷";
					chr_cx = 0;
					Shu_Line = 1;
					Draw_KLine_TS_KT(canvas,XG_View_Day,H_val,L_val,
							Day_CX * (K_WIDTH + K_MIDDLE), Shu_Line,3,chr_cx,str,
							c1,c2,c3,hz_h,hz_w,hz_zb);
				}
			}//end 序列号14：银山谷

			if (XG_Serial_No == 15)//序列号15：日线死叉后金叉
			{
				Right_No = (Page_No - 1) * Page_Tiao_cx + Select_No;
				if (Right_No > Save_XG_Max_Cx || K_MAX <= K_MIN) {
				} else {
					int H_val, L_val, Day_CX, N_Day, M_Day, Shu_Line;
					H_val = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1) + 0];
					L_val = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1) + 1];
					Day_CX = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1) + 2];
					Shu_Line = 1;
					N_Day = XG_Val_Bufer[0];
					M_Day = XG_Val_Bufer[1];
					str = N_Day + "," + M_Day;
					chr_cx = str.length();
					str = str + "日线死叉后金叉";
					Draw_KLine_TS_KT(canvas,XG_View_Day,H_val,L_val,
							Day_CX * (K_WIDTH + K_MIDDLE), Shu_Line,7,chr_cx,str,
							c1,c2,c3,hz_h,hz_w,hz_zb);
				}
			}//end 序列号15：日线死叉后金叉

			if (XG_Serial_No == 16)//序列号16：重上N日线
			{
				Right_No = (Page_No - 1) * Page_Tiao_cx + Select_No;
				if (Right_No > Save_XG_Max_Cx || K_MAX <= K_MIN) {
				} else {
					int H_val, L_val, Day_CX, N_val, Shu_Line;
					H_val = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1) + 0];
					L_val = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1) + 1];
					Day_CX = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1) + 2];
					Shu_Line = 1;
					N_val = XG_Val_Bufer[0];
					str = N_val + "";
					chr_cx = str.length();
					str = "重上" + str + "日线";
					Draw_KLine_TS_KT(canvas,XG_View_Day,H_val,L_val,
							Day_CX * (K_WIDTH + K_MIDDLE),Shu_Line,4,chr_cx,str,
							c1,c2,c3,hz_h,hz_w,hz_zb);
				}
			}//end 序列号16：重上N日线

			if (XG_Serial_No == 18 || XG_Serial_No == 19 || XG_Serial_No == 20) {
				Right_No = (Page_No - 1) * Page_Tiao_cx + Select_No;
				if (Right_No > Save_XG_Max_Cx || K_MAX <= K_MIN) {
				} else {
					int val, Dis_leng;
					val = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1)+ 0];
					// N_x2 is recomputed for day offset 0 and replaces the value from the top
					// section. These indicator marks sit in area B, WHOLE_Y_UNIT plus 4 per-mille
					// below B_TOP.
					N_x2 = Get_X_By_XGL_Day(XG_View_Day, 0);
					MyLine(canvas, N_x2, A_TOP, N_x2, B_BOTTOM, ths, c1, c2,
							c3);
					y = B_TOP + Y_SFB * 4 / 1000 + WHOLE_Y_UNIT;

					Jl_Buf[7] = 0;
					Jl_Buf[2] = N_x2 * 1000 / X_SFB;
					Jl_Buf[3] = y * 1000 / Y_SFB;
					float value = (float) val / 100;
					str = String.format("%.2f", value);
					if (XG_Serial_No == 18)
						str = "RSI=" + str;
					if (XG_Serial_No == 19)
						str = "BIAS=" + str;
					if (XG_Serial_No == 20)
						str = "BIAS=-" + str;
					// All characters here are narrow, so the whole length is scaled by hz_zb.
					Dis_leng = str.length() * hz_w * hz_zb / 100;
					// Draws only if the text plus the close button (C15_Buf[4] per-mille) fits
					// right of ABC_LEFT.
					if (N_x2 - Dis_leng - C15_Buf[4] * X_SFB / 1000 >= ABC_LEFT) {
						// The arrow length equals the text width less 5 per-mille.
						Jl_Buf[5] = Dis_leng * 1000 / X_SFB - 5;
						Jl_Buf[8] = c1;
						Jl_Buf[9] = c2;
						Jl_Buf[10] = c3;
						Arrow_Left_or_Right_from_Bufer_SF(canvas, Jl_Buf);
						hz_x = N_x2 - Dis_leng;
						// The value sits one glyph height lower, "N=" goes on the row above it,
						// and the close button follows the value row.
						hz_y = y + Y_SFB * 5 / 1000 + hz_h;
						Display_one_str_new_I(canvas, hz_h, hz_w, hz_zb, hz_x,
								hz_y, c1, c2, c3, str);
						C15_Buf[2] = hz_x * 1000 / X_SFB - C15_Buf[4];
						C15_Buf[3] = hz_y * 1000 / Y_SFB;
						Close_Anniu(canvas, C15_Buf);
						Display_Add_Click_Area(canvas, C15_Buf);

						int N_val = XG_Val_Bufer[0];
						str = "N=" + N_val;
						hz_y = y + Y_SFB * 5 / 1000;
						Display_one_str_new_I(canvas, hz_h, hz_w, hz_zb, hz_x,
								hz_y, c1, c2, c3, str);
					}
				}
			}//end 序列号18 19 20:RSI、BIAS（BIAS=-）

			if (XG_Serial_No == 21 || XG_Serial_No == 22) 
			{
				Right_No = (Page_No - 1) * Page_Tiao_cx + Select_No;
				if (Right_No > Save_XG_Max_Cx || K_MAX <= K_MIN) {
				} else {
					int val, Dis_leng;
					val = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1)+ 0];
					N_x2 = Get_X_By_XGL_Day(XG_View_Day, 0);
					MyLine(canvas, N_x2, A_TOP, N_x2, B_BOTTOM, ths, c1, c2,c3);
					y = B_TOP + Y_SFB * 4 / 1000 + WHOLE_Y_UNIT;

					Jl_Buf[7] = 0;
					Jl_Buf[2] = N_x2 * 1000 / X_SFB;
					Jl_Buf[3] = y * 1000 / Y_SFB;
					float value = (float) val / 100;
					str = String.format("%.2f", value);
					if (XG_Serial_No == 21)
						str = "k=" + str;
					if (XG_Serial_No == 22)
						str = "J=" + str;
					Dis_leng = str.length() * hz_w * hz_zb / 100;
					if (N_x2 - Dis_leng - C15_Buf[4] * X_SFB / 1000 >= ABC_LEFT) {
						Jl_Buf[5] = Dis_leng * 1000 / X_SFB - 5;
						Jl_Buf[8] = c1;
						Jl_Buf[9] = c2;
						Jl_Buf[10] = c3;
						Arrow_Left_or_Right_from_Bufer_SF(canvas, Jl_Buf);
						hz_x = N_x2 - Dis_leng;
						hz_y = y + Y_SFB * 5 / 1000;
						Display_one_str_new_I(canvas, hz_h, hz_w, hz_zb, hz_x,
								hz_y, c1, c2, c3, str);
						C15_Buf[2] = hz_x * 1000 / X_SFB - C15_Buf[4];
						C15_Buf[3] = hz_y * 1000 / Y_SFB;
						Close_Anniu(canvas, C15_Buf);
						Display_Add_Click_Area(canvas, C15_Buf);
					}
				}
			}//end 序列号21 22:KDJ线

			if (XG_Serial_No == 23)//序列号23:金叉 k、D值
			{
				Right_No = (Page_No - 1) * Page_Tiao_cx + Select_No;
				if (Right_No > Save_XG_Max_Cx || K_MAX <= K_MIN) {
				} else {
					int val, D_Val, Dis_leng;
					val = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1)
							+ 0];
					D_Val = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1)
							+ 1];
					N_x2 = Get_X_By_XGL_Day(XG_View_Day, 0);
					MyLine(canvas, N_x2, A_TOP, N_x2, B_BOTTOM, ths, c1, c2, c3);
					y = B_TOP + Y_SFB * 4 / 1000 + WHOLE_Y_UNIT;

					Jl_Buf[7] = 0;
					Jl_Buf[2] = N_x2 * 1000 / X_SFB;
					Jl_Buf[3] = y * 1000 / Y_SFB;

					float value = (float) val / 100;
					str = String.format("%.2f", value);

					str = "k=" + str;

					Dis_leng = str.length() * hz_w * hz_zb / 100;
					// "金叉" is prefixed after measuring, so two full hz_w are added for it. This
					// check leaves out the close button width.
					Dis_leng += hz_w * 2;

					if (N_x2 - Dis_leng >= ABC_LEFT) {
						str = "金叉" + str;
						Jl_Buf[5] = Dis_leng * 1000 / X_SFB - 5;
						Jl_Buf[8] = c1;
						Jl_Buf[9] = c2;
						Jl_Buf[10] = c3;
						Arrow_Left_or_Right_from_Bufer_SF(canvas, Jl_Buf);
						hz_x = N_x2 - Dis_leng;
						hz_y = y + Y_SFB * 5 / 1000;
						Display_one_str_new_I(canvas, hz_h, hz_w, hz_zb, hz_x,
								hz_y, c1, c2, c3, str);

						// The D value goes on the next row, right-aligned to N_x2.
						value = (float) D_Val / 100;
						str = String.format("%.2f", value);

						str = "D=" + str;

						Dis_leng = str.length() * hz_w * hz_zb / 100;
						hz_x = N_x2 - Dis_leng;
						hz_y = Y_SFB * 5 / 1000 + y + hz_h;
						Display_one_str_new_I(canvas, hz_h, hz_w, hz_zb, hz_x,
								hz_y, c1, c2, c3, str);

						C15_Buf[2] = hz_x * 1000 / X_SFB - C15_Buf[4];
						C15_Buf[3] = hz_y * 1000 / Y_SFB;
						Close_Anniu(canvas, C15_Buf);
						Display_Add_Click_Area(canvas, C15_Buf);
					}
				}
			}//end 序列号23:金叉 k、D值

			if (XG_Serial_No == 24)//序列号24:MACD
			{
				Right_No = (Page_No - 1) * Page_Tiao_cx + Select_No;
				if (Right_No > Save_XG_Max_Cx || K_MAX <= K_MIN) {
				} else {
					int val, Dis_leng;
					val = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1)
							+ 0];
					N_x2 = Get_X_By_XGL_Day(XG_View_Day, 0);
					MyLine(canvas, N_x2, A_TOP, N_x2, B_BOTTOM, ths, c1, c2, c3);
					y = B_TOP + Y_SFB * 4 / 1000 + WHOLE_Y_UNIT;

					Jl_Buf[7] = 0;
					Jl_Buf[2] = N_x2 * 1000 / X_SFB;
					Jl_Buf[3] = y * 1000 / Y_SFB;

					float value = (float) val / 100;
					str = String.format("%.2f", value);

					str = "MACD=" + str;
					Dis_leng = str.length() * hz_w * hz_zb / 100;
					if (N_x2 - Dis_leng - C15_Buf[4] * X_SFB / 1000 >= ABC_LEFT) {
						Jl_Buf[5] = Dis_leng * 1000 / X_SFB - 5;
						Jl_Buf[8] = c1;
						Jl_Buf[9] = c2;
						Jl_Buf[10] = c3;
						Arrow_Left_or_Right_from_Bufer_SF(canvas, Jl_Buf);
						hz_x = N_x2 - Dis_leng;
						hz_y = y + Y_SFB * 5 / 1000;
						Display_one_str_new_I(canvas, hz_h, hz_w, hz_zb, hz_x,
								hz_y, c1, c2, c3, str);

						C15_Buf[2] = hz_x * 1000 / X_SFB - C15_Buf[4];
						C15_Buf[3] = hz_y * 1000 / Y_SFB;
						Close_Anniu(canvas, C15_Buf);
						Display_Add_Click_Area(canvas, C15_Buf);
					}
				}
			}//end 序列号24:MACD

			if (XG_Serial_No == 25 || XG_Serial_No == 26) 
			{
				Right_No = (Page_No - 1) * Page_Tiao_cx + Select_No;
				if (Right_No > Save_XG_Max_Cx || K_MAX <= K_MIN) {
				} else {
					int D_Val1, D_Val2, Dis_leng;
					D_Val1 = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1)
							+ 0];
					D_Val2 = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1)
							+ 1];
					N_x2 = Get_X_By_XGL_Day(XG_View_Day, 0);
					MyLine(canvas, N_x2, A_TOP, N_x2, B_BOTTOM, ths, c1, c2, c3);
					y = B_TOP + Y_SFB * 4 / 1000 + WHOLE_Y_UNIT;

					Jl_Buf[7] = 0;
					Jl_Buf[2] = N_x2 * 1000 / X_SFB;
					Jl_Buf[3] = y * 1000 / Y_SFB;

					// At this point Jl_Buf[5] still holds the value set by earlier drawing.
					if (ABC_LEFT + (Jl_Buf[4] + Jl_Buf[5]) * X_SFB / 1000 < N_x2) {
						float value = (float) D_Val1 / 100;
						str = String.format("%.2f", value);
						if (XG_Serial_No == 25)
							str = "DIF" + "=" + "+" + str;
						if (XG_Serial_No == 26) {
							str = "DIF" + "=" + "-" + str;
						}
						Dis_leng = str.length() * hz_w * hz_zb / 100;
						Dis_leng += hz_w * 2;
						str = "金叉" + str;
						Jl_Buf[5] = Dis_leng * 1000 / X_SFB - 5;
						Jl_Buf[8] = c1;
						Jl_Buf[9] = c2;
						Jl_Buf[10] = c3;
						Arrow_Left_or_Right_from_Bufer_SF(canvas, Jl_Buf);
						hz_x = N_x2 - Dis_leng;
						hz_y = y + Y_SFB * 5 / 1000;
						Display_one_str_new_I(canvas, hz_h, hz_w, hz_zb, hz_x,
								hz_y, c1, c2, c3, str);

						value = (float) D_Val2 / 100;
						str = String.format("%.2f", value);

						if (XG_Serial_No == 25)
							str = "DEA" + "=" + "+" + str;
						if (XG_Serial_No == 26) {
							str = "DEA" + "=" + "-" + str;
						}
						Dis_leng = str.length() * hz_w * hz_zb / 100;
						hz_x = N_x2 - Dis_leng;
						hz_y = Y_SFB * 5 / 1000 + y + hz_h;
						Display_one_str_new_I(canvas, hz_h, hz_w, hz_zb, hz_x,
								hz_y, c1, c2, c3, str);

						C15_Buf[2] = hz_x * 1000 / X_SFB - C15_Buf[4];
						C15_Buf[3] = hz_y * 1000 / Y_SFB;
						Close_Anniu(canvas, C15_Buf);
						Display_Add_Click_Area(canvas, C15_Buf);
					}
				}
			}//end 序列号25 26:DIF、DEA

			if (XG_Serial_No == 27 || XG_Serial_No == 28 || XG_Serial_No == 29) 
			{
				N_x2 = Get_X_By_XGL_Day(XG_View_Day, 0);
				MyLine(canvas, N_x2, A_TOP, N_x2, B_BOTTOM, ths, c1, c2, c3);
				y = B_TOP + Y_SFB * 4 / 1000 + WHOLE_Y_UNIT;

				Jl_Buf[7] = 0;
				Jl_Buf[2] = N_x2 * 1000 / X_SFB;
				Jl_Buf[3] = y * 1000 / Y_SFB;

				int Dis_leng = 0;

				// Serials 27 and 29 read no row data. Their labels are all Chinese, so width is
				// length*hz_w. Serial 28 counts "=" with the digits and adds two hz_w for "占比".
				if (XG_Serial_No == 27) {
					str = "突破中轨";
					Dis_leng = str.length() * hz_w;
				}
				if (XG_Serial_No == 28) {
					Right_No = (Page_No - 1) * Page_Tiao_cx + Select_No;
					int val = Save_XG_Val_Buf[Save_XG_Per_leng
							* (Right_No - 1) + 0];
					str = Val_change_to_Percent_Display_Bufer(val);
					chr_cx = str.length();
					str = "占比=" + str;
					Dis_leng = (chr_cx + 1) * hz_w * hz_zb / 100;
					Dis_leng += hz_w * 2;// 加2个汉字宽度
				}
				if (XG_Serial_No == 29) {
					str = "触下轨反弹";
					Dis_leng = str.length() * hz_w;
				}
				if (N_x2 - Dis_leng - C15_Buf[4] * X_SFB / 1000 >= ABC_LEFT) {
					Jl_Buf[5] = Dis_leng * 1000 / X_SFB - 5;
					Jl_Buf[8] = c1;
					Jl_Buf[9] = c2;
					Jl_Buf[10] = c3;
					Arrow_Left_or_Right_from_Bufer_SF(canvas, Jl_Buf);
					hz_x = N_x2 - Dis_leng;
					hz_y = y + Y_SFB * 5 / 1000;
					Display_one_str_new_I(canvas, hz_h, hz_w, hz_zb, hz_x, hz_y,
							c1, c2, c3, str);

					C15_Buf[2] = hz_x * 1000 / X_SFB - C15_Buf[4];
					C15_Buf[3] = hz_y * 1000 / Y_SFB;
					Close_Anniu(canvas, C15_Buf);
					Display_Add_Click_Area(canvas, C15_Buf);
				}
			}//end 序列号27 28 29:突破中轨、占比、触下轨反弹

			if (XG_Serial_No == 30)//序列号30:连续N日低于
			{
				N_x2 = Get_X_By_XGL_Day(XG_View_Day, 0);
				MyLine(canvas, N_x2, A_TOP, N_x2, B_BOTTOM, ths, c1, c2, c3);
				y = B_TOP + Y_SFB * 4 / 1000 + WHOLE_Y_UNIT;

				Jl_Buf[7] = 0;
				Jl_Buf[2] = N_x2 * 1000 / X_SFB;
				Jl_Buf[3] = y * 1000 / Y_SFB;
				// The day count comes from XG_Val_Bufer[2]. Width is its digits at hz_zb plus five
				// hz_w for 连续 and 日低于.
				int M_val = XG_Val_Bufer[2];
				str = M_val + "";

				chr_cx = str.length();
				str = "连续" + str + "日低于";
				int Dis_leng = chr_cx * hz_w * hz_zb / 100 + hz_w * 5;
				if (N_x2 - Dis_leng >= ABC_LEFT) {
					Jl_Buf[5] = Dis_leng * 1000 / X_SFB - 5;
					Jl_Buf[8] = c1;
					Jl_Buf[9] = c2;
					Jl_Buf[10] = c3;
					Arrow_Left_or_Right_from_Bufer_SF(canvas, Jl_Buf);
					hz_x = N_x2 - Dis_leng;
					hz_y = y + Y_SFB * 5 / 1000;
					Display_one_str_new_I(canvas, hz_h, hz_w, hz_zb, hz_x, hz_y,
							c1, c2, c3, str);

					// The second row is all Chinese, so it is measured at full hz_w, right-aligned
					// to N_x2.
					str = "布林下轨";
					Dis_leng = str.length() * hz_w;
					hz_x = N_x2 - Dis_leng;
					hz_y = Y_SFB * 5 / 1000 + y + hz_h;
					Display_one_str_new_I(canvas, hz_h, hz_w, hz_zb, hz_x, hz_y,
							c1, c2, c3, str);

					C15_Buf[2] = hz_x * 1000 / X_SFB - C15_Buf[4];
					C15_Buf[3] = hz_y * 1000 / Y_SFB;
					Close_Anniu(canvas, C15_Buf);
					Display_Add_Click_Area(canvas, C15_Buf);
				}
			}//end 序列号30:连续N日低于

			if (XG_Serial_No >= 31 && XG_Serial_No <= 39)//序列号31-39:仙人指路-上升两头红
			{
				Right_No = (Page_No - 1) * Page_Tiao_cx + Select_No;
				if (Right_No > Save_XG_Max_Cx || K_MAX <= K_MIN) {
				} else {
					int H_val, L_val, Shu_Line, Day_CX, Dis_leng;

					H_val = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1) + 0];
					L_val = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1) + 1];
					Day_CX = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1) + 2];

					// The pattern spans Day_CX bar pitches. key_cx equals the number of Chinese
					// characters in each name, and chr_cx is 0 because no narrow characters are
					// used.
					Dis_leng = Day_CX * (K_WIDTH + K_MIDDLE);
					Shu_Line = 1;
					chr_cx = 0;
					key_cx = 0;
					if (XG_Serial_No == 31) {
						str = "仙人指路";
						key_cx = 4;
					}
					if (XG_Serial_No == 32) {
						str = "揉搓线";
						key_cx = 3;
					}
					if (XG_Serial_No == 33) {
						str = "跳空缺口";
						key_cx = 4;
					}
					if (XG_Serial_No == 34) {
						str = "上涨两颗星";
						key_cx = 5;
					}
					if (XG_Serial_No == 35) {
						str = "上升三法";
						key_cx = 4;
					}
					if (XG_Serial_No == 36) {
						str = "上升三连击";
						key_cx = 5;
					}
					if (XG_Serial_No == 37) {
						str = "徐缓上升";
						key_cx = 4;
					}
					if (XG_Serial_No == 38) {
						str = "多方炮";
						key_cx = 3;
					}
					if (XG_Serial_No == 39) {
						str = "上升两头红";
						key_cx = 5;
					}
					Draw_KLine_TS_KT(canvas, XG_View_Day, H_val, L_val,
							Dis_leng, Shu_Line, key_cx, chr_cx, str, c1, c2, c3,
							hz_h, hz_w, hz_zb);
				}
			}//end 序列号31-39:仙人指路-上升两头红

			if (XG_Serial_No >= 41 && XG_Serial_No <= 50)//序列号41-50:底部大阳-低位连阳
			{
				Right_No = (Page_No - 1) * Page_Tiao_cx + Select_No;
				if (Right_No > Save_XG_Max_Cx || K_MAX <= K_MIN) {
				} else {
					int H_val, L_val, Shu_Line, Day_CX, Dis_leng;

					H_val = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1) + 0];
					L_val = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1) + 1];
					Day_CX = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1) + 2];

					// Same row layout and width rules as serials 31-39.
					Dis_leng = Day_CX * (K_WIDTH + K_MIDDLE);
					Shu_Line = 1;
					chr_cx = 0;
					key_cx = 0;
					if (XG_Serial_No == 41) {
						str = "底部大阳";
						key_cx = 4;
					}
					if (XG_Serial_No == 42) {
						str = "放量大阴线";
						key_cx = 5;
					}
					if (XG_Serial_No == 43) {
						str = "曙光初现";
						key_cx = 4;
					}
					if (XG_Serial_No == 44) {
						str = "旭日东升";
						key_cx = 4;
					}
					if (XG_Serial_No == 45) {
						str = "阳包阴";
						key_cx = 3;
					}
					if (XG_Serial_No == 46) {
						str = "阴孕阳";
						key_cx = 3;
					}
					if (XG_Serial_No == 47) {
						str = "底部跳空缺口";
						key_cx = 6;
					}
					if (XG_Serial_No == 48) {
						str = "红三兵";
						key_cx = 3;
					}
					if (XG_Serial_No == 49) {
						str = "上涨镊子线";
						key_cx = 5;
					}
					if (XG_Serial_No == 50) {
						str = "低位连阳";
						key_cx = 4;
					}
					Draw_KLine_TS_KT(canvas, XG_View_Day, H_val, L_val,
							Dis_leng, Shu_Line, key_cx, chr_cx, str, c1, c2, c3,
							hz_h, hz_w, hz_zb);
				}
			} //end 序列号41-50:底部大阳-低位连阳

			if (XG_Serial_No >= 53 && XG_Serial_No <= 57)//序列号53-57:金针探底-三空阴
			{
				Right_No = (Page_No - 1) * Page_Tiao_cx + Select_No;
				if (Right_No > Save_XG_Max_Cx || K_MAX <= K_MIN) {
				} else {
					int H_val, L_val, Shu_Line, Day_CX, Dis_leng;

					H_val = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1) + 0];
					L_val = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1) + 1];
					Day_CX = Save_XG_Val_Buf[Save_XG_Per_leng * (Right_No - 1) + 2];

					// Same row layout and width rules as serials 31-39.
					Dis_leng = Day_CX * (K_WIDTH + K_MIDDLE);
					Shu_Line = 1;
					chr_cx = 0;
					key_cx = 0;
					if (XG_Serial_No == 53) {
						str = "金针探底";
						key_cx = 4;
					}
					if (XG_Serial_No == 54) {
						str = "双针探底";
						key_cx = 4;
					}
					if (XG_Serial_No == 55) {
						str = "跌势尽头线";
						key_cx = 5;
					}
					if (XG_Serial_No == 56) {
						str = "希望之星";
						key_cx = 4;
					}
					if (XG_Serial_No == 57) {
						str = "三空阴";
						key_cx = 3;
					}
					Draw_KLine_TS_KT(canvas, XG_View_Day, H_val, L_val,
							Dis_leng, Shu_Line, key_cx, chr_cx, str, c1, c2, c3,
							hz_h, hz_w, hz_zb);
				}
			} //end 序列号53-57:金针探底-三空阴
		}// end 选择列XG_Class_No == 3


	}
}
