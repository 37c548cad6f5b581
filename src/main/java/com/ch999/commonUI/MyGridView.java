/*
 * Gives the grid an AT_MOST height spec in place of the parent's height limit. The grid then
 * measures to the full height of all its rows, and an enclosing scroll container does the
 * scrolling.
 */
package com.ch999.commonUI;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A grid that is as tall as all its rows, for use inside a scrolling page (it never scrolls by
 * itself).
 */
public class MyGridView extends GridView {

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The largest height a measure spec can carry, so every row is laid out
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Only the height spec is replaced; the width spec from the parent passes through
        // unchanged.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
