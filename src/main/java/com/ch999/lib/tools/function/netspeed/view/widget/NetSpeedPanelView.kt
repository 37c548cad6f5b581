package com.ch999.lib.tools.function.netspeed.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.ln
import kotlin.math.min

/**
 * The speed dial: a 240° scale from 0 to 1000 Mbps on a logarithmic scale (so slow links still
 * move it), filled up to the current speed.
 */
class NetSpeedPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#33FFFFFF")
    }
    private val valuePaint = Paint(trackPaint).apply { color = Color.WHITE }
    private val arc = RectF()

    /** The speed shown, in Mbps. */
    var speed: Float = 0f
        set(v) {
            field = v.coerceAtLeast(0f)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = min(width, height).toFloat()
        if (size <= 0f) return
        val stroke = size / 14
        trackPaint.strokeWidth = stroke
        valuePaint.strokeWidth = stroke
        val left = (width - size) / 2 + stroke
        val top = (height - size) / 2 + stroke
        arc.set(left, top, left + size - 2 * stroke, top + size - 2 * stroke)
        canvas.drawArc(arc, START_ANGLE, SWEEP_ANGLE, false, trackPaint)
        val fraction = (ln(1 + speed) / ln(1 + MAX_SPEED)).coerceIn(0f, 1f)
        canvas.drawArc(arc, START_ANGLE, SWEEP_ANGLE * fraction, false, valuePaint)
    }

    companion object {
        private const val MAX_SPEED = 1000f
        private const val START_ANGLE = 150f
        private const val SWEEP_ANGLE = 240f
    }
}
