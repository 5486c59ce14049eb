/*
 * Drives the app by touches from a started MainActivity: method files are written in GBK and read
 * in through the file board, then methods are paged, exported, deleted, edited and added from the
 * catalogue. Selections run on their own thread, and picks polls the view's flags until the result
 * banner or a prompt shows. Every test first taps OK on the first-install prompt, and most then
 * import a file so the method list holds just the records given. Taps are placed from rectangles
 * held in the view's buffers rather than from fixed pixels.
 */
package hkwy.xgbz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.widget.TextView;
import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** J8..J15: the method list, principle texts, catalogue and stock selection, by touches from MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = StartApp.SCREEN)
public class SelectionJobsTest {
    static final Charset GBK = Charset.forName("GBK");
    /**
     * Three records reused below; their leading letter gives the class, a being class 2 and b
     * class 3, as SelectionRulesTest checks.
     */
    static final String A1 = "a1(10.00,30.00);", A3 = "a3(20,10.00,50.00);", B1 = "b1(20);";
    MainActivity a;
    SSQBZView v;
    /**
     * Counts imported files, so each gets a new name and a later modification time.
     */
    int files;

    @Before
    public void start() throws Exception {
        a = StartApp.start();
        v = StartApp.view(a);
        Touch.draw(v);
        Touch.tap(v, v.Q1_Buf, 9); // the first-install prompt
    }

    /**
     * Header with the record count, then the records, each line ending in CRLF; ff(A1, A3) starts
     * with 霸主选股方法共2条: and the two records follow.
     */
    static String ff(String... records) {
        return "霸主选股方法共" + records.length + "条:\r\n" + String.join("\r\n", records) + "\r\n";
    }

    /** Writes a method file and reads it in from the method list (A0, then the file board's read button). */
    void importFile(String text) throws Exception {
        File f = new File(v.My_EXE_Path, "FF" + ++files + ".TXT");
        Files.write(f.toPath(), text.getBytes(GBK));
        f.setLastModified(System.currentTimeMillis() + files * 1000); // newest first: row 1 of the board
        Touch.tap(v, v.A0_Buf);
        if (v.TS_Open_Yes == 1) Touch.tap(v, v.Q1_Buf, 9); // "import replaces the list?" yes
        // This reads the file just written only because setLastModified above puts it in row 1.
        Touch.tap(v, v.W9_Buf, 24);
    }

    String record(int i) {
        // Decodes slot i of Methord_Bufer up to its first zero byte.
        return SelectionRulesTest.record(v, i);
    }

    void tapMethodRow(int row) {
        // Taps a row's centre: F3_Buf[28..31] are taken as the first row's x, y, width and height
        // and F3_Buf[32] as the row pitch, so row 3 lies two pitches down.
        Touch.tapAt(v, v.F3_Buf[28] + v.F3_Buf[30] / 2, v.F3_Buf[29] + (row - 1) * v.F3_Buf[32] + v.F3_Buf[31] / 2);
    }

    /** Taps cell 1 of an edit box on the edit board (its position is kept in pixels). */
    void tapEditBox(int no) {
        // Edit_Buf holds 15 ints per box from box 5, pixel x at +2 and y at +3, so box 7 reads
        // slots 32 and 33; only the E0_Buf sizes are design units and go through Touch.px.
        Touch.tapAt(v, v.Edit_Buf[(no - 5) * 15 + 2] + Touch.px(v, v.E0_Buf[8], true) / 2,
                v.Edit_Buf[(no - 5) * 15 + 3] + Touch.px(v, v.E0_Buf[9], false) / 2);
    }

    void keys(String digits) {
        for (char d : digits.toCharArray()) {
            int i = d - '0';
            // Keys sit in one row I4_Buf[2] apart, so digit 3 is tapped at x = I4_Buf[0] + 3 ×
            // I4_Buf[2].
            Touch.tap(v, new int[] {v.I4_Buf[0] + v.I4_Buf[2] * i, v.I4_Buf[1], v.I4_Buf[2], v.I4_Buf[3]}, 0);
        }
    }

    /** Taps a selection button and waits for the thread's end (banner or prompt). */
    int[] run(int[] button) throws InterruptedException {
        Touch.tap(v, button);
        return picks();
    }

