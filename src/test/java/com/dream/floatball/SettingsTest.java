/*
 * Robolectric tests that open AppAllSettingsActivity, with or without EXTRA_JUMP_FUNC, and find
 * its SettingsFragment. They check which preference groups it shows and how changing a setting
 * affects a connected service's overlays. Changes go through the fragment's preference objects or
 * straight into the default SharedPreferences with commit(). Assertions that follow at once expect
 * the overlays to react without waiting; animated effects are checked after advancing the main
 * looper. Before each test FloatBallManager is reset so that overlays from an earlier test do not
 * carry over.
 */
package com.dream.floatball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.preference.SwitchPreference;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import com.dream.floatball.view.ClipRevealFrame;
import com.dream.floatball.view.FloatBallView;
import com.dream.floatball.view.HideBlackRoundView;

import threedroid.gesture.control.R;
import unnamed.HelpFragment;
import unnamed.SeekBarPreference;
import unnamed.SettingsFragment;

/** The settings screen: its groups by function, the help reveal, and each setting applied live. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void freshOverlays() throws Exception {
        // Several tests count overlay windows, so leftovers from a previous test would break the
        // counts.
        TestSupport.resetFloatBallManager();
    }

    private AppAllSettingsActivity open(Integer func) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppAllSettingsActivity.class);
        // A null func leaves the extra out entirely, which is a separate case from any number.
        if (func != null) {
            intent.putExtra(MainActivity.EXTRA_JUMP_FUNC, func.intValue());
        }
        return Robolectric.buildActivity(AppAllSettingsActivity.class, intent).setup().get();
    }

    private SettingsFragment settings(AppAllSettingsActivity activity) {
        // SettingsFragment is a framework fragment, so it is looked up through getFragmentManager.
        return (SettingsFragment) activity.getFragmentManager().findFragmentById(R.id.settings_fragment);
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void eachFunctionShowsItsSettingsGroup() {
        String[] groups = {"category_float_ball", "category_gesture", "category_fullscreen"};
        Integer[] funcs = {1, 2, 3, 5, null};
        for (Integer func : funcs) {
            SettingsFragment fragment = settings(open(func));
            for (int g = 0; g < groups.length; g++) {
                // Group g is shown when func is g + 1, 5 or absent. For example, func 2 shows only
                // category_gesture, while 5 and null show all three.
                boolean shown = func == null || func == 5 || func == g + 1;
                assertEquals(func + " " + groups[g], shown, fragment.findPreference(groups[g]) != null);
            }
        }
    }

    @Test
    public void helpMenuAndATapOnTheHelpToggleTheReveal() {
        AppAllSettingsActivity activity = open(5);
        View frame = activity.findViewById(R.id.clip_revel_frame);
        // The help fragment sits inside the reveal frame, which starts out GONE.
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.clip_revel_frame) instanceof HelpFragment);
        assertEquals(View.GONE, frame.getVisibility());

        shadowOf(activity).clickMenuItem(R.id.menu_help);
        assertEquals(View.VISIBLE, frame.getVisibility());

        TestSupport.touch(frame, MotionEvent.ACTION_DOWN, 10, 10);
        // A touch starts the hide animation: the frame is still visible right after the down and
        // gone by 400 ms.
        assertEquals(View.VISIBLE, frame.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.GONE, frame.getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void clipRevealFrameDrawsOnlyInsideItsCircleWhileClipping() {
        ClipRevealFrame frame = new ClipRevealFrame(RuntimeEnvironment.getApplication());
        View child = new View(frame.getContext());
        child.setBackgroundColor(Color.RED);
        frame.addView(child);
        frame.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        frame.layout(0, 0, 100, 100);
        frame.setClipOutLines(true);
        // The circle is centred at (0,0) with radius 30. Pixel (10,10), about 14 from the centre,
        // is inside and red; (60,60), about 85 away, is outside and left transparent.
        frame.setClipCenter(0, 0);
        frame.setClipRadius(30);

        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        frame.draw(new Canvas(bitmap));
        assertEquals(Color.RED, bitmap.getPixel(10, 10));
        assertEquals(0, bitmap.getPixel(60, 60));

        frame.setClipOutLines(false);
        // The bitmap is not cleared, so the red now found at (60,60) can only come from this
        // unclipped draw.
        frame.draw(new Canvas(bitmap));
        assertEquals(Color.RED, bitmap.getPixel(60, 60));
    }

    @Test
    public void ballSettingsAreStoredAndAppliedToTheRunningBall() throws Exception {
        // The service is connected first so that the ball window exists when settings open.
        FloatBallService service = TestSupport.connectService();
        SettingsFragment fragment = settings(open(1));
        FloatBallView ball = TestSupport.window(service, FloatBallView.class);
        WindowManager.LayoutParams params = TestSupport.params(ball);
        // Ball width at the default size setting of 100. A setting of 50 halves it, so 120 would
        // become 60.
        int fullSize = params.width;
        assertEquals(100, prefs().getInt("key_float_view_size", -1));

        // The size bar stores an int when the finger leaves it.
        SeekBarPreference size = (SeekBarPreference) fragment.findPreference("key_float_view_size");
        View row = size.getView(null, null);
        SeekBar bar = row.findViewById(R.id.seek_bar);
        assertEquals(100, bar.getProgress());
        bar.setProgress(50);
        // Calling the listener directly stands in for the finger leaving the bar.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals(50, prefs().getInt("key_float_view_size", -1));
        assertEquals(fullSize / 2, params.width);
        assertEquals(fullSize / 2, ball.getBgBallSize());

        prefs().edit().putInt("key_float_view_tran", 40).commit();
        // A transparency setting of 40 becomes a window alpha of 0.4.
        assertEquals(0.4f, params.alpha, 1e-6);

        ((ListPreference) fragment.findPreference("key_theme_color")).setValue("#E91E63");
        assertEquals(Color.parseColor("#E91E63"), ball.paint.getColor());

        ((SwitchPreference) fragment.findPreference("key_switch_float_view_smart_hide")).setChecked(true);
        // Smart hide sets FLAG_ALT_FOCUSABLE_IM. The ball must still be attached after the looper
        // runs.
        assertTrue((params.flags & WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM) != 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ball.isAttachedToWindow());

        // Switching the side mode on docks the ball at the nearer edge.
        params.x = 100;
        ((SwitchPreference) fragment.findPreference("key_switch_float_view_auto_side_model")).setChecked(true);
        // Docking is animated and finishes within 500 ms, moving x from 100 to 0, the left edge.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0, params.x);
    }

    @Test
    public void coverSettingsAreAppliedToTheRunningCover() throws Exception {
        FloatBallService service = TestSupport.connectService();
        SettingsFragment fragment = settings(open(3));
        ((SwitchPreference) fragment.findPreference("key_switch_fullscreen")).setChecked(true);
        View cover = coverWindow(service);
        View top = cover.findViewById(R.id.top_view);
        // The top view's height at the default height setting is taken as the status bar height;
        // the window is 30 taller.
        int statusBar = top.getLayoutParams().height;
        assertEquals(statusBar + 30, TestSupport.params(cover).height);

        prefs().edit().putInt("key_fullscreen_height", 100).commit();
        // A height setting of 100 makes the view 1.5 status bars tall.
        assertEquals(statusBar + statusBar / 2, top.getLayoutParams().height);
        assertEquals(statusBar + statusBar / 2 + 30, TestSupport.params(cover).height);

        HideBlackRoundView left = cover.findViewById(R.id.round_view);
        HideBlackRoundView right = cover.findViewById(R.id.round_right_view);
        assertEquals(200, left.leftRadius);
        prefs().edit().putInt("key_round_size", 50).commit();
        // The radius is twice the round-size setting: 50 gives 100, and later 25 gives 50. Each
        // view rounds only its own outer corner.
        assertEquals(100, left.leftRadius);
        assertEquals(0, left.rightRadius);
        assertEquals(100, right.rightRadius);

        // Moved while the cover is off, the sliders take effect when it is back.
        ((SwitchPreference) fragment.findPreference("key_switch_fullscreen")).setChecked(false);
        // Sliders moved while the cover is off must still take effect: on re-enable, height 0
        // gives the status bar height plus 30, and round size 25 gives radius 50.
        prefs().edit().putInt("key_fullscreen_height", 0).putInt("key_round_size", 25).commit();
        assertNull(coverWindow(service));
        ((SwitchPreference) fragment.findPreference("key_switch_fullscreen")).setChecked(true);
        assertEquals(statusBar + 30, TestSupport.params(coverWindow(service)).height);
        assertEquals(50, ((HideBlackRoundView) coverWindow(service).findViewById(R.id.round_view)).leftRadius);
    }

    private View coverWindow(FloatBallService service) {
        // Returns the first window holding the top view, or null when the cover is not shown.
        for (View window : TestSupport.windows(service)) {
            if (window.findViewById(R.id.top_view) != null) {
                return window;
            }
        }
        return null;
    }

    @Test
    public void overlaySwitchesShowAndRemoveTheirOverlays() throws Exception {
        FloatBallService service = TestSupport.connectService();
        SettingsFragment fragment = settings(open(5));
        assertEquals(4, TestSupport.windows(service).size());
        String[] switches = {"key_switch_float_view", "key_switch_side_back", "key_switch_bottom_back"};
        // All defaults give four windows. Turning off the ball leaves 3, the side back strips
        // leave 1, and the bottom strip leaves 0.
        int[] windowsLeft = {3, 1, 0};
        for (int i = 0; i < switches.length; i++) {
            ((SwitchPreference) fragment.findPreference(switches[i])).setChecked(false);
            assertEquals(switches[i], windowsLeft[i], TestSupport.windows(service).size());
        }
        assertNull(TestSupport.window(service, FloatBallView.class));
        ((SwitchPreference) fragment.findPreference("key_switch_fullscreen")).setChecked(true);
        ((SwitchPreference) fragment.findPreference("key_switch_float_view")).setChecked(true);
        // Cover and ball together make two windows; turning the cover off leaves one.
        assertEquals(2, TestSupport.windows(service).size());
        assertNotNull(TestSupport.window(service, FloatBallView.class));
        ((SwitchPreference) fragment.findPreference("key_switch_fullscreen")).setChecked(false);
        assertEquals(1, TestSupport.windows(service).size());
    }

    @Test
    public void pickedShortcutsAreStoredAndTheMenuReloadsWithExactlyThem() throws Exception {
        TestSupport.installLauncherApp(RuntimeEnvironment.getApplication(), "org.example.alpha");
        TestSupport.installLauncherApp(RuntimeEnvironment.getApplication(), "org.example.beta");
        // alpha is stored as already picked before the service starts, so the first menu has
        // exactly one row.
        prefs().edit().putString("key_app_shortcut", "org.example.alpha").commit();
        FloatBallService service = TestSupport.connectService();
        FloatBallView ball = TestSupport.window(service, FloatBallView.class);
        TestSupport.touch(ball, MotionEvent.ACTION_DOWN, 5, 5);
        TestSupport.touch(ball, MotionEvent.ACTION_UP, 5, 5);
        assertEquals(1, TestSupport.menuRows(service).getChildCount());
        ((View) TestSupport.menuRows(service).getParent()).performClick();

        SettingsFragment fragment = settings(open(1));
        android.preference.Preference shortcuts = fragment.findPreference("key_app_shortcut");
        // The click listener is invoked directly, and the dialog it opens is taken as the latest
        // shadow dialog.
        shortcuts.getOnPreferenceClickListener().onPreferenceClick(shortcuts);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        for (int i = 0; i < list.getCount(); i++) {
            String label = String.valueOf(list.getItemAtPosition(i));
            // Only rows labelled with beta are clicked; alpha stays checked from the stored value.
            if (label.contains("beta")) {
                list.performItemClick(null, i, i);
            }
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Running the looper lets a posted save finish. The picks are stored comma-joined, in list
        // order.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("org.example.alpha,org.example.beta", prefs().getString("key_app_shortcut", null));

        TestSupport.touch(ball, MotionEvent.ACTION_DOWN, 5, 5);
        TestSupport.touch(ball, MotionEvent.ACTION_UP, 5, 5);
        // Tapping the ball again rebuilds the menu from the stored picks, so it now shows two
        // rows.
        assertEquals(2, TestSupport.menuRows(service).getChildCount());
    }
}
