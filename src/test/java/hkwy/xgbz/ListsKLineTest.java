/*
 * Covers the stock lists and the K-line from the bundled data through touches, and supplies
 * helpers that KLineRulesTest also uses. open starts the app past its install prompt, key presses
 * the search pad, day reads a record from a day file, col finds a K-line column on screen, and
 * adjust repeats the app's ex-rights rounding. Expected values come from the day files and are
 * compared with the text the view showed, held in Touch.shown. Files the tests write are GBK text
 * placed in My_EXE_Path.
 */
package hkwy.xgbz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J1-J7: the stock lists and the K-line, by touches from the app's start on the bundled data. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = StartApp.SCREEN)
public class ListsKLineTest {
    /**
     * The codes the bundled left list must hold; 999999 and 399001 must not appear in it.
     */
    static final String[] STOCKS = {"000001", "000816", "002747", "300001", "300027", "600000", "600030",
        "600518", "601600", "688001", "688981"};

    /** Starts the app and answers the first-install prompt. */
    static SSQBZView open() throws Exception {
        SSQBZView v = StartApp.view(StartApp.start());
        Touch.draw(v);
        Touch.tap(v, v.Q1_Buf, 9);
        return v;
    }

    /** Key i (1-based, rows of 5) of the search board's number pad, where Stock_Input_Board_Operation looks. */
    static void key(SSQBZView v, int i) {
        // The pad starts at G1_Buf[2]+[14] and [3]+[15]. Key i sits at column (i-1)%5 and row
        // (i-1)/5 and is tapped at its centre, so key 20 is column 4, row 3, counting from 0. The
        // key height is scaled by X_SFB, like the width.
        int[] g = v.G1_Buf;
        int x = (g[2] + g[14]) * v.X_SFB / 1000, y = (g[3] + g[15]) * v.Y_SFB / 1000;
        int w = g[18] * v.X_SFB / 1000, h = g[19] * v.X_SFB / 1000;
        Touch.tapAt(v, x + (i - 1) % 5 * w + w / 2, y + (i - 1) / 5 * h + h / 2);
    }

    /** Record i of a bundled stock's day file (from the end when negative): date, open, high, low, close, amount, volume. */
    static int[] day(SSQBZView v, int code, int i) throws Exception {
        // A 32-byte header is followed by 20-byte little-endian records: the date, a word with
        // open in its low half and high in its top half, a word with low and close packed the same
        // way, then amount and volume. For i = -1 with 300 records, o = 32 + 20 * 299 = 6012.
        String f = (code >= 600000 ? "XGBZDataSH/" : "XGBZDataSZ/") + String.format("%06d.day", code);
        ByteBuffer b = ByteBuffer.wrap(Files.readAllBytes(new File(v.My_EXE_Path, f).toPath())).order(ByteOrder.LITTLE_ENDIAN);
        int o = 32 + 20 * (i < 0 ? (b.capacity() - 32) / 20 + i : i), ho = b.getInt(o + 4), cl = b.getInt(o + 8);
        return new int[] {b.getInt(o), ho & 0xffff, ho >>> 16, cl & 0xffff, cl >>> 16, b.getInt(o + 12), b.getInt(o + 16)};
    }

    /** Screen x of K-line column c (1-based), where Get_Mouse_Move_No finds it. */
    static int col(SSQBZView v, int c) {
        // Column c's centre is ABC_LEFT plus c-1 steps of bar width and gap, plus half a bar; with
        // K_WIDTH 15 and K_MIDDLE 5, column 10 is ABC_LEFT + 187.
        return v.ABC_LEFT + (c - 1) * (v.K_WIDTH + v.K_MIDDLE) + v.K_WIDTH / 2;
    }

    static String price(int p) {
        // Prices are kept in hundredths, so 1234 prints as 12.34.
        return String.format("%.2f", p / 100f);
    }

