/*
 * setData copies the lists and asks for a redraw. onDraw scales the prices between their min and
 * max into the area left after padding and a margin of two text sizes on each side. It draws
 * segments between neighbouring points and writes each rounded price above its point and its date
 * below the chart.
 */
package com.ch999.product.customize;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 价格走势图: a line through the prices, left to right in the order given, each date under its point.
 */
public class MyTrendView extends View {

    private final List<String> dates = new ArrayList<>();
    private final List<Float> prices = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyTrendView(Context context) {
        this(context, null);
    }

    public MyTrendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.parseColor("#FFE0313C"));
        linePaint.setStrokeWidth(2 * density);
        textPaint.setColor(Color.parseColor("#FF999999"));
        textPaint.setTextSize(10 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** The points to draw: dates and prices of the same length. */
    public void setData(List<String> dates, List<Float> prices) {
        // The lists are copied, so later changes to the caller's lists don't reach the view. dates
        // must be at least as long as prices, since onDraw reads dates by price index.
        this.dates.clear();
        this.dates.addAll(dates);
        this.prices.clear();
        this.prices.addAll(prices);
        invalidate();
    }

    /**
     * Returns the view's own list, not a copy; the same holds for getPrices.
     */
    public List<String> getDates() {
        return dates;
    }

    public List<Float> getPrices() {
        return prices;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (prices.isEmpty()) {
            return;
        }
        float min = Collections.min(prices);
        // The floor of 1 stops equal prices from dividing by zero; in that case every point sits
        // on the bottom edge.
        float range = Math.max(Collections.max(prices) - min, 1f);
        float text = textPaint.getTextSize();
        float left = getPaddingLeft() + 2 * text;
        float width = getWidth() - getPaddingRight() - 2 * text - left;
        float top = getPaddingTop() + 2 * text;
        float height = getHeight() - getPaddingBottom() - 2 * text - top;
        // With a single price the step is 0, so the one point sits at the left edge.
        float step = prices.size() > 1 ? width / (prices.size() - 1) : 0;
        for (int i = 0; i < prices.size(); i++) {
            float x = left + step * i;
            // The highest price maps to top and the lowest to top + height. With prices 100, 150
            // and 120 and a height of 120, the points sit 120, 0 and 72 below top.
            float y = top + height * (1 - (prices.get(i) - min) / range);
            if (i > 0) {
                float lastY = top + height * (1 - (prices.get(i - 1) - min) / range);
                // Each segment joins the previous point, whose y is recomputed here, to the
                // current one.
                canvas.drawLine(x - step, lastY, x, y, linePaint);
            }
            canvas.drawText(String.valueOf(Math.round(prices.get(i))), x, y - text / 2, textPaint);
            canvas.drawText(dates.get(i), x, top + height + 1.5f * text, textPaint);
        }
    }
}
