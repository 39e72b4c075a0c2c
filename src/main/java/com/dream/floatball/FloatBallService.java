package com.dream.floatball;

import android.accessibilityservice.AccessibilityService;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.accessibility.AccessibilityEvent;

import threedroid.gesture.control.R;

import unnamed.FloatBallManager;

/**
 * The accessibility service that hosts the overlays. Once connected it shows the ones that settings
 * switch on, with itself as their context, so that their touch listeners can perform global
 * actions; it stays reachable through getInstance so that the settings screen can show and hide
 * them live. When it goes away it removes them all.
 */
public class FloatBallService extends AccessibilityService {
    public static final String KEY_SWITCH_FLOAT_VIEW = "key_switch_float_view";
    public static final String KEY_SWITCH_SIDE_BACK = "key_switch_side_back";
    public static final String KEY_SWITCH_BOTTOM_BACK = "key_switch_bottom_back";
    public static final String KEY_SWITCH_FULLSCREEN = "key_switch_fullscreen";

    private static FloatBallService instance;

    public static FloatBallService getInstance() {
        return instance;
    }

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        instance = this;
        // Writes the defaults of preferences.xml for the keys never set, so they are read below.
        PreferenceManager.setDefaultValues(this, R.xml.preferences, false);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        for (String key : new String[]{KEY_SWITCH_FLOAT_VIEW, KEY_SWITCH_SIDE_BACK, KEY_SWITCH_BOTTOM_BACK, KEY_SWITCH_FULLSCREEN}) {
            applyOverlaySwitch(key, prefs.getBoolean(key, false));
        }
    }

    /**
     * Shows or removes the overlay that the switch with this key stands for.
     */
    public void applyOverlaySwitch(String key, boolean on) {
        FloatBallManager manager = FloatBallManager.INSTANCE;
        switch (key) {
            case KEY_SWITCH_FLOAT_VIEW:
                if (on) {
                    manager.showFloatBall(this);
                } else {
                    manager.removeFloatBall(this);
                }
                break;
            case KEY_SWITCH_SIDE_BACK:
                if (on) {
                    manager.showLeftBackView(this);
                    manager.showRightBackView(this);
                } else {
                    manager.removeLeftBackView(this);
                    manager.removeRightBackView(this);
                }
                break;
            case KEY_SWITCH_BOTTOM_BACK:
                if (on) {
                    manager.showBottomBackView(this);
                } else {
                    manager.hideBottomBackView(this);
                }
                break;
            case KEY_SWITCH_FULLSCREEN:
                if (on) {
                    manager.showTopFullscreenView(this);
                } else {
                    manager.removeTopFullscreenView(this);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }

    @Override
    public void onDestroy() {
        FloatBallManager.INSTANCE.removeAllViews(this);
        FloatBallManager.INSTANCE.removeTopFullscreenView(this);
        FloatBallManager.INSTANCE.clearMenu();
        instance = null;
        super.onDestroy();
    }
}
