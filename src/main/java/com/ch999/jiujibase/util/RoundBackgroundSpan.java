/*
 * Draws a span of text as a rounded label with its own text size. getSize reserves the label width
 * plus a right margin. draw paints an optional gradient fill, then an optional outline, then the
 * text. Both methods measure through labelPaint, so the reserved width and the drawn width match.
 * Sizes are converted to px in the constructor, and setStrokeWidth converts again. Colours set
 * later take effect at the next draw.
 */
package com.ch999.jiujibase.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;

import androidx.annotation.NonNull;

/**
 * 圆角标签：把一段文字画成圆角背景上的小标签（如商品名前的“自营”）。
 * By default the label is hollow: an outline and text in the given colour. Background colours
 * fill it, from the left colour to the right one. Sizes are given in sp (text) and dp (the rest).
 */
public class RoundBackgroundSpan extends ReplacementSpan {

    private final Context context;
    /**
     * textSize and the other size fields hold px, converted from sp and dp with the context's
     * display metrics.
     */
    private final float textSize;
    private final float marginRight;
    private final float paddingHorizontal;
    private final float paddingVertical;
    private final float radius;
    private float strokeWidth;
    private int textColor;
    private int strokeColor;
    private int startColor;
    private int endColor;
    /**
     * filled stays false until setGradientColors is called, so a new span draws no fill.
     */
    private boolean filled;

    public RoundBackgroundSpan(Context context, float textSizeSp, float marginRightDp, float paddingHorizontalDp,
                               float paddingVerticalDp, int color, float strokeWidthDp, float radiusDp) {
        this.context = context;
        this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, metrics());
        this.marginRight = dp(marginRightDp);
        this.paddingHorizontal = dp(paddingHorizontalDp);
        this.paddingVertical = dp(paddingVerticalDp);
        this.strokeWidth = dp(strokeWidthDp);
        this.radius = dp(radiusDp);
        this.textColor = color;
        // One colour serves both text and outline until setTextColor or setStrokeColor changes one
        // of them.
        this.strokeColor = color;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /** Fills the label, from startColor on the left to endColor on the right. */
    public void setGradientColors(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.filled = true;
    }

    public void setBackgroundColors(int startColor, int endColor) {
        setGradientColors(startColor, endColor);
    }

    /** 0 draws no outline. */
    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    /** Outline width in dp; 0 draws no outline. */
    public void setStrokeWidth(int strokeWidthDp) {
        this.strokeWidth = dp(strokeWidthDp);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // For example, text 30 px wide with padding 4 and margin 3 gives 30 + 8 + 3 = 41. The
        // margin is left out of the drawn rect, so it becomes a gap after the label. fm is not
        // changed, so the line keeps the height of the surrounding text.
        return Math.round(labelPaint(paint).measureText(text, start, end) + 2 * paddingHorizontal + marginRight);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, @NonNull Paint paint) {
        Paint label = labelPaint(paint);
        float textWidth = label.measureText(text, start, end);
        Paint.FontMetrics lineMetrics = paint.getFontMetrics();
        Paint.FontMetrics labelMetrics = label.getFontMetrics();
        // The label is centred on the text of the line it stands in.
        float centerY = y + (lineMetrics.ascent + lineMetrics.descent) / 2;
        // Font height plus vertical padding. For example, ascent -9, descent 3 and padding 2 give
        // 12 + 4 = 16, centred on centerY (92.5 for a line ascent of -20, descent 5 and y 100).
        float labelHeight = labelMetrics.descent - labelMetrics.ascent + 2 * paddingVertical;
        // The rect is inset by half the stroke because the outline is drawn centred on the edge;
        // this keeps the outline inside the label.
        float half = strokeWidth / 2;
        RectF rect = new RectF(x + half, centerY - labelHeight / 2 + half,
                x + textWidth + 2 * paddingHorizontal - half, centerY + labelHeight / 2 - half);

        // A new Paint is used for the shapes, so the paint passed in by the layout is not altered.
        Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (filled) {
            bg.setStyle(Paint.Style.FILL);
            bg.setShader(new LinearGradient(rect.left, 0, rect.right, 0, startColor, endColor, Shader.TileMode.CLAMP));
            canvas.drawRoundRect(rect, radius, radius, bg);
            // Clearing the shader makes the outline that follows use its plain colour instead of
            // the gradient.
            bg.setShader(null);
        }
        // A width of 0 or a colour of 0 skips the outline.
        if (strokeWidth > 0 && strokeColor != 0) {
            bg.setStyle(Paint.Style.STROKE);
            bg.setStrokeWidth(strokeWidth);
            bg.setColor(strokeColor);
            canvas.drawRoundRect(rect, radius, radius, bg);
        }

        label.setColor(textColor);
        // Shifts the baseline so the glyphs are centred on centerY. With ascent -9 and descent 3,
        // the baseline sits 3 px below centerY.
        float baseline = centerY - (labelMetrics.ascent + labelMetrics.descent) / 2;
        canvas.drawText(text, start, end, x + paddingHorizontal, baseline, label);
    }

    private Paint labelPaint(Paint paint) {
        // Copying the line's paint keeps its typeface and flags; only the size changes, and
        // anti-aliasing is turned on.
        Paint label = new Paint(paint);
        label.setTextSize(textSize);
        label.setAntiAlias(true);
        return label;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, metrics());
    }

    private android.util.DisplayMetrics metrics() {
        return context.getResources().getDisplayMetrics();
    }
}
