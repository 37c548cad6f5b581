/*
 * A horizontal, centred pair of TextViews built in code: the first holds the main text and the
 * second the suffix, and setHintText sets both together.
 */
package com.ch999.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 功能格上的提示标签：数字在前、后缀在后（如 "3" + "张可用"）。
 */
public class HintTagLayout extends LinearLayout {

    private final TextView textView;
    private final TextView suffixView;

    public HintTagLayout(Context context) {
        this(context, null);
    }

    public HintTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        textView = new TextView(context);
        suffixView = new TextView(context);
        // Added in this order, so the text always sits left of its suffix.
        addView(textView);
        addView(suffixView);
    }

    public void setHintText(String text, String suffix) {
        textView.setText(text);
        suffixView.setText(suffix);
    }
}
