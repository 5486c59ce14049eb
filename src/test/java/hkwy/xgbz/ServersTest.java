package hkwy.xgbz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.security.Permission;
import java.time.Duration;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J22, J23, J24 (logged in), J28 and the daily report against the stand-ins of stubs/start.sh (pom: -Dhkwy.xgbz.server). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = StartApp.SCREEN)
public class ServersTest {
    private MainActivity a;
    private SSQBZView v;

    @Before
    public void start() throws Exception {
        a = StartApp.start();
        v = StartApp.view(a);
        draw();
        tap(v.Q1_Buf, 9);   // OK on the install prompt
    }

    /** J22: a code of the wrong form is refused on the device; the sign-in server refuses YH2. */
    @Test
    public void loginIsRefused() throws Exception {
        tap(v.F1_Buf[20], v.F1_Buf[21], v.F1_Buf[18], v.F1_Buf[19]);
        assertEquals(1, v.Login_Window_Open);
        for (int k = 0; k < 16; k++) tap(v.I3_Buf[0] + v.I3_Buf[2], v.I3_Buf[1], v.I3_Buf[2], v.I3_Buf[3]);
        tap(v.L1_Buf, 60);   // 登录
        assertEquals(-12, v.ZC_Proc_Val);
        System.arraycopy("YH2".getBytes(), 0, a.SSC_Command_Bufer, 0, 3);   // as 登录 sends a code that
        a.Get_FWQ_Type = 2;                                                 // passes the device's check
        a.new New_Get_FWQ_Thread("").start();
        until(() -> v.ZC_Proc_Val == 65524);   // "非有效的注册码"
        assertEquals(0, v.Have_Login_YES);
        assertEquals(1, v.Login_Window_Open);
    }

    /** J23: check the index, download and install the quote pack, the newer code table and ex-rights. */
    @Test
    public void checkThenDownloadAndInstall() throws Exception {
        File day = new File(v.My_EXE_Path, "XGBZDataSZ/000001.day");
        long before = day.length();
        check();
        assertEquals("BZN1D1106", v.Down_str3);
        tap(v.E1_Buf, 43);   // 下载并安装
        until(() -> exRights(600000, 261105) == 2.3f);   // CQADD1.TXT, after the download
        assertEquals(before + 5 * 20, day.length());
        assertEquals(20261106, a.Sys_DaPan_EndDay);
        assertEquals(261106, a.CODE_Ver_Date);
        assertEquals(261106, a.BK_Ver_Date);
    }

    /**
     * J23: 停止 ends the install. A test server sends 2000 copies of the pack's first record (000001) ahead of
     * the pack, more than the 200000 bytes read before installing begins, and holds the rest until the tap.
     */
    @Test
    public void stopEndsTheInstall() throws Exception {
        File sz = new File(v.My_EXE_Path, "XGBZDataSZ/000001.day"), sh = new File(v.My_EXE_Path, "XGBZDataSH/600000.day");
        long szLength = sz.length(), shLength = sh.length();
        int end = a.Sys_DaPan_EndDay;
        stopDownload(2000, () -> v.Down_Code_Val == 1);   // "安装000001", 停止 can be hit
        assertTrue(v.W7_Buf[6] < v.W7_Buf[4]);   // the bar stays part-filled, no "安装完成"
        assertTrue(Touch.draw(v).contains("安装000001\n停止"));
        assertEquals(szLength + 5 * 20, sz.length());
        assertEquals(shLength, sh.length());
        assertEquals(end, a.Sys_DaPan_EndDay);
    }

    /** J23: 停止 while the pack is still arriving, before any stock is installed, leaves a board that closes. */
    @Test
    public void stopBeforeTheInstallLeavesABoardThatCloses() throws Exception {
        stopDownload(0, () -> v.AA_Buf[0] == 1);
        tap(v.C4_Buf, 2);
        assertEquals(0, v.DownLoad_Board_Open);
    }

