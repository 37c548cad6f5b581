/*
 * An image view that stretches its picture to its own bounds, ignoring the aspect ratio. Both
 * constructors end in the two-argument one, which sets the scale type.
 */
package com.ch999.home.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The picture a home tab shows at its top while the list is scrolled down (its top float), filling
 * the width.
 */
public class HomeTopImageView extends AppCompatImageView {

    public HomeTopImageView(Context context) {
        this(context, null);
    }

    public HomeTopImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
    }
}
