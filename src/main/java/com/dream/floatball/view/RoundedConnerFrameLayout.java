/*
 * A FrameLayout that clips its children to a rounded rectangle whose corner radius comes from the
 * roundRadius attribute. onSizeChanged rebuilds the path whenever the size changes, and
 * dispatchDraw applies it only when the radius is positive.
 */
package com.dream.floatball.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import threedroid.gesture.control.R;

/**
 * 圆角布局
 */

public class RoundedConnerFrameLayout extends FrameLayout {

    /**
     * Stays null until onSizeChanged runs with a positive radius; dispatchDraw only uses it under
     * the same condition.
     */
    public Path clipPath;
    public float cornerRadius;

    public RoundedConnerFrameLayout(Context context) {
        this(context, null);
    }

    public RoundedConnerFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedConnerFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readCornerRadius(attrs);
    }

    public final void readCornerRadius(AttributeSet attrs) {
        // With no attributes, as with the code-only constructor, the radius stays 0 and nothing is
        // clipped.
        if (null != attrs) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                    R.styleable.RoundedConnerFrameLayout, 0, 0);
            // The dimension is converted to whole pixels and defaults to 0 when the attribute is
            // missing.
            cornerRadius = typedArray.getDimensionPixelSize(
                    R.styleable.RoundedConnerFrameLayout_roundRadius, 0);
            typedArray.recycle();
        }
    }


    @Override
    public void dispatchDraw(Canvas canvas) {
        // Save and restore around the clip so that only the children drawn here are clipped, not
        // later drawing on the same canvas.
        int save = canvas.save();
        if (cornerRadius > 0) {
            canvas.clipPath(clipPath);
        }
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (cornerRadius > 0) {
            clipPath = new Path();
            // For example, w=200 and h=100 with radius 16 gives a 200x100 path whose corners are
            // 16-pixel arcs.
            RectF rc = new RectF(0, 0, w, h);
            clipPath.addRoundRect(rc, cornerRadius, cornerRadius, Path.Direction.CW);
        }

    }
}
