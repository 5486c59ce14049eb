/*
 * Builds MainActivity on a 640 by 360 dp landscape screen, draws the view on each face so that
 * none throws, and checks that face 1's shown buttons, scaled by X_SFB, stay on screen above the
 * status bar and never overlap. The SSQBZView is taken as the last child of frameLayout1.
 */
package hkwy.xgbz;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LayoutTest {
	@Test
	public void everyFaceDrawsAndFace1ButtonsFitWithoutOverlap() {
		ViewGroup g = (ViewGroup) Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.frameLayout1);
		SSQBZView v = (SSQBZView) g.getChildAt(g.getChildCount() - 1);
		Canvas c = new Canvas(Bitmap.createBitmap(v.Screen_X_Max, v.Screen_Y_Max, Bitmap.Config.ARGB_8888));
		v.TS_Open_Yes = 0;
		v.S2_Buf[1] = 1; v.S2_Buf[2] = 1; v.YL_Board_Call_By_Edit1_Add2 = 2;   // face 82 shows title 1 of class 1
		// Face 1 is drawn last so the rectangles checked below come from its layout.
		for (int face : new int[] {2, 3, 81, 82, 91, 92, 1}) {
			v.Face1_Right2_Down3_Left4 = face;
			v.draw(c);
		}
		// The rectangles the touch listener tests: Buf[2..5] times the scale, for every button shown.
		int[] f = v.F1_Buf, d = v.D1_Buf;
		int[][] bufs = {v.C1_Buf, v.Am_Buf, v.Ab_Buf, v.Al_Buf, v.Ao_Buf, v.Aq_Buf, v.A21_Buf, v.Ai_Buf, v.A0_Buf,
				v.A1_Buf, v.A3_Buf, v.A4_Buf, v.A5_Buf, v.A6_Buf, v.Ap_Buf, v.Aj_Buf, v.Aa_Buf, v.Ar_Buf, v.Af_Buf,
				v.Ae_Buf, v.Ad_Buf, v.An_Buf, v.C23_Buf, v.Au_Buf, v.C19_Buf,
				{1, 0, f[20], f[21], f[18], f[19]}, {1, 0, f[22], f[23], f[18], f[19]}, {1, 0, f[26], f[27], f[18], f[19]},
				{1, 0, d[0], d[1], d[2], d[3]}, {1, 0, d[0], d[1] + d[3] + d[5], d[2], d[3]}};
		List<Rect> rects = new ArrayList<>();
		for (int[] b : bufs) {
			// A first entry of 0 marks a button not shown and it is skipped. Both x and y scale by
			// X_SFB; for example b[2] = 500 with X_SFB 2000 gives left 1000.
			if (b[0] == 0) continue;
			int s = v.X_SFB;
			Rect r = new Rect(b[2] * s / 1000, b[3] * s / 1000, (b[2] + b[4]) * s / 1000, (b[3] + b[5]) * s / 1000);
			assertTrue(r.toShortString(), r.left >= 0 && r.top >= 0 && r.right <= v.Screen_X_Max
					&& r.bottom <= v.Screen_Y_Max - v.statusBarHeight);
			for (Rect o : rects) assertTrue(r.toShortString() + " covers " + o.toShortString(), !Rect.intersects(r, o));
			rects.add(r);
		}
		assertTrue(rects.size() > 20);
	}
}
