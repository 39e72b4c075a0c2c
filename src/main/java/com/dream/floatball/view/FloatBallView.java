/*
 * A single view serves both as the ball and as the handle of its own overlay window. onTouchEvent
 * reads the window's LayoutParams, moves them while dragging and pushes them back through
 * updateViewLayout. The drawn size can be scaled apart from the view's size, and the colour comes
 * from the key_theme_color preference at construction and from setThemeColor afterwards.
 */
package com.dream.floatball.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import threedroid.gesture.control.R;

import unnamed.FloatBallManager;

/**
 * The float ball: a circle in the theme colour, item_circle_size across at scale 1. Dragging moves
 * its window; releasing after a drag reports onDragEnd, and a tap hides the ball and opens the
 * float menu.
 */
public class FloatBallView extends View {

    public interface ActionCallback {
        void onDragEnd();
    }

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int baseSize;
    public int bgBallSize;
    public ActionCallback actionCallback;
    /**
     * These are raw screen coordinates, because the window follows the finger and coordinates
     * local to the view would shift with it.
     */
    public float downRawX;
    public float downRawY;
    /**
     * Window position at ACTION_DOWN; each move is added to this position rather than to the last
     * one, so the int truncation of each move does not build up.
     */
    public int downX;
    public int downY;
    public boolean dragging;

    public FloatBallView(Context context) {
        super(context);
        baseSize = getResources().getDimensionPixelSize(R.dimen.item_circle_size);
        bgBallSize = baseSize;
        setThemeColor(PreferenceManager.getDefaultSharedPreferences(context)
                .getString("key_theme_color", context.getString(R.string.default_theme_color)));
    }

    public int getBgBallSize() {
        return bgBallSize;
    }

    public void setScale(float scale) {
        // For example, a base of 120 px at scale 0.5 gives 60 px; only the circle changes, not the
        // view's measured size.
        bgBallSize = Math.round(baseSize * scale);
        invalidate();
    }

    public void setActionCallback(ActionCallback callback) {
        actionCallback = callback;
    }

    /**
     * Takes a colour string such as "#3F51B5".
     */
    public void setThemeColor(String themeColor) {
        paint.setColor(Color.parseColor(themeColor));
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, bgBallSize / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This cast holds only while the view sits directly in a WindowManager window.
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) getLayoutParams();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = params.x;
                downY = params.y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Moves within the touch slop still count as a tap.
                if (!dragging && Math.hypot(dx, dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                }
                // With a slop of 16 px, a move of (10, 10) is 14.1 px and stays a tap, while a
                // move of (12, 12) is 17 px and starts a drag; the window then jumps the full 12
                // px, not just the part beyond the slop.
                if (dragging) {
                    params.x = downX + (int) dx;
                    params.y = downY + (int) dy;
                    ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(this, params);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    if (actionCallback != null) {
                        actionCallback.onDragEnd();
                    }
                } else {
                    setVisibility(View.INVISIBLE);
                    FloatBallManager.INSTANCE.showFloatMenu(getContext());
                }
                break;
            default:
                break;
        }
        // Consuming every event, ACTION_DOWN included, keeps the later moves and the release
        // coming to this view. A cancel falls to the default case, so it neither reports a drag
        // end nor opens the menu.
        return true;
    }
}
