/*
 * Adds no behaviour of its own. It uses the flexbox manager's context-only constructor, with that
 * manager's default row direction and wrapping.
 */
package com.ch999.product.utils;

import android.content.Context;

import com.google.android.flexbox.FlexboxLayoutManager;

/**
 * 多行流式布局：tags laid out in rows, wrapping to the next line when a row is full.
 */
public class LinesFlexBoxLayoutManager extends FlexboxLayoutManager {

    public LinesFlexBoxLayoutManager(Context context) {
        super(context);
    }
}
