/*
 * Writes the MQTT service's Logcat lines: messages go out at debug level, and throwables go out at
 * error level as full stack traces.
 */
package com.ch999.lib.mqtt.util

import android.util.Log

/**
 * Logcat output of the MQTT service, under one tag; messages about a topic carry the topic.
 */
object MqttLogger {

    private const val TAG = "MyMqttService"

    @JvmStatic
    fun logWithTopic(msg: String, topic: String?) {
        // A null topic still gets its brackets, so message "x" with no topic is logged as "[] x".
        Log.d(TAG, "[${topic ?: ""}] $msg")
    }

    @JvmStatic
    fun logThrowable(throwable: Throwable?) {
        if (throwable == null) {
            return
        }
        Log.e(TAG, Log.getStackTraceString(throwable))
    }

    @JvmStatic
    fun logDebugMsg(msg: String) {
        Log.d(TAG, msg)
    }
}
