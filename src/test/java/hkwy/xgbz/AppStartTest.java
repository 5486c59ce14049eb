/*
 * Starts the app on a fresh install and checks what the first start leaves: no selection running,
 * face 1 shown, the install prompt open, a pack type read, and a non-empty left list in which
 * every code has a day file holding data.
 */
package hkwy.xgbz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J29: the first start installs the bundled pack into day files and ends with its prompt. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = StartApp.SCREEN)
public class AppStartTest {
    @Test
    public void firstStartInstallsTheBundledData() throws Exception {
        SSQBZView view = StartApp.view(StartApp.start());
        assertEquals(0, view.XG_ING_YES);
        assertEquals(1, view.Face1_Right2_Down3_Left4);
        assertEquals(1, view.TS_Open_Yes);
        assertTrue(view.TS_str1.startsWith("基本数据安装完毕"));
        assertTrue(view.Read_DaPan_Type != 0);
        assertTrue(view.Result_All_Zhu_Left > 0);
        for (int i = 0; i < view.Result_All_Zhu_Left; i++) {
            int code = view.Result_Left_int_buf[i];
            // Codes from 600000 up are looked for under XGBZDataSH and lower codes under
            // XGBZDataSZ; a missing file has length 0, so it fails the check just as an empty one
            // does.
            String dir = code >= 600000 ? "XGBZDataSH" : "XGBZDataSZ";
            File day = new File(view.My_EXE_Path, String.format("%s/%06d.day", dir, code));
            assertTrue(day.getPath(), day.length() > 0);
        }
    }
}
