package hkwy.xgbz;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import java.util.TreeMap;

/**
 * Touches at the controls where the view draws them. Every event is followed by a draw, because the
 * view places many controls (and clears its K-line redraw latch) while drawing.
 */
final class Touch {
    private Touch() {}

    /** The text of the last draw, one line per baseline, characters in x order. */
    static String shown = "";

    static String draw(SSQBZView v) {
        TreeMap<Float, TreeMap<Float, String>> rows = new TreeMap<>();
        v.draw(new Canvas(Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String s, float x, float y, Paint p) {
                rows.computeIfAbsent(y, k -> new TreeMap<>()).put(x, s);   // a redraw at the same spot covers it
            }
        });
        StringBuilder b = new StringBuilder();
        for (TreeMap<Float, String> row : rows.values()) b.append(String.join("", row.values())).append('\n');
        return shown = b.toString();
    }

    /** Screen pixel of a design value, as MainActivity.Get_SF_Val scales it (4000..9999 unscaled). */
    static int px(SSQBZView v, int val, boolean x) {
        int sfb = x ? v.X1_Buf[0] : v.X1_Buf[1];
        if (sfb == 0) sfb = x ? v.X_SFB : v.Y_SFB;
        if (sfb == 0) sfb = 1000;
        return val < 4000 || val >= 10000 ? val * sfb / 1000 : val;
    }

    /** Taps the centre of the area buf[i..i+3] = x, y, w, h in design units (Dot_If_in_Area_By_Buf). */
    static void tap(SSQBZView v, int[] buf, int i) {
        tapAt(v, px(v, buf[i], true) + px(v, buf[i + 2], true) / 2, px(v, buf[i + 1], false) + px(v, buf[i + 3], false) / 2);
    }

    static void tap(SSQBZView v, int[] buf) {
        tap(v, buf, 2);
    }

    /** Taps the area x, y, w, h given in design units. */
    static void tap(SSQBZView v, int x, int y, int w, int h) {
        tap(v, new int[] {x, y, w, h}, 0);
    }

    static void tapAt(SSQBZView v, int x, int y) {
        send(v, MotionEvent.ACTION_DOWN, x, y);
        send(v, MotionEvent.ACTION_UP, x, y);
    }

    /** Presses at (x0, y0), moves to (x1, y1) and lifts, in screen pixels. */
    static void drag(SSQBZView v, int x0, int y0, int x1, int y1) {
        send(v, MotionEvent.ACTION_DOWN, x0, y0);
        send(v, MotionEvent.ACTION_MOVE, x1, y1);
        send(v, MotionEvent.ACTION_UP, x1, y1);
    }

    /** A list's page button (up or down) and its thumb, as the touch listener places them from D*_Buf. */
    static void page(SSQBZView v, int[] d, boolean up) {
        tap(v, d[0], up ? d[1] : d[1] + d[3] + d[5], d[2], d[3]);
    }

    static void thumb(SSQBZView v, int[] d, int dy) {
        int x = px(v, d[0], true) + px(v, d[2], true) / 2, y = px(v, d[10], false) + px(v, d[11], false) / 2;
        drag(v, x, y, x, y + dy);
    }

    /** Row n (1-based) of a drawn list; R*_Buf[23..27] hold its first row and pitch in pixels. */
    static void row(SSQBZView v, int[] r, int n) {
        tapAt(v, r[23] + r[25] / 2, r[24] + (n - 1) * r[27] + r[26] / 2);
    }

    static void send(SSQBZView v, int action, int x, int y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
        shadowOf(Looper.getMainLooper()).idle();
        draw(v);
    }
}
