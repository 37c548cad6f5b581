/*
 * Draws a 1 dp grey vertical line at the horizontal centre and, for states 2 and 3, a dot 16 dp
 * from the top. setState stores the state and triggers a redraw.
 */
package com.ch999.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The rail of a vertical timeline row: a dot with a line through it.
 * <ul>
 * <li>state 3: the latest step, a large red dot with the line running down from it</li>
 * <li>state 2: an earlier step, a small grey dot with the line running from the top of the row
 * to the dot</li>
 * <li>any other state: the line through the whole row, no dot</li>
 * </ul>
 */
public class LineView extends View {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Defaults to 0, which draws only the full-height line.
     */
    private int state;

    public LineView(Context context) {
        this(context, null);
    }

    public LineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        // A stroke 1 dp wide, e.g. 3 px at density 3.
        linePaint.setStrokeWidth(density);
    }

    public void setState(int state) {
        this.state = state;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float x = getWidth() / 2f;
        // At density 3 the dot centre is 48 px down, so a row shorter than 16 dp cuts the dot off.
        float dotY = 16 * density;
        switch (state) {
            case 3:
                canvas.drawLine(x, dotY, x, getHeight(), linePaint);
                // The colour is set on each draw because the single dotPaint serves both dot
                // styles.
                dotPaint.setColor(Color.parseColor("#F21C1C"));
                // The radius is 5 dp here against 3.5 dp for state 2, i.e. 15 px and 10.5 px at
                // density 3.
                canvas.drawCircle(x, dotY, 5 * density, dotPaint);
                break;
            case 2:
                // The line stops at the dot centre, so nothing is drawn below an earlier step's
                // dot.
                canvas.drawLine(x, 0, x, dotY, linePaint);
                dotPaint.setColor(Color.parseColor("#CCCCCC"));
                canvas.drawCircle(x, dotY, 3.5f * density, dotPaint);
                break;
            default:
                canvas.drawLine(x, 0, x, getHeight(), linePaint);
                break;
        }
    }
}
