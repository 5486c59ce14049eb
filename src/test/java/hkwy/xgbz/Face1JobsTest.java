/*
 * Drives the face-1 jobs of MainActivity and its SSQBZView through touches, each test starting
 * from a fresh app whose install prompt has been answered. Tests that must survive a restart close
 * the app through the exit prompt, where exitYes turns System.exit into an Exit exception so the
 * status can be read while the JVM keeps running, and then call restart so the new view reads back
 * what was saved. Helpers write files into My_EXE_Path, open any yes/no prompt by setting its
 * number and flags directly, and sample pixels from a native-rendered bitmap. The view's fields
 * hold both the button rectangles the touches aim at and the state the assertions check.
 */
package hkwy.xgbz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import java.io.File;
import java.nio.file.Files;
import java.security.Permission;
import java.util.Arrays;
import java.util.TreeSet;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSoundPool;

/** J17-J21, J24-J26, J28: the other jobs of face 1, by touches from MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = StartApp.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Face1JobsTest {
    /**
     * Both are replaced by restart, so every helper works on the current activity and view rather
     * than the ones built before each test.
     */
    private MainActivity a;
    private SSQBZView v;

    /** Starts the app and answers the first-install prompt with OK. */
    @Before
    public void start() throws Exception {
        a = StartApp.start();
        v = StartApp.view(a);
        Touch.draw(v);
        Touch.tap(v, v.Q1_Buf, 9);
    }

    /**
     * Unlike start, it taps no prompt, so the test sees the view exactly as the settings saved at
     * exit leave it.
     */
    private void restart() throws Exception {
        a = StartApp.start();
        v = StartApp.view(a);
        Touch.draw(v);
    }

    /**
     * Thrown from checkExit so that System.exit ends in an exception caught by exitYes, carrying
     * the status it was given.
     */
    private static class Exit extends SecurityException {
        final int status;

        Exit(int status) {
            this.status = status;
        }
    }

    /** Answers yes on the exit prompt; returns the status passed to System.exit, or -1 if the app kept running. */
    private int exitYes() {
        // The empty checkPermission lets every other check pass; only checkExit throws.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission p) {}

            @Override
            public void checkExit(int status) {
                throw new Exit(status);
            }
        });
        try {
            // Index 9 of Q1_Buf is the yes button of the prompt the caller opened; if the app
            // handles it without calling System.exit, no Exit is thrown and -1 is returned.
            Touch.tap(v, v.Q1_Buf, 9);
            return -1;
        } catch (Exit e) {
            return e.status;
        } finally {
            // Removing the manager in finally means neither an Exit nor a failed assertion leaves
            // exits blocked for later tests.
            System.setSecurityManager(null);
        }
    }

    private File file(String name) {
        return new File(v.My_EXE_Path, name);
    }

    /** Imports a two-method file through A0 and the file board's load button. */
    private void importMethods() throws Exception {
        // The file is GBK text with CRLF line ends, a header line followed by one line per method,
        // so loading it must give exactly two methods.
        Files.write(file("FF1.TXT").toPath(), "霸主2\r\na1(10.00,20.00);\r\na2(1,100);\r\n".getBytes("GBK"));
        Touch.tap(v, v.A0_Buf);
        Touch.tap(v, v.W9_Buf, 24);
        assertEquals(2, v.Methord_KT_All_Tiao);
    }

    /** Opens yes/no prompt n as its button would and answers it. */
    private void answer(int n, boolean yes) {
        // Sets the prompt number, TS_Type 4 and the open flag the way a button would, so each
        // yes/no action can be reached without finding its own button.
        a.Y_or_N_No = n;
        v.TS_Type = 4;
        v.TS_Open_Yes = 1;
        // Drawing first puts the prompt on screen before its Q1_Buf button is tapped.
        Touch.draw(v);
        Touch.tap(v, v.Q1_Buf, yes ? 9 : 13);
        assertEquals(0, v.TS_Open_Yes);
    }

    /** Whether the sound button shows the black slash that marks the sound off. */
    private boolean soundCrossedOut() {
        // Renders the whole view into an ARGB bitmap, which the native graphics mode fills with
        // real pixels, and samples the sound button a quarter of its width in from the left and
        // halfway down.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        int x = Touch.px(v, v.Al_Buf[2], true) + Touch.px(v, v.Al_Buf[4], true) / 4;
        int y = Touch.px(v, v.Al_Buf[3], false) + Touch.px(v, v.Al_Buf[5], false) / 2;
        // The 0xf0f0f0 mask drops alpha and the low four bits of each colour, so any near-black
        // pixel counts as black.
        return (b.getPixel(x, y) & 0xf0f0f0) == 0;   // the middle of the slash
    }

    /**
     * Bytes 3 to 13 hold one digit each; they become an 11-character string to look for in the
     * shown text.
     */
    private static String digits(byte[] phone) {
        StringBuilder s = new StringBuilder();
        for (int i = 3; i < 14; i++) s.append((char) ('0' + phone[i]));
        return s.toString();
    }

    @Test
    public void j17ToolPagesOpenInTheWebViewAndClose() {
        Touch.tap(v, v.Aq_Buf);
        assertEquals(1, v.Actual_XG_Board_Open);
        int[][] buttons = {v.A39_Buf, v.A40_Buf, v.A63_Buf, v.A67_Buf};
        // For tool page n (1 to 4) the web view must be on face 91 with a URL ending in xgsz, some
        // digits, a dash, n and .html; C17 must hide it again and return to face 1.
        for (int n = 1; n <= 4; n++) {
            Touch.tap(v, buttons[n - 1]);
            assertEquals(91, v.Face1_Right2_Down3_Left4);
            assertEquals(View.VISIBLE, a.webview.getVisibility());
            assertTrue(shadowOf(a.webview).getLastLoadedUrl().matches("http://.*/xgsz\\d+-" + n + "\\.html"));
            Touch.tap(v, v.C17_Buf);
            assertEquals(1, v.Face1_Right2_Down3_Left4);
            assertEquals(View.INVISIBLE, a.webview.getVisibility());
        }
    }

    @Test
    public void j18HelpShowsTheHelpTextAndCloses() {
        // Face 81 is the help face, and the text view must show exactly Help_str, which must not
        // be empty.
        Touch.tap(v, v.Ai_Buf);
        assertEquals(81, v.Face1_Right2_Down3_Left4);
        assertEquals(View.VISIBLE, a.Mtextview.getVisibility());
        assertFalse(v.Help_str.isEmpty());
        assertEquals(v.Help_str, a.Mtextview.getText().toString());
        Touch.tap(v, v.C17_Buf);
        assertEquals(1, v.Face1_Right2_Down3_Left4);
        assertEquals(View.INVISIBLE, a.Mtextview.getVisibility());
    }

    @Test
    public void j19AboutShowsThePhoneNumbersAndCloses() {
        // The About board's text must contain both phone numbers as digit strings; C5 closes it.
        Touch.tap(v, v.Am_Buf);
        assertEquals(1, v.CopyRight_Board_Open);
        assertTrue(Touch.shown, Touch.shown.contains(digits(a.phone_no1)));
        assertTrue(Touch.shown, Touch.shown.contains(digits(a.phone_no2)));
        Touch.tap(v, v.C5_Buf);
        assertEquals(0, v.CopyRight_Board_Open);
    }

    @Test
    public void j20ColourSchemeChangesAndIsKeptAcrossARestart() throws Exception {
        Touch.tap(v, v.Ab_Buf);
        assertEquals(1, v.Set_Face_Color_Board_Open);
        // B3_Buf entries 1, 4 and 5 serve as a fingerprint of the scheme: they must change when
        // A48 is tapped and come back unchanged, along with Set_Face_All_Val, after exit and
        // restart.
        int[] before = {v.B3_Buf[1], v.B3_Buf[4], v.B3_Buf[5]};
        Touch.tap(v, v.A48_Buf);
        int[] chosen = {v.B3_Buf[1], v.B3_Buf[4], v.B3_Buf[5]};
        assertFalse(Arrays.equals(before, chosen));
        int scheme = v.Set_Face_All_Val;
        Touch.tap(v, v.C20_Buf);
        assertEquals(0, v.Set_Face_Color_Board_Open);
        // C1 opens the exit prompt that exitYes answers, and that answer writes the settings.
        Touch.tap(v, v.C1_Buf);
        exitYes();
        restart();
        assertEquals(scheme, v.Set_Face_All_Val);
        assertArrayEquals(chosen, new int[] {v.B3_Buf[1], v.B3_Buf[4], v.B3_Buf[5]});
    }

    @Test
    public void j21SoundTurnsOffAndOnAndIsKeptAcrossARestart() throws Exception {
        // Sound starts on. While it is off, opening the colour board with Ab must play no beep3;
        // after a restart and turning it back on, the same tap must play it.
        assertFalse(soundCrossedOut());
        Touch.tap(v, v.Al_Buf);
        assertEquals(0, v.Sound_Open);
        assertTrue(soundCrossedOut());
        ShadowSoundPool sound = shadowOf(a.soundPool);
        // Clearing the record makes only sounds from the following tap count.
        sound.clearPlayed();
        Touch.tap(v, v.Ab_Buf);
        assertFalse(sound.wasResourcePlayed(R.raw.beep3));
        Touch.tap(v, v.C20_Buf);
        Touch.tap(v, v.C1_Buf);
        exitYes();
        restart();
        assertTrue(soundCrossedOut());
        Touch.tap(v, v.Al_Buf);
        assertFalse(soundCrossedOut());
        Touch.tap(v, v.Ab_Buf);
        assertTrue(shadowOf(a.soundPool).wasResourcePlayed(R.raw.beep3));
    }

    @Test
    public void j24ExitAsksThenNoKeepsRunningAndYesSavesAndEnds() {
        // Taps the rectangle at F1_Buf 26 and 27 with size 18 and 19, which must raise the exit
        // question; no (13) closes it, the app keeps running, and C1 raises it again.
        Touch.tap(v, v.F1_Buf[26], v.F1_Buf[27], v.F1_Buf[18], v.F1_Buf[19]);
        assertTrue(Touch.shown, Touch.shown.contains("是否退出选股霸主？"));
        Touch.tap(v, v.Q1_Buf, 13);
        assertEquals(0, v.TS_Open_Yes);
        Touch.tap(v, v.C1_Buf);
        assertTrue(Touch.shown.contains("是否退出选股霸主？"));
        // Deleting bzinif.dat first shows that the yes answer writes it anew: exit status 0 and a
        // file of 200 bytes.
        assertTrue(file("bzinif.dat").delete());
        assertEquals(0, exitYes());
        assertEquals(200, file("bzinif.dat").length());
    }

    @Test
    public void j25OkClosesAPromptAndYesNoAnswersClearTheMethodsOnlyOnYes() throws Exception {
        // A1 with no methods only shows the empty-methods message, and OK closes it.
        Touch.tap(v, v.A1_Buf);
        assertTrue(Touch.shown, Touch.shown.contains("当前方法为空，无法保存文件"));
        Touch.tap(v, v.Q1_Buf, 9);
        assertEquals(0, v.TS_Open_Yes);
        importMethods();
        Touch.tap(v, v.A4_Buf);
        assertTrue(Touch.shown.contains("是否清空当前的方法？"));
        // No on the A4 prompt keeps both imported methods; yes on the same prompt clears them.
        Touch.tap(v, v.Q1_Buf, 13);
        assertEquals(2, v.Methord_KT_All_Tiao);
        Touch.tap(v, v.A4_Buf);
        Touch.tap(v, v.Q1_Buf, 9);
        assertEquals(0, v.Methord_KT_All_Tiao);
    }

    @Test
    public void j26DeletingAFileRemovesItAndMovesPageAndSelection() throws Exception {
        // W9_Buf[15] is the file board's rows per page; creating one file more than that gives two
        // pages.
        int perPage = v.W9_Buf[15];
        for (int i = 0; i <= perPage; i++) assertTrue(file("FF" + i + ".TXT").createNewFile());
        Touch.tap(v, v.A0_Buf);
        assertEquals(perPage + 1, v.items.size());
        // W9_Buf 42 pages down to page 2, where only one file is left to choose, and W9_Buf 48
        // asks to delete the file named in Delete_File_Str.
        Touch.tap(v, v.W9_Buf, 42);
        assertEquals(2, v.W9_Buf[14]);
        Touch.tap(v, v.W9_Buf, 48);
        String name = v.Delete_File_Str;
        assertTrue(Touch.shown.contains("是否删除下列文件"));
        // After deletion perPage files remain, so page 2 is empty; the board must fall back to
        // page 1 with W9_Buf[16] on its last row.
        Touch.tap(v, v.Q1_Buf, 9);
        assertFalse(file(name).exists());
        assertFalse(v.items.contains(name));
        assertEquals(perPage, v.W9_Buf[13]);
        assertEquals(1, v.W9_Buf[14]);
        assertEquals(perPage, v.W9_Buf[16]);
    }

    @Test
    public void j28HiddenPanelOpensOnlyForTheSequenceAndItsButtonsWork() {
        // A tap at the top-left corner opens the hidden panel only when the first six self-list
        // codes equal this sequence; with the list from the first start, the panel stays shut.
        Touch.tapAt(v, 1, 1);
        assertEquals(0, v.Open_Door_Yes);
        int[] sequence = {601600, 600518, 600030, 300027, 2747, 816};
        System.arraycopy(sequence, 0, v.Result_Self_int_buf, 0, 6);
        Touch.tapAt(v, 1, 1);
        assertEquals(1, v.Open_Door_Yes);
        int page = v.Door_Page_No;
        // A66 must change the panel page, and Ah must open the file board listing every name in
        // the data directory, compared as sets so order does not count; W9_Buf 30 closes it.
        Touch.tap(v, v.A66_Buf);
        assertNotEquals(page, v.Door_Page_No);
        Touch.tap(v, v.Ah_Buf);
        assertEquals(1, v.Read_File_Board_Open);
        assertEquals(new TreeSet<>(Arrays.asList(new File(v.My_EXE_Path).list())), new TreeSet<>(v.items));
        Touch.tap(v, v.W9_Buf, 30);
        assertEquals(0, v.Read_File_Board_Open);
        // The layout widens the sound button by 20% below it. A tap just below the button, inside
        // that margin, hits only with the switch on.
        Touch.tapAt(v, 1, 1);
        // midX is the button's centre and outY lies one tenth of its height below its bottom edge,
        // inside the widened margin; with the switch off Sound_Open stays 1, and once A8 sets
        // Display_Add_Click_Area_Yes the same tap turns sound off.
        int midX = Touch.px(v, v.Al_Buf[2] + v.Al_Buf[4] / 2, true);
        int outY = Touch.px(v, v.Al_Buf[3] + v.Al_Buf[5] + v.Al_Buf[5] / 10, false);
        Touch.tapAt(v, midX, outY);
        assertEquals(1, v.Sound_Open);
        Touch.tapAt(v, 1, 1);
        Touch.tap(v, v.A8_Buf);
        assertEquals(1, v.Display_Add_Click_Area_Yes);
        Touch.tapAt(v, 1, 1);
        Touch.tapAt(v, midX, outY);
        assertEquals(0, v.Sound_Open);
    }

    @Test
    public void yesNoActions2To9DoTheirWorkOnYesAndNothingOnNo() throws Exception {
        // Prompts 8888002 to 8888009 are first all answered no, which must leave the methods, edit
        // board, download kind, self list, right list and file board as they were.
        importMethods();
        Touch.tap(v, v.Ar_Buf);
        assertEquals(1, v.Edit_Board_Open);
        // One right-list stock is set directly so that clearing it with yes on 8888009 shows a
        // change.
        v.Result_All_Zhu_Right = 1;
        for (int n = 8888002; n <= 8888009; n++) answer(n, false);
        assertEquals(2, v.Methord_KT_All_Tiao);
        assertEquals(1, v.Edit_Board_Open);
        assertEquals(1, a.Down_New1_History2);
        assertEquals(1, v.Result_All_Zhu_Self);
        assertEquals(1, v.Result_All_Zhu_Right);
        assertEquals(0, v.Read_File_Board_Open);
        // Then yes on each: 8888004 closes the edit board, 8888002 removes one method, 8888006
        // empties the self list and 8888009 the right list.
        answer(8888004, true);
        assertEquals(0, v.Edit_Board_Open);
        answer(8888002, true);
        assertEquals(1, v.Methord_KT_All_Tiao);
        answer(8888006, true);
        assertEquals(0, v.Result_All_Zhu_Self);
        answer(8888009, true);
        assertEquals(0, v.Result_All_Zhu_Right);
        // 8888003, 8888007 and 8888008 open the file board on method, self-list and result files.
        int[][] boards = {{8888003, 1}, {8888007, 3}, {8888008, 5}};
        for (int[] n : boards) {
            // Reset before each answer so the assertion proves that this answer opened the board.
            v.Read_File_Board_Open = 0;
            answer(n[0], true);
            assertEquals(1, v.Read_File_Board_Open);
            assertEquals(n[1], v.FF1_XGZX2_ZX3_Guan4);
        }
        v.Down_Active_No = 3;   // the 1990-1999 history pack, from the stand-in file server
        answer(8888005, true);
        assertEquals(2, a.Down_New1_History2);
        // Waits up to 500 rounds of 10 ms, idling the main looper each round so posted work runs,
        // until Down_Open_Yes drops to 0; the last code handled must then be 999999.
        for (int i = 0; i < 500 && a.Down_Open_Yes != 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(999999, v.Down_Code_Val);
    }

    @Test
    public void phoneNumberCheckNeedsLength13AndBothCheckDigits() {
        // Check_Phone_No_Correct returns 1 for a stored number, read from its own array or from
        // Inif_Buf at offset 135. Changing byte 1 or byte 2, or setting byte 0 to 12, must make it
        // return 0.
        byte[] p = a.phone_no1.clone();
        assertEquals(1, a.Check_Phone_No_Correct(v, p, 0));
        assertEquals(1, a.Check_Phone_No_Correct(v, a.Inif_Buf, 135));
        p[1]++;
        assertEquals(0, a.Check_Phone_No_Correct(v, p, 0));
        p[1]--;
        p[2]++;
        assertEquals(0, a.Check_Phone_No_Correct(v, p, 0));
        p[2]--;
        p[0] = 12;
        assertEquals(0, a.Check_Phone_No_Correct(v, p, 0));
    }

    @Test
    public void settingsBytesOfBzinifDatAreWrittenAtExitAndReadBackAtStart() throws Exception {
        // Puts two K-line settings and the self-list name to values other than the defaults,
        // copying the file so the name exists, then exits with yes. bzinif.dat must then hold
        // K1_Buf[9] at byte 106, K1_Buf[1] at byte 107, and the name's length at byte 170 with its
        // bytes from 171.
        v.K1_Buf[9] = 2;
        v.K1_Buf[1] = 0;
        Files.copy(file("ZX001.TXT").toPath(), file("ZX002.TXT").toPath());
        v.Save_ZX_Filename = "ZX002.TXT";
        Touch.tap(v, v.C1_Buf);
        exitYes();
        byte[] b = Files.readAllBytes(file("bzinif.dat").toPath());
        assertEquals(2, b[106]);
        assertEquals(0, b[107]);
        assertEquals("ZX002.TXT", new String(b, 171, b[170]));
        restart();
        assertEquals(2, v.K1_Buf[9]);
        assertEquals(0, v.K1_Buf[1]);
        assertEquals("ZX002.TXT", v.Save_ZX_Filename);
        // Out-of-range bytes fall back to the defaults.
        b[101] = 7;
        b[103] = 99;
        b[106] = 3;
        Files.write(file("bzinif.dat").toPath(), b);
        restart();
        assertEquals(1, v.Sound_Open);
        assertEquals(1, v.Set_Face_Head_Val);
        assertEquals(1, v.K1_Buf[9]);
    }
}
