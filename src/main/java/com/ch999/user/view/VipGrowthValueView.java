/*
 * A horizontal progress bar: setGrowth stores current and next and asks for a redraw, and onDraw
 * fills the whole view grey before painting the grown share from the left in the fill colour.
 */
package com.ch999.user.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The VIP card's growth bar: the part of the way from this level to the next already grown. */
public class VipGrowthValueView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int current;
    private int next;

    public VipGrowthValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGrowth(int current, int next) {
        this.current = current;
        this.next = next;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(Color.rgb(0xE0, 0xA0, 0x30));
        // A next of zero or less draws a full bar; otherwise the share is current/next capped at
        // 1, so 300 of 1200 fills a quarter and 1500 of 1200 fills all of it.
        float done = next <= 0 ? 1f : Math.min(1f, current / (float) next);
        canvas.drawRect(0, 0, getWidth() * done, getHeight(), paint);
    }
}
