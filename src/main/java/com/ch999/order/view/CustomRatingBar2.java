/*
 * A CustomRatingBar subclass that only forwards both constructors, so it behaves exactly like its
 * parent.
 */
package com.ch999.order.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 商品评价的星级评分条，与 {@link CustomRatingBar} 相同。
 */
public class CustomRatingBar2 extends CustomRatingBar {

    public CustomRatingBar2(Context context) {
        super(context);
    }

    public CustomRatingBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
