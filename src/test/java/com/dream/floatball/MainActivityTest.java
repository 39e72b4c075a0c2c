/*
 * Robolectric tests of the home screen and the permission guide, built through ActivityController.
 * They check intents recorded by the shadow activity rather than launching anything. For the store
 * tile, fake viewer activities are registered in the shadow package manager to control which link
 * resolves. The banner tests change secure settings and the overlay permission, then cycle pause
 * and resume so the activity checks them again.
 */
package com.dream.floatball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import threedroid.gesture.control.R;

/** The home screen: tiles, permission banners, the permission guide and Back twice to exit. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start() {
        // setup() drives create, start, resume and visible, so the views are laid out and
        // clickable.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void tilesOpenSettingsAtTheirFunction() {
        MainActivity activity = start();
        int[] tiles = {R.id.box_note, R.id.box_photo, R.id.box_video, R.id.setting};
        // Paired by index with tiles: each click must start AppAllSettingsActivity carrying the
        // matching EXTRA_JUMP_FUNC value.
        int[] funcs = {1, 2, 3, 5};
        for (int i = 0; i < tiles.length; i++) {
            activity.findViewById(tiles[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only its own
            // click's intent.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(AppAllSettingsActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(funcs[i], started.getIntExtra(MainActivity.EXTRA_JUMP_FUNC, 0));
        }
    }

    @Test
    public void storeTileOpensTheStoreThenTheWebPageThenNothing() {
        MainActivity activity = start();
        String pkg = activity.getPackageName();
        View storeTile = activity.findViewById(R.id.box_app);

        // With no activity able to view either link, the click starts nothing at all.
        storeTile.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("https");
        // Once an https viewer exists, the store's web page becomes the target.
        registerViewer(new ComponentName("org.example.browser", "org.example.browser.Main"), web);
        storeTile.performClick();
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + pkg),
                shadowOf(activity).getNextStartedActivity().getData());

        IntentFilter market = new IntentFilter(Intent.ACTION_VIEW);
        market.addDataScheme("market");
        // With a market viewer also present, the market URI wins over the web page.
        registerViewer(new ComponentName("org.example.store", "org.example.store.Main"), market);
        storeTile.performClick();
        assertEquals(Uri.parse("market://details?id=" + pkg), shadowOf(activity).getNextStartedActivity().getData());
    }

    private void registerViewer(ComponentName component, IntentFilter filter) {
        // Implicit activity starts resolve only filters that carry CATEGORY_DEFAULT, so the
        // category is added before registering.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(component);
        try {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(component, filter);
        } catch (Exception e) {
            // Any failure to register the filter fails the test, with the exception kept as the
            // cause.
            throw new AssertionError(e);
        }
    }

    @Test
    public void bannersShowUntilEachPermissionIsGrantedAndOpenTheGuide() {
        // The controller is kept so that the lifecycle can be cycled later to re-run the
        // permission checks.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        View accessibility = activity.findViewById(R.id.accessibility_permission_check);
        View overlay = activity.findViewById(R.id.float_window_permission_check);
        assertEquals(View.VISIBLE, accessibility.getVisibility());
        assertEquals(View.VISIBLE, overlay.getVisibility());

        accessibility.performClick();
        // Both banners open the guide. The accessibility one passes isAccessPermission true and
        // the overlay one false; the default of true in the second read means a missing extra
        // would fail.
        assertTrue(shadowOf(activity).getNextStartedActivity().getBooleanExtra("isAccessPermission", false));
        overlay.performClick();
        Intent guide = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScrollingActivity.class.getName(), guide.getComponent().getClassName());
        assertFalse(guide.getBooleanExtra("isAccessPermission", true));

        // Another app's service of the same class name does not count.
        String own = new ComponentName(activity, FloatBallService.class).flattenToString();
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                "org.example/com.dream.floatball.FloatBallService");
        controller.pause().resume();
        assertEquals(View.VISIBLE, accessibility.getVisibility());

        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                "org.example/org.example.Reader:" + own);
        controller.pause().resume();
        assertEquals(View.GONE, accessibility.getVisibility());
        // Granting accessibility hides only its own banner.
        assertEquals(View.VISIBLE, overlay.getVisibility());

        // Granting overlay drawing hides the second banner after the next resume.
        ShadowSettings.setCanDrawOverlays(true);
        controller.pause().resume();
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void permissionGuideOpensTheSystemPageForItsPermission() {
        Intent forAccessibility = new Intent(RuntimeEnvironment.getApplication(), ScrollingActivity.class)
                .putExtra("isAccessPermission", true);
        ScrollingActivity guide = Robolectric.buildActivity(ScrollingActivity.class, forAccessibility).setup().get();
        guide.findViewById(R.id.open_settings_button).performClick();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(guide).getNextStartedActivity().getAction());

        Intent forOverlay = new Intent(RuntimeEnvironment.getApplication(), ScrollingActivity.class)
                .putExtra("isAccessPermission", false);
        guide = Robolectric.buildActivity(ScrollingActivity.class, forOverlay).setup().get();
        guide.findViewById(R.id.open_settings_button).performClick();
        Intent started = shadowOf(guide).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, started.getAction());
        // The overlay page is opened for this package through a package: URI.
        assertEquals(Uri.parse("package:" + guide.getPackageName()), started.getData());
    }

    @Test
    public void backTwiceWithinTwoSecondsExitsAndDestroyShowsTheLockTip() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        // The first press is consumed (returns true) and shows the exit hint without finishing.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.press_again_exit), ShadowToast.getTextOfLatestToast());

        // Too late: counts as a first press again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(activity.isFinishing());

        // This press comes 1500 ms after the previous one, inside the two-second window, so the
        // activity finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());

        // Destroying the activity shows the lock tip toast.
        controller.pause().stop().destroy();
        assertEquals(activity.getString(R.string.lock_tips), ShadowToast.getTextOfLatestToast());
    }
}
