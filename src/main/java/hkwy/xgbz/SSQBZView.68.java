package hkwy.xgbz;
import android.graphics.Canvas;
import android.view.View;
import java.io.UnsupportedEncodingException;

public class SSQBZView extends View {
	byte[] GL_DATA = new byte[300000]; // 板块数据(目录)
	byte[] Save_Math_Stock_Buf = new byte[6 * 200]; // 保存 匹配的 股票 和 板块编号
	byte[] Math_Stock_BKNo_ZFVal = new byte[9 * 65000]; // 保存 匹配的 股票 和 板块编号 及 涨跌幅
	byte[] BK_Stock_Result_Buf = new byte[393000]; // 保存由 板块名称 板块分类名称，股票名称 及对应的 名称代码

	byte[] Save_BK_Name_of_Result = new byte[20];
	byte[] Class_BK_Name = new byte[20];
	byte[] BK_Name = new byte[20];

	String[] BK_Name_Buf = new String[9];
	public int X_SFB, Y_SFB;
	int BK_No;

	int[] Save_BK_NO_CX = new int[2 * 2000]; // 保存 板块编号 板块持续 次数
	int[] Save_BK_NO_ZF = new int[2 * 2000]; // 保存 板块编号 板块涨幅 累计
	int Save_BK_ClassNo_of_Result = 0;

	int NOCX_CX = 0;
	int Math_Stock_cx = 0; // 涨幅榜 跌幅榜数据 累计长度
	int NOZF_CX = 0;
	int BK_KT_All_Tiao = 0;
	int[] Comp_Bufer;
	String Save_BK_Name_Str = "";

	int[] X1_Buf, D9_Buf, S4_Buf;

	/**
	 * Adds one stock's matches to the three running tallies. Each 6-byte match record is widened
	 * to 9 bytes by appending the stock's 3-byte rise/fall value.
	 */
	private void TJ_All_Stock_Math_for_BK(int Stock_Code, int Rise_down_val) {
		int match_cx = Get_Stock_Math_for_BK(Stock_Code); // 返回匹配的长度
		if (match_cx == 0) return;
		// Stops at 60000 records, below the 65000 the buffer can hold.
		for (int i = 0; i < match_cx && Math_Stock_cx < 60000; i++) {
			for (int j = 0; j < 6; j++) {
				Math_Stock_BKNo_ZFVal[Math_Stock_cx * 9 + j] = Save_Math_Stock_Buf[i * 6 + j];
			}
			Move_3byte_to_UnChar_Bufer(Math_Stock_BKNo_ZFVal, Math_Stock_cx * 9 + 6, Rise_down_val);
			Math_Stock_cx++;
		}
		// Pairs are (block number, hit count). Once 2000 distinct blocks are stored, the loop
		// ends, so later matches go uncounted even for blocks already listed.
		for (int i = 0; i < match_cx && NOCX_CX < 2000; i++) { // 统计 板块总次数
			// The block number is the 3 bytes at offset 3 of each 6-byte match record.
			int BK_No = Get_3byte_from_UnChar_Bufer(Save_Math_Stock_Buf, i * 6 + 3);
			int j;
			for (j = 0; j < NOCX_CX; j++) {
				if (BK_No == Save_BK_NO_CX[j * 2 + 0]) {
					Save_BK_NO_CX[j * 2 + 1]++;
					break;
				}
			}
			if (j >= NOCX_CX) {
				Save_BK_NO_CX[NOCX_CX * 2 + 0] = BK_No;
				Save_BK_NO_CX[NOCX_CX * 2 + 1] = 1;
				NOCX_CX++;
			}
		}
		// Pairs are (block number, summed rise/fall).
		for (int i = 0; i < match_cx && NOZF_CX < 2000; i++) { // 统计板块总涨跌幅
			int BK_No = Get_3byte_from_UnChar_Bufer(Save_Math_Stock_Buf, i * 6 + 3);
			int ZF = Rise_down_val;
			int j;
			for (j = 0; j < NOZF_CX; j++) {
				if (BK_No == Save_BK_NO_ZF[j * 2 + 0]) {
					Save_BK_NO_ZF[j * 2 + 1] += ZF;
					break;
				}
			}
			if (j >= NOZF_CX) {
				Save_BK_NO_ZF[NOZF_CX * 2 + 0] = BK_No;
				Save_BK_NO_ZF[NOZF_CX * 2 + 1] = ZF;
				NOZF_CX++;
			}
		}
	}

