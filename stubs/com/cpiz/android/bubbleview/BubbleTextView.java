/*
 * The bubble is painted before the text, so the text lies over it.
 */
package com.cpiz.android.bubbleview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for BubbleView (cpiz): a TextView drawn as a speech bubble.
 */
public class BubbleTextView extends AppCompatTextView {

    private final BubbleImpl bubble;

    public BubbleTextView(Context context) {
        this(context, null);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bubble = new BubbleImpl(this, context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bubble.draw(canvas);
        super.onDraw(canvas);
    }
}
