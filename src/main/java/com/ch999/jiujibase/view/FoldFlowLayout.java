/*
 * A FlowLayout with nothing added: its constructors only pass through, so children wrap into rows
 * exactly as FlowLayout arranges them.
 */
package com.ch999.jiujibase.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 搜索历史的标签区：标签像 {@link FlowLayout} 一样逐行排列。
 */
public class FoldFlowLayout extends FlowLayout {

    public FoldFlowLayout(Context context) {
        super(context);
    }

    public FoldFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FoldFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
