/*
 * Drives FloatBallService and FloatBallManager on Robolectric through TestSupport. Each test
 * writes the switches and values it needs into the default SharedPreferences, connects the
 * service, finds the overlay windows it added, and then touches, clicks or inspects them.
 * freshOverlays resets FloatBallManager before each test so that windows and menus from an earlier
 * test do not carry over. Started activities are read from the application's shadow, and log lines
 * from ShadowLog.
 */
package com.dream.floatball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import com.dream.floatball.view.FloatBallView;

import threedroid.gesture.control.R;
import unnamed.FloatBallManager;

/** The accessibility service's overlays, the float ball and its menu of app shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class FloatBallTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * These are the same default SharedPreferences that the service reads when it connects, so
     * values written with commit before connectService are already in place.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    @Before
    public void freshOverlays() throws Exception {
        TestSupport.resetFloatBallManager();
    }

    /** A tap, then the posted click and layout run. */
    private void tap(View view) {
        // Down and up at the same point with no move between them, so FloatBallView sees no drag
        // and treats the touch as a tap.
        TestSupport.touch(view, MotionEvent.ACTION_DOWN, 5, 5);
        TestSupport.touch(view, MotionEvent.ACTION_UP, 5, 5);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void serviceShowsTheSwitchedOnOverlaysAndRemovesThemWhenItGoes() throws Exception {
        // With the ball off and the cover on, the windows are the two side strips, the bottom
        // strip and the cover, four in all.
        prefs.edit().putBoolean("key_switch_float_view", false).putBoolean("key_switch_fullscreen", true).commit();
        FloatBallService service = TestSupport.connectService();
        assertEquals(4, TestSupport.windows(service).size());
        assertNull(TestSupport.window(service, FloatBallView.class));
        assertEquals(service, FloatBallService.getInstance());

        // onDestroy removes every overlay and clears the static instance, so getInstance returns
        // null afterwards.
        service.onDestroy();
        assertEquals(0, TestSupport.windows(service).size());
        assertNull(FloatBallService.getInstance());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void ballIsACircleInTheThemeColourAtTheChosenSize() throws Exception {
        // The test expects a size of 50 to halve the ball, so it is half of item_circle_size both
        // as drawn and as laid out.
        prefs.edit().putString("key_theme_color", "#009688").putInt("key_float_view_size", 50).commit();
        FloatBallService service = TestSupport.connectService();
        FloatBallView ball = TestSupport.window(service, FloatBallView.class);
        int base = app.getResources().getDimensionPixelSize(R.dimen.item_circle_size);
        assertEquals(base / 2, ball.getBgBallSize());
        assertEquals(base / 2, ball.getWidth());

        Bitmap bitmap = Bitmap.createBitmap(ball.getWidth(), ball.getHeight(), Bitmap.Config.ARGB_8888);
        ball.draw(new Canvas(bitmap));
        // The centre pixel has the circle's colour, while the corner lies outside the circle and
        // stays fully transparent.
        assertEquals(Color.parseColor("#009688"), bitmap.getPixel(ball.getWidth() / 2, ball.getHeight() / 2));
        assertEquals(0, bitmap.getPixel(0, 0));
    }

    @Test
    public void draggingMovesTheBallAndSideModeDocksItOnScreen() throws Exception {
        prefs.edit().putBoolean("key_switch_float_view_auto_side_model", true).commit();
        FloatBallService service = TestSupport.connectService();
        FloatBallView ball = TestSupport.window(service, FloatBallView.class);
        WindowManager.LayoutParams params = TestSupport.params(ball);
        // The drag is given relative to the start so that the end positions are fixed. With the
        // finger down at (0, 0), x becomes startX + (100 - startX) = 100 and y becomes startY +
        // (-startY - 50) = -50.
        int startX = params.x;
        int startY = params.y;

        // Left and above the screen: docked at the left edge, pulled back to the top.
        TestSupport.touch(ball, MotionEvent.ACTION_DOWN, 0, 0);
        TestSupport.touch(ball, MotionEvent.ACTION_MOVE, 100 - startX, -startY - 50);
        assertEquals(100, params.x);
        assertEquals(-50, params.y);
        // On release with side mode on, y is pulled back to 0 at once, while x reaches the left
        // edge only after the docking movement runs on the main looper.
        TestSupport.touch(ball, MotionEvent.ACTION_UP, 100 - startX, -startY - 50);
        assertEquals(0, params.y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0, params.x);
        assertEquals(View.VISIBLE, ball.getVisibility());

        // Without the side mode the ball stays where it was dropped.
        prefs.edit().putBoolean("key_switch_float_view_auto_side_model", false).commit();
        // The first part left the ball at (0, 0), so a drag of (100, 200) ends exactly there; half
        // a second of idling shows that nothing moves it afterwards.
        TestSupport.touch(ball, MotionEvent.ACTION_DOWN, 0, 0);
        TestSupport.touch(ball, MotionEvent.ACTION_MOVE, 100, 200);
        TestSupport.touch(ball, MotionEvent.ACTION_UP, 100, 200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(100, params.x);
        assertEquals(200, params.y);
    }

    @Test
    public void tapOpensTheShortcutMenuAndAnItemLaunchesItsApp() throws Exception {
        TestSupport.installLauncherApp(app, "org.example.alpha");
        prefs.edit().putString("key_app_shortcut", "org.example.alpha").commit();
        FloatBallService service = TestSupport.connectService();
        FloatBallView ball = TestSupport.window(service, FloatBallView.class);

        // The tap hides the ball and opens the menu with one row for the one stored package.
        tap(ball);
        assertEquals(View.INVISIBLE, ball.getVisibility());
        assertEquals(1, TestSupport.menuRows(service).getChildCount());

        // A click on a row closes the menu, brings the ball back and starts the package's launcher
        // activity.
        TestSupport.menuRows(service).getChildAt(0).performClick();
        assertNull(TestSupport.menuRows(service));
        assertEquals(View.VISIBLE, ball.getVisibility());
        Intent launched = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("org.example.alpha", launched.getComponent().getPackageName());
    }

    @Test
    public void shortcutsToAppsThatAreGoneAreLeftOutOrDoNothing() throws Exception {
        TestSupport.installLauncherApp(app, "org.example.alpha");
        // The missing package gets no row, so only alpha is listed.
        prefs.edit().putString("key_app_shortcut", "org.example.gone,org.example.alpha").commit();
        FloatBallService service = TestSupport.connectService();
        FloatBallView ball = TestSupport.window(service, FloatBallView.class);
        tap(ball);
        assertEquals(1, TestSupport.menuRows(service).getChildCount());

        // Its launcher activity went while the menu was open.
        shadowOf(app.getPackageManager()).removeActivity(new ComponentName("org.example.alpha", "org.example.alpha.Main"));
        TestSupport.menuRows(service).getChildAt(0).performClick();
        assertNull(TestSupport.menuRows(service));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aTapBesideTheItemsClosesTheMenuAndBringsTheBallBack() throws Exception {
        FloatBallService service = TestSupport.connectService();
        FloatBallView ball = TestSupport.window(service, FloatBallView.class);
        tap(ball);
        // The rows' parent is tapped as the area outside them.
        View menu = (View) TestSupport.menuRows(service).getParent();
        // With no shortcuts stored, the menu opens with no rows.
        assertEquals(0, TestSupport.menuRows(service).getChildCount());

        tap(menu);
        assertNull(TestSupport.menuRows(service));
        assertEquals(View.VISIBLE, ball.getVisibility());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The same menu opens again.
        tap(ball);
        assertNotNull(TestSupport.menuRows(service));
    }

    @Test
    public void aBallThatCannotBeAddedIsReportedToCrashReport() throws Exception {
        FloatBallService service = TestSupport.connectService();
        // The ball is removed first so that showFloatBall below has to add a new window.
        FloatBallManager.INSTANCE.removeFloatBall(service);
        final WindowManager real = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        // This proxy throws BadTokenException from addView and passes every other call on to the
        // real WindowManager.
        WindowManager refusing = (WindowManager) Proxy.newProxyInstance(WindowManager.class.getClassLoader(),
                new Class<?>[]{WindowManager.class}, (proxy, method, args) -> {
                    if (method.getName().equals("addView")) {
                        throw new WindowManager.BadTokenException("refused");
                    }
                    try {
                        return method.invoke(real, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
        Field windowManager = FloatBallManager.class.getDeclaredField("windowManager");
        windowManager.setAccessible(true);
        // The target is null because the field is static.
        windowManager.set(null, refusing);
        ShadowLog.clear();

        FloatBallManager.INSTANCE.showFloatBall(service);
        // The failed add leaves no ball window and must not throw out of showFloatBall; a log line
        // tagged CrashReport is the only sign of it.
        assertNull(TestSupport.window(service, FloatBallView.class));
        boolean reported = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            reported |= item.tag.equals("CrashReport");
        }
        assertTrue(reported);
    }
}
