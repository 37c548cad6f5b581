/*
 * Static header: a frame at least 60dp tall holding one centred grey 13sp label with the
 * refreshing text. It has no state and never changes its text, so pulling and refreshing look the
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
 * The header a pull-to-refresh layout shows above its list while the list is pulled down and
 * while it refreshes.
 */
public class DefaultRefreshHeader extends FrameLayout {

    public DefaultRefreshHeader(Context context) {
        this(context, null);
    }

    public DefaultRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A minimum only; a greater height from the layout params still applies.
        setMinimumHeight(DensityUtils.dip2px(context, 60));
        TextView label = new TextView(context);
        label.setText("正在刷新...");
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        label.setTextColor(Color.parseColor("#999999"));
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