    @Test
    public void j1LeftListShowsAllStocksAndPagesWithinBounds() throws Exception {
        SSQBZView v = open();
        // Page 1 must show the count (11) and every code; with all of them on one page, paging and
        // the thumb both keep page 1.
        String page1 = Touch.shown;
        assertTrue(page1.contains("(11)"));
        for (String code : STOCKS) assertTrue(code, page1.contains(code));
        assertFalse(page1.contains("999999") || page1.contains("399001"));
        Touch.page(v, v.D1_Buf, false);
        assertEquals(1, v.D1_Buf[14]);
        Touch.page(v, v.D1_Buf, true);
        assertEquals(1, v.D1_Buf[14]);
        Touch.thumb(v, v.D1_Buf, 400);
        assertEquals(1, v.D1_Buf[14]);
        assertTrue(Touch.shown.contains("000001") && Touch.shown.contains("688981"));
    }

    @Test
    public void j2AdBoardChoosesWhatTheLeftListHolds() throws Exception {
        SSQBZView v = open();
        Touch.tap(v, v.Ad_Buf);
        assertEquals(1, v.Set_Left_Stock_Board_Open);
        // Each row gives the G2_Buf button index, tapped with 2 added, then the count shown and
        // two codes from that board's list; the last row brings back the full list, so (4) is
        // gone.
        String[][] want = {{"48", "(4)", "600000", "601600"}, {"54", "(2)", "688001", "688981"},
            {"60", "(3)", "000001", "002747"}, {"66", "(2)", "300001", "300027"}, {"42", "(11)", "000001", "688981"}};
        for (String[] w : want) {
            Touch.tap(v, v.G2_Buf, Integer.parseInt(w[0]) + 2);
            assertTrue(w[1], Touch.shown.contains(w[1]) && Touch.shown.contains(w[2]) && Touch.shown.contains(w[3]));
        }
        assertFalse(Touch.shown.contains("(4)"));
        Touch.tap(v, v.G2_Buf, 74);   // 任选: the saved lists
        assertEquals(1, v.Read_File_Board_Open);
        assertEquals("ZX001.TXT", v.items.get(0));
        Touch.tap(v, v.W9_Buf, 24);   // read the chosen file (the self list, 000001)
        // Reading ZX001.TXT must set Input_Select_No to 6 and a left list of the single code 1.
        assertEquals(6, v.Input_Select_No);
        assertTrue(Touch.shown.contains("任选") && Touch.shown.contains("(1)"));
        assertEquals(1, v.Result_All_Zhu_Left);
        assertEquals(1, v.Result_Left_int_buf[0]);
    }

    @Test
    public void j3KLineOpensFromLeftRowAndCodeSearch() throws Exception {
        SSQBZView v = open();
        // Row 2 of the left list opens the K-line on face 2, and Av returns to face 1.
        Touch.row(v, v.R1_Buf, 2);
        assertEquals(2, v.Face1_Right2_Down3_Left4);
        assertEquals(816, v.K_Stock_Code);
        assertTrue(Touch.shown.contains("000816"));
        Touch.tap(v, v.Av_Buf);
        assertEquals(1, v.Face1_Right2_Down3_Left4);

        Touch.tap(v, v.A21_Buf);
        assertEquals(1, v.Stock_Input_Board_Open);
        // On this pad key 20 is OK, 10 clears all, 4 enters 600 and 9 enters 000.
        key(v, 20);   // OK with no code: nothing opens, the board keeps its hint
        assertEquals(1, v.Stock_Input_Board_Open);
        assertEquals(1, v.Face1_Right2_Down3_Left4);
        assertTrue(Touch.shown.contains("请输入股票代码/首字母"));
        for (int k : new int[] {1, 2, 3, 9}) key(v, k);   // 123000: no such code
        key(v, 20);
        assertEquals("123000", v.Stock_Input_str);
        assertEquals(0, v.Result_All_Zhu_Find);
        assertEquals(1, v.Stock_Input_Board_Open);
        key(v, 10);   // clear all
        for (int k : new int[] {4, 17, 3, 17}) key(v, k);   // 600 0 3 0
        // Typing the full code already narrows the finds to one before OK opens it.
        assertEquals(1, v.Result_All_Zhu_Find);
        key(v, 20);
        assertEquals(0, v.Stock_Input_Board_Open);
        assertEquals(2, v.Face1_Right2_Down3_Left4);
        assertEquals(600030, v.K_Stock_Code);
        assertTrue(Touch.shown.contains("600030"));
        assertEquals(0, v.MOUSE_POINT_X_NO);   // the OK press sets no crosshair on the K-line
    }

