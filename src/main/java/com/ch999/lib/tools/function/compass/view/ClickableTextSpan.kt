/*
 * A span whose colour and click action come from the caller. Creating it is enough to make its
 * TextView route taps to spans.
 */
package com.ch999.lib.tools.function.compass.view

import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * 文本中可点击的一段：指定颜色、无下划线，点击时回调；所在的TextView随之可点击
 */
class ClickableTextSpan(
    textView: TextView,
    @ColorInt private val color: Int,
    private val onClick: () -> Unit
) : ClickableSpan() {

    init {
        // Without LinkMovementMethod, a TextView does not pass taps to a ClickableSpan. It is set
        // at construction, even if the span is never attached to any text.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onClick(widget: View) = onClick()

    /**
     * Overrides the default link look; only the colour and the missing underline are changed.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
