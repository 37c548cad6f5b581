/*
 * Thickens glyphs by drawing them with fill and stroke at a chosen width. onDraw sets the paint's
 * style and stroke width before every draw, so changes made with setPaintStrokeWidth show at the
 * next redraw.
 */
package com.ch999.jiujibase.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 中粗字体：文字在填充之外再描一圈边，比常规字重粗、比 bold 细。The outline width is set with
 * [setPaintStrokeWidth]; 0 draws the text at its normal weight.
 */
open class CustomBoldTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Starts at 0.5 px, so a new view is already slightly thicker than normal text.
     */
    private var paintStrokeWidth = DEFAULT_STROKE_WIDTH

    /** The width, in px, of the outline drawn around the glyphs. */
    fun setPaintStrokeWidth(width: Float) {
        // Redraws only when the width actually changes.
        if (paintStrokeWidth != width) {
            paintStrokeWidth = width
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Style and width are set on every draw, so the view's own paint always carries them when
        // the text is drawn.
        paint.style = if (paintStrokeWidth > 0) Paint.Style.FILL_AND_STROKE else Paint.Style.FILL
        paint.strokeWidth = paintStrokeWidth
        super.onDraw(canvas)
    }

    companion object {
        /** The medium weight the app's titles are drawn with. */
        private const val DEFAULT_STROKE_WIDTH = 0.5f
    }
}
