/*
 * A horizontal row of five star images in which the first n show the fill drawable and the rest
 * show the empty one. The constructor adds the stars and wires each one to set its own count.
 * setStar repaints every child, and the two drawable setters repaint with the current value, so a
 * swapped image shows at once.
 */
package com.ch999.order.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 星级评分条：一排五颗星，点第 n 颗评 n 星。前 n 颗显示填充图，其余显示空图；不可点击时只显示。
 */
public class CustomRatingBar extends LinearLayout {

    private static final int STAR_COUNT = 5;

    /**
     * Plain colour fills until a caller supplies drawables.
     */
    private Drawable starFillDrawable = new ColorDrawable(Color.parseColor("#F21C1C"));
    private Drawable starEmptyDrawable = new ColorDrawable(Color.parseColor("#DDDDDD"));
    private float star;
    private OnRatingChangeListener onRatingChangeListener;

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    public CustomRatingBar(Context context) {
        this(context, null);
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // 24dp converted to pixels; e.g. at density 2.0 each star is 48px with a 16px right
        // margin.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView starView = new ImageView(context);
            LayoutParams params = new LayoutParams(size, size);
            params.rightMargin = size / 3;
            // Captured per star, so tapping the third star always rates 3.
            final int count = i + 1;
            starView.setOnClickListener(v -> {
                // Reads the bar's own clickable flag, so setClickable(false) makes the bar
                // display-only even though the stars still take taps.
                if (isClickable()) {
                    setStar(count);
                    if (onRatingChangeListener != null) {
                        onRatingChangeListener.onRatingChange(count);
                    }
                }
            });
            addView(starView, params);
        }
        setStar(0);
    }

    /**
     * Fractions are cut down, not rounded, so 3.7 fills three stars. Values above five fill all
     * stars and values of zero or less fill none. The listener is not called from here.
     */
    public void setStar(float star) {
        this.star = star;
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageDrawable(i < (int) star ? starFillDrawable : starEmptyDrawable);
        }
    }

    public void setStarFillDrawable(Drawable starFillDrawable) {
        this.starFillDrawable = starFillDrawable;
        setStar(star);
    }

    public void setStarEmptyDrawable(Drawable starEmptyDrawable) {
        this.starEmptyDrawable = starEmptyDrawable;
        setStar(star);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }
}
