/*
 * Robolectric tests that connect the floating-ball accessibility service and drive its overlay
 * windows with synthetic touches. They then check the global actions the shadow service recorded,
 * the windows' layout params and pixels drawn into bitmaps. Windows are found among
 * TestSupport.windows(service) by a child id, by gravity or by width. The main looper's fake clock
 * is advanced so that posted animations and timeouts run. The edge-strip tests expect each strip
 * to rest at edgeSlop thickness before a gesture and to return to it once the gesture settles.
 */
package com.dream.floatball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import com.dream.floatball.edgeView.DragPullView;
import com.dream.floatball.view.HideBlackRoundView;

import threedroid.gesture.control.R;
import unnamed.FloatBallManager;

/** The edge strips' gestures, the status bar cover and the mask, on the running service. */
@RunWith(RobolectricTestRunner.class)
public class GestureTest {

    private FloatBallService service;
    /**
     * Resting thickness expected of every edge strip. It is read from ViewConfiguration so that it
     * follows the test device's density.
     */
    private int edgeSlop;

    @Before
    public void connect() throws Exception {
        // Every lookup below needs the service's overlays to be attached, so the service is
        // connected before each test.
        service = TestSupport.connectService();
        edgeSlop = ViewConfiguration.get(service).getScaledEdgeSlop();
    }

    /**
     * Returns the first overlay window whose view tree holds the id, or null when none does.
     * Callers use the result unchecked, so a missing window fails as a NullPointerException rather
     * than as an assertion.
     */
    private View windowWith(int id) {
        for (View window : TestSupport.windows(service)) {
            if (window.findViewById(id) != null) {
                return window;
            }
        }
        return null;
    }

    private void idle(long millis) {
        // Runs main-looper tasks that fall due within the given time; idle(0) runs only those
        // already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPullFromEitherSideEdgePerformsBack() {
        int[] ids = {R.id.pullView, R.id.pullViewRight};
        // Index 0 is the left strip and index 1 the right. The sign makes each pull head into the
        // screen: rightward (+1) from the left edge, leftward (-1) from the right edge.
        int[] directions = {1, -1};
        for (int side = 0; side < 2; side++) {
            View strip = windowWith(ids[side]);
            DragPullView pull = strip.findViewById(ids[side]);
            assertEquals(edgeSlop, TestSupport.params(strip).width);

            // Touching down halfway across the resting strip widens its window to
            // getDragWidth(25f) at once, before any move.
            TestSupport.touch(strip, MotionEvent.ACTION_DOWN, edgeSlop / 2, 300);
            assertEquals(pull.getDragWidth(25f), TestSupport.params(strip).width);
            // Lets tasks posted by ACTION_DOWN run before the first move.
            idle(0);
            // The widened right strip reaches further left, so the finger's x grows by the widening.
            int start = edgeSlop / 2 + side * (pull.getDragWidth(25f) - edgeSlop);
            // Half the travel over 300px: 400px gives 2/3, and 1000px is capped at 1.
            TestSupport.touch(strip, MotionEvent.ACTION_MOVE, start + 400 * directions[side], 320);
            assertEquals(2 / 3f, pull.progress, 1e-4);
            // touchY stays at the down position's 300, not the move's 320, so the bump's height is
            // fixed where the finger landed.
            assertEquals(300f, pull.touchY, 0);
            TestSupport.touch(strip, MotionEvent.ACTION_MOVE, start + 1000 * directions[side], 320);
            assertEquals(1f, pull.progress, 0);

            // The bump reaches across the strip at the finger's height only.
            Bitmap bitmap = Bitmap.createBitmap(pull.getWidth(), 1000, Bitmap.Config.ARGB_8888);
            pull.draw(new Canvas(bitmap));
            // The middle column is checked at the finger's row, which must be partly opaque, and
            // near the bottom, which must be fully transparent.
            int middle = pull.getWidth() / 2;
            assertTrue(Color.alpha(bitmap.getPixel(middle, 300)) > 0);
            assertEquals(0, bitmap.getPixel(middle, 999));

            TestSupport.touch(strip, MotionEvent.ACTION_UP, start + 1000 * directions[side], 320);
            // Recorded actions build up across the loop, so after the right side the list holds
            // two BACK entries: nCopies(side + 1, ...).
            assertEquals(Collections.nCopies(side + 1, AccessibilityService.GLOBAL_ACTION_BACK),
                    shadowOf(service).getGlobalActionsPerformed());
            // After 300 ms the pull has animated back to zero and the strip has shrunk to its
            // resting width.
            idle(300);
            assertEquals(0f, pull.progress, 0);
            assertEquals(edgeSlop, TestSupport.params(strip).width);
        }
    }

    @Test
    public void aTapOnAnEdgeStripPerformsNothing() {
        View strip = windowWith(R.id.pullView);
        // A down and up at the same point with no move must trigger no action. It must still
        // restore the strip that widened on the down.
        TestSupport.touch(strip, MotionEvent.ACTION_DOWN, 0, 300);
        TestSupport.touch(strip, MotionEvent.ACTION_UP, 0, 300);
        idle(300);
        assertTrue(shadowOf(service).getGlobalActionsPerformed().isEmpty());
        assertEquals(edgeSlop, TestSupport.params(strip).width);
    }

