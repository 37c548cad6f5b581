/*
 * A RelativeLayout that adds no behaviour; its three constructors only pass through to the
 * superclass, so it inflates from XML with or without a default style.
 */
package com.ch999.product.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 商品评价条目的容器：a RelativeLayout that item_product_comment names as its root.
 */
public class CustomRelativeLayout extends RelativeLayout {

    public CustomRelativeLayout(Context context) {
        super(context);
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