    int[] picks() throws InterruptedException {
        // Waits up to 500 × 10 ms; && binds before ||, so the wait also continues while XG_ING_YES
        // is 1 even if a banner is already shown.
        for (int i = 0; i < 500 && (v.Display_XG_Result_HZ_Yes == 0 && v.TS_Open_Yes == 0 || v.XG_ING_YES == 1); i++) {
            Thread.sleep(10);
        }
        Touch.draw(v);
        // Math.max turns a negative count into an empty array.
        return Arrays.copyOf(v.Result_Selected_int_buf, Math.max(0, v.Result_All_Zhu_Selected));
    }

    @Test
    public void j8MethodListPagesImportsExportsDeletesAndEdits() throws Exception {
        // A header lacking the 霸主 words is not accepted, so the list stays empty.
        importFile("选股方法共1条:\r\n" + A3 + "\r\n");
        assertEquals(0, v.Methord_KT_All_Tiao);
        assertTrue(Touch.draw(v).contains("当前选股方法为空"));
        String[] six = {A3, A1, "a4(20,5.00,50.00);", "a2(100000,300000);", "a8(20);", "a9(5,10);"};
        importFile(ff(six));
        assertEquals(6, v.Methord_KT_All_Tiao);
        Touch.tap(v, v.A6_Buf);
        // Six records make two pages here.
        assertTrue(Touch.draw(v).contains("2/2页"));
        Touch.tap(v, v.A5_Buf);
        assertEquals(1, v.F3_Buf[12]);

        Touch.tap(v, v.A1_Buf);
        // Export names the file from Taday_Str with the suffix -01 and writes exactly what ff
        // builds from the same records, so export and import share one format.
        File out = new File(v.My_EXE_Path, "FF20" + v.Taday_Str + "-01.TXT");
        assertEquals(ff(six), new String(Files.readAllBytes(out.toPath()), GBK));
        assertEquals("FF20" + v.Taday_Str + "-01", v.TS_str1_2);
        Touch.tap(v, v.Q1_Buf, 9);

        tapMethodRow(2);
        Touch.tap(v, v.A3_Buf);
        assertEquals("是否将该条方法删除？", v.TS_str1);
        Touch.tap(v, v.Q1_Buf, 9);
        // Deleting row 2 (A1) leaves five records, and the old third one, a4, moves to index 1.
        assertEquals(5, v.Methord_KT_All_Tiao);
        assertEquals(six[2], record(1));

        tapMethodRow(1);
        Touch.tap(v, v.Ar_Buf);
        tapEditBox(7); // N, the day span
        Touch.tap(v, v.E0_Buf, 43); // back space empties it
        Touch.tap(v, v.E0_Buf, 24);
        assertEquals("红色标记处没有输入", v.TS_str1);
        Touch.tap(v, v.Q1_Buf, 9);
        keys("0");
        // After the empty box is refused, a typed 0 is refused by the N check.
        Touch.tap(v, v.E0_Buf, 24);
        assertEquals("Ｎ的值不能低于1", v.TS_str1);
        Touch.tap(v, v.Q1_Buf, 9);
        tapEditBox(7);
        keys("10");
        Touch.tap(v, v.E0_Buf, 24);
        assertEquals(0, v.Edit_Board_Open);
        // A valid N rewrites record 0 in place and keeps its other parameters.
        assertEquals("a3(10,10.00,50.00);", record(0));
        Touch.tap(v, v.Ar_Buf);
        tapEditBox(7);
        keys("5");
        Touch.tap(v, v.E0_Buf, 30); // cancel after a change asks first
        assertEquals("是否放弃当前的编辑？", v.TS_str1);
        Touch.tap(v, v.Q1_Buf, 9);
        assertEquals(0, v.Edit_Board_Open);
        // Cancelling keeps the saved 10, not the typed 5.
        assertEquals("a3(10,10.00,50.00);", record(0));
        // clearing all on face 1 is J25's test; face 3's is in J10
    }

