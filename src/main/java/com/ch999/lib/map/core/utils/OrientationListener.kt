/*
 * Turns orientation-sensor readings into a rotation on a marker. start registers this listener.
 * Each accepted reading is corrected for screen rotation, folded into (−180, 180], and sent as 360
 * minus that value to the marker set by setRotationListener. stop unregisters the listener and
 * removes that marker.
 */
package com.ch999.lib.map.core.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.Surface
import android.view.WindowManager
import com.ch999.lib.map.core.interfaces.Marker2
import kotlin.math.abs

/**
 * Description 方向传感器辅助类
 */
open class OrientationListener(private val context: Context) : SensorEventListener {

    private val sensorManager: SensorManager =
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    private val orientationSensor: Sensor? =
        sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION)

    private var rotationListener: Marker2? = null
    private var lastAzimuth: Float = 0.0f
    private var lastUpdateMillis: Long = 0
    private val minIntervalMillis: Int = 100

    fun start() {
        sensorManager.registerListener(this, orientationSensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    fun setRotationListener(listener: Marker2?) {
        rotationListener = listener
    }

    fun stop() {
        sensorManager.unregisterListener(this, orientationSensor)
        rotationListener?.remove()
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        // ignore
    }

    override fun onSensorChanged(event: SensorEvent) {
        // The throttle window starts only from the last reading that was passed on, so rejected
        // small changes do not reset it.
        if (System.currentTimeMillis() - lastUpdateMillis < minIntervalMillis) return
        if (event.sensor.type == Sensor.TYPE_ORIENTATION) {
            var azimuth = event.values[0] + getDisplayRotation(context)
            // Kotlin's % keeps the sign, so a reading in [0, 360) plus −90..180 lies in [−90, 360)
            // before folding. For example, 300 with no screen rotation becomes −60, and the marker
            // gets 420.
            azimuth %= 360.0f
            if (azimuth > 180.0f) {
                // (180,360) -> (-180,0)
                azimuth -= 360.0f
            } else if (azimuth < -180.0f) {
                // (-360,-180) -> (0,180)
                azimuth += 360.0f
            }
            if (abs(lastAzimuth - azimuth) >= 3.0f) {
                // 距离上次角度变化很小，就忽略本次变化
                if (azimuth.isNaN()) azimuth = 0.0f
                lastAzimuth = azimuth
                val rotation = 360 - lastAzimuth
                rotationListener?.setRotation(rotation)
                lastUpdateMillis = System.currentTimeMillis()
            }
        }
    }

    companion object {
        fun getDisplayRotation(context: Context): Int {
            val windowManager: WindowManager =
                context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            return when (windowManager.defaultDisplay.rotation) {
                Surface.ROTATION_90 -> 90
                Surface.ROTATION_180 -> 180
                // −90 equals 270 modulo 360 and keeps the sum smaller before folding.
                Surface.ROTATION_270 -> -90
                else -> 0
            }
        }
    }
}
