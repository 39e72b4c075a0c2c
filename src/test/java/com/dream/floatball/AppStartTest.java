/*
 * Finds the launcher activity the way the home screen would, from the package manager's launch
 * intent, and drives it through create, start and resume with Robolectric's setup. It then
 * connects the service through TestSupport, counts the overlay windows it added, and draws the
 * activity's decor view into a bitmap that it saves as PNG.
 */
package com.dream.floatball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.dream.floatball.view.FloatBallView;

/**
 * Starts the app as a user does: the manifest's launcher activity, then the accessibility service,
 * which shows its overlays. Writes the home screen to target/screenshots/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

    @Test
    public void launcherStartsAndServiceShowsItsOverlays() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class name comes from the manifest, so the test follows any change of launcher
        // activity and then checks that it is MainActivity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        assertTrue(activity instanceof MainActivity);

        // Ball, left and right back strips and bottom strip are on by default; the cover is off.
        FloatBallService service = TestSupport.connectService();
        // Two side strips, one bottom strip and the ball make four windows.
        assertEquals(4, TestSupport.windows(service).size());
        assertTrue(TestSupport.window(service, FloatBallView.class).isAttachedToWindow());

        View decor = activity.getWindow().getDecorView();
        // NATIVE graphics mode makes this draw real pixels, and the fixed qualifiers give every
        // run the same screen size.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/home.png");
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, os));
        }
    }
}
