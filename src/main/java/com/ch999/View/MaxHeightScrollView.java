/*
 * Caps a ScrollView's height: while maxHeight is 0 or more, onMeasure swaps the parent's height
 * constraint for an AT_MOST limit, so the view wraps its content up to the cap and scrolls past
 * it. setMaxHeight stores the cap and asks for a new layout so it takes effect at once.
 */
package com.ch999.View;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A scroll view that grows with its content up to a maximum height and scrolls beyond it.
 */
public class MaxHeightScrollView extends ScrollView {

    /**
     * -1 means no cap, and onMeasure then passes the parent's height spec through unchanged.
     */
    private int maxHeight = -1;

    public MaxHeightScrollView(Context context) {
        super(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The largest height in px; below 0 there is no limit.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight >= 0) {
            int size = MeasureSpec.getSize(heightMeasureSpec);
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            // UNSPECIFIED carries no usable size, so the cap alone bounds the view; otherwise the
            // smaller value wins, e.g. parent 800 px and cap 500 px give 500. AT_MOST still lets
            // short content measure below the limit.
            int limit = mode == MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(size, maxHeight);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