    /**
     * Checks the index, starts the quote download from a test server and taps 停止 once `ready` holds. The
     * server sends the pack's head and `copies` copies of its first record ahead of the pack, then holds the
     * rest until the tap.
     */
    private void stopDownload(int copies, BooleanSupplier ready) throws Exception {
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.createContext("/", x -> {   // the stand-in's files
            byte[] f = Files.readAllBytes(new File("stubs/files" + x.getRequestURI().getPath()).toPath());
            x.sendResponseHeaders(200, 0);
            try (OutputStream o = x.getResponseBody()) {
                int from = 0;
                if (x.getRequestURI().getPath().endsWith("BZN1D1106.txt")) {
                    ByteBuffer b = ByteBuffer.wrap(f.clone()).order(ByteOrder.LITTLE_ENDIAN);
                    o.write(b.putInt(0, b.getInt(0) + copies).array(), 0, 12);
                    for (int k = 0; k < copies; k++) o.write(f, 12, 4 * (b.getInt(12) & 0xfff));
                    o.flush();
                    for (int t = 0; t < 500 && a.Down_Stop_Yes == 0; t++) LockSupport.parkNanos(10_000_000);
                    from = 12;
                }
                o.write(f, from, f.length - from);
            }
        });
        s.start();
        String server = System.getProperty("hkwy.xgbz.server");
        System.setProperty("hkwy.xgbz.server", "127.0.0.1:" + s.getAddress().getPort());
        try {
            check();
            tap(v.E1_Buf, 43);
            until(ready);
            tap(v.AA_Buf, 2);
            until(() -> a.Down_Open_Yes == 0);
        } finally {
            System.setProperty("hkwy.xgbz.server", server);
            s.stop(0);
        }
    }

    /** J23: a user not logged in is refused once the index's free downloads are used. */
    @Test
    public void trialLimitRefusesTheDownload() throws Exception {
        check();
        a.Down_OK_CX = a.Down_MAX_CX;
        tap(v.E1_Buf, 43);
        assertEquals(v.Down_times_err_str, v.TS_str1);
        assertEquals(0, a.Down_Open_Yes);
    }

    /** J23: the 2014-2018 history pack puts older days before the bundled ones. */
    @Test
    public void historyDownload() throws Exception {
        historyStart(1);
        until(() -> a.Down_Open_Yes == 0);
        assertEquals(1, v.History3_Have_Load_Yes);
        byte[] b = Files.readAllBytes(new File(v.My_EXE_Path, "XGBZDataSH/999999.day").toPath());
        assertEquals(20140102, b[32] & 0xff | (b[33] & 0xff) << 8 | (b[34] & 0xff) << 16 | b[35] << 24);
    }

    /** J23: a quote pack missing on the server gives the failure prompt and installs nothing. */
    @Test
    public void missingQuotePackGivesTheFailurePrompt() throws Exception {
        check();
        String server = System.getProperty("hkwy.xgbz.server");
        System.setProperty("hkwy.xgbz.server", server + "/none");
        try {
            tap(v.E1_Buf, 43);   // 下载并安装
            until(() -> v.TS_Open_Yes == 1);
            assertEquals("下载失败，可能网址错误", v.TS_str1);
            assertTrue(v.W7_Buf[6] < v.W7_Buf[4]);
            assertFalse(Touch.draw(v).contains("安装完成"));
        } finally {
            System.setProperty("hkwy.xgbz.server", server);
        }
    }

    /** J23: a history pack missing on the server gives the failure prompt. */
    @Test
    public void missingPackGivesTheFailurePrompt() throws Exception {
        String server = System.getProperty("hkwy.xgbz.server");
        System.setProperty("hkwy.xgbz.server", server + "/none");
        try {
            historyStart(2);
            until(() -> v.TS_Open_Yes == 1);
            assertEquals("下载失败，可能网址错误", v.TS_str1);
        } finally {
            System.setProperty("hkwy.xgbz.server", server);
        }
    }

    /** The daily report (YH7) is refused: bzinif.dat keeps its download count and gets no day stamp. */
    @Test
    public void refusedDailyReportLeavesTheIni() throws Exception {
        File ini = new File(v.My_EXE_Path, "bzinif.dat");
        byte count = Files.readAllBytes(ini.toPath())[119];
        a.SSC_Get_Bufer[0] = 0;
        v.Timer_Make_POP_Voice_Open = 1;   // a selection's end: the next 100 ms tick reports
        until(() -> a.SSC_Get_Bufer[0] == 'E');
        idle(200);
        byte[] b = Files.readAllBytes(ini.toPath());
        assertEquals(count, b[119]);
        assertEquals(0, b[150] | b[151]);
    }

