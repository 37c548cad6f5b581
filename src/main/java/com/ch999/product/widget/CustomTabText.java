/*
 * A text view that adds no behaviour; its three constructors only pass through to the superclass,
 * so it inflates from XML with or without a default style.
 */
package com.ch999.product.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 商品主图上方的标签文字（item_product_detail_main_image 的 product_custom_tab）: a text view.
 */
public class CustomTabText extends AppCompatTextView {

    public CustomTabText(Context context) {
        super(context);
    }

    public CustomTabText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