    /** Face 82 draws in the start command's native graphics mode, with the method's picture on the screen. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void j9PrincipleTextFromTheListAndTheCatalogue() throws Exception {
        importFile(ff(A3));
        Touch.tap(v, v.Aa_Buf);
        TextView text = (TextView) a.findViewById(R.id.textview);
        assertEquals(82, v.Face1_Right2_Down3_Left4);
        // The shown text must equal Get_YuanLi_Str exactly, not just contain the lines below.
        assertEquals(a.Get_YuanLi_Str(v, 0, 1, 1), text.getText().toString());
        assertTrue(text.getText().toString().contains("Ｎ日涨幅区间"));
        assertTrue(text.getText().toString().contains("本方法选取近Ｎ日涨幅ZF在设定区间内的股票"));   // its principle
        Bitmap picture = BitmapFactory.decodeFile(v.My_EXE_Path + "/bz2003.jpg");
        Bitmap screen = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(screen));
        // The reference colour is taken at the picture's middle, a tenth of the way down; a screen
        // pixel counts when its summed RGB distance from it is under 30.
        int colour = picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 10), shown = 0;
        int[] pixels = new int[screen.getWidth() * screen.getHeight()];
        screen.getPixels(pixels, 0, screen.getWidth(), 0, 0, screen.getWidth(), screen.getHeight());
        for (int p : pixels) {
            if (Math.abs(Color.red(p) - Color.red(colour)) + Math.abs(Color.green(p) - Color.green(colour))
                    + Math.abs(Color.blue(p) - Color.blue(colour)) < 30) shown++;
        }
        assertTrue("picture pixels: " + shown, shown > pixels.length / 10);   // its solid colour fills a large area
        Touch.tap(v, v.As_Buf);
        assertEquals(1, v.Face1_Right2_Down3_Left4);

        Touch.tap(v, v.Ae_Buf);
        tapTab(3);
        Touch.tap(v, v.Az_Buf);
        assertEquals(82, v.Face1_Right2_Down3_Left4);
        // From the catalogue, class tab 3 with Az opens the same face 82; tab 1 opens face 81
        // instead.
        assertEquals(a.Get_YuanLi_Str(v, 3, 1, 2), text.getText().toString());
        // This only checks that the picture file decodes, not that it is drawn.
        assertTrue(BitmapFactory.decodeFile(v.My_EXE_Path + "/bz3001.jpg") != null);
        Touch.tap(v, v.As_Buf);
        tapTab(1);
        Touch.tap(v, v.Az_Buf);
        assertEquals(81, v.Face1_Right2_Down3_Left4);
        assertEquals(a.Get_YuanLi_Str(v, 1, 1, 2), text.getText().toString());
    }

    void tapTab(int cls) {
        // Tabs sit in one row, each F6_Buf[14] to the right of the one before it, with
        // F6_Buf[11..13] as y, width and height.
        Touch.tap(v, new int[] {v.F6_Buf[10] + (cls - 1) * v.F6_Buf[14], v.F6_Buf[11], v.F6_Buf[12], v.F6_Buf[13]}, 0);
    }

    @Test
    public void j10CatalogueListsItsClassesAndAddsAMethod() throws Exception {
        Touch.tap(v, v.Ae_Buf);
        assertEquals(3, v.Face1_Right2_Down3_Left4);
        String[] first = {"认清股市实质", "股价区间", "突破前高", null};
        // Class 4 lists no methods, so there is no first title to look for.
        int[] counts = {5, 9, 52, 0};
        for (int cls = 1; cls <= 4; cls++) {
            tapTab(cls);
            assertEquals(counts[cls - 1], v.Result_All_Zhu_Menu);
            if (first[cls - 1] != null) assertTrue(Touch.draw(v).contains(first[cls - 1]));
        }
        tapTab(2);
        // Taps row 3 of class 2, two row heights below F6_Buf[33], before Ay adds it; the saved a3
        // record shows which method that is.
        Touch.tapAt(v, v.F6_Buf[32] + v.F6_Buf[34] / 2, v.F6_Buf[33] + 2 * v.F6_Buf[35] + v.F6_Buf[35] / 2);
        Touch.tap(v, v.Ay_Buf);
        assertEquals(1, v.Edit_Board_Open);
        tapEditBox(7);
        keys("20");
        tapEditBox(6);
        keys("50");
        Touch.tap(v, v.E0_Buf, 24);
        assertEquals(1, v.Methord_KT_All_Tiao);
        // The box not typed into is saved as 0.00.
        assertEquals("a3(20,0.00,50.00);", record(0));
        Touch.tap(v, v.A4_Buf); // the list on face 3 clears only after yes
        assertEquals("是否清空当前的方法？", v.TS_str1);
        // Index 13 is tapped here, not the yes at 9, so the list keeps its one record.
        Touch.tap(v, v.Q1_Buf, 13);
        assertEquals(1, v.Methord_KT_All_Tiao);
        Touch.tap(v, v.Ac_Buf);
        assertEquals(1, v.Face1_Right2_Down3_Left4);
        assertTrue(Touch.draw(v).contains("a3(20,0.00,50.00);"));
    }

    @Test
    public void j11SingleSelectionPicksTheStocksOfTheSelectedMethod() throws Exception {
        importFile(ff(A1, A3, B1));
        tapMethodRow(2);
        // Row 2 is A3.
        assertArrayEquals(new int[] {2747, 600030, 688981}, run(v.Ap_Buf));
        assertEquals(8, v.CHECKED_ERR_CX);
        assertTrue(Touch.draw(v).contains("3只选出股,详情"));
        tapMethodRow(3);
        run(v.Ap_Buf);
        // Row 3 is B1, a class b method, which without login ends in this prompt and no banner.
        assertEquals("中级以上选股方法须登录后使用", v.TS_str1);
        assertEquals(0, v.Display_XG_Result_HZ_Yes);
    }

    @Test
    public void j12CombinedSelectionKeepsTheStocksPassingEveryMethod() throws Exception {
        importFile(ff(A1, A3));
        // Of A3's three picks in the single-method test, 688981 fails A1, so the combined run
        // keeps two.
        assertArrayEquals(new int[] {2747, 600030}, run(v.Aj_Buf));
        assertTrue(Touch.draw(v).contains("2只选出股,详情"));
        Touch.tap(v, v.Af_Buf); // the first pick's K-line carries its 20-day rise
        assertTrue(Touch.draw(v).contains("+16.42%"));
    }

    @Test
    public void j13StopEndsARunningSelection() throws Exception {
        importFile(ff(A3));
        int n = 11 * 400;
        // Repeats the first 11 left-list codes 400 times, 4400 entries, so the stop tap lands
        // while the run is still going.
        for (int i = 0; i < n; i++) v.Result_Left_int_buf[i] = v.Result_Left_int_buf[i % 11];
        v.Result_All_Zhu_Left = n;
        Touch.tap(v, v.Ap_Buf);
        // Waits up to about 1 s for Work_Js_No to show the run has started.
        for (int i = 0; i < 500 && v.Work_Js_No == 0; i++) Thread.sleep(2);
        Touch.tap(v, v.Au_Buf);
        picks();
        // A stopped run leaves CHECKED_OK_CX at -1 and a work count below the list length.
        assertEquals(-1, v.CHECKED_OK_CX);
        assertTrue(v.Work_Js_No < n);
        assertTrue(Touch.draw(v).contains("被终止"));
    }

    @Test
    public void j14ResultOpensAsKLinesWithTheSelectionMark() throws Exception {
        importFile(ff(A3));
        run(v.Ap_Buf);
        Touch.tap(v, v.Af_Buf);
        assertEquals(2, v.Face1_Right2_Down3_Left4);
        assertEquals(3, v.Result_All_Zhu_Right);
        // The picks become the right list in the same order.
        assertArrayEquals(new int[] {2747, 600030, 688981}, Arrays.copyOf(v.Result_Right_int_buf, 3));
        String shown = Touch.draw(v);
        assertTrue(shown, shown.contains("Ｎ=20") && shown.contains("+16.42%"));
    }

    @Test
    public void j15SimulationDaySelectsOnThePastAndOffGoesBackToTheLastDay() throws Exception {
        importFile(ff(A3));
        Touch.tap(v, v.An_Buf);
        // Steps forward ten days at a time until D7_Buf[14] reaches Result_All_Zhu_MONY, at most
        // 40 taps.
        for (int i = 0; i < 40 && v.D7_Buf[14] < v.Result_All_Zhu_MONY; i++) mony(true);
        mony(false); // ten days back
        Touch.tap(v, v.A35_Buf);
        Touch.tap(v, v.G7_Buf, 34);
        assertEquals(20261016, v.MOYI_END_VIEW_DAY);
        assertTrue(Touch.draw(v).contains("模拟日期") && Touch.shown.contains("20261016"));
        // On the simulated day A3 picks 300001 instead of 688981; with simulation off, the
        // last-day picks return.
        assertArrayEquals(new int[] {2747, 300001, 600030}, run(v.Ap_Buf));
        Touch.tap(v, v.C23_Buf);
        assertTrue(Touch.draw(v).contains("(已关闭)"));
        assertArrayEquals(new int[] {2747, 600030, 688981}, run(v.Ap_Buf));
    }

    /** The MONY board's ten-day buttons sit 90 units left of the one-day ones. */
    void mony(boolean later) {
        // The later button is one row below: y moves down by the height D7_Buf[3] plus D7_Buf[5].
        int y = later ? v.D7_Buf[1] + v.D7_Buf[3] + v.D7_Buf[5] : v.D7_Buf[1];
        Touch.tap(v, new int[] {v.D7_Buf[0] - 90, y, v.D7_Buf[2], v.D7_Buf[3]}, 0);
    }
}
