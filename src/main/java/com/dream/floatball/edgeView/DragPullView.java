package com.dream.floatball.edgeView;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import threedroid.gesture.control.R;

import unnamed.DisplayUtil;

/**
 * The bump that follows a pull from a side edge. Orientation 0 is the left edge, 1 the right one.
 * At progress 1 the bump reaches across the whole view, centred on the finger's y.
 */
public class DragPullView extends View {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    public int ori;
    public float progress;
    public float touchY;

    public DragPullView(Context context) {
        this(context, null);
    }

    public DragPullView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(context.getResources().getColor(R.color.edge_pull, null));
    }

    public void setViewOri(int ori) {
        this.ori = ori;
    }

    /**
     * The strip's width while pulling, in pixels.
     */
    public int getDragWidth(float dp) {
        return DisplayUtil.dpToPx(getContext(), dp);
    }

    public void updateProgress(float progress, float y) {
        this.progress = progress;
        touchY = y;
        invalidate();
    }

    /**
     * Runs the bump back to 0; the listener hears the end.
     */
    public void animateBack(Animator.AnimatorListener listener) {
        ValueAnimator animator = ValueAnimator.ofFloat(progress, 0f);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(listener);
        animator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (progress <= 0) {
            return;
        }
        float edge = ori == 0 ? 0 : getWidth();
        float tip = ori == 0 ? getWidth() * progress : getWidth() * (1 - progress);
        // The bump is four strip widths tall on each side of the finger.
        float half = getWidth() * 4f;
        path.reset();
        path.moveTo(edge, touchY - half);
        path.cubicTo(edge, touchY - half / 2, tip, touchY - half / 2, tip, touchY);
        path.cubicTo(tip, touchY + half / 2, edge, touchY + half / 2, edge, touchY + half);
        path.close();
        canvas.drawPath(path, paint);
    }
}
