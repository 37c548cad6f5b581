/*
 * The clip path is rebuilt on size change and in setRadius, and the stroke is drawn after the clip
 * is restored, so it lies over the image edge.
 */
package com.gcssloop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.gcssloop.widget.helper.RCHelper;

/**
 * Stand-in for rclayout: an ImageView clipped to rounded corners (or a circle), with an optional
 * stroke along the edge.
 */
public class RCImageView extends AppCompatImageView {

    private final RCHelper helper = new RCHelper();

    public RCImageView(Context context) {
        this(context, null);
    }

    public RCImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper.initAttrs(context, attrs);
    }

    public void setRadius(int radius) {
        helper.setRadius(radius);
        helper.onSizeChanged(getWidth(), getHeight());
        invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        helper.strokeColor = strokeColor;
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
