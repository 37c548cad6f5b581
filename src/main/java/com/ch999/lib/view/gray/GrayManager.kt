package com.ch999.lib.view.gray

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View

/**
 * Shows a view and all its children in grey tones, or in colour again.
 */
object GrayManager {

    fun gray(view: View?) {
        view ?: return
        val paint = Paint().apply {
            colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
        }
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }

    fun unGray(view: View?) {
        view ?: return
        view.setLayerType(View.LAYER_TYPE_NONE, null)
    }
}
