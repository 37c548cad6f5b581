/*
 * Adapts BaseSensorHelper to one sensor type. The constructor passes it the Context, named
 * lifecycle here, and the owner, and each reading arrives through onSensorValues.
 */
package com.ch999.lib.tools.function.compass.helper

import android.content.Context
import android.hardware.Sensor
import androidx.lifecycle.LifecycleOwner
import com.ch999.lib.tools.base.helper.BaseSensorHelper

/**
 * Reads the barometer while the page is resumed and hands each air pressure (hPa) on.
 */
internal class PressureHelper(
    lifecycleOwner: LifecycleOwner,
    lifecycle: Context,
    private val pressureCallback: (pressure: Double) -> Unit
) : BaseSensorHelper(lifecycle, lifecycleOwner, Sensor.TYPE_PRESSURE) {

    override fun onSensorValues(values: FloatArray) {
        super.onSensorValues(values)
        // values[0] of a pressure event is the reading itself; it is widened to Double for the
        // callback.
        pressureCallback(values[0].toDouble())
    }
}