    /** Finger down on the bottom strip, then quickly up into the screen's upper third. */
    private View swipeUpFromTheBottom() {
        View strip = null;
        // Keeps the last bottom-gravity window found, not the first. The result is used unchecked.
        for (View window : TestSupport.windows(service)) {
            if (TestSupport.params(window).gravity == Gravity.BOTTOM) {
                strip = window;
            }
        }
        TestSupport.touch(strip, MotionEvent.ACTION_DOWN, 100, 5);
        // Height is read after ACTION_DOWN, once the strip has grown. The first move goes to the
        // middle of that height and the second back near the top, at y 10.
        int halfScreen = TestSupport.params(strip).height;
        TestSupport.touch(strip, MotionEvent.ACTION_MOVE, 100, halfScreen / 2);
        TestSupport.touch(strip, MotionEvent.ACTION_MOVE, 100, 10);
        return strip;
    }

    @Test
    public void aQuickSwipeUpFromTheBottomGoesHome() {
        View strip = swipeUpFromTheBottom();
        // Releasing at once after the swipe yields exactly one HOME. The strip then returns to
        // edgeSlop height within 100 ms.
        TestSupport.touch(strip, MotionEvent.ACTION_UP, 100, 10);
        idle(100);
        assertEquals(Arrays.asList(AccessibilityService.GLOBAL_ACTION_HOME), shadowOf(service).getGlobalActionsPerformed());
        assertEquals(edgeSlop, TestSupport.params(strip).height);
    }

    @Test
    public void aSwipeUpAndHoldShowsRecentsAndNoHome() {
        View strip = swipeUpFromTheBottom();
        // Under 2dp a move counts as holding still.
        TestSupport.touch(strip, MotionEvent.ACTION_MOVE, 100, 11);
        // With no release, 100 ms of holding is enough for RECENTS to fire.
        idle(100);
        assertEquals(Arrays.asList(AccessibilityService.GLOBAL_ACTION_RECENTS), shadowOf(service).getGlobalActionsPerformed());
        TestSupport.touch(strip, MotionEvent.ACTION_MOVE, 100, 5);
        // The release after RECENTS adds nothing, so HOME must not follow a hold.
        TestSupport.touch(strip, MotionEvent.ACTION_UP, 100, 5);
        assertEquals(Arrays.asList(AccessibilityService.GLOBAL_ACTION_RECENTS), shadowOf(service).getGlobalActionsPerformed());
    }

    @Test
    public void theCoverTakesItsHeightAndCornersFromSettings() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // commit() writes synchronously, so the values are stored before showTopFullscreenView
        // reads them.
        prefs.edit().putInt("key_fullscreen_height", 100).putInt("key_round_size", 50).commit();
        FloatBallManager.INSTANCE.showTopFullscreenView(service);
        View cover = windowWith(R.id.top_view);
        // The platform's status bar height, looked up by resource name.
        int statusBar = service.getResources().getDimensionPixelSize(
                service.getResources().getIdentifier("status_bar_height", "dimen", "android"));
        // A height setting of 100 makes the top view 1.5 status bars tall, and the window adds 30
        // below it. For example, a 24 px status bar gives 36 for the view and 66 for the window.
        assertEquals(statusBar + statusBar / 2, cover.findViewById(R.id.top_view).getLayoutParams().height);
        assertEquals(statusBar + statusBar / 2 + 30, TestSupport.params(cover).height);
        HideBlackRoundView left = cover.findViewById(R.id.round_view);
        HideBlackRoundView right = cover.findViewById(R.id.round_right_view);
        // A round size of 50 gives a radius of 100 on the outer corner of each side view.
        assertEquals(100, left.leftRadius);
        assertEquals(100, right.rightRadius);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void roundViewDrawsBlackConcaveTopCorners() {
        // The view is measured and laid out by hand to 200×30 because it is never attached to a
        // window.
        HideBlackRoundView view = new HideBlackRoundView(service);
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 30);
        // The first argument sets the left radius. With 20 on the left, the corner pixel (1,1)
        // outside the curve is black, (15,15) inside it stays clear, and the right corner stays
        // clear.
        view.setRadii(20, 0);
        Bitmap bitmap = Bitmap.createBitmap(200, 30, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        assertEquals(Color.BLACK, bitmap.getPixel(1, 1));
        assertEquals(0, bitmap.getPixel(15, 15));
        assertEquals(0, bitmap.getPixel(198, 1));

        view.setRadii(0, 20);
        // Clears the left-corner drawing so that its black pixels cannot show up in the
        // right-corner checks.
        bitmap.eraseColor(0);
        view.draw(new Canvas(bitmap));
        assertEquals(0, bitmap.getPixel(1, 1));
        assertEquals(Color.BLACK, bitmap.getPixel(198, 1));
        assertEquals(0, bitmap.getPixel(185, 15));
    }

    @Test
    public void theMaskCoversTheScreenForOneAndAHalfSeconds() {
        FloatBallManager.INSTANCE.showMaskView(service);
        View mask = maskWindow();
        assertEquals(FloatBallManager.INSTANCE.getDisplayHeight(), TestSupport.params(mask).height);
        // The mask is still present at 1400 ms and gone by 1600 ms, so it is removed in between.
        idle(1400);
        assertNotNull(maskWindow());
        idle(200);
        assertNull(maskWindow());
    }

    /**
     * Treats as the mask the first ViewGroup window that spans the full display width and holds
     * neither edge strip. It returns null when no window matches.
     */
    private View maskWindow() {
        for (View window : TestSupport.windows(service)) {
            if (window.getLayoutParams().width == FloatBallManager.INSTANCE.getDisplayWidth()
                    && window.findViewById(R.id.pullView) == null && window.findViewById(R.id.pullViewRight) == null
                    && window instanceof ViewGroup) {
                return window;
            }
        }
        return null;
    }
}
