/*
 * Listens to the rotation-vector sensor through BaseSensorHelper and turns each reading into a
 * CompassDirection for the onChanged callback. Registering also locks the activity to portrait.
 */
package com.ch999.lib.tools.function.compass.helper

import android.content.pm.ActivityInfo
import android.hardware.Sensor
import androidx.activity.ComponentActivity
import com.ch999.lib.tools.base.helper.BaseSensorHelper
import com.ch999.lib.tools.function.compass.model.CompassDirection

internal class CompassHelper(
    private val activity: ComponentActivity,
    private val onChanged: (azimuth: CompassDirection) -> Unit
) : BaseSensorHelper(activity, activity, Sensor.TYPE_ROTATION_VECTOR) {

    override fun registerObserver() {
        super.registerObserver()
        //保持竖屏
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    }

    /**
     * The base handling runs first, so the direction callback sees the values only after the
     * superclass has processed them.
     */
    override fun onSensorValues(values: FloatArray) {
        super.onSensorValues(values)
        onChanged(CompassDirection.fromRotationVector(values))
    }
}
