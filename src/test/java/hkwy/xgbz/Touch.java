package hkwy.xgbz;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;

/** Touches the view where it draws a control, as MainActivity.Dot_If_in_Area_By_Buf tests a press. */
final class Touch {
    /** Draws the view once (the faces place some controls while drawing) and returns the picture. */
    static Bitmap draw(SSQBZView v) {
        Bitmap b = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    /** The pixel rectangle x, y, w, h of the design-unit rectangle buf[i..i+3], scaled as the hit test scales it. */
    static int[] area(SSQBZView v, int[] buf, int i) {
        int sx = v.X1_Buf[0] != 0 ? v.X1_Buf[0] : v.X_SFB != 0 ? v.X_SFB : 1000;
        int sy = v.X1_Buf[1] != 0 ? v.X1_Buf[1] : v.Y_SFB != 0 ? v.Y_SFB : 1000;
        return new int[] {sf(sx, buf[i]), sf(sy, buf[i + 1]), sf(sx, buf[i + 2]), sf(sy, buf[i + 3])};
    }

    private static int sf(int s, int val) {
        return val < 4000 || val >= 10000 ? val * s / 1000 : val;
    }

    /** Taps the middle of the control whose rectangle is buf[2..5]. */
    static void tap(SSQBZView v, int[] buf) {
        tap(v, buf, 2);
    }

    /** Taps the middle of the rectangle buf[i..i+3], as drawn now. */
    static void tap(SSQBZView v, int[] buf, int i) {
        draw(v);
        int[] r = area(v, buf, i);
        tapAt(v, r[0] + r[2] / 2, r[1] + r[3] / 2);
    }

    /** A press and release at pixel x, y, then the main looper runs what they posted. */
    static void tapAt(SSQBZView v, int x, int y) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
