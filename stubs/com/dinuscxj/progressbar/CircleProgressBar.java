/*
 * Ring style, 4 dp stroke and track colour are fixed, and no progress text is drawn.
 */
package com.dinuscxj.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Stand-in for CircleProgressBar (dinuscxj): a ProgressBar drawn as a ring; the part done is a
 * sweep from the start colour to the end colour, over a light track.
 */
public class CircleProgressBar extends ProgressBar {

    private int progressStartColor = Color.parseColor("#4ed966");
    private int progressEndColor = Color.parseColor("#9fff00");
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setIndeterminate(false);
        setMax(100);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(Color.parseColor("#33FFFFFF"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setProgressStartColor(int color) {
        progressStartColor = color;
        invalidate();
    }

    public void setProgressEndColor(int color) {
        progressEndColor = color;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float stroke = 4 * getResources().getDisplayMetrics().density;
        float size = Math.min(getWidth(), getHeight());
        // The ring fits the top-left square of side min(w, h), so in a wide view it sits at the
        // left, not centred.
        ring.set(stroke, stroke, size - stroke, size - stroke);
        trackPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeWidth(stroke);
        canvas.drawArc(ring, 0, 360, false, trackPaint);
        progressPaint.setShader(new SweepGradient(size / 2, size / 2, progressStartColor, progressEndColor));
        float sweep = getMax() == 0 ? 0 : 360f * getProgress() / getMax();
        int save = canvas.save();
        canvas.rotate(-90, size / 2, size / 2);
        canvas.drawArc(ring, 0, sweep, false, progressPaint);
        canvas.restoreToCount(save);
    }
}
