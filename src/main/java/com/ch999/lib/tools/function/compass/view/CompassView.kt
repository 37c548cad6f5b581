/*
 * Inflates view_compass into itself and turns its rose image for each azimuth it is given.
 */
package com.ch999.lib.tools.function.compass.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.ch999.lib.tools.function.R
import com.ch999.lib.tools.function.compass.model.CompassDirection

/**
 * 指南针表盘：表盘图随方位角反向旋转，使北方始终指向真北
 */
class CompassView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val roseImage: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_compass, this, true)
        roseImage = findViewById(R.id.compass_rose_image)
    }

    internal fun setAzimuth(azimuth: CompassDirection) {
        // The angle is negated so the rose turns against the device: an azimuth of 90 gives
        // rotation -90, a quarter turn counterclockwise.
        roseImage.rotation = -azimuth.degrees
    }
}