    @Test
    public void j4SwipesPanAndZoomAndTheCrosshairFollowsTheFinger() throws Exception {
        SSQBZView v = open();
        Touch.row(v, v.R1_Buf, 4);   // 300001
        // (LEFT_FIRST_SI - 8) / 5 is the index of the first record shown; at opening it is 300 -
        // K_NUMBER, so the last column holds the newest record.
        int y = (v.A_TOP + v.A_BOTTOM) / 2, n = v.K_NUMBER, first = (v.LEFT_FIRST_SI - 8) / 5;
        assertEquals(300 - n, first);
        Touch.tapAt(v, col(v, 10), y);
        assertEquals(10, v.MOUSE_POINT_X_NO);
        // With the crosshair on, a drag moves it to the finger's column, and column 20 must show
        // the date and close of record first + 19.
        Touch.drag(v, col(v, 10), y, col(v, 20), y);
        assertEquals(20, v.MOUSE_POINT_X_NO);
        int[] d = day(v, 300001, first + 19);
        assertTrue(Touch.shown.contains("" + d[0]) && Touch.shown.contains(price(d[4])));

        Touch.tapAt(v, col(v, 20), y);   // hides the crosshair
        assertEquals(0, v.MOUSE_POINT_X_NO);
        // With the crosshair off, the same rightward drag pans the chart 10 records back, bringing
        // the 11th record from the end into the last column.
        Touch.drag(v, col(v, 10), y, col(v, 20), y);
        assertEquals(first - 10, (v.LEFT_FIRST_SI - 8) / 5);
        assertTrue(Touch.shown.contains("" + day(v, 300001, -11)[0]));

        assertEquals(15, v.K_WIDTH);
        // A vertical drag zooms: 40 pixels up widens bars from 15 to 23 so fewer fit, and 40
        // pixels down restores 15.
        Touch.drag(v, col(v, 10), y, col(v, 10), y - 40);
        assertEquals(23, v.K_WIDTH);
        assertTrue(v.K_NUMBER < n);
        Touch.drag(v, col(v, 10), y, col(v, 10), y + 40);
        assertEquals(15, v.K_WIDTH);
    }

    /** A price adjusted for 300001's event (10 get 5 and 1 yuan) as Get_Fu_Quan_val rounds it: forward or backward. */
    static int adjust(int p, boolean forward) {
        // g is worked out to thousandths, then rounded half up to hundredths. For example, 1500
        // forward gives 149 / 15 = 9.9333, so e = 9933 and the result is 993.
        float f = p / 100f, g = forward ? (f * 10 + 0f - 1f) / 15f : (15f * f - 0f + 1f) / 10;
        int e = (int) (g * 1000);
        return e / 10 + (e % 10 >= 5 ? 1 : 0);
    }

