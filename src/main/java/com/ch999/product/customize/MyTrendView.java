package com.ch999.product.customize;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 价格走势图
 */
public class MyTrendView extends View {

    public MyTrendView(Context context) {
        super(context);
    }

    public MyTrendView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
