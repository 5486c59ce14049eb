package hkwy.xgbz;

import android.graphics.Canvas;
import android.view.View;

public class SSQBZView extends View {
	public int X_SFB;
	public int Y_SFB;
	int[] F2_Buf;
	int[] X1_Buf;
	int[] Fb_Buf;
	byte[] Methord_Bufer;
	int Methord_KT_Tiao_Leng;
	int Methord_KT_All_Tiao;
	int Class_No;

	/**
	 * Draws the header and the parameter line of the method numbered Serial_No in Methord_Bufer.
	 * It does this only when Buf[0] is 1. Buf supplies the offsets, the character size and the
	 * colour value.
	 */
	private void Display_XGHead_and_Canshu_at_UPKT(Canvas canvas, int[] Buf, int Serial_No) { // 显示选股参数
		String Head_str;
		int Display_x, x, y, zhin, bs1, bs2;
		int x_sfb, y_sfb, vx, vy, cha_H, cha_W, cha_ZB, BTB_Color, color1, color2, color3;
		String temp_str, Dis_str;
		// F2_Buf is a shared field and is changed here. The y reference read from F2_Buf[3] below
		// therefore comes from this call's Buf[4].
		F2_Buf[3] = Buf[4];
		F2_Buf[5] = Buf[5];
		if (Buf[0] == 1) {
			x_sfb = X1_Buf[0];
			y_sfb = X1_Buf[1];
			// Zero means unset. Each scale falls back from X1_Buf/Y1 entries to the view field and
			// then to 1000, so a zero scale never reaches Get_SF_Val.
			if (x_sfb == 0)
				x_sfb = X_SFB;
			if (x_sfb == 0)
				x_sfb = 1000;
			if (y_sfb == 0)
				y_sfb = Y_SFB;
			if (y_sfb == 0)
				y_sfb = 1000;
			// 取得参考位置坐标：
			x = Get_SF_Val(x_sfb, F2_Buf, 2);
			y = Get_SF_Val(y_sfb, F2_Buf, 3);
			Get_SF_Val(x_sfb, F2_Buf, 4);
			Get_SF_Val(y_sfb, F2_Buf, 5);
			// 取得偏移参数：
			vx = Get_SF_Val(x_sfb, Buf, 8);
			vy = Get_SF_Val(y_sfb, Buf, 9);
			// 要显示之位置坐标：
			Display_x = x + vx;
			// zhin is the y coordinate of the header. Every branch passes it with Display_x.
			zhin = y + vy;
			// 取得参数H,W,CX:
			cha_H = Get_SF_Val(y_sfb, Buf, 12);
			cha_W = Get_SF_Val(x_sfb, Buf, 13);
			cha_ZB = Buf[14];
			// 取得颜色:
			BTB_Color = Buf[1];
			// All three colours are derived from the single value Buf[1].
			color1 = Set_color_By_Val(BTB_Color, 1);
			color2 = Set_color_By_Val(BTB_Color, 2);
			color3 = Set_color_By_Val(BTB_Color, 3);
			// Serial_No is 1-based. Numbers past the last stored method draw nothing, but only
			// after the colours above have been computed.
			if (Serial_No > Methord_KT_All_Tiao)
				return; // 选股方法序号
			// Each method is a fixed-length record. For example, Serial_No 3 with a record length
			// of 40 starts at byte 80 of Methord_Bufer.
			int Bufer_SI = (Serial_No - 1) * Methord_KT_Tiao_Leng;
			int HEX_No = Get_Class_No_Serial_No_from_DS_SI(Methord_Bufer,
					Bufer_SI);
			// HEX_No packs the class in the high byte and the in-class number in the low byte,
			// e.g. 0x30c gives class 3 and number 12. This local hides the Class_No field, which
			// is not updated here.
			int Class_No = HEX_No / 256; // 类别
			int In_Class_No = HEX_No % 256; // 在每个类中的序号
			// 取得选股标题：
			Head_str = Get_XuanGu_Head_TXT(Class_No, In_Class_No);
			// The in-class number is replaced by the value from Get_Change_To_Old_Serial_No, and
			// every branch below tests the rebuilt code. Head_str was already fetched with the
			// original In_Class_No, so the header and the parameter line can come from different
			// numbers.
			int Color_Xuan_Get_changeto_old_Serial_No = Get_Change_To_Old_Serial_No(
					Class_No, In_Class_No); // 序号可切换
			// A zero result means there is no entry to draw, so nothing is drawn for this method.
			if (Color_Xuan_Get_changeto_old_Serial_No == 0)
				return;
			// Rebuilt with the same packing: class 3 with remapped number 5 gives 0x305.
			HEX_No = Class_No * 256 + Color_Xuan_Get_changeto_old_Serial_No; // 序号可切换
			Dis_str = "";
			// These are independent ifs on distinct values, so at most one branch runs. A code
			// with no branch here, such as 0x308 or 0x311, draws nothing, not even the header.
			if ((HEX_No == 0x201)) {
				Display_one_str_new(canvas, cha_H, cha_W, cha_ZB, Display_x,
						zhin, color1, color2, color3, Head_str);

				int rs1 = Get_Int_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 1);
				int rs2 = Get_Int_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 2);

				int lowIndex, highIndex;
				// The two bounds are ordered by their integer values, but the stored strings are
				// what is shown, so a reversed input still reads low≦price≦high.
				if (rs1 <= rs2) {
					lowIndex = 1;
					highIndex = 2;
				} else {
					lowIndex = 2;
					highIndex = 1;
				}
				Dis_str = "";
				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, lowIndex);
				int Str_cx = temp_str.length();
				// The label text follows the value in the same concatenation, so an empty value
				// also drops its label. An empty low bound therefore loses "元≦收盘价≦" as well.
				if (Str_cx != 0)
					Dis_str = "c2" + temp_str + "c1元≦收盘价≦";

				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, highIndex);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "元";

				Display_one_tiao_HZ(canvas, Fb_Buf, 0x12, 0x13, 0x16, 0x17,
						0x18, Dis_str);
			}
			if ((HEX_No == 0x202)) {
				Display_one_str_new(canvas, cha_H, cha_W, cha_ZB, Display_x,
						zhin, color1, color2, color3, Head_str);

				int rs1 = Get_Int_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 1);
				int rs2 = Get_Int_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 2);

				int lowIndex, highIndex;
				if (rs1 <= rs2) {
					lowIndex = 1;
					highIndex = 2;
				} else {
					lowIndex = 2;
					highIndex = 1;
				}
				Dis_str = "";
				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, lowIndex);
				int Str_cx = temp_str.length();
				if (Str_cx != 0)
					Dis_str = "c2" + temp_str + "c1" + "万股≦股本≦";

				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, highIndex);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "万股";

				Display_one_tiao_HZ(canvas, Fb_Buf, 0x12, 0x13, 0x16, 0x17,
						0x18, Dis_str);
			}
			if ((HEX_No == 0x203) || (HEX_No == 0x204) || (HEX_No == 0x205)) {
				Display_one_str_new(canvas, cha_H, cha_W, cha_ZB, Display_x,
						zhin, color1, color2, color3, Head_str);
				String str1 = "≦涨幅≦", str2 = "≦跌幅≦", str3 = "≦换手≦";
				// The "Ｎ=" prefix stays even when parameter 1 is empty.
				Dis_str = "c1Ｎ=";
				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 1);
				if (temp_str.length() != 0) {
					Dis_str += "c2" + temp_str + "c1" + "日内" + ",";
				}
				int rs1 = Get_Int_from_One_Tiao_Methord(Methord_Bufer, Bufer_SI, 2);
				int rs2 = Get_Int_from_One_Tiao_Methord(Methord_Bufer, Bufer_SI, 3);
				int lowIndex, highIndex;
				if (rs1 <= rs2) {
					lowIndex = 2;
					highIndex = 3;
				} else {
					lowIndex = 3;
					highIndex = 2;
				}
				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, lowIndex);
				if (temp_str.length() != 0) {
					Dis_str += "c2" + temp_str + "c1" + "％";
				}
				// Only the comparison word in the middle differs between 0x203, 0x204 and 0x205.
				// Bounds come from parameters 2 and 3 and are ordered as above.
				if (HEX_No == 0x203)
					Dis_str += str1;
				if (HEX_No == 0x204)
					Dis_str += str2;
				if (HEX_No == 0x205)
					Dis_str += str3;

				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, highIndex);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "％";

				Display_one_tiao_HZ(canvas, Fb_Buf, 0x12, 0x13, 0x16, 0x17,
						0x18, Dis_str);
			}

			if ((HEX_No == 0x206)) {
				Display_one_str_new(canvas, cha_H, cha_W, cha_ZB, Display_x,
						zhin, color1, color2, color3, Head_str);

				bs1 = Get_Int_from_One_Tiao_Methord(Methord_Bufer, Bufer_SI, 2); // 比例
				bs2 = Get_Int_from_One_Tiao_Methord(Methord_Bufer, Bufer_SI, 3);
				int lowIndex, highIndex;
				if (bs1 <= bs2) {
					lowIndex = 2;
					highIndex = 3;
				} else {
					lowIndex = 3;
					highIndex = 2;
				}
				Dis_str = "c1前Ｎ=";
				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 1);
				if (temp_str.length() != 0) {
					Dis_str += "c2" + temp_str + "c1" + "日均量,";
				}
				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, lowIndex);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "倍≦倍数≦";

				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, highIndex);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "倍";
				// The constants 65535 and 0 act as neutral third arguments, so this is the min and
				// max of bs1 and bs2 for values in 0..65535. Both bounds ≥100 gives 放量 and both
				// ≤100 gives 缩量. A range that straddles 100, such as 80 and 150, gets no tag.
				// Equal bounds never get a tag, so 100 and 100 gets none.
				if ((Min_of_Three(bs1, bs2, 65535) >= 100)
						&& (bs1 != bs2))
					Dis_str += "(放量)";
				if ((Max_of_Three(bs1, bs2, 0) <= 100)
						&& (bs1 != bs2))
					Dis_str += "(缩量)";

				// This branch passes 0x15 as the first index where the price and share branches
				// pass 0x12. The other four indices are the same everywhere outside the
				// 0x329–0x332 group.
				Display_one_tiao_HZ(canvas, Fb_Buf, 0x15, 0x13, 0x16, 0x17,
						0x18, Dis_str);
			}

			if ((HEX_No == 0x207)) {
				Display_one_str_new(canvas, cha_H, cha_W, cha_ZB, Display_x,
						zhin, color1, color2, color3, Head_str);
				Dis_str = "Ｎ=";
				// Parameters 1 to 5 each end with "日,", so the last one leaves a comma before the
				// fixed "粘合度≦".
				for (int m = 0; m < 5; m++) {
					temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
							Bufer_SI, m + 1);
					if (temp_str.length() != 0)
						Dis_str += "c2" + temp_str + "c1" + "日,";
				}
				// Appended even when none of the five periods is present.
				Dis_str += "粘合度≦";
				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 6);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "％";

				Display_one_tiao_HZ(canvas, Fb_Buf, 0x15, 0x13, 0x16, 0x17,
						0x18, Dis_str);
			}

			if ((HEX_No == 0x208)) {
				Display_one_str_new(canvas, cha_H, cha_W, cha_ZB, Display_x,
						zhin, color1, color2, color3, Head_str);
				Dis_str = "c1收盘价上穿c2Ｎc1日均线  Ｎ=";
				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 1);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "日";

				Display_one_tiao_HZ(canvas, Fb_Buf, 0x12, 0x13, 0x16, 0x17,
						0x18, Dis_str);
			}

			if ((HEX_No == 0x209)) {
				Display_one_str_new(canvas, cha_H, cha_W, cha_ZB, Display_x,
						zhin, color1, color2, color3, Head_str);
				Dis_str = "Ｎ=";
				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 1);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "日  Ｍ=";

				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 2);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "日   Ｎ,Ｍ金叉";

				Display_one_tiao_HZ(canvas, Fb_Buf, 0x12, 0x13, 0x16, 0x17,
						0x18, Dis_str);
			}
			// The five codes share one layout and differ only in the closing phrase.
			if ((HEX_No == 0x301) || (HEX_No == 0x302) || (HEX_No == 0x303)
					|| (HEX_No == 0x304) || (HEX_No == 0x305)) {
				Display_one_str_new(canvas, cha_H, cha_W, cha_ZB, Display_x,
						zhin, color1, color2, color3, Head_str);
				Dis_str = " Ｎ=";
				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 1);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "日  ";
				if (HEX_No == 0x301)
					Dis_str += "向上突破前高";
				if (HEX_No == 0x302)
					Dis_str += "平台整理";
				if (HEX_No == 0x303)
					Dis_str += "向上突破平台";
				if (HEX_No == 0x304)
					Dis_str += "箱体整理";
				if (HEX_No == 0x305)
					Dis_str += "向上突破箱体";

				Display_one_tiao_HZ(canvas, Fb_Buf, 0x12, 0x13, 0x16, 0x17,
						0x18, Dis_str);
			}


			if ((HEX_No == 0x306)) {
				Display_one_str_new(canvas, cha_H, cha_W, cha_ZB, Display_x,
						zhin, color1, color2, color3, Head_str);
				Dis_str = " Ｎ=";
				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 1);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "日,大盘跌幅≧";

				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 2);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "％,个股涨幅≧";

				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 3);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "％  ";

				Display_one_tiao_HZ(canvas, Fb_Buf, 0x15, 0x13, 0x16, 0x17,
						0x18, Dis_str);
			}

			if ((HEX_No == 0x307)) {
				Display_one_str_new(canvas, cha_H, cha_W, cha_ZB, Display_x,
						zhin, color1, color2, color3, Head_str);
				Dis_str = " Ｎ=";
				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 1);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "日,下跌/上涨≧";

				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 2);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + ",个股涨幅≧";

				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 3);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "％  ";

				Display_one_tiao_HZ(canvas, Fb_Buf, 0x15, 0x13, 0x16, 0x17,
						0x18, Dis_str);
			}

			if ((HEX_No == 0x309)) {
				Display_one_str_new(canvas, cha_H, cha_W, cha_ZB, Display_x,
						zhin, color1, color2, color3, Head_str);
				Dis_str = "Ｎ=";
				for (int x2 = 0; x2 < 5; x2++) {
					temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
							Bufer_SI, x2 + 1);
					if (temp_str.length() != 0)
						Dis_str += "c2" + temp_str + "c1" + "日,";
				}
				Dis_str += " 向上多头排列";

				Display_one_tiao_HZ(canvas, Fb_Buf, 0x15, 0x13, 0x16, 0x17,
						0x18, Dis_str);
			}
			if ((HEX_No == 0x30a)) {
				Display_one_str_new(canvas, cha_H, cha_W, cha_ZB, Display_x,
						zhin, color1, color2, color3, Head_str);
				// The periods are fixed in the text, and only parameter 1 is read here.
				Dis_str = "5,10,20,30,60日线粘合度≦";
				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 1);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "％ 且向上突破";

				Display_one_tiao_HZ(canvas, Fb_Buf, 0x15, 0x13, 0x16, 0x17,
						0x18, Dis_str);
			}

			if ((HEX_No == 0x30b)) {
				Display_one_str_new(canvas, cha_H, cha_W, cha_ZB, Display_x,
						zhin, color1, color2, color3, Head_str);
				Dis_str = "Ｎ=";
				// The first four values end with a bare comma, and the fifth carries "日粘合度≦".
				for (int v = 0; v < 4; v++) {
					temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
							Bufer_SI, v + 1);
					if (temp_str.length() != 0)
						Dis_str += "c2" + temp_str + "c1" + ",";
				}
				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 5);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "日粘合度≦";
				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 6);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "％ 且向上突破";

				Display_one_tiao_HZ(canvas, Fb_Buf, 0x15, 0x13, 0x16, 0x17,
						0x18, Dis_str);
			}

			if ((HEX_No == 0x30c) || (HEX_No == 0x30d) || (HEX_No == 0x30e)) {
				Display_one_str_new(canvas, cha_H, cha_W, cha_ZB, Display_x,
						zhin, color1, color2, color3, Head_str);
				if (HEX_No == 0x30c)
					Dis_str = "出水芙蓉：上穿三均线 Ｎ=";
				if (HEX_No == 0x30d)
					Dis_str = "三均线呈金蜘蛛 Ｎ=";
				if (HEX_No == 0x30e)
					Dis_str = "三均线呈银山谷 Ｎ=";

				// Parameters 1 and 2 end with "日,", and parameter 3 ends with "日" and no comma.
				for (int c = 0; c < 2; c++) {
					temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
							Bufer_SI, c + 1);
					if (temp_str.length() != 0)
						Dis_str += "c2" + temp_str + "c1" + "日,";
				}
				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 3);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "日";

				// 0x30c is drawn with first index 0x14, and the other two codes with 0x12.
				if ((HEX_No == 0x30d) || (HEX_No == 0x30e))
					Display_one_tiao_HZ(canvas, Fb_Buf, 0x12, 0x13, 0x16, 0x17,
							0x18, Dis_str);
				else
					Display_one_tiao_HZ(canvas, Fb_Buf, 0x14, 0x13, 0x16, 0x17,
							0x18, Dis_str);
			}

			if ((HEX_No == 0x30f)) {
				Display_one_str_new(canvas, cha_H, cha_W, cha_ZB, Display_x,
						zhin, color1, color2, color3, Head_str);
				Dis_str = "Ｎ=";
				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 1);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "日  Ｍ=";

				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 2);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "日  Ｎ,Ｍ死叉后金叉";
				Display_one_tiao_HZ(canvas, Fb_Buf, 0x12, 0x13, 0x16, 0x17,
						0x18, Dis_str);
			}
			if ((HEX_No == 0x310)) {
				Display_one_str_new(canvas, cha_H, cha_W, cha_ZB, Display_x,
						zhin, color1, color2, color3, Head_str);
				Dis_str = "跌破均线Ｎ后重返均线  Ｎ=";
				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 1);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "日";
				Display_one_tiao_HZ(canvas, Fb_Buf, 0x14, 0x13, 0x16, 0x17,
						0x18, Dis_str);
			}
			if ((HEX_No == 0x312)) {
				Display_one_str_new(canvas, cha_H, cha_W, cha_ZB, Display_x,
						zhin, color1, color2, color3, Head_str);
				Dis_str = "c1Ｎ=";
				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 1);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "日  " + " ";
				bs1 = Get_Int_from_One_Tiao_Methord(Methord_Bufer, Bufer_SI, 2);
				bs2 = Get_Int_from_One_Tiao_Methord(Methord_Bufer, Bufer_SI, 3);
				int lowIndex, highIndex;
				if (bs1 <= bs2) {
					lowIndex = 2;
					highIndex = 3;
				} else {
					lowIndex = 3;
					highIndex = 2;
				}
				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, lowIndex);
				// The upper bound ends the string without a trailing c1 marker.
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "≦RSI≦";

				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, highIndex);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str;
				Display_one_tiao_HZ(canvas, Fb_Buf, 0x12, 0x13, 0x16, 0x17,
						0x18, Dis_str);
			}
			if ((HEX_No == 0x313)) {
				Display_one_str_new(canvas, cha_H, cha_W, cha_ZB, Display_x,
						zhin, color1, color2, color3, Head_str);
				Dis_str = "c1Ｎ=";
				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 1);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "日  " + " ";
				bs1 = Get_Int_from_One_Tiao_Methord(Methord_Bufer, Bufer_SI, 2);
				bs2 = Get_Int_from_One_Tiao_Methord(Methord_Bufer, Bufer_SI, 3);
				int lowIndex, highIndex;
				if (bs1 <= bs2) {
					lowIndex = 2;
					highIndex = 3;
				} else {
					lowIndex = 3;
					highIndex = 2;
				}
				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, lowIndex);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "≦BIAS≦";

				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, highIndex);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str;
				Display_one_tiao_HZ(canvas, Fb_Buf, 0x12, 0x13, 0x16, 0x17,
						0x18, Dis_str);
			}
			if ((HEX_No == 0x314)) {
				Display_one_str_new(canvas, cha_H, cha_W, cha_ZB, Display_x,
						zhin, color1, color2, color3, Head_str);
				Dis_str = "c1Ｎ=";
				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 1);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "日  " + " ";
				bs1 = Get_Int_from_One_Tiao_Methord(Methord_Bufer, Bufer_SI, 2);
				bs2 = Get_Int_from_One_Tiao_Methord(Methord_Bufer, Bufer_SI, 3);
				// The comparison is reversed here because both bounds are shown with a leading
				// minus: the larger stored value is listed first, so stored 5 and 2 read
				// "-5≦BIAS≦-2", which still runs from low to high.
				int lowIndex, highIndex;
				if (bs1 >= bs2) {
					lowIndex = 2;
					highIndex = 3;
				} else {
					lowIndex = 3;
					highIndex = 2;
				}
				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, lowIndex);
				if (temp_str.length() != 0)
					Dis_str += "c2-" + temp_str + "c1" + "≦BIAS≦";

				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, highIndex);
				if (temp_str.length() != 0)
					Dis_str += "c2-" + temp_str;
				Display_one_tiao_HZ(canvas, Fb_Buf, 0x12, 0x13, 0x16, 0x17,
						0x18, Dis_str);
			}
			if ((HEX_No == 0x315)) {
				Display_one_str_new(canvas, cha_H, cha_W, cha_ZB, Display_x,
						zhin, color1, color2, color3, Head_str);
				Dis_str = "c1Ｎ=";
				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 1);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "日,Ｍ1=";
				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 2);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "日,Ｍ2=";

				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 3);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "日,";

				// In this branch the bounds are parameters 4 and 5, after the three periods.
				bs1 = Get_Int_from_One_Tiao_Methord(Methord_Bufer, Bufer_SI, 4);
				bs2 = Get_Int_from_One_Tiao_Methord(Methord_Bufer, Bufer_SI, 5);
				int lowIndex, highIndex;
				if (bs1 <= bs2) {
					lowIndex = 4;
					highIndex = 5;
				} else {
					lowIndex = 5;
					highIndex = 4;
				}
				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, lowIndex);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "≦K值≦";

				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, highIndex);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str;

				Display_one_tiao_HZ(canvas, Fb_Buf, 0x15, 0x13, 0x16, 0x17,
						0x18, Dis_str);
			}

			if ((HEX_No == 0x316)) {
				Display_one_str_new(canvas, cha_H, cha_W, cha_ZB, Display_x,
						zhin, color1, color2, color3, Head_str);
				Dis_str = "c1Ｎ=";
				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 1);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "日,Ｍ1=";
				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 2);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "日,Ｍ2=";

				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 3);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "日, J≦";

				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 4);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str;

				Display_one_tiao_HZ(canvas, Fb_Buf, 0x14, 0x13, 0x16, 0x17,
						0x18, Dis_str);
			}

			if ((HEX_No == 0x317)) {
				Display_one_str_new(canvas, cha_H, cha_W, cha_ZB, Display_x,
						zhin, color1, color2, color3, Head_str);
				Dis_str = "c1Ｎ=";
				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 1);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "日,Ｍ1=";
				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 2);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "日,Ｍ2=";

				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 3);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "日  K，D金叉";

				Display_one_tiao_HZ(canvas, Fb_Buf, 0x14, 0x13, 0x16, 0x17,
						0x18, Dis_str);
			}
			// The three MACD codes share parameters 1–3 and differ only in the closing phrase.
			if ((HEX_No == 0x318) || (HEX_No == 0x319) || (HEX_No == 0x31a)) {
				Display_one_str_new(canvas, cha_H, cha_W, cha_ZB, Display_x,
						zhin, color1, color2, color3, Head_str);
				Dis_str = "c1SHORT=";
				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 1);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + ",LONG=";
				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 2);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + ",M ID=";

				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 3);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + " ";

				if (HEX_No == 0x318)
					Dis_str += "ＭACD柱状刚刚翻红";
				if (HEX_No == 0x319)
					Dis_str += "ＭACD零轴上方金叉";
				if (HEX_No == 0x31a)
					Dis_str += "ＭACD零轴下方金叉";
				Display_one_tiao_HZ(canvas, Fb_Buf, 0x15, 0x13, 0x16, 0x17,
						0x18, Dis_str);
			}

			// 0x31b and 0x31d share a layout. 0x31c has its own branch because it adds a
			// percentage range.
			if ((HEX_No == 0x31b) || (HEX_No == 0x31d)) {
				Display_one_str_new(canvas, cha_H, cha_W, cha_ZB, Display_x,
						zhin, color1, color2, color3, Head_str);
				Dis_str = "c1Ｎ=";
				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 1);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "日,Ｐ=";
				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 2);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + ",";

				if (HEX_No == 0x31b)
					Dis_str += "收盘价突破BOLL中轨";

				if (HEX_No == 0x31d)
					Dis_str += "触及BOLL下轨后反弹";

				Display_one_tiao_HZ(canvas, Fb_Buf, 0x14, 0x13, 0x16, 0x17,
						0x18, Dis_str);
			}
			if ((HEX_No == 0x31c)) {
				Display_one_str_new(canvas, cha_H, cha_W, cha_ZB, Display_x,
						zhin, color1, color2, color3, Head_str);
				Dis_str = "c1Ｎ=";
				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 1);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "日,Ｐ=";
				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 2);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + ", ";

				// The bounds are parameters 3 and 4 here, ordered by their integer values as in
				// the other range branches.
				bs1 = Get_Int_from_One_Tiao_Methord(Methord_Bufer, Bufer_SI, 3);
				bs2 = Get_Int_from_One_Tiao_Methord(Methord_Bufer, Bufer_SI, 4);
				int lowIndex, highIndex;
				if (bs1 <= bs2) {
					lowIndex = 3;
					highIndex = 4;
				} else {
					lowIndex = 4;
					highIndex = 3;
				}
				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, lowIndex);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "％≦占比≦";

				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, highIndex);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "％";

				Display_one_tiao_HZ(canvas, Fb_Buf, 0x14, 0x13, 0x16, 0x17,
						0x18, Dis_str);
			}
			if ((HEX_No == 0x31e)) {
				Display_one_str_new(canvas, cha_H, cha_W, cha_ZB, Display_x,
						zhin, color1, color2, color3, Head_str);
				Dis_str = "c1Ｎ=";
				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 1);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "日,Ｐ=";
				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 2);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + ",近";

				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 3);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "日连续收盘低于布林下轨";

				Display_one_tiao_HZ(canvas, Fb_Buf, 0x15, 0x13, 0x16, 0x17,
						0x18, Dis_str);
			}
			// The range 0x31f–0x327 has one label for each of its nine codes, so every code in the
			// range gets a closing phrase.
			if ((HEX_No >= 0x31f) && (HEX_No <= 0x327)) {
				Display_one_str_new(canvas, cha_H, cha_W, cha_ZB, Display_x,
						zhin, color1, color2, color3, Head_str);

				Dis_str = "c1Ｎ=";
				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 1);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "日,涨幅≧";
				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 2);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "％, ";

				if (HEX_No == 0x31f)
					Dis_str += "仙人指路";
				if (HEX_No == 0x320)
					Dis_str += "上涨揉搓线";
				if (HEX_No == 0x321)
					Dis_str += "向上跳空缺口";

				if (HEX_No == 0x322)
					Dis_str += "上涨两颗星";
				if (HEX_No == 0x323)
					Dis_str += "上升三法";
				if (HEX_No == 0x324)
					Dis_str += "上升三连击";
				if (HEX_No == 0x325)
					Dis_str += "徐缓上升";
				if (HEX_No == 0x326)
					Dis_str += "多方炮";
				if (HEX_No == 0x327)
					Dis_str += "上升两头红";

				Display_one_tiao_HZ(canvas, Fb_Buf, 0x14, 0x13, 0x16, 0x17,
						0x18, Dis_str);

			}
			// This group draws three lines and places its header with offsets from Buf[10] and
			// Buf[11] instead of Buf[8] and Buf[9]. Display_x and zhin are overwritten before the
			// header is drawn.
			if ((HEX_No >= 0x329) && (HEX_No <= 0x332)) {
				vx = Get_SF_Val(x_sfb, Buf, 10);
				vy = Get_SF_Val(y_sfb, Buf, 11);
				Display_x = x + vx;
				zhin = y + vy;
				Display_one_str_new(canvas, cha_H, cha_W, cha_ZB, Display_x,
						zhin, color1, color2, color3, Head_str);

				Dis_str = "c1Ｎ=";
				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 1);
				if (temp_str.length() != 0) {
					Dis_str += "c2" + temp_str + "c1" + "日内,离高点跌幅≧";
				}
				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 2);
				if (temp_str.length() != 0) {
					Dis_str += "c2" + temp_str + "c1" + "％";
				}
				Display_one_tiao_HZ(canvas, Fb_Buf, 0x15, 0x1c, 0x19, 0x1a,
						0x1b, Dis_str);

				Dis_str = "c1Ｎ=";
				// The second line reuses parameter 1 for N and pairs it with parameter 3.
				// Parameter 2 appears only on the first line.
				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 1);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "日内,离低点涨幅≦";
				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 3);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "％";
				Display_one_tiao_HZ(canvas, Fb_Buf, 0x15, 0x1d, 0x19, 0x1a,
						0x1b, Dis_str);

				// Plain assignment, not append, so the third line holds only the pattern name. The
				// ten labels cover every code from 0x329 to 0x332. 0x32f repeats the 0x321 label
				// text.
				if (HEX_No == 0x329)
					Dis_str = "底部大阳线";
				if (HEX_No == 0x32a)
					Dis_str = "放量大阴线";
				if (HEX_No == 0x32b)
					Dis_str = "曙光初现";
				if (HEX_No == 0x32c)
					Dis_str = "旭日东升";
				if (HEX_No == 0x32d)
					Dis_str = "底部阳包阴";
				if (HEX_No == 0x32e)
					Dis_str = "底部阴孕阳";
				if (HEX_No == 0x32f)
					Dis_str = "向上跳空缺口";
				if (HEX_No == 0x330)
					Dis_str = "红三兵";
				if (HEX_No == 0x331)
					Dis_str = "上涨镊子线";
				if (HEX_No == 0x332)
					Dis_str = "低位连阳";

				Display_one_tiao_HZ(canvas, Fb_Buf, 0x1e, 0x1f, 0x19, 0x1a,
						0x1b, Dis_str);
			}
			// There are five codes and five labels. The layout matches 0x31f–0x327 except that the
			// wording speaks of a fall.
			if ((HEX_No >= 0x335) && (HEX_No <= 0x339)) {
				Display_one_str_new(canvas, cha_H, cha_W, cha_ZB, Display_x,
						zhin, color1, color2, color3, Head_str);

				Dis_str = "c1Ｎ=";
				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 1);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "日,跌幅≧";
				temp_str = Get_String_from_One_Tiao_Methord(Methord_Bufer,
						Bufer_SI, 2);
				if (temp_str.length() != 0)
					Dis_str += "c2" + temp_str + "c1" + "％, ";

				if (HEX_No == 0x335)
					Dis_str += "金针探底";
				if (HEX_No == 0x336)
					Dis_str += "双针探底";
				if (HEX_No == 0x337)
					Dis_str += "跌势尽头线";
				if (HEX_No == 0x338)
					Dis_str += "希望之星";
				if (HEX_No == 0x339)
					Dis_str += "三空阴";
				Display_one_tiao_HZ(canvas, Fb_Buf, 0x14, 0x13, 0x16, 0x17,
						0x18, Dis_str);
			}
		}

	}
}
