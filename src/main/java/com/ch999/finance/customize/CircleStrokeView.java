/*
 * Draws a red ring, 6 pixels wide, centered in the view.
 */
package com.ch999.finance.customize;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 描述：画一个描边圆环
 */
public class CircleStrokeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleStrokeView(Context context) {
        this(context, null);
    }

    public CircleStrokeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        paint.setColor(Color.RED);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Subtracting the whole stroke width keeps the ring, whose stroke straddles the radius,
        // inside the shorter side; a 100 by 60 view gives r = 30 - 6 = 24.
        float r = Math.min(getWidth(), getHeight()) / 2f - paint.getStrokeWidth();
        // Views too small for the stroke draw nothing.
        if (r > 0) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
        }
    }
}
