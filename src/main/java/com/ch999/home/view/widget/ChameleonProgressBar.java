/*
 * Draws itself with three paints: a pale track over the whole width, a red fill over the progress
 * share, and white text on top. setProgress and setText store their value and call invalidate, so
 * the next onDraw shows it. The height is derived from the text size.
 */
package com.ch999.home.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A rounded bar filled to its progress (0 to 100) with a text over it, e.g. how much of a
 * product is sold ("已售 60%").
 */
public class ChameleonProgressBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;
    private String text = "";

    public ChameleonProgressBar(Context context) {
        this(context, null);
    }

    public ChameleonProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#FFE5E5"));
        fillPaint.setColor(Color.parseColor("#F21C1C"));
        textPaint.setColor(Color.WHITE);
        // 10sp in pixels, e.g. 30px at a scaled density of 3.
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public float getProgress() {
        return progress;
    }

    /** The progress, kept within 0 to 100. */
    public void setProgress(float progress) {
        // E.g. 130 becomes 100 and -5 becomes 0, so onDraw never fills past the track.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    /** Back to empty. */
    public void reset() {
        setProgress(0);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    public String getText() {
        return text;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 1.6 times the text size, e.g. 48px for 30px text. The parent's height spec can still
        // override this, while the width follows the parent.
        int height = (int) (textPaint.getTextSize() * 1.6f);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // The fill keeps the track's radius and takes its share of the width: at 40 on a 300px bar
        // it spans 120px.
        rect.set(0, 0, getWidth() * progress / 100f, getHeight());
        canvas.drawRoundRect(rect, radius, radius, fillPaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Starts one radius from the left, clear of the rounded end. The baseline is placed so
        // that the text's ascent and descent sit centred in the height.
        canvas.drawText(text, radius, (getHeight() - metrics.ascent - metrics.descent) / 2f, textPaint);
    }
}
