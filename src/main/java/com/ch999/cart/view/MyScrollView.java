/*
 * Adds nothing to ScrollView; having only the XML constructor, it can be created only by layout
 * inflation.
 */
package com.ch999.cart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The confirm order page's scrolling body.
 */
public class MyScrollView extends ScrollView {

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
