/*
 * The bubble is painted in onDraw, above the background and under the children.
 */
package com.cpiz.android.bubbleview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for BubbleView (cpiz): a LinearLayout drawn as a speech bubble.
 */
public class BubbleLinearLayout extends LinearLayout {

    private final BubbleImpl bubble;

    public BubbleLinearLayout(Context context) {
        this(context, null);
    }

    public BubbleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        bubble = new BubbleImpl(this, context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bubble.draw(canvas);
        super.onDraw(canvas);
    }
}
