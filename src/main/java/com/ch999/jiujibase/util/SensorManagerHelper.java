/*
 * Detects shakes from the accelerometer and ties listening to a lifecycle. The constructor
 * registers as an observer and starts listening at once; ON_RESUME starts again and ON_PAUSE
 * unregisters. A sample is accepted only if at least 50 ms have passed since the last accepted
 * one. Its change in x, y and z becomes a speed score, and onShake fires at 5000. A ShakeListener
 * has to be set before the first qualifying sample.
 */
package com.ch999.jiujibase.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public class SensorManagerHelper implements SensorEventListener, LifecycleObserver {

    private SensorManager sensorManager;
    private Sensor accelerometer;
    private ShakeListener listener;
    private final int shakeThreshold = 5000;
    private Context context;
    private long lastTime;
    private int minInterval = 50;
    /**
     * These start at zero and lastTime starts at 0. The first interval is therefore the whole
     * epoch time in milliseconds, so the first score comes out near zero.
     */
    private float lastX, lastY, lastZ;

    public SensorManagerHelper(Context context, LifecycleOwner lifecycleOwner) {
        this.context = context;
        lifecycleOwner.getLifecycle().addObserver(this);
        // 获取传感器管理者对象并注册监听
        start();
    }

    public void setShakeListener(ShakeListener listener) {
        this.listener = listener;
    }

    /**
     * 加速度传感器感应获得变化数据
     */
    public void onSensorChanged(SensorEvent event) {
        // 现在检测时间
        long currentUpdateTime = System.currentTimeMillis();
        // 两次检测的时间间隔
        long timeInterval = currentUpdateTime - lastTime;
        // 判断是否达到了检测时间间隔
        if (timeInterval < minInterval)
            return;
        // 现在的时间变成last时间
        lastTime = currentUpdateTime;
        // 获得x,y,z坐标
        float currentX = event.values[0];
        float currentY = event.values[1];
        float currentZ = event.values[2];
        // 获得x,y,z的变化值
        float deltaX = currentX - lastX;
        float deltaY = currentY - lastY;
        float deltaZ = currentZ - lastZ;

        // 将现在的坐标变成last坐标
        lastX = currentX;
        lastY = currentY;
        lastZ = currentZ;

        // The score is the change magnitude per millisecond times 10000. Deltas (3,4,0) over 50 ms
        // give 5/50*10000 = 1000; reaching 5000 in 50 ms needs a magnitude of at least 25.
        double speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY
                + deltaZ * deltaZ)
                / timeInterval * 10000;

        // 达到速度阀值，发出提示
        if (speed >= shakeThreshold) {
            listener.onShake();
        }

    }

    /**
     * 当传感器精度改变时回调该方法，Do nothing.
     */
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Runs from the constructor and again on every resume. Each run fetches the manager and sensor
     * again, and does not register when either is missing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void start() {
        // 获得传感器管理器
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // 获得加速度传感器
        if (sensorManager != null) {
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }

        // 注册listener，第三个参数是采样频率
        if (sensorManager != null && accelerometer != null) {
            // Rate 1 equals SensorManager.SENSOR_DELAY_GAME.
            sensorManager.registerListener(this, accelerometer, 1);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void stop() {
        sensorManager.unregisterListener(this);
    }

    public interface ShakeListener {
        void onShake();
    }
}
