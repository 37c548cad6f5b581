/*
 * A vertical LinearLayout that paints its own background before its children: a rounded rectangle
 * united with a triangle into one path and filled white. The arrow side decides both the padding
 * reserved for the triangle and where the card starts. That is why setArrowDirection updates the
 * padding and redraws together.
 */
package com.ch999.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A speech-bubble container: its children sit on a white rounded card with a small triangle
 * pointing up ({@link ArrowDirection#TOP}, the default) or down from near its left edge. Room
 * for the arrow is kept on that side.
 */
public class BubbleLayout extends LinearLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused across draws and reset at the start of each onDraw.
     */
    private final Path path = new Path();
    private final float arrowHeight;
    private final float arrowWidth;
    private final float arrowOffset;
    private final float radius;
    private ArrowDirection arrowDirection = ArrowDirection.TOP;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A ViewGroup skips onDraw by default; this turns drawing back on so the bubble gets
        // painted.
        setWillNotDraw(false);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        arrowHeight = 6 * density;
        arrowWidth = 12 * density;
        arrowOffset = 14 * density;
        // At density 3 this gives an arrow 18 px tall and 36 px wide, starting 42 px from the left
        // edge, with 12 px corners.
        radius = 4 * density;
        paint.setColor(Color.WHITE);
        applyArrowPadding();
    }

    public void setArrowDirection(ArrowDirection direction) {
        this.arrowDirection = direction;
        applyArrowPadding();
        invalidate();
    }

    private void applyArrowPadding() {
        // Truncated to whole px. The padding on the opposite side is set to 0, replacing any top
        // or bottom padding given in XML.
        int arrow = (int) arrowHeight;
        if (arrowDirection == ArrowDirection.BOTTOM) {
            setPadding(getPaddingLeft(), 0, getPaddingRight(), arrow);
        } else {
            setPadding(getPaddingLeft(), arrow, getPaddingRight(), 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        boolean bottom = arrowDirection == ArrowDirection.BOTTOM;
        float top = bottom ? 0 : arrowHeight;
        float cardBottom = bottom ? h - arrowHeight : h;
        path.reset();
        // The card leaves arrowHeight free on the arrow side, matching the padding applied in
        // applyArrowPadding.
        path.addRoundRect(new RectF(0, top, w, cardBottom), radius, radius, Path.Direction.CW);
        Path arrow = new Path();
        if (bottom) {
            arrow.moveTo(arrowOffset, cardBottom);
            arrow.lineTo(arrowOffset + arrowWidth / 2, h);
            arrow.lineTo(arrowOffset + arrowWidth, cardBottom);
        } else {
            arrow.moveTo(arrowOffset, top);
            arrow.lineTo(arrowOffset + arrowWidth / 2, 0);
            arrow.lineTo(arrowOffset + arrowWidth, top);
        }
        arrow.close();
        // Merged into one outline so that a single drawPath fills both the card and the triangle.
        path.op(arrow, Path.Op.UNION);
        canvas.drawPath(path, paint);
        // Children are drawn after this in dispatchDraw, so they sit on top of the white card.
        super.onDraw(canvas);
    }
}
