/*
 * Checks that MainActivity.Get_YuanLi_Str builds each method's principle text from an SSQBZView.
 * One test fills the view's header string and method buffer by hand; the other walks every method
 * the catalogue counts.
 */
package hkwy.xgbz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-xhdpi")
public class YuanLiStrTest {
    @Test
    public void listRowResolvesRecordMenuUsesClassAndSerial() {
        // The activity is only built, not set up, so no lifecycle callbacks run.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).get();
        SSQBZView v = new SSQBZView(a);
        v.A_Head_HZ = "&0c a12：均线金叉 &&";
        v.Methord_KT_Tiao_Leng = 20;
        v.Methord_Bufer = new byte[40];
        // The buffer holds 20-byte slots, one per row: row 1 starts at byte 0 and row 2 at byte
        // 20.
        System.arraycopy("c3(1);".getBytes(), 0, v.Methord_Bufer, 0, 6);
        System.arraycopy("a12(5,10);".getBytes(), 0, v.Methord_Bufer, 20, 10);
        // Expects row 2 in mode 1 to give the title plus a condition line, and row 1's c3 entry to
        // give the placeholder message.
        assertEquals("a12：均线金叉\n条件：a12(5,10);", a.Get_YuanLi_Str(v, 0, 2, 1));
        assertEquals("a12：均线金叉", a.Get_YuanLi_Str(v, 2, 12, 2));
        assertEquals("高级选股方法，将在随后的高级版中推出。", a.Get_YuanLi_Str(v, 0, 1, 1));
    }

    /** Every method of the catalogue's three classes finds its own principle text in res/raw/yuanli. */
    @Test
    public void everyCatalogueMethodHasItsPrincipleText() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).get();
        SSQBZView v = new SSQBZView(a);
        // Indexed by class minus one.
        int[] counts = {v.L_Tiao_cx, v.A_Tiao_cx, v.B_Tiao_cx};
        for (int c = 1; c <= 3; c++) {
            for (int n = 1; n <= counts[c - 1]; n++) {
                String title = v.Get_XuanGu_Head_TXT(c, n), text = a.Get_YuanLi_Str(v, c, n, 2);
                // The 100-character margin rejects text that is only the title.
                assertTrue(title, text.startsWith(title + "\n\n") && text.length() > title.length() + 100);
            }
        }
        assertEquals(v.Get_XuanGu_Head_TXT(3, 53), a.Get_YuanLi_Str(v, 3, 53, 2));   // past the table: the title alone
    }
}
