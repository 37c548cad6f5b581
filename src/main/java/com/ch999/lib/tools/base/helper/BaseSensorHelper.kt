/*
 * Listens to one sensor type while a lifecycle owner is resumed: onResume registers this listener
 * for the default sensor at the fastest rate, and onPause unregisters it and calls onSensorStop.
 * Readings of the matching type go to onSensorValues, and subclasses override the empty hooks to
 * react. registerObserver must be called first, because it fetches the SensorManager and also
 * attaches to the lifecycle.
 */
package com.ch999.lib.tools.base.helper

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.ch999.lib.tools.base.ToolsFacade

open class BaseSensorHelper(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    sensorType: Int
) : BaseLifecycleHelper(lifecycleOwner), SensorEventListener {
    protected val context: Context
    protected val sensorType: Int
    /**
     * Null until registerObserver runs, or if the service is unavailable; every use goes through a
     * null check, so earlier calls do nothing.
     */
    protected var sensorManager: SensorManager? = null

    init {
        this.context = context
        this.sensorType = sensorType
    }

    override fun registerObserver() {
        // This runs before addObserver. If the owner is already resumed, addObserver can dispatch
        // onResume synchronously, so sensorManager must be set before that first registerSensor call.
        this.sensorManager = ContextCompat.getSystemService(context, SensorManager::class.java)
        super.registerObserver()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        registerSensor()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // The base unregisterSensor ignores its argument and removes this listener from every
        // sensor, so the lookup here only checks that the sensor exists.
        sensorManager?.getDefaultSensor(sensorType)?.let { unregisterSensor(it) }
        onSensorStop()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onSensorChanged(event: SensorEvent?) {
        if (event?.sensor?.type == sensorType) {
            event.values?.let { onSensorValues(it) }
        }
    }

    /**
     * 取消注册
     */
    protected open fun unregisterSensor(sensor: Sensor) {
        sensorManager?.unregisterListener(this)
    }

    protected open fun registerSensor() {
        val accelerometer = sensorManager?.getDefaultSensor(sensorType)
        if (accelerometer == null) {
            onSensorUnavailable()
            return
        }
        // Clears any earlier registration of this listener before registering again.
        unregisterSensor(accelerometer)
        // A null manager would already have returned above, so only an explicit false from
        // registerListener shows the toast.
        if (sensorManager?.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_FASTEST) == false) {
            showMessage("registerListener $sensorType 失败")
        }
    }

    /**
     * 显示提示信息
     *
     * @param message [String] 提示文本
     */
    protected open fun showMessage(message: String) {
        ToolsFacade.showToast(context,message)
    }


    /**
     * 当传感器不可用时触发
     *
     */
    protected open fun onSensorUnavailable() {}

    /**
     * 当传感器值发生变化时触发
     *
     * @param values [FloatArray] 传感器值
     */
    protected open fun onSensorValues(values: FloatArray) {}

    /**
     * 传感器停止时调用的方法
     */
    protected open fun onSensorStop() {}
}
