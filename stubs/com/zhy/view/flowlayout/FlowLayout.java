package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for hongyang FlowLayout: lays its children out left to right, starting a new row when
 * the next child does not fit the width (margins included), as the app's own FlowLayout does.
 */
public class FlowLayout extends com.ch999.jiujibase.view.FlowLayout {

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