    @Test
    public void j5KLineBoardControls() throws Exception {
        SSQBZView v = open();
        Touch.row(v, v.R1_Buf, 4);   // 300001
        // A27 opens the indicator board; row 3 followed by G5_Buf 34 picks BIAS.
        Touch.tap(v, v.A27_Buf);
        assertEquals(1, v.Set_ZHIBIAO_Board_Open);
        Touch.row(v, v.R6_Buf, 3);   // BIAS
        Touch.tap(v, v.G5_Buf, 34);
        assertEquals(3, v.ZhiBiao_No);
        assertTrue(Touch.shown.contains("BIAS(6,12,24)"));
        for (int n : new int[] {6, 12, 24}) {
            // Each BIAS is rebuilt from the last n closes as (today - mean) * 100 / mean and must
            // appear with its absolute value to two places after the n日 label.
            float sum = 0, today = day(v, 300001, -1)[4] / 100f;
            for (int i = 1; i <= n; i++) sum += day(v, 300001, -i)[4] / 100f;
            float bias = (today - sum / n) * 100.0F / (sum / n);
            assertTrue(n + "日", Touch.shown.contains(n + "日" + String.format("%.2f", Math.abs(bias))));
        }

        // Each A25 tap steps day to week to month, giving 60 week bars and 14 month bars from 300
        // days.
        Touch.tap(v, v.A25_Buf);
        assertTrue(Touch.shown.contains("周Ｋ"));
        assertEquals(60, v.K_VIEW_HAVE_DAY_CX);
        Touch.tap(v, v.A25_Buf);
        assertTrue(Touch.shown.contains("月Ｋ"));
        assertEquals(14, v.K_VIEW_HAVE_DAY_CX);

        int[] may = day(v, 300001, 189), last = day(v, 300001, -1);   // 2026-05-29, the last day before the event
        assertEquals(20260529, may[0]);
        int[] g = v.G4_Buf;
        // The A26 menu's G4_Buf height is split in three: the second third picks forward
        // adjustment and the last third backward.
        Touch.tap(v, v.A26_Buf);
        Touch.tap(v, g[2], g[3] + g[5] / 3, g[4], g[5] / 3);   // 前复权
        assertEquals(1, v.CQ0_QFQ1_HFQ2);
        // On the month chart column 9 is may's month, so its close shows forward-adjusted in mode
        // 1 and unadjusted in mode 2; with the crosshair off, the last month's close shows
        // backward-adjusted.
        Touch.tapAt(v, col(v, 9), (v.A_TOP + v.A_BOTTOM) / 2);   // crosshair on May 2026
        assertTrue(Touch.shown.contains("前复权") && Touch.shown.contains(price(adjust(may[4], true))));
        Touch.tap(v, v.A26_Buf);
        Touch.tap(v, g[2], g[3] + g[5] * 2 / 3, g[4], g[5] / 3);   // 后复权
        assertTrue(Touch.shown.contains("后复权") && Touch.shown.contains(price(may[4])));
        Touch.tapAt(v, col(v, 9), (v.A_TOP + v.A_BOTTOM) / 2);   // crosshair off: the last month shows
        assertTrue(Touch.shown.contains(price(adjust(last[4], false))));

        Touch.tap(v, v.A23_Buf);
        // A23, then A30, then G6_Buf 34 pick the plain scheme, setting K1_Buf[9] to 2 and
        // K_BK_COLOR_1 to 255.
        Touch.tap(v, v.A30_Buf);   // 常规: white chart
        Touch.tap(v, v.G6_Buf, 34);
        assertEquals(2, v.K1_Buf[9]);
        assertEquals(255, v.K_BK_COLOR_1);

        // The next and previous arrows sit 5/3 of K_Circle_r right and left of K_Circle_x, at a
        // height from K1_Buf[3]+[10] scaled by Y_SFB plus half a radius; they step from 300001 to
        // 300027 and back.
        int r = v.K_Circle_r / 2, cy = (v.K1_Buf[3] + v.K1_Buf[10]) * v.Y_SFB / 1000 + r;
        Touch.tapAt(v, v.K_Circle_x + v.K_Circle_r * 5 / 3, cy);   // next stock
        assertEquals(300027, v.K_Stock_Code);
        assertTrue(Touch.shown.contains("300027") && Touch.shown.contains("日Ｋ"));
        Touch.tapAt(v, v.K_Circle_x - v.K_Circle_r * 5 / 3, cy);   // previous stock
        assertEquals(300001, v.K_Stock_Code);
        Touch.tap(v, v.C10_Buf);
        assertEquals(1, v.Face1_Right2_Down3_Left4);
    }

    static String file(SSQBZView v, String name) throws Exception {
        return new String(Files.readAllBytes(new File(v.My_EXE_Path, name).toPath()), "GBK");
    }

