/*
 * A LinearLayout with no behaviour of its own and only the constructor that layout inflation uses.
 */
package com.ch999.cart.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The confirm order page's block of featured accessories.
 */
public class FeaturedAccessoriesWidget extends LinearLayout {

    public FeaturedAccessoriesWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
