/*
 * Serves config lookups for the MQTT service through ConfigCallback. fetch creates a new
 * ThreadExecutor on each call, logs the client ID on it and always answers null.
 */
package com.ch999.lib.mqtt.util

import app.mqtt.MqttConfigData

/**
 * Looks up the broker settings of one client on the worker thread of [ThreadExecutor]; the
 * callback runs on that thread, and the caller ends the thread from it (quit2).
 *
 * The code names no place that serves these settings, so the result is null and the service keeps
 * its own broker address and login; a config handed to the service with its intent is used instead.
 */
class MqttConfigFetcher {

    interface ConfigCallback {
        fun onResult(config: MqttConfigData?)
    }

    fun fetch(clientId: String, callback: ConfigCallback) {
        ThreadExecutor().execute {
            MqttLogger.logDebugMsg("无MQTT配置来源, 使用默认配置, clientId:$clientId")
            callback.onResult(null)
        }
    }
}