    @Test
    public void j6RightListLoadsPagesOpensSavesAndCloses() throws Exception {
        SSQBZView v = open();
        // Writes a GBK result file: a header, then one code and a space on each CRLF line.
        StringBuilder xg = new StringBuilder("霸主选出股共11个:");
        for (String code : STOCKS) xg.append("\r\n").append(code).append(' ');
        Files.write(new File(v.My_EXE_Path, "XG测试(20261030).TXT").toPath(), (xg + "\r\n").getBytes("GBK"));
        // Af before any result shows code 999999 with an empty right list.
        Touch.tap(v, v.Af_Buf);   // no selection yet: the index and an empty right list
        assertEquals(999999, v.K_Stock_Code);
        Touch.tap(v, v.AB_Buf);
        // Gb_Buf 50 imports, W9_Buf 24 reads the file and Gb_Buf 34 closes the board, after which
        // the K-line shows code 1 from the first row.
        Touch.tap(v, v.Gb_Buf, 50);   // 导入
        assertEquals(1, v.Read_File_Board_Open);
        assertEquals("XG测试(20261030).TXT", v.items.get(0));
        Touch.tap(v, v.W9_Buf, 24);
        Touch.tap(v, v.Gb_Buf, 34);   // close the board
        assertEquals(1, v.K_Stock_Code);
        String p1 = Touch.shown;
        assertTrue(p1.contains("测试") && p1.contains("(11)") && p1.contains("688001") && !p1.contains("688981"));
        // Ten rows a page: 688001 is the last row of page 1 and 688981 is alone on page 2, and a
        // further page-down stays on page 2.
        Touch.page(v, v.D2_Buf, false);
        assertTrue(Touch.shown.contains("688981") && !Touch.shown.contains("688001"));
        Touch.page(v, v.D2_Buf, false);
        assertEquals(2, v.D2_Buf[14]);
        Touch.page(v, v.D2_Buf, true);
        Touch.page(v, v.D2_Buf, true);
        assertEquals(1, v.D2_Buf[14]);
        Touch.row(v, v.R2_Buf, 3);
        assertEquals(2747, v.K_Stock_Code);
        assertTrue(Touch.shown.contains("002747"));

        Touch.tap(v, v.AB_Buf);
        Touch.tap(v, v.Gb_Buf, 44);   // 保存
        assertTrue(Touch.shown.contains("已保存文件") && Touch.shown.contains("测试(1)(20261030)"));
        // The save adds (1) to the name, and the regex drops whatever follows each code's space,
        // so only the codes must match the imported file.
        assertEquals(xg + "\r\n", file(v, "XG测试(1)(20261030).TXT").replaceAll(" [^\r]*", " "));
        Touch.tap(v, v.Q1_Buf, 9);
        for (String code : STOCKS) {   // 删除 row 1 until the list is empty: it stays on page 1
            Touch.row(v, v.R2_Buf, 1);
            Touch.tap(v, v.Gb_Buf, 68);
        }
        assertEquals(0, v.Result_All_Zhu_Right);
        assertEquals(1, v.D2_Buf[14]);
        Touch.tap(v, v.Gb_Buf, 34);
        Touch.tap(v, v.C6_Buf);
        assertEquals(0, v.R2_Buf[0]);
        assertFalse(Touch.shown.contains("(11)"));
    }