	/**
	 * BK_serial_No is 1-based. Returns "" when the result buffer is empty or the number is past
	 * the end. It also sets Save_BK_ClassNo_of_Result as a side effect.
	 */
	private String Get_BK_Name_from_BK_Result(int BK_serial_No) {
		int all_bk_cx, Stock_cx, BK_Name_Leng;
		String str = "";

		all_bk_cx = Get_2byte_from_Bufer(BK_Stock_Result_Buf, 0);
		if (all_bk_cx == 0) {
			Save_BK_Name_of_Result[0] = 0;
			return str;
		}
		if (BK_serial_No > all_bk_cx) {
			Save_BK_Name_of_Result[0] = 0;
			return str;
		}
		// Records begin after a 16-byte header. Each record holds a 2-byte stock count, a 3-byte
		// class number at +2, a 1-byte name length at +5, the name, and then 6 bytes per stock.
		int Result_Nod = 16;
		int i;
		for (i = 0; i < (BK_serial_No - 1); i++) {
			Stock_cx = Get_2byte_from_Bufer(BK_Stock_Result_Buf, Result_Nod);
			BK_Name_Leng = BK_Stock_Result_Buf[Result_Nod + 5];
			Result_Nod = Result_Nod + 6 + BK_Name_Leng + Stock_cx * 6;
		}
		// 找到对应的 名称
		BK_Name_Leng = BK_Stock_Result_Buf[Result_Nod + 5];
		// The name must fit in the 20-byte buffer.
		for (i = 0; i < BK_Name_Leng; i++) {
			Save_BK_Name_of_Result[i] = BK_Stock_Result_Buf[Result_Nod + 5 + 1 + i];
		}
		try {
			str = new String(Save_BK_Name_of_Result, 0, BK_Name_Leng, "GBK");
		} catch (UnsupportedEncodingException e) {
		}

		Save_BK_ClassNo_of_Result = Get_3byte_from_UnChar_Bufer(BK_Stock_Result_Buf, Result_Nod + 2);
		return str;
	}

	private void Get_Class_and_BK_Name(int Class_and_BK_No) {
		int All_BK_cx, Stock_cx, BK_Name_Leng = 0, temp_Class_and_BK_No;

		// This table stores its block count in 3 bytes, and each record has 3 bytes per stock.
		All_BK_cx = Get_3byte_from_UnChar_Bufer(GL_DATA, 0);
		if (All_BK_cx == 0) {
			Class_BK_Name[0] = 0;
			BK_Name[0] = 0;
			return;
		}
		int GL_Nod = 16;
		int i;
		for (i = 0; i < All_BK_cx; i++) {
			Stock_cx = Get_2byte_from_Bufer(GL_DATA, GL_Nod);
			temp_Class_and_BK_No = Get_3byte_from_UnChar_Bufer(GL_DATA, GL_Nod + 2);
			BK_Name_Leng = GL_DATA[GL_Nod + 5];
			if (temp_Class_and_BK_No == Class_and_BK_No) {
				break;
			}
			GL_Nod = GL_Nod + 6 + BK_Name_Leng + (Stock_cx * 3);
		}
		// 找到对应的板块
		if (i < All_BK_cx) {
			int j;
			// A 0 is written after the name, so names must be under 20 bytes.
			for (j = 0; j < BK_Name_Leng; j++) {
				BK_Name[j] = GL_DATA[GL_Nod + 6 + j];
			}
			BK_Name[j] = 0;
			Class_BK_Name[0] = 0;
		} else {
			Class_BK_Name[0] = 0;
			BK_Name[0] = 0;
		}
	}

