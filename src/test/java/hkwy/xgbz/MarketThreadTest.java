package hkwy.xgbz;

import static hkwy.xgbz.MarketBKThreadTest.le;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Market_Thread on two days of built data: gainers and losers rank largest first (a tie stays in
// code-table order), the market filter drops the other market, and the distribution counts each
// day's change (1/10000) in the first bucket that holds it, so a shared bound goes to the lower one.
@RunWith(RobolectricTestRunner.class)
public class MarketThreadTest {
    static String run(SSQBZView v, int mode, int market) throws InterruptedException {
        v.S4_Buf[19] = mode; v.S4_Buf[22] = market;
        Thread t = v.new Market_Thread("Name"); t.start(); t.join(10000);
        String rows = "";
        for (int i = 1; i <= v.Comp_CX; i++) rows += v.Comp_Bufer[i * 2] + ":" + v.Comp_Bufer[i * 2 + 1] + " ";
        return rows;
    }

    @Test
    public void rankingMarketAndBuckets() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        SSQBZView v = new SSQBZView(c);
        le(v.DP_pBZbufer, 32, 20240102, 4); le(v.DP_pBZbufer, 60, 20240103, 4);
        v.DaPanF_END_SI = 22; v.DaPanF_END_DAY = 20240103; v.Read_DaPan_Type = 2;
        int[] codes = {1, 2, 3, 600000, 600001, 600002}, today = {1100, 1050, 1000, 950, 1050, 880};  // yesterday 1000
        for (int i = 0; i < codes.length; i++) {
            byte[] f = new byte[72];
            for (int d = 0; d < 2; d++) { le(f, 32 + 20 * d, 20240102 + d, 4); le(f, 40 + 20 * d, (d == 0 ? 1000 : today[i]) << 16, 4); }
            File dir = new File(c.getFilesDir(), codes[i] >= 600000 ? "XGBZDataSH" : "XGBZDataSZ"); dir.mkdirs();
            try (FileOutputStream os = new FileOutputStream(new File(dir, String.format("%06d.day", codes[i])))) { os.write(f); }
        }
        le(v.Recode_buf, 0, codes.length, 4); System.arraycopy(codes, 0, v.Recode_Number_int_buf, 0, codes.length);
        v.W8_Buf[4] = 100; v.S4_Buf[23] = 1;

        assertEquals("1:1000 2:500 600001:500 ", run(v, 4, 1));
        assertEquals(3, v.Result_All_Zhu_Market);
        assertEquals("600002:1200 600000:500 ", run(v, 5, 1));
        assertEquals("600001:500 ", run(v, 4, 2));
        run(v, 6, 1);
        int[] buckets = new int[24]; buckets[1] = 1; buckets[6] = 1; buckets[11] = 1; buckets[16] = 2; buckets[21] = 1;
        assertEquals(Arrays.toString(buckets), Arrays.toString(v.Market_Comp_Buf));
        assertEquals("3 1 2", v.Up_Stock_cx + " " + v.Pp_Stock_cx + " " + v.Down_Stock_cx);
    }
}
