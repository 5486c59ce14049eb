package hkwy.xgbz;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command, not a test: `mvn test -Dtest=StartApp -Dshot=PATH` runs MainActivity from
 * its launcher intent on a landscape screen, waits for the start-up work and saves a PNG of the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = StartApp.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    static final String SCREEN = "w640dp-h360dp-land-xhdpi";

    /** Starts the app as the launcher does and runs its main looper until the first install has ended. */
    static MainActivity start() throws InterruptedException {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        SSQBZView view = view(activity);
        for (int i = 0; i < 3000 && view.XG_ING_YES != 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return activity;
    }

    static SSQBZView view(MainActivity activity) {
        FrameLayout frame = (FrameLayout) activity.findViewById(R.id.frameLayout1);
        return (SSQBZView) frame.getChildAt(frame.getChildCount() - 1);
    }

    @Test
    public void run() throws Exception {
        MainActivity activity = start();
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(System.getProperty("shot", "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
