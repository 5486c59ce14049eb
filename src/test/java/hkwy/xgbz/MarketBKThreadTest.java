/*
 * Builds two days of quote files for four stocks and a three-board table in GL_DATA, then runs
 * Market_BK_Thread once for each of modes 1 to 3. After each run it draws a page through the
 * private Display_One_Page_BK and reads the rows back out of BK_Stock_Result_Buf. Each row is
 * turned into a string of the board name, its Save_BK_NO_CX value, a colon and its member codes,
 * so one string per mode checks both which boards appear and their order.
 */
package hkwy.xgbz;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// A board's row counts its member stocks that pass the mode; members are listed by value, largest first.
@RunWith(RobolectricTestRunner.class)
public class MarketBKThreadTest {
	/**
	 * Writes the low n bytes of v into b from offset o, least significant first; le(b, 0, 0x0102,
	 * 2) stores 0x02 then 0x01, and MarketThreadTest imports it statically.
	 */
	static void le(byte[] b, int o, int v, int n) { for (int i = 0; i < n; i++) b[o + i] = (byte) (v >> (8 * i)); }

	@Test
	public void boardRowsPerMode() throws Exception {
		Context c = RuntimeEnvironment.getApplication();
		SSQBZView v = new SSQBZView(c);
		// Two date slots 28 bytes apart, at offsets 32 and 60; DaPanF_END_DAY below repeats the
		// second one.
		v.DP_pBZbufer = new byte[88]; le(v.DP_pBZbufer, 32, 20240102, 4); le(v.DP_pBZbufer, 60, 20240103, 4);
		v.DaPanF_END_SI = 22; v.DaPanF_END_DAY = 20240103; v.Read_DaPan_Type = 2;
		// close yesterday/today and amount yesterday/today
		int[] codes = {1, 2, 600000, 600001};
		int[][] cl = {{1000, 1100}, {1000, 1050}, {1000, 900}, {1000, 1200}}, am = {{100, 200}, {100, 90}, {100, 300}, {100, 150}};
		for (int i = 0; i < 4; i++) {
			byte[] f = new byte[72];
			// Each day is a 20-byte record from offset 32 (72 = 32 + 2 × 20): the date, the close
			// shifted left 16 bits at +8 and the amount at +12, so 600000 gets 1000 << 16 then 900
			// << 16.
			for (int d = 0; d < 2; d++) { int o = 32 + 20 * d; le(f, o, 20240102 + d, 4); le(f, o + 8, cl[i][d] << 16, 4); le(f, o + 12, am[i][d], 4); }
			// Codes from 600000 up go under XGBZDataSH and the rest under XGBZDataSZ, each named
			// by its code padded to six digits, as 000001.day.
			File dir = new File(c.getFilesDir(), codes[i] >= 600000 ? "XGBZDataSH" : "XGBZDataSZ"); dir.mkdirs();
			try (FileOutputStream os = new FileOutputStream(new File(dir, String.format("%06d.day", codes[i])))) { os.write(f); }
		}
		v.Recode_buf = new byte[4]; le(v.Recode_buf, 0, 4, 4); v.Recode_Number_int_buf = codes; v.Result_Gu_Max = 10;
		v.XG_Stock_Bufer = new byte[1000]; v.Comp_Bufer = new int[20002]; v.W8_Buf[4] = 100; v.S4_Buf[22] = 1; v.D9_Buf[15] = 9;
		// bklib: A {1,2,600001}, B {2,600000}, C {600000}
		int[][] m = {{1, 2, 600001}, {2, 600000}, {600000}};
		// The board count, 3, in three bytes; board records start at offset 16.
		byte[] g = v.GL_DATA; le(g, 0, 3, 3);
		for (int k = 0, o = 16; k < 3; k++) {
			// A 7-byte head (member count, 3-byte number 0x101 + k, a 1, a one-letter name) is
			// followed by 3-byte member codes, so A takes 7 + 9 = 16 bytes and B starts at 32.
			le(g, o, m[k].length, 2); le(g, o + 2, 0x101 + k, 3); g[o + 5] = 1; g[o + 6] = (byte) ('A' + k); o += 7;
			for (int code : m[k]) { le(g, o, code, 3); o += 3; }
		}
		Method draw = SSQBZView.class.getDeclaredMethod("Display_One_Page_BK", Canvas.class, int.class);
		draw.setAccessible(true);
		// For the data above these rows match the members whose close rose (mode 1, +20%, +10%,
		// +5% in that order), whose close and amount both rose (mode 2) and whose close fell (mode
		// 3); a board with none, as C in mode 1, has no row.
		String[] want = {"A3:600001,1,2 B1:2 ", "A2:1,600001 ", "B1:600000 C1:600000 "};
		for (int mode = 1; mode <= 3; mode++) {
			v.S4_Buf[19] = mode;
			Thread t = v.new Market_BK_Thread("Name"); t.start(); t.join(10000);
			draw.invoke(v, new Canvas(Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888)), v.First_Tiao_No);
			String rows = "";
			for (int r = 0, nod = 16; r < v.Result_All_Zhu_BK; r++) {
				// Rows start at offset 16; the row head is 6 bytes with the member count in its
				// first two and at +5 a length L of bytes to skip, then 6 bytes per member with
				// the code in the first three.
				int n = (v.BK_Stock_Result_Buf[nod] & 0xff) | (v.BK_Stock_Result_Buf[nod + 1] & 0xff) << 8, L = v.BK_Stock_Result_Buf[nod + 5];
				rows += v.BK_Name_Buf[r] + v.Save_BK_NO_CX[r * 2 + 1] + ":";
				nod += 6 + L;
				for (int s = 0; s < n; s++, nod += 6)
					rows += (s > 0 ? "," : "") + ((v.BK_Stock_Result_Buf[nod] & 0xff) | (v.BK_Stock_Result_Buf[nod + 1] & 0xff) << 8 | (v.BK_Stock_Result_Buf[nod + 2] & 0xff) << 16);
				rows += " ";
			}
			assertEquals(want[mode - 1], rows);
			assertEquals(v.Result_All_Zhu_BK, v.BK_KT_All_Tiao);
			assertEquals(1, v.Display_Market_Result_Open);
			assertEquals(0, v.XG_ING_YES);
			assertEquals(100, v.W8_Buf[6]);
		}
	}
}
