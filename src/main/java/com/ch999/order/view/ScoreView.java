/*
 * Draws a round score dial, given a rank text, a percentage and a type. The constructor clamps the
 * inputs and sets up three paints. onDraw draws a grey 270-degree track, draws the coloured arc
 * over it in proportion to the percentage, and centres the rank text in the middle. The view is
 * always at least 64dp tall.
 */
package com.ch999.order.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * A small dial of a staff member's home page: the rank in the middle ("暂无" when there is none)
 * and an arc filled by the score percentage (0-100). The type picks the dial's colour: 1 the
 * store rank, 2 the area rank, 3 the overall rank.
 */
public class ScoreView extends View {

    /**
     * Colours are indexed by type minus 1.
     */
    private static final int[] COLORS = {0xFFF21C1C, 0xFFFF9900, 0xFF3D8BFF};

    private final String rank;
    private final float percent;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public ScoreView(Context context, String rank, float percent, int type) {
        super(context);
        this.rank = rank;
        // The percentage is clamped to 0..100. For example, 120 becomes 100 and -5 becomes 0.
        this.percent = Math.max(0, Math.min(100, percent));
        float density = context.getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(4 * density);
        trackPaint.setColor(Color.parseColor("#EEEEEE"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(4 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        // The type is clamped to 1..3 before indexing. For example, 0 uses the first colour and 7
        // uses the third.
        arcPaint.setColor(COLORS[Math.max(1, Math.min(3, type)) - 1]);
        // The rank text takes the arc's colour.
        textPaint.setColor(arcPaint.getColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
        setMinimumWidth((int) (64 * density));
        setMinimumHeight((int) (64 * density));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width follows the parent's spec. The height ignores its spec and is always the
        // minimum of 64dp.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getSuggestedMinimumHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = trackPaint.getStrokeWidth();
        // The oval shrinks by one stroke width so that half the stroke on each side stays inside
        // the view. For example, at 64dp wide with a 4dp stroke, the side is 60dp and the inset is
        // 2dp on each edge.
        float side = Math.min(getWidth(), getHeight()) - stroke;
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        oval.set(left, top, left + side, top + side);
        // The dial opens at the bottom: a 270 degree track starting lower left.
        canvas.drawArc(oval, 135, 270, false, trackPaint);
        // The sweep is 270 × percent / 100. For example, 50 gives 135 degrees.
        canvas.drawArc(oval, 135, 270 * percent / 100f, false, arcPaint);
        // ascent is negative, so this moves the baseline down by half the text height. That
        // centres the text vertically.
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(rank, getWidth() / 2f, baseline, textPaint);
    }
}
