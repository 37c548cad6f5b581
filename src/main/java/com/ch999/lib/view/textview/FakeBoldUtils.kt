/*
 * Simulates medium-weight text by stroking glyph outlines. Turning it on sets FILL_AND_STROKE with
 * a 0.8 stroke width, and turning it off restores FILL with zero width. Null receivers are
 * ignored, and fake bold is detected by the FILL_AND_STROKE style alone.
 */
package com.ch999.lib.view.textview

import android.graphics.Paint
import android.text.TextPaint
import android.widget.TextView
import androidx.annotation.CheckResult

@CheckResult
fun TextPaint?.isFakeBoldPaint(): Boolean =
    this?.style == Paint.Style.FILL_AND_STROKE

@CheckResult
fun TextView?.isFakeBoldView(): Boolean =
    this?.paint.isFakeBoldPaint()

fun TextPaint?.enableFakeBoldPaint() =
    this.setFakeBoldPaint(true)

fun TextView?.enableFakeBoldView() =
    this.setFakeBoldView(true)

fun TextPaint?.setFakeBoldPaint(bold: Boolean) {
    this?.apply {
        strokeWidth = if (bold) 0.8f else 0f
        style = if (bold) Paint.Style.FILL_AND_STROKE else Paint.Style.FILL
    }
}

fun TextView?.setFakeBoldView(bold: Boolean) {
    this?.paint.setFakeBoldPaint(bold)
}