    @Test
    public void j7SelfListAddDeleteSaveAndLoadAfterRestart() throws Exception {
        SSQBZView v = open();
        // The first start writes ZX001.TXT as a GBK header with the count, then one line of code
        // and name.
        assertEquals("霸主软件自选股共1个:\r\n000001 平安银行\r\n", file(v, "ZX001.TXT"));
        Touch.row(v, v.R1_Buf, 4);   // 300001
        // AD puts the shown stock at the head of the self list and rewrites ZX001.TXT at once,
        // before any save.
        Touch.tap(v, v.AD_Buf);   // add the shown stock
        assertEquals(2, v.Result_All_Zhu_Self);
        assertTrue(file(v, "ZX001.TXT").startsWith("霸主软件自选股共2个:\r\n300001 特锐德  \r\n000001"));
        Touch.tap(v, v.AE_Buf);   // the self list column
        assertTrue(Touch.shown.contains("自选股") && Touch.shown.contains("(2)"));
        Touch.tap(v, v.AC_Buf);   // its board
        assertEquals(1, v.Set_Self_Stock_Board_Open);
        Touch.row(v, v.R3_Buf, 2);
        Touch.tap(v, v.G3_Buf, 68);   // 删除 000001
        assertEquals(1, v.Result_All_Zhu_Self);
        assertEquals("霸主软件自选股共1个:\r\n300001 特锐德  \r\n", file(v, "ZX001.TXT"));
        Touch.tap(v, v.G3_Buf, 44);   // 保存
        // The saved copy is named from "20" and Taday_Str and must match ZX001.TXT after decoding.
        String saved = "ZX(20" + v.Taday_Str + ").TXT";
        assertTrue(Touch.shown.contains("已保存文件") && Touch.shown.contains("ZX(20" + v.Taday_Str + ")"));
        assertEquals(file(v, "ZX001.TXT"), file(v, saved));

        // A second start on the same directory reads ZX001.TXT back; it is drawn without answering
        // any prompt.
        SSQBZView again = StartApp.view(StartApp.start());   // a restart reads the list back
        assertEquals(1, again.Result_All_Zhu_Self);
        assertEquals(300001, again.Result_Self_int_buf[0]);
        Touch.draw(again);
        Touch.row(again, again.R1_Buf, 1);
        Touch.tap(again, again.AE_Buf);
        Touch.tap(again, again.AC_Buf);
        Touch.row(again, again.R3_Buf, 1);
        Touch.tap(again, again.G3_Buf, 68);   // 删除 the only stock: the list stays on page 1
        assertEquals(0, again.Result_All_Zhu_Self);
        assertEquals(1, again.D3_Buf[14]);
    }

    /** Pages a list down and up past its ends (with page buttons) and drags its thumb past both ends. */
    static void bounds(SSQBZView v, int[] d, int last, boolean buttons) {
        // From page 1, last page-downs is one more than needed to reach the end, so the assertion
        // checks that paging stops; the same holds for the page-ups. Thumb drags of 2000 pixels
        // either way must stop at the last and the first page.
        for (int i = 0; buttons && i < last; i++) Touch.page(v, d, false);
        assertEquals(buttons ? last : d[14], d[14]);
        for (int i = 0; buttons && i < last; i++) Touch.page(v, d, true);
        assertEquals(buttons ? 1 : d[14], d[14]);
        Touch.thumb(v, d, 2000);
        assertEquals(last, d[14]);
        Touch.thumb(v, d, -2000);
        assertEquals(1, d[14]);
    }

    @Test
    public void j27ListsPageAndScrollWithinTheirBounds() throws Exception {
        SSQBZView v = open();
        Touch.tap(v, v.A21_Buf);
        // Key 9 alone enters 000 and matches two codes, all on one page.
        key(v, 9);   // 000: two results
        assertEquals(2, v.Result_All_Zhu_Find);
        bounds(v, v.D4_Buf, 1, true);
        Touch.tap(v, v.C8_Buf);
        Touch.tap(v, v.Ae_Buf);   // face 3: the method menu moves by 10 rows, only past 10 (no class has more)
        Touch.page(v, v.D5_Buf, false);
        Touch.thumb(v, v.D5_Buf, 2000);
        assertEquals(1, v.First_Tiao_No);
        Touch.tap(v, v.C18_Buf);
        Touch.tap(v, v.An_Buf);   // the simulation board's day list: a thumb only
        // The thumb's end value here is Result_All_Zhu_MONY itself, which must be above 200.
        bounds(v, v.D7_Buf, v.Result_All_Zhu_MONY, false);
        assertTrue(v.Result_All_Zhu_MONY > 200);
        Touch.tap(v, v.G7_Buf, 34);
        Touch.row(v, v.R1_Buf, 1);
        Touch.tap(v, v.AE_Buf);   // the self list: one stock
        bounds(v, v.D3_Buf, 1, true);
        Touch.tap(v, v.A27_Buf);   // 17 indicators, 8 a page
        bounds(v, v.D6_Buf, 3, true);
        assertTrue(Touch.shown.contains("平滑异同MACD"));
    }
}