	private int Get_Stock_CX_of_BKLIB(int Class_and_BK_No) {
		int All_BK_cx, Stock_cx, BK_Name_Leng, temp_Class_and_BK_No;

		All_BK_cx = Get_3byte_from_UnChar_Bufer(GL_DATA, 0);
		if (All_BK_cx == 0) {
			Class_BK_Name[0] = 0;
			BK_Name[0] = 0;
			return 0;
		}
		Stock_cx = 0;
		int GL_Nod = 16;
		int i;
		for (i = 0; i < All_BK_cx; i++) {
			Stock_cx = Get_2byte_from_Bufer(GL_DATA, GL_Nod);
			temp_Class_and_BK_No = Get_3byte_from_UnChar_Bufer(GL_DATA, GL_Nod + 2);
			BK_Name_Leng = GL_DATA[GL_Nod + 5];
			if (temp_Class_and_BK_No == Class_and_BK_No) {
				break;
			}
			GL_Nod = GL_Nod + 6 + BK_Name_Leng + (Stock_cx * 3);
		}
		// 找到对应的板块
		if (i >= All_BK_cx) Stock_cx = 0;
		return Stock_cx;
	}

	/**
	 * Insertion sort into Comp_Bufer, ordered by the second value from large to small. Results
	 * start at pair 1, and pair 0 is a filler. Because the swap stops at <=, equal values keep
	 * their arrival order. Comp_Bufer must hold at least 2*(10000+1) ints.
	 */
	private void PX_to_BK_Comp_Bufer(int Bufer[], int PX_CX) {
		int Val1, Val2;
		if (PX_CX == 0) return;
		if (PX_CX > 10000) PX_CX = 10000;
		int comp_cx = 0;
		Comp_Bufer[0] = 0xffffff;
		Comp_Bufer[1] = 0xffffff;
		for (int j = 0; j < PX_CX; j++) {
			Val1 = Bufer[j * 2 + 0];
			Val2 = Bufer[j * 2 + 1];
			comp_cx++;
			Comp_Bufer[comp_cx * 2 + 0] = Val1;
			Comp_Bufer[comp_cx * 2 + 1] = Val2;
			for (int k = comp_cx; k > 1; k--) {
				Val2 = Comp_Bufer[k * 2 + 1];
				Val1 = Comp_Bufer[(k - 1) * 2 + 1];
				if (Val2 <= Val1) break;
				Comp_Bufer[k * 2 + 1] = Val1;
				Comp_Bufer[(k - 1) * 2 + 1] = Val2;
				Val2 = Comp_Bufer[k * 2 + 0];
				Val1 = Comp_Bufer[(k - 1) * 2 + 0];
				Comp_Bufer[k * 2 + 0] = Val1;
				Comp_Bufer[(k - 1) * 2 + 0] = Val2;
			}
		}
	}

