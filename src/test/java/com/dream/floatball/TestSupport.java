package com.dream.floatball;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import unnamed.FloatBallManager;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the tests. FloatBallManager is a process-wide object that outlives each test's
 * application, so every test that uses it starts from a fresh one.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /** Clears every field of FloatBallManager and the running service, as in a new process. */
    public static void resetFloatBallManager() throws Exception {
        Field instance = FloatBallService.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        for (Field field : FloatBallManager.class.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (!Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers)) {
                continue;
            }
            field.setAccessible(true);
            if (field.getType() == List.class) {
                ((List<?>) field.get(null)).clear();
            } else if (field.getType() == int.class) {
                field.setInt(null, 0);
            } else if (field.getType() == float.class) {
                field.setFloat(null, 0f);
            } else if (field.getType() == boolean.class) {
                field.setBoolean(null, false);
            } else {
                field.set(null, null);
            }
        }
    }

    /** Creates the accessibility service and connects it, as the system does once it is enabled. */
    public static FloatBallService connectService() throws Exception {
        resetFloatBallManager();
        FloatBallService service = Robolectric.setupService(FloatBallService.class);
        service.onServiceConnected();
        // Lays the overlay windows out.
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    /** The overlay windows shown now; activities' own windows left out. */
    public static List<View> windows(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        List<View> overlays = new ArrayList<>();
        for (View view : ((ShadowWindowManagerImpl) shadowOf(windowManager)).getViews()) {
            if (params(view).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) {
                overlays.add(view);
            }
        }
        return overlays;
    }

    /** The first window whose root is of the given class. */
    public static <T extends View> T window(Context context, Class<T> type) {
        for (View view : windows(context)) {
            if (type.isInstance(view)) {
                return type.cast(view);
            }
        }
        return null;
    }

    /** The rows of the float menu's window, or null while it is not shown. */
    public static LinearLayout menuRows(Context context) {
        for (View view : windows(context)) {
            if (view instanceof FrameLayout && ((FrameLayout) view).getChildAt(0) instanceof LinearLayout) {
                return (LinearLayout) ((FrameLayout) view).getChildAt(0);
            }
        }
        return null;
    }

    /** Adds an installed app with a launcher activity. */
    public static void installLauncherApp(Context context, String packageName) throws Exception {
        ComponentName component = new ComponentName(packageName, packageName + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(context.getPackageManager()).installPackage(info);
        shadowOf(context.getPackageManager()).setApplicationIcon(packageName, new ColorDrawable(Color.GREEN));
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    public static WindowManager.LayoutParams params(View window) {
        return (WindowManager.LayoutParams) window.getLayoutParams();
    }

    /** Sends one touch event with the given action at (x, y) to the view. */
    public static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
