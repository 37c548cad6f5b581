/*
 * A plain AppCompatImageView with only the XML constructor, so it is meant to be created from
 * layouts.
 */
package com.ch999.user.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The VIP card's and dialog's background image (an image view; its arc edge is not drawn). */
public class ArcImageView extends AppCompatImageView {

    public ArcImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
