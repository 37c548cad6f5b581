/*
 * Static footer: a frame at least 50dp tall holding one centred grey 13sp label with the
 * loading-more text. It has no state and never changes its text, so pulling and loading look the
 * same.
 */
package com.ch999.commonUI;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The footer a pull-to-load layout shows below its list while the list is pulled up and while
 * the next page loads.
 */
public class DefaultRefreshFooter extends FrameLayout {

    public DefaultRefreshFooter(Context context) {
        this(context, null);
    }

    public DefaultRefreshFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A minimum only; a greater height from the layout params still applies.
        setMinimumHeight(DensityUtils.dip2px(context, 50));
        TextView label = new TextView(context);
        label.setText("正在加载更多...");
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        label.setTextColor(Color.parseColor("#999999"));
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
