/*
 * Small helpers for spans, resource lookups through ContextCompat and layout inflation.
 */
package com.ch999.lib.common.extension

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

fun SpannableStringBuilder.appendSpan(text: CharSequence, what: Any, flags: Int): SpannableStringBuilder {
    // The start index is taken before append so the span covers exactly the new text; for example,
    // length 5 plus "abc" spans 5 to 8.
    val index = length
    append(text)
    setSpan(what, index, length, flags)
    return this
}

fun Context.getColorRes(@ColorRes id: Int) = ContextCompat.getColor(this, id)

fun Context.getDrawableRes(@DrawableRes id: Int) = ContextCompat.getDrawable(this, id)

/**
 * Root defaults to null, so the view is returned unattached.
 */
fun LayoutInflater.inflateView(@LayoutRes resource: Int, root: ViewGroup? = null): View = inflate(resource, root)
