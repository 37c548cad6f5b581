package com.shizhefei.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for shizhefei ViewPagerIndicator: the indicator whose tabs share its width equally.
 * The app only places it in a layout; its tab views are the children given in the layout, each
 * given an equal share of the width.
 */
public class FixedIndicatorView extends LinearLayout {

    public FixedIndicatorView(Context context) {
        this(context, null);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * The library's indicator builds its tabs from an adapter, not from layout children.
     */
    @Override
    public void onViewAdded(android.view.View child) {
        super.onViewAdded(child);
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        lp.width = 0;
        lp.weight = 1;
    }
}
