package com.dream.floatball.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws black concave corners at its top: the part of a radius-sized square at the top-left (or
 * top-right) corner that lies outside the circle touching the square's two inner sides. A radius
 * of 0 draws nothing on that side.
 */
public class HideBlackRoundView extends View {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    public int leftRadius;
    public int rightRadius;

    public HideBlackRoundView(Context context) {
        this(context, null);
    }

    public HideBlackRoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
    }

    public void setRadii(int left, int right) {
        leftRadius = left;
        rightRadius = right;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        path.reset();
        if (leftRadius > 0) {
            // From the corner along the top edge, then back along the arc to the left edge.
            path.moveTo(0, 0);
            path.lineTo(leftRadius, 0);
            path.arcTo(new RectF(0, 0, 2 * leftRadius, 2 * leftRadius), 270, -90);
            path.close();
        }
        if (rightRadius > 0) {
            int w = getWidth();
            path.moveTo(w, 0);
            path.lineTo(w - rightRadius, 0);
            path.arcTo(new RectF(w - 2 * rightRadius, 0, w, 2 * rightRadius), 270, 90);
            path.close();
        }
        canvas.drawPath(path, paint);
    }
}
