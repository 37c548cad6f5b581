/*
 * Wraps a string in a SpannableString and colors one range of it.
 */
package com.ch999.finance.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * 描述：给文字的一段着色
 */
public class ColorSpanUtil {
    public static CharSequence highlight(String text, int color, int start, int end) {
        SpannableString span = new SpannableString(text);
        // An empty or out-of-range span is ignored and the text comes back uncolored: for
        // "abcdef", (2, 4) colors "cd", but (4, 4) or (2, 7) color nothing.
        if (start >= 0 && end > start && end <= text.length()) {
            span.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
