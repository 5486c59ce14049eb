package hkwy.xgbz;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.MotionEvent;

/** Touches the controls where the faces draw them, as a user does. */
final class Touch {
    /** Draws the view (the faces place their controls while drawing) and returns the text drawn. */
    static String draw(SSQBZView view) {
        StringBuilder text = new StringBuilder();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap) {
            @Override
            public void drawText(String s, float x, float y, Paint paint) {
                text.append(s);
            }
        });
        return text.toString();
    }

    /** Draws a frame, then taps the middle of the area buf[i..i+3] (x, y, w, h in design units). */
    static void tap(SSQBZView view, int[] buf, int i) {
        draw(view);
        press(view, buf, i);
    }

    /** Taps the middle of buf[i..i+3] where the last frame put it, scaled as Dot_If_in_Area_By_Buf does. */
    static void press(SSQBZView view, int[] buf, int i) {
        tapAt(view, scale(view, buf[i], 0) + scale(view, buf[i + 2], 0) / 2,
                scale(view, buf[i + 1], 1) + scale(view, buf[i + 3], 1) / 2);
    }

    static void tap(SSQBZView view, int[] buf) {
        tap(view, buf, 2);
    }

    /** Presses and releases at pixel x, y, runs the posted work and draws the next frame. */
    static void tapAt(SSQBZView view, int x, int y) {
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        draw(view);
    }

    /** Get_SF_Val with the scale Dot_If_in_Area_By_Buf picks (axis 0 = x, 1 = y). */
    static int scale(SSQBZView view, int val, int axis) {
        int sfb = view.X1_Buf[axis] != 0 ? view.X1_Buf[axis] : axis == 0 ? view.X_SFB : view.Y_SFB;
        if (sfb == 0) sfb = 1000;
        return val < 4000 || val >= 10000 ? val * sfb / 1000 : val;
    }
}
