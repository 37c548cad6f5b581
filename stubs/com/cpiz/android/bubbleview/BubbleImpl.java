/*
 * Only bb_fillColor is read; arrow direction, position and sizes stay fixed (corner 4 dp, arrow 6
 * dp), whatever other bubble attributes the layout sets.
 */
package com.cpiz.android.bubbleview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for BubbleView (cpiz): draws a bubble, a rounded box with a small arrow at the middle
 * of its bottom edge, behind a view's content, and keeps the arrow's room in the view's bottom
 * padding. The fill colour is read from the bb_fillColor attribute by name when the app declares
 * it.
 */
class BubbleImpl {

    private final View view;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF box = new RectF();
    private final float corner;
    private final float arrow;

    BubbleImpl(View view, Context context, AttributeSet attrs) {
        this.view = view;
        float density = context.getResources().getDisplayMetrics().density;
        corner = 4 * density;
        arrow = 6 * density;
        int fill = Color.parseColor("#C8000000");
        int id = context.getResources().getIdentifier("bb_fillColor", "attr", context.getPackageName());
        if (attrs != null && id != 0) {
            TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{id});
            fill = ta.getColor(0, fill);
            ta.recycle();
        }
        paint.setColor(fill);
        view.setWillNotDraw(false);
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                view.getPaddingBottom() + Math.round(arrow));
    }

    void draw(Canvas canvas) {
        float w = view.getWidth();
        float h = view.getHeight();
        box.set(0, 0, w, h - arrow);
        path.reset();
        path.addRoundRect(box, corner, corner, Path.Direction.CW);
        path.moveTo(w / 2 - arrow, h - arrow);
        path.lineTo(w / 2, h);
        path.lineTo(w / 2 + arrow, h - arrow);
        path.close();
        canvas.drawPath(path, paint);
    }
}