	/**
	 * Sorts 6-byte records in place by their second 3-byte value, largest first. For example,
	 * (7,5),(8,9) becomes (8,9),(7,5).
	 */
	private void Big_to_Small_Paixu(byte[] Bufer, int Bufer_Si, int Paixu_cx) {
		int Val1, Val2;
		if (Paixu_cx == 0) return;
		if (Paixu_cx > 10000) Paixu_cx = 10000;
		int comp_cx = 0;
		Comp_Bufer[0] = 0xffffff;
		Comp_Bufer[1] = 0xffffff;
		for (int j = 0; j < Paixu_cx; j++) {
			Val1 = Get_3byte_from_UnChar_Bufer(Bufer, j * 6 + Bufer_Si + 0);
			Val2 = Get_3byte_from_UnChar_Bufer(Bufer, j * 6 + Bufer_Si + 3);
			comp_cx++;
			Comp_Bufer[comp_cx * 2 + 0] = Val1;
			Comp_Bufer[comp_cx * 2 + 1] = Val2;
			for (int k = comp_cx; k > 1; k--) {
				Val2 = Comp_Bufer[k * 2 + 1];
				Val1 = Comp_Bufer[(k - 1) * 2 + 1];
				if (Val2 <= Val1) break;
				Comp_Bufer[k * 2 + 1] = Val1;
				Comp_Bufer[(k - 1) * 2 + 1] = Val2;
				Val2 = Comp_Bufer[k * 2 + 0];
				Val1 = Comp_Bufer[(k - 1) * 2 + 0];
				Comp_Bufer[k * 2 + 0] = Val1;
				Comp_Bufer[(k - 1) * 2 + 0] = Val2;
			}
		}
		for (int j = 0; j < Paixu_cx; j++) {
			Val1 = Comp_Bufer[j * 2 + 2 + 0];
			Val2 = Comp_Bufer[j * 2 + 2 + 1];

			Move_3byte_to_UnChar_Bufer(Bufer, j * 6 + Bufer_Si + 0, Val1);
			Move_3byte_to_UnChar_Bufer(Bufer, j * 6 + Bufer_Si + 3, Val2);
		}
	}

	private int Get_ZF_from_Save_BK_NO_ZF(int BK_No) {
		for (int j = 0; j < NOZF_CX; j++) {
			if (BK_No == Save_BK_NO_ZF[j * 2 + 0]) {
				return Save_BK_NO_ZF[j * 2 + 1];
			}
		}
		return 0;
	}

