package hkwy.xgbz;

import static org.junit.Assert.assertEquals;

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
        MainActivity a = Robolectric.buildActivity(MainActivity.class).get();
        SSQBZView v = new SSQBZView(a);
        v.A_Head_HZ = "&0c a12：均线金叉 &&";
        v.Methord_KT_Tiao_Leng = 20;
        v.Methord_Bufer = new byte[40];
        System.arraycopy("c3(1);".getBytes(), 0, v.Methord_Bufer, 0, 6);
        System.arraycopy("a12(5,10);".getBytes(), 0, v.Methord_Bufer, 20, 10);
        assertEquals("a12：均线金叉\n条件：a12(5,10);", a.Get_YuanLi_Str(v, 0, 2, 1));
        assertEquals("a12：均线金叉", a.Get_YuanLi_Str(v, 2, 12, 2));
        assertEquals("高级选股方法，将在随后的高级版中推出。", a.Get_YuanLi_Str(v, 0, 1, 1));
    }
}
