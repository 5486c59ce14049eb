package hkwy.xgbz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// J16: face 92 from the main face's 行情 button, on the bundled data (last day 2026-10-30).
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = StartApp.SCREEN)
public class MarketJobTest {
    /** Picks an analysis (null keeps the current one), presses 刷新 and waits for its thread. */
    static void renew(SSQBZView v, int[] mode) throws InterruptedException {
        if (mode != null) Touch.tap(v, mode);
        Touch.tap(v, v.A50_Buf);
        for (int i = 0; i < 300 && (v.XG_ING_YES != 0 || v.Display_Market_Result_Open == 0); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        Touch.draw(v);
    }

    /** Taps row `row` of a list whose first row the face drew at pixels x, y, w, h with pitch dy, as the touch code maps it back. */
    static void tapRow(SSQBZView v, int x, int y, int w, int h, int dy, int row) {
        Touch.tap(v, new int[] {x * 1000 / v.X_SFB, y * 1000 / v.Y_SFB + (row - 1) * (dy * 1000 / v.Y_SFB), w * 1000 / v.X_SFB - 40, h * 1000 / v.Y_SFB}, 0);
    }

    static void assertShown(String... lines) {
        for (String s : lines) assertTrue(s + " in\n" + Touch.shown, Touch.shown.contains(s));
    }

    @Test
    public void rankedListsAndBoardsOpenTheirKLines() throws Exception {
        SSQBZView v = StartApp.view(StartApp.start());
        Touch.draw(v);
        Touch.tap(v, v.Q1_Buf, 9);  // the first-install prompt
        Touch.tap(v, v.Ao_Buf);
        assertEquals(92, v.Face1_Right2_Down3_Left4);

        renew(v, v.A57_Buf);  // 换手排行, both markets, today: 11 stocks, 10 a page
        assertShown("两市今日换手排行", "688981中芯国际  3.80%", "000001平安银行  0.43%");
        int x = Touch.px(v, v.D8_Buf[0] + v.D8_Buf[2] / 2, true), y = Touch.px(v, v.D8_Buf[10] + v.D8_Buf[11] / 2, false);
        Touch.drag(v, x, y, x, y + Touch.px(v, v.D8_Buf[5], false));
        assertShown("600000浦发银行  0.16%");
        tapRow(v, v.R8_Buf[23], v.R8_Buf[24], v.R8_Buf[25], v.R8_Buf[26], v.R8_Buf[27], 1);
        assertEquals(2, v.Face1_Right2_Down3_Left4);
        assertShown("浦发银行");
        Touch.tap(v, v.Av_Buf);
        assertEquals(92, v.Face1_Right2_Down3_Left4);

        Touch.tap(v, v.A59_Buf);  // 沪市
        Touch.tap(v, v.A61_Buf);  // 近2日
        renew(v, v.A54_Buf);      // 涨幅排行
        assertShown("沪市近2日涨幅排行", "600000浦发银行 +3.44%", "688001华兴源创 +1.75%", "600518康美药业 +1.21%", "688981中芯国际 +0.38%");
        assertEquals(4, v.Result_All_Zhu_Market);

        renew(v, v.A51_Buf);  // 热门板块: Shanghai risers of the last day, by board
        assertShown("沪市今日热门板块", "半导体\n", "科创板\n", "银行\n", "大金融\n", "医药\n", "智能制造\n");
        tapRow(v, v.S4_Buf[42], v.S4_Buf[43], v.S4_Buf[44], v.S4_Buf[45], v.S4_Buf[45], 1);
        assertEquals(2, v.Face1_Right2_Down3_Left4);
        assertEquals("半导体", v.D2_Head_Str);
        assertShown("(2)", "688981\n", "688001\n");
        Touch.tap(v, v.Av_Buf);
        assertEquals(92, v.Face1_Right2_Down3_Left4);
    }
}
