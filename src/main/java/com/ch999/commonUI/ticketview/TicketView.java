/*
 * The card is drawn in onDraw, underneath the children, which FrameLayout draws afterwards. Each
 * draw rebuilds the outline from the view's current size: a rounded rectangle minus two circles
 * centred on the left and right edges at half the height. A dashed line then runs between the
 * notches. The sizes are fixed multiples of the screen density.
 */
package com.ch999.commonUI.ticketview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A ticket-shaped card: a white rounded rectangle with a round notch cut into each side at half
 * its height, and a dashed line between the notches. The children are laid out on it as in a
 * FrameLayout.
 */
public class TicketView extends FrameLayout {

    private final Paint cardPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public TicketView(Context context) {
        this(context, null);
    }

    public TicketView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TicketView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // FrameLayout would otherwise skip onDraw, and no card would appear.
        setWillNotDraw(false);
        cardPaint.setColor(Color.WHITE);
        float density = getResources().getDisplayMetrics().density;
        dashPaint.setColor(Color.parseColor("#E5E5E5"));
        dashPaint.setStrokeWidth(density);
        dashPaint.setStyle(Paint.Style.STROKE);
        // Dashes 4 dp long with 3 dp gaps, and a 1 dp stroke.
        dashPaint.setPathEffect(new android.graphics.DashPathEffect(new float[]{4 * density, 3 * density}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float radius = 8 * density;
        float notch = 8 * density;
        float w = getWidth();
        float h = getHeight();
        float middle = h / 2;
        path.reset();
        // Rebuilt from the current width and height on every draw, so the shape follows size
        // changes.
        path.addRoundRect(new RectF(0, 0, w, h), radius, radius, Path.Direction.CW);
        Path notches = new Path();
        notches.addCircle(0, middle, notch, Path.Direction.CW);
        notches.addCircle(w, middle, notch, Path.Direction.CW);
        // Cuts a half-circle 8 dp deep into each side. For example, a 100 dp tall card has both
        // notches centred at 50 dp.
        path.op(notches, Path.Op.DIFFERENCE);
        canvas.drawPath(path, cardPaint);
        // The line starts and ends 1.5 notch radii (12 dp) from each edge, so it stops 4 dp short
        // of each notch.
        canvas.drawLine(notch * 1.5f, middle, w - notch * 1.5f, middle, dashPaint);
        super.onDraw(canvas);
    }
}
