package com.ch999.lib.tools.function.recorder.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The recording's sound wave: one vertical bar per sample, newest on the right, each as tall as
 * its amplitude (0..32767) is of full scale; older samples scroll off to the left.
 */
class SoundWaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeCap = Paint.Cap.ROUND
    }
    private val amplitudes = ArrayDeque<Int>()

    fun addAmplitude(amplitude: Int) {
        amplitudes.addLast(amplitude.coerceIn(0, MAX_AMPLITUDE))
        while (amplitudes.size > MAX_SAMPLES) amplitudes.removeFirst()
        invalidate()
    }

    fun clear() {
        amplitudes.clear()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width == 0 || height == 0) return
        val step = width.toFloat() / MAX_SAMPLES
        paint.strokeWidth = step / 2
        val centre = height / 2f
        var x = width - step / 2
        for (i in amplitudes.indices.reversed()) {
            // a silent sample still shows as a dot on the centre line
            val half = (amplitudes[i].toFloat() / MAX_AMPLITUDE * centre).coerceAtLeast(paint.strokeWidth / 2)
            canvas.drawLine(x, centre - half, x, centre + half, paint)
            x -= step
        }
    }

    companion object {
        private const val MAX_AMPLITUDE = 32767
        private const val MAX_SAMPLES = 60
    }
}