    /**
     * J24 logged in: yes on the exit prompt sends YH4 (Get_FWQ_Thread, type 6) and msg 18 ends the app even on the
     * stand-in's refusal. The flag alone reaches no prompt by touch: without licence data the touch's serial
     * check gives 错误码9 and swallows it, so the test sends YH4 as the yes handler does.
     */
    @Test
    public void exitLoggedInEndsOnTheRefusedLogout() throws Exception {
        a.Have_Login_YES = v.Have_Login_YES = 1;   // as a login sets them
        a.Send_Head_Bufer[0] = '1';
        tap(v.C1_Buf, 2);
        assertEquals("错误码9", v.TS_str1);
        System.arraycopy("YH4".getBytes(), 0, a.SSC_Command_Bufer, 0, 3);
        a.Get_FWQ_Type = 6;
        a.SSC_Get_Bufer[0] = 0;
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission p) {}

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            a.new Get_FWQ_Thread("").start();
            assertEquals("exit 0", assertThrows(SecurityException.class, () -> until(() -> false)).getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        assertEquals('E', a.SSC_Get_Bufer[0]);   // the refusal, not the "88" that clears the saved header first
    }

    /** J28: the hidden panel's 屏当 fetches pm66.txt from the file server and 屏校 applies it. */
    @Test
    public void hiddenPanelDownloadsAndAppliesTheLayout() throws Exception {
        System.arraycopy(new int[] {601600, 600518, 600030, 300027, 2747, 816}, 0, v.Result_Self_int_buf, 0, 6);
        tap(0, 0, 100, 100);
        assertEquals(1, v.Open_Door_Yes);
        tap(v.A2_Buf, 2);   // 屏当
        until(() -> v.TS_Open_Yes == 1);
        assertEquals(new File("stubs/files/XGBZ/SJ/pm66.txt").length(), new File(v.My_EXE_Path, "pm66.txt").length());
        tap(v.Q1_Buf, 9);
        int x = v.F1_Buf[20];
        v.F1_Buf[20] = 0;
        tap(v.A9_Buf, 2);   // 屏校
        assertEquals(x, v.F1_Buf[20]);
        tap(0, 0, 100, 100);   // closes the panel
        Touch.row(v, v.R1_Buf, 1);   // the left list keeps its rows
        assertEquals(2, v.Face1_Right2_Down3_Left4);
        assertEquals(1, v.K_Stock_Code);
    }

    private void check() throws Exception {
        tap(v.F1_Buf[22], v.F1_Buf[23], v.F1_Buf[18], v.F1_Buf[19]);   // 下载
        tap(v.E1_Buf, 36);   // 检查
        until(() -> v.DownLoad_Type == 6);
    }

    private void historyStart(int row) throws Exception {
        tap(v.F1_Buf[22], v.F1_Buf[23], v.F1_Buf[18], v.F1_Buf[19]);
        int[] e = v.E1_Buf;
        tap(e[2] + e[53], e[3] + e[54] + (row - 1) * e[57], e[55], e[56]);
        tap(e, 49);   // 开始下载
    }

    private float exRights(int code, int yymmdd) {
        float[] f = v.CHU_QUAN;
        for (int i = 5; i + 10 <= f.length; i += 5) {
            if (f[i] == code + 6000000 && f[i + 5] == yymmdd) return f[i + 7];
        }
        return -1;
    }

    /** Taps the centre of a design-unit rectangle, scaled as Dot_If_in_Area_By_Buf scales it. */
    private void tap(int x, int y, int w, int h) {
        int sx = v.X1_Buf[0] != 0 ? v.X1_Buf[0] : v.X_SFB, sy = v.X1_Buf[1] != 0 ? v.X1_Buf[1] : v.Y_SFB;
        float px = sf(x, sx) + sf(w, sx) / 2f, py = sf(y, sy) + sf(h, sy) / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, px, py, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, px, py, 0));
        shadowOf(Looper.getMainLooper()).idle();
        draw();
    }

    /** Runs onDraw, which places several controls (prompt buttons, stop) before they can be hit. */
    private void draw() {
        v.draw(new Canvas(Bitmap.createBitmap((int) v.Screen_X_Max, (int) v.Screen_Y_Max, Bitmap.Config.ARGB_8888)));
    }

    private void tap(int[] buf, int i) {
        tap(buf[i], buf[i + 1], buf[i + 2], buf[i + 3]);
    }

    private static int sf(int val, int scale) {
        return val < 4000 || val >= 10000 ? val * scale / 1000 : val;
    }

    private static void idle(int ms) throws InterruptedException {
        for (int t = 0; t < ms; t += 10) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    private void until(BooleanSupplier done) throws InterruptedException {
        for (int t = 0; t < 5000 && !done.getAsBoolean(); t += 10) idle(10);
        assertTrue(done.getAsBoolean());
        draw();
    }
}
