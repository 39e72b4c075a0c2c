/*
 * Builds the float ball's menu window once and reuses it. Rows come in through addItem and go out
 * through clearItems, while show and hide add and remove the same root view with the same params
 * through the WindowManager that the caller passes. The shown flag keeps those two calls paired,
 * and a tap that no row takes goes to the root's listener, which hands closing to FloatBallManager
 * instead of removing the window itself.
 */
package com.dream.floatball.menu;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import threedroid.gesture.control.R;

import unnamed.AppItem;
import unnamed.FloatBallManager;
import unnamed.ItemSize;

/**
 * The float ball's menu: a full-screen window with one icon row per AppItem in the middle. A tap
 * on a row runs that item, and a tap anywhere else dismisses the menu.
 */
public class FloatMenu {

    public final FloatBallManager manager;
    public final ItemSize itemSize;
    public final FrameLayout rootView;
    public final LinearLayout itemList;
    public final WindowManager.LayoutParams params;
    /**
     * True between a show and the next hide, because WindowManager throws when the same view is
     * added twice or when a view it does not hold is removed.
     */
    public boolean shown;

    public FloatMenu(Context context, FloatBallManager manager, ItemSize itemSize) {
        this.manager = manager;
        this.itemSize = itemSize;
        rootView = new FrameLayout(context);
        // Rows consume their own clicks, so this listener hears only the taps that no row takes,
        // including taps on gaps in the list, since the list itself is not clickable.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        itemList = new LinearLayout(context);
        itemList.setOrientation(LinearLayout.VERTICAL);
        itemList.setBackgroundColor(context.getResources().getColor(R.color.menu_background, null));
        rootView.addView(itemList, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The window is full screen so that a tap anywhere is caught, and not focusable so that it
        // takes no key focus; it is translucent so that only the list is painted over what lies
        // beneath.
        params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, manager.getWindowType(context),
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
    }

    public void addItem(final AppItem item) {
        ImageView row = new ImageView(itemList.getContext());
        row.setImageDrawable(item.getIcon());
        row.setScaleType(ImageView.ScaleType.FIT_CENTER);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.onClick();
            }
        });
        // Rows stack in the order of the calls, and each is sized by itemSize in pixels.
        itemList.addView(row, new LinearLayout.LayoutParams(itemSize.getWidth(), itemSize.getHeight()));
    }

    public void clearItems() {
        itemList.removeAllViews();
    }

    public void show(WindowManager windowManager) {
        if (!shown) {
            windowManager.addView(rootView, params);
            shown = true;
        }
    }

    public void hide(WindowManager windowManager) {
        if (shown) {
            windowManager.removeView(rootView);
            shown = false;
        }
    }

    /**
     * Closes the menu and brings the ball back.
     */
    public void dismiss() {
        manager.restoreFloatViews();
    }
}
