/*
 * Radii are pixel values in pairs (x, y) per corner, from top left clockwise.
 */
package com.gcssloop.widget.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * Stand-in for rclayout: the rounded-corner state shared by the RC views. It keeps the corner
 * radii, the circle flag and the stroke, builds the clip path for the view's size and draws the
 * stroke. The XML attributes (round_corner, round_corner_top_left/_top_right/_bottom_left/
 * _bottom_right, round_as_circle, stroke_width, stroke_color) are read by name, when the app
 * declares them.
 */
public class RCHelper {

    public final float[] radii = new float[8];
    public boolean roundAsCircle;
    public int strokeWidth;
    public int strokeColor = Color.WHITE;
    public final Path clipPath = new Path();
    private final RectF area = new RectF();
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void initAttrs(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        int corner = dimension(context, attrs, "round_corner", 0);
        setRadius(corner);
        radii[0] = radii[1] = dimension(context, attrs, "round_corner_top_left", corner);
        radii[2] = radii[3] = dimension(context, attrs, "round_corner_top_right", corner);
        radii[4] = radii[5] = dimension(context, attrs, "round_corner_bottom_right", corner);
        radii[6] = radii[7] = dimension(context, attrs, "round_corner_bottom_left", corner);
        strokeWidth = dimension(context, attrs, "stroke_width", 0);
        int id = context.getResources().getIdentifier("stroke_color", "attr", context.getPackageName());
        if (id != 0) {
            TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{id});
            strokeColor = ta.getColor(0, strokeColor);
            ta.recycle();
        }
        id = context.getResources().getIdentifier("round_as_circle", "attr", context.getPackageName());
        if (id != 0) {
            TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{id});
            roundAsCircle = ta.getBoolean(0, false);
            ta.recycle();
        }
    }

    private static int dimension(Context context, AttributeSet attrs, String name, int fallback) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (id == 0) {
            return fallback;
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{id});
        int value = ta.getDimensionPixelSize(0, fallback);
        ta.recycle();
        return value;
    }

    public void setRadius(int radius) {
        for (int i = 0; i < radii.length; i++) {
            radii[i] = radius;
        }
    }

    /** Corner index: 0 top left, 1 top right, 2 bottom right, 3 bottom left. */
    public void setCornerRadius(int corner, int radius) {
        radii[corner * 2] = radius;
        radii[corner * 2 + 1] = radius;
    }

    /** Rebuilds the clip path for a view of the given size. */
    public void onSizeChanged(int width, int height) {
        area.set(0, 0, width, height);
        clipPath.reset();
        // roundAsCircle is a public field, so changing it takes effect only at the next
        // onSizeChanged.
        if (roundAsCircle) {
            clipPath.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(area, radii, Path.Direction.CW);
        }
    }

    public void drawStroke(Canvas canvas) {
        if (strokeWidth <= 0) {
            return;
        }
        strokePaint.setStyle(Paint.Style.STROKE);
        // The path runs along the view's edge, so the outer half of the stroke falls outside the
        // view; doubling it leaves strokeWidth visible inside.
        strokePaint.setStrokeWidth(strokeWidth * 2);
        strokePaint.setColor(strokeColor);
        canvas.drawPath(clipPath, strokePaint);
    }
}
