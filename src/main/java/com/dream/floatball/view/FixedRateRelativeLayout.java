/*
 * A RelativeLayout whose height is forced to its width divided by the whRate attribute, or
 * measured normally when the ratio is not positive.
 */
package com.dream.floatball.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import threedroid.gesture.control.R;

public class FixedRateRelativeLayout extends RelativeLayout {

    /**
     * Width divided by height; 0, the default, turns the fixed ratio off.
     */
    public float aspectRatio;

    public FixedRateRelativeLayout(Context context) {
        this(context, null);
    }

    public FixedRateRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixedRateRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FixedRateRelativeLayout);
        aspectRatio = typedArray.getFloat(R.styleable.FixedRateRelativeLayout_whRate, 0f);
        typedArray.recycle();
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the width spec's size whatever its mode. For example, width 1080 with ratio 1.5
        // gives an EXACTLY height of 720, and a ratio of 0 or less passes the original height spec
        // through.
        super.onMeasure(widthMeasureSpec, aspectRatio > 0 ? MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) / aspectRatio), MeasureSpec.EXACTLY) : heightMeasureSpec);
    }

    /**
     * Does not request a new layout, so a new rate only applies at the next measure pass.
     */
    public void setWHRate(float rate) {
        aspectRatio = rate;
    }
}
