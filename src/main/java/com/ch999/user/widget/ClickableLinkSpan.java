/*
 * A ClickableSpan for links in text: the colour string is parsed once in the constructor,
 * updateDrawState paints the link in that colour without an underline, and clicks go to the given
 * listener.
 */
package com.ch999.user.widget;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * 协议文字里可点击的链接：给定颜色、不带下划线，点击交给传入的监听。
 */
public class ClickableLinkSpan extends ClickableSpan {

    private final View.OnClickListener listener;
    private final int color;

    public ClickableLinkSpan(View.OnClickListener listener, String color) {
        this.listener = listener;
        // parseColor takes forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException otherwise, so a bad string fails at construction.
        this.color = Color.parseColor(color);
    }

    @Override
    public void onClick(@NonNull View widget) {
        // A null listener leaves the link coloured but inert.
        if (listener != null) {
            listener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
