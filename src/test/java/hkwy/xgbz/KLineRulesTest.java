/*
 * Checks three rules under the list and K-line jobs on the bundled data: list paging that stops at
 * the first and last page, ex-rights price adjustment through two private SSQBZView methods
 * reached by reflection, and week and month bars built from adjusted day records. Expected values
 * are worked out in the test from the day files and ListsKLineTest.adjust, not copied from the
 * app.
 */
package hkwy.xgbz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Rules the list and K-line jobs rest on: paging bounds, ex-rights adjustment, week and month bars. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = StartApp.SCREEN)
public class KLineRulesTest {
    @Test
    public void pagingStopsAtTheFirstAndLastPageAndTheThumbFollows() throws Exception {
        SSQBZView v = ListsKLineTest.open();
        int[] d = v.D1_Buf;
        v.Result_All_Zhu_Left = 30;   // 14 rows a page: pages of 14, 14 and 2
        for (int i = 0; i < 30; i++) v.Result_Left_int_buf[i] = 100 + i;
        // Three page-downs from page 1 would go past the end, so landing on page 3 shows the stop.
        // The thumb top d[10] then sits at the bottom of its track, and only codes 128 and 129 are
        // shown.
        for (int i = 0; i < 3; i++) Touch.page(v, d, false);
        assertEquals(3, d[14]);
        assertEquals(d[1] + d[3] + d[5] - d[11], d[10]);
        assertTrue(Touch.shown.contains("000128") && Touch.shown.contains("000129") && !Touch.shown.contains("000127"));
        Touch.page(v, d, true);
        assertEquals(2, d[14]);
        assertTrue(Touch.shown.contains("000114") && Touch.shown.contains("000127"));
        Touch.page(v, d, true);
        Touch.page(v, d, true);
        assertEquals(1, d[14]);
        assertEquals(d[1] + d[3], d[10]);
        // track is the thumb's travel in pixels; drags of twice its length in either direction
        // must stop at the last and the first page.
        int track = Touch.px(v, d[5] - d[11], false);
        Touch.thumb(v, d, track * 6 / 10);   // row 18 of 30: page 2
        assertEquals(2, d[14]);
        Touch.thumb(v, d, 2 * track);
        assertEquals(3, d[14]);
        Touch.thumb(v, d, -2 * track);
        assertEquals(1, d[14]);
    }

    /**
     * getDeclaredMethod finds only methods declared on c itself, and setAccessible lets the test
     * call private ones.
     */
    static Method method(Class<?> c, String name, Class<?>... args) throws Exception {
        Method m = c.getDeclaredMethod(name, args);
        m.setAccessible(true);
        return m;
    }

    @Test
    public void exRightsAdjustsPricesBeforeTheEventForwardAndFromItBackward() throws Exception {
        SSQBZView v = ListsKLineTest.open();
        Method si = method(SSQBZView.class, "Get_CHU_QUAN_SI", int.class), fq = method(SSQBZView.class, "Get_Fu_Quan_val", int.class, int.class);
        // Get_CHU_QUAN_SI loads a stock's events, then Get_Fu_Quan_val adjusts 1500 for a date.
        // Mode 0 changes nothing, mode 1 adjusts only the date before the event forward, and mode
        // 2 adjusts the dates from the event on backward; 600000 keeps 1500 in every mode.
        si.invoke(v, 300001);
        int[][] want = {{1500, 1500, 1500, 1500}, {ListsKLineTest.adjust(1500, true), 1500, 1500, 1500},
            {1500, ListsKLineTest.adjust(1500, false), ListsKLineTest.adjust(1500, false), 1500}};
        for (int mode = 0; mode < 3; mode++) {
            v.CQ0_QFQ1_HFQ2 = mode;
            int[] got = new int[4];
            int[] dates = {20260612, 20260615, 20261030};
            for (int k = 0; k < 3; k++) got[k] = (int) fq.invoke(v, 1500, dates[k]);
            si.invoke(v, 600000);   // no events
            got[3] = (int) fq.invoke(v, 1500, 20260612);
            si.invoke(v, 300001);
            assertArrayEquals("mode " + mode, want[mode], got);
        }
    }

    @Test
    public void weekAndMonthBarsJoinTheShownStocksAdjustedDays() throws Exception {
        MainActivity a = StartApp.start();
        SSQBZView v = StartApp.view(a);
        Touch.draw(v);
        Touch.tap(v, v.Q1_Buf, 9);
        // The K-line opens on an event-free stock first and is then switched to 300001 by calling
        // Open_File_and_Set_K_Line directly.
        Touch.row(v, v.R1_Buf, 6);   // 600000 has no ex-rights event
        method(MainActivity.class, "Open_File_and_Set_K_Line", SSQBZView.class, int.class).invoke(a, v, 300001);
        v.CQ0_QFQ1_HFQ2 = 1;
        for (int period = 2; period <= 3; period++) {
            v.Is_Day_Week_Month = period;
            Touch.draw(v);
            int[] area = period == 2 ? v.Week_K_Area : v.Month_K_Area, bar = null;
            int bars = 0;
            for (int i = 0; i < 300; i++) {
                int[] d = ListsKLineTest.day(v, 300001, i);
                // Rebuilds each bar from the first 300 records, adjusting days before the event
                // forward. A week is 5 records and a month runs while date/100 stays the same; bar
                // k is compared with area from offset 1 + 7k.
                for (int p = 1; p <= 4 && d[0] < 20260615; p++) d[p] = ListsKLineTest.adjust(d[p], true);
                if (bar == null || (period == 2 ? i % 5 == 0 : d[0] / 100 != bar[0] / 100)) {
                    if (bar != null) assertArrayEquals("bar " + bars, bar, Arrays.copyOfRange(area, 1 + 7 * bars, 8 + 7 * bars));
                    bar = new int[] {0, d[1], 0, Integer.MAX_VALUE, 0, 0, 0};
                    bars++;
                }
                bar[0] = d[0];
                bar[2] = Math.max(bar[2], d[2]);
                bar[3] = Math.min(bar[3], d[3]);
                bar[4] = d[4];
                bar[5] += d[5];
                bar[6] += d[6];
            }
            assertArrayEquals(bar, Arrays.copyOfRange(area, 1 + 7 * bars, 8 + 7 * bars));
            assertEquals(period == 2 ? 60 : 14, bars);
            assertEquals(bars, v.K_VIEW_HAVE_DAY_CX);
        }
    }
}
