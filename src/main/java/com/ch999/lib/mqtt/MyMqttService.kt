/*
 * Runs a bound Android service that wraps one Paho MqttAndroidClient and one main topic. onBind
 * reads the topic, client id and auto-reconnect flag from the intent, and takes the broker URI and
 * credentials either from a serialized config extra or from MqttConfigFetcher. initAndConnect then
 * fills the connect options and connectMqtt opens the connection. After the first connect and
 * after every automatic reconnect, the stored topic is subscribed and the ConnectionListener is
 * told. Callers reach the instance through LocalBinder to publish, subscribe or unsubscribe, and
 * onUnbind releases the client. serverUri and clientId must be set before anything first touches
 * client, because the lazy client keeps the values it was built with.
 */
package com.ch999.lib.mqtt

import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Binder
import android.os.IBinder
import app.mqtt.MqttConfigData
import com.ch999.lib.mqtt.util.MqttConfigFetcher
import com.ch999.lib.mqtt.util.MqttLogger.logDebugMsg
import com.ch999.lib.mqtt.util.MqttLogger.logThrowable
import com.ch999.lib.mqtt.util.MqttLogger.logWithTopic
import com.ch999.lib.mqtt.util.ThreadExecutor
import org.eclipse.paho.android.service.MqttAndroidClient
import org.eclipse.paho.android.service.MqttService
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage

class MyMqttService : Service() {

    private val TAG = "MyMqttService"

    /**
     * These are defaults; onBind replaces each one only when the config supplies a non-null value.
     */
    private var serverUri = "tcp://iot.broker.example:1883"
    private var topic: String = ""
    private var clientId: String = ""
    private var username: String = "client"
    private var password: String = "YOUR_MQTT_PASSWORD"
    /**
     * Paho reads both values in seconds.
     */
    private val keepAliveInterval: Int = 10
    private val connectionTimeout: Int = 20
    /**
     * This is copied into isAutomaticReconnect. When it is true, Paho reconnects on its own and
     * connectComplete runs with reconnect set to true.
     */
    private var autoReconnect = false

    /**
     * This is set through setMessageCallback. While it is null, arriving messages are only logged.
     */
    private var messageCallback: ((topic: String, msg: String) -> Unit)? = null

    private val mqttCallback: MqttCallbackExtended = object : MqttCallbackExtended {
        override fun messageArrived(topic: String?, message: MqttMessage?) {
            logWithTopic("收到消息", topic)
            // A null message becomes an empty string, and a null topic is passed on as an empty
            // string.
            val text = String(message?.payload ?: byteArrayOf(), Charsets.UTF_8)
            logWithTopic("消息内容：$text", topic)
            messageCallback?.invoke(topic ?: "", text)
        }

        override fun connectionLost(cause: Throwable?) {
            logThrowable(cause)
            logDebugMsg("连接断开")
        }

        override fun deliveryComplete(token: IMqttDeliveryToken?) {
        }

        // The first connect is handled in connectMqtt's onSuccess, so only reconnects are handled
        // here. Because the session is clean, the broker does not keep old subscriptions, and the
        // topic has to be subscribed again.
        override fun connectComplete(reconnect: Boolean, serverURI: String?) {
            if (reconnect) {
                logWithTopic("重连连接成功", topic)
                subscribe(topic)
                connectionListener?.onConnected(true)
            }
        }
    }

    public interface ConnectionListener {
        fun onConnected(reconnect: Boolean)
        fun onFailure(exception: Throwable?)
    }

    private var connectionListener: ConnectionListener? = null

    /**
     * There is a single instance, which initAndConnect changes before each connect attempt.
     */
    private val connectOptions: MqttConnectOptions by lazy {
        MqttConnectOptions()
    }

    // 延迟初始化，当第一次访问client时初始化
    private val client: MqttAndroidClient by lazy {
        MqttAndroidClient(this, serverUri, clientId)
    }