	private void Display_One_Page_BK(Canvas canvas, int First_No) {
		int x_sfb = this.X1_Buf[0];
		int y_sfb = this.X1_Buf[1];
		// A scale of 0 falls back to X_SFB/Y_SFB and then to 1000. The offsets below are in
		// thousandths of this scale.
		if (x_sfb == 0) x_sfb = this.X_SFB;
		if (x_sfb == 0) x_sfb = 1000;
		if (y_sfb == 0) y_sfb = this.Y_SFB;
		if (y_sfb == 0) y_sfb = 1000;

		int x, y, L, W;
		x = Get_SF_Val(x_sfb, this.S4_Buf, 35);
		y = Get_SF_Val(y_sfb, this.S4_Buf, 36);
		L = Get_SF_Val(x_sfb, this.S4_Buf, 37);
		W = Get_SF_Val(y_sfb, this.S4_Buf, 38);
		My_ListBox(canvas, x, y, L, W);

		String str;
		int hz_h, hz_w, hz_zb;
		int hx_h, hx_w, hx_zb;
		int bt_x, bt_y, bt_L, bt_W;
		int hz_x, hz_y;

		hz_h = Get_SF_Val(y_sfb, this.S4_Buf, 8);
		hz_w = Get_SF_Val(x_sfb, this.S4_Buf, 9);
		hz_zb = this.S4_Buf[10];
		hx_h = Get_SF_Val(y_sfb, this.S4_Buf, 11);
		hx_w = Get_SF_Val(x_sfb, this.S4_Buf, 12);
		hx_zb = this.S4_Buf[13];

		int Head_H = Get_SF_Val(y_sfb, this.S4_Buf, 39);

		bt_x = x;
		bt_y = y - Head_H;
		bt_L = L;
		bt_W = Head_H;
		// RGB
		Display_Fill_Rect(canvas, bt_x, bt_y, bt_L, bt_W, 0, 0x41, 0x82);

		str = Get_Market_Name(this.S4_Buf[22]);
		str += "今日";
		str += Get_Selct_Input_Str(S4_Buf[19]);
		str += "（点板块可打开Ｋ线图）";
		hz_x = x + L / 2 - str.length() * hx_w / 2;
		hz_y = bt_y + bt_W / 2 - hx_h / 2;
		Display_one_str_new(canvas, hx_h, hx_w, hx_zb, hz_x, hz_y, 255, 255, 255, str);

		int leng = Get_SF_Val(x_sfb, this.S4_Buf, 40);
		int width = Get_SF_Val(y_sfb, this.S4_Buf, 41);

		int BK_KT_Page_Tiao_Max;
		int cxl_max, jx_h;

		int all_BK_cx = Get_2byte_from_Bufer(this.BK_Stock_Result_Buf, 0);
		if (all_BK_cx == 0) return;

		BK_KT_Page_Tiao_Max = this.D9_Buf[15];
		jx_h = W / BK_KT_Page_Tiao_Max;

		// The first count is taken as the maximum, so Save_BK_NO_CX is expected to be sorted
		// largest first.
		cxl_max = this.Save_BK_NO_CX[1];
		// Stores the list position and row height in S4_Buf[42..45].
		this.S4_Buf[42] = x;
		this.S4_Buf[43] = y;
		this.S4_Buf[44] = L;
		this.S4_Buf[45] = jx_h;

		int Temp_cxl, Temp_L;
		int jx_x, jx_y, jx_L, jx_W;

		int select_no = this.D9_Buf[13];

		int i;
		for (i = 1; i <= BK_KT_Page_Tiao_Max; i++) {
			if (First_No <= 0) First_No = 1;
			int Tiao_No = First_No + i - 1;

			if (Tiao_No > this.BK_KT_All_Tiao) return;
			Temp_cxl = this.Save_BK_NO_CX[(Tiao_No - 1) * 2 + 1];
			// This scales bar length to the count. For example, count 5, maximum 20 and leng 400
			// give 100.
			Temp_L = Temp_cxl * leng / cxl_max; // 描长度的值
			if (Temp_L <= 0) Temp_L = x_sfb * 1 / 1000;
			jx_x = x + x_sfb * 2 / 1000;
			jx_L = Temp_L;
			jx_W = width;
			jx_y = y + (i - 1) * jx_h + jx_h / 2 - width / 2;
			// select_no counts rows within the page, starting at 1.
			if (i == select_no) {
				Display_Fill_Rect(canvas, jx_x, jx_y, jx_L, jx_W, 0, 0, 0xaf);
				Display_Rect_by_Line(canvas, jx_x, jx_y - 3 * y_sfb / 1000, L, jx_W + y_sfb * 6 / 1000, y_sfb * 1 / 1000, 0, 0, 0);
			}
			else {
				if ((this.S4_Buf[19] == 1) || (this.S4_Buf[19] == 2)) Display_Fill_Rect(canvas, jx_x, jx_y, jx_L, jx_W, 0xaf, 0, 0);
				if (this.S4_Buf[19] == 3) Display_Fill_Rect(canvas, jx_x, jx_y, jx_L, jx_W, 0, 0x51, 0);
			}
			// 主柱上的文字
			str = Get_BK_Name_from_BK_Result(Tiao_No);
			// At most 9 rows fit in BK_Name_Buf.
			BK_Name_Buf[i - 1] = str;

			hz_x = jx_x + jx_L + x_sfb * 3 / 1000;
			hz_y = y + (i - 1) * jx_h + jx_h / 2 - hz_h / 2 - y_sfb * 2 / 1000;
			if (i == select_no) {
				Display_one_str_new(canvas, hz_h, hz_w, hz_zb, hz_x, hz_y, 0xaf, 0, 0, str);
				Save_BK_Name_Str = str;
			} else
			{
				Display_one_str_new(canvas, hz_h, hz_w, hz_zb, hz_x, hz_y, 0, 0, 0, str);
			}
		}
	}

	/**
	 * Cuts from the last '.' onward, so "a.b.c" becomes "a.b". A dot at index 0 leaves the string
	 * unchanged.
	 */
	private String Delete_End_Name(String str) {
		String Zst1, temp_str;
		int j;
		Zst1 = ".";
		j = str.lastIndexOf(Zst1);
		if (j >= 1)
			temp_str = str.substring(0, j);
		else
			temp_str = str;
		return temp_str;
	}
}
