/*
 * Each radius setter rebuilds the clip path at once from the current size; the stroke is drawn
 * after the clip is restored, so it lies over the children's edges.
 */
package com.gcssloop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.gcssloop.widget.helper.RCHelper;

/**
 * Stand-in for rclayout: a RelativeLayout whose background and children are clipped to rounded
 * corners (each corner settable), with an optional stroke along the edge.
 */
public class RCRelativeLayout extends RelativeLayout {

    private final RCHelper helper = new RCHelper();

    public RCRelativeLayout(Context context) {
        this(context, null);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper.initAttrs(context, attrs);
    }

    public void setRadius(int radius) {
        helper.setRadius(radius);
        updateCorners();
    }

    public void setTopLeftRadius(int radius) {
        helper.setCornerRadius(0, radius);
        updateCorners();
    }

    public void setTopRightRadius(int radius) {
        helper.setCornerRadius(1, radius);
        updateCorners();
    }

    public void setBottomRightRadius(int radius) {
        helper.setCornerRadius(2, radius);
        updateCorners();
    }

    public void setBottomLeftRadius(int radius) {
        helper.setCornerRadius(3, radius);
        updateCorners();
    }

    private void updateCorners() {
        helper.onSizeChanged(getWidth(), getHeight());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        helper.onSizeChanged(w, h);
    }

    @Override
    public void draw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(helper.clipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
        helper.drawStroke(canvas);
    }
}
