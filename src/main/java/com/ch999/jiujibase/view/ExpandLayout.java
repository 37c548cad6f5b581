/*
 * A LinearLayout that adds no behaviour of its own: its three constructors pass straight to
 * LinearLayout, so children are arranged exactly as LinearLayout arranges them.
 */
package com.ch999.jiujibase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 聊天页的等待提示条：关闭、返回按钮和标题排成一行。
 */
public class ExpandLayout extends LinearLayout {

    public ExpandLayout(Context context) {
        super(context);
    }

    public ExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
