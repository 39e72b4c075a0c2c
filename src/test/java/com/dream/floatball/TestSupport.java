package com.dream.floatball;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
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

    /** Clears every field of FloatBallManager, as in a new process. */
    public static void resetFloatBallManager() throws Exception {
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
        return service;
    }

    /** The overlay windows added so far. */
    public static List<View> windows(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) shadowOf(windowManager)).getViews();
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
