/*
 * Wraps FrameLayout's whole draw, background and children alike, in a circular clip while
 * clipOutLines is set; with it unset, drawing is left untouched.
 */
package com.dream.floatball.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame that, while clipping is on, draws only inside a circle of the given centre and radius. The
 * radius is the "ClipRadius" property that a reveal animator drives.
 */
public class ClipRevealFrame extends FrameLayout {

    public final Path clipPath = new Path();
    public boolean clipOutLines;
    public float centerX;
    public float centerY;
    public float clipRadius;

    public ClipRevealFrame(Context context) {
        this(context, null);
    }

    public ClipRevealFrame(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipRevealFrame(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setClipOutLines(boolean clipOutLines) {
        this.clipOutLines = clipOutLines;
        invalidate();
    }

    /**
     * This does not invalidate, so a new centre shows at the next redraw, such as the one that
     * setClipRadius asks for.
     */
    public void setClipCenter(int x, int y) {
        centerX = x;
        centerY = y;
    }

    public void setClipRadius(float radius) {
        clipRadius = radius;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        if (!clipOutLines) {
            super.draw(canvas);
            return;
        }
        // The clip is undone after drawing so that it does not reach whatever the canvas draws
        // next; the path is reused rather than allocated on each frame.
        int save = canvas.save();
        clipPath.reset();
        clipPath.addCircle(centerX, centerY, clipRadius, Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
