/*
 * A LinearLayout that adds no behaviour; its three constructors only pass through to the
 * superclass, so it inflates from XML with or without a default style attribute.
 */
package com.ch999.product.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 商品详情底部操作栏与评价区的容器：横向排列的 LinearLayout，
 * which the layouts name for the footer and the comment-and-album row.
 */
public class CustomLinearLayout extends LinearLayout {

    public CustomLinearLayout(Context context) {
        super(context);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