    @SuppressLint("MissingPermission")
    private fun connectMqtt() {
        // The first read of client builds it with the current serverUri and clientId.
        val mqttClient = client
        // If there is no network or the client is already connected, this returns without calling
        // the listener.
        if (!isNetworkAvailable() || mqttClient.isConnected) {
            return
        }
        try {
            mqttClient.connect(connectOptions, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    logWithTopic("连接成功",topic)
                    subscribe(topic)
                    connectionListener?.onConnected(false)
                }
                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    logThrowable(exception)
                    logWithTopic("连接失败",topic)
                    connectionListener?.onFailure(exception)
                }
            })
        } catch (e: Throwable) {
            // A synchronous exception from connect is only logged, and the listener is not called.
            logThrowable(e)
        }
    }
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        // A network counts only if there is an active network and it reports itself available.
        return activeNetworkInfo != null && activeNetworkInfo.isAvailable
    }

    /**
     * Gives bound clients in the same process direct access to this service instance.
     */
    inner class LocalBinder : Binder() {
        fun getService(): MyMqttService {
            return this@MyMqttService
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Missing extras fall back to an empty string or false.
        topic = intent?.getStringExtra(EXTRA_TOPIC) ?: ""
        clientId = intent?.getStringExtra(EXTRA_CLIENT_ID) ?: ""
        autoReconnect = intent?.getBooleanExtra(EXTRA_AUTO_RECONNECT, false) ?: false

        // Initialize and connect only if clientId is not empty
        if (clientId.isNotEmpty()) {
            // The safe cast gives null when the extra is missing or has a different type, which
            // sends control to the fetch path below.
            val mqttConfigData = intent?.getSerializableExtra(EXTRA_CONFIG) as? MqttConfigData

            if (mqttConfigData == null) {
                // In this path, onBind returns the binder before the config arrives. A null config
                // keeps the defaults, and the service still tries to connect.
                MqttConfigFetcher().fetch(clientId, object : MqttConfigFetcher.ConfigCallback {
                    override fun onResult(config: MqttConfigData?) {
                        ThreadExecutor().quit2()
                        config?.let {
                            // Each field is replaced only when its value is non-null. For example,
                            // a config with a null mqttHostUrl keeps the current serverUri.
                            serverUri = it.mqttHostUrl ?: serverUri
                            username = it.mqttUsername ?: username
                            password = it.mqttUserPwd ?: password
                        }
                        initAndConnect()
                    }
                })
            } else {
                // Initialize and connect
                mqttConfigData.let {
                    serverUri = it.mqttHostUrl ?: serverUri
                    username = it.mqttUsername ?: username
                    password = it.mqttUserPwd ?: password
                }
                initAndConnect()
            }
        }

        // The binder is returned even when clientId is empty; in that case no connection is
        // attempted and client is never built.
        return LocalBinder()
    }

    private fun initAndConnect() {
        client.setCallback(mqttCallback)
        // This becomes false only when setting the will throws, and then no connection is
        // attempted.
        var status = true
        connectOptions.apply {
            isCleanSession = true
            keepAliveInterval = this@MyMqttService.keepAliveInterval
            connectionTimeout = this@MyMqttService.connectionTimeout
            userName = username
            setPassword(this@MyMqttService.password.toCharArray())
            isAutomaticReconnect = autoReconnect
            try {
                if (topic.isNotEmpty()) {
                    // For a clientId of abc, the payload is {"terminal_uid":"abc"}. The broker
                    // publishes it on the topic at QoS 0, not retained, if the connection drops
                    // without a normal disconnect.
                    val deviceModel = "{\"terminal_uid\":\"" + clientId + "\"}"
                    // 设置遗嘱消息
                    connectOptions.setWill(topic, deviceModel.toByteArray(), 0, false)
                }
            } catch (e:Throwable){
                logThrowable(e)
                status = false
            }
        }
        if(status){
            connectMqtt()
        }
    }

    fun setConnectionListener(listener: ConnectionListener?) {
        this.connectionListener = listener
    }

    /**
     * If client has not been built yet, reading it here builds it.
     */
    fun isConnected2(): Boolean = client.isConnected

    @SuppressLint("MissingPermission")
    fun publish(topic: String = this.topic, msg: String, qos: Int = 2) {
        logWithTopic("发送Topic:$topic-----发送内容:$msg",topic)
        val mqttMessage = MqttMessage(msg.toByteArray(Charsets.UTF_8)).apply {
            this.qos = qos
        }
        if (!isNetworkAvailable()) {
            return
        }
        try {
            client.publish(topic, mqttMessage,null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    logWithTopic("消息发送成功",topic)
                }
                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    logWithTopic("消息发送失败",topic)
                }
            })
        }catch (e:Throwable){
            logThrowable(e)
        }
    }

    fun setMessageCallback(msgCallBack: (topic: String, msg: String) -> Unit) {
        this.messageCallback = msgCallBack
    }

    fun subscribe(topic: String) {
        // Subscriptions always use QoS 1, and the result only goes to the log.
        if (topic.isEmpty()) {
            logDebugMsg("订阅主题失败, topic为空")
            return
        }
        try {
            client.subscribe(topic,1, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    logWithTopic("订阅主题成功",topic)
                }
                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    logThrowable(exception)
                    logWithTopic("订阅主题失败",topic)
                }
            })
        } catch (e: Throwable) {
            logThrowable(e)
        }
    }

    /**
     * Defaults to the stored topic. Both the result and any exception only go to the log.
     */
    fun unsubscribe(topic: String = this.topic) {
        try {
            client.unsubscribe(topic,null,object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    logWithTopic("取消订阅主题成功",topic)
                }
                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    logWithTopic("取消订阅主题失败",topic)
                }
            })
        } catch (e: Throwable) {
            logThrowable(e)
        }
    }

    /**
     * Resources are unregistered, then the client is closed, then after a 50 ms pause it is
     * disconnected; any exception is logged. Stopping Paho's MqttService is tried separately, so
     * it still runs if the steps before it fail.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        try {
            client.unregisterResources()
            client.close()
            Thread.sleep(50)
            client.disconnect()
        } catch (e: Throwable) {
            logThrowable(e)
        }
        try {
            this.stopService(Intent(this, MqttService::class.java))
            logWithTopic("断开连接成功",topic)
        } catch (e: Throwable) {
            logThrowable(e)
        }
        return super.onUnbind(intent)
    }

    companion object {
        /**
         * These are the intent extra keys read by onBind. The value under EXTRA_CONFIG has to be a
         * Serializable MqttConfigData.
         */
        const val EXTRA_TOPIC = "topic"
        const val EXTRA_CLIENT_ID = "clientId"
        const val EXTRA_AUTO_RECONNECT = "autoReconnect"
        const val EXTRA_CONFIG = "config"  // Define a key for extras
    }
}
