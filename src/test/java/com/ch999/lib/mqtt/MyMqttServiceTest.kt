/*
 * Binds MyMqttService through Robolectric with a topic, a client id and reconnect off, and records
 * its listener and message callbacks in a queue. The first test holds the service's worker with a
 * latch until the listeners are set, then waits for the connect failure and publishes. The second
 * test binds with an empty client id and drains the worker to show that nothing was looked up or
 * connected. Events from any thread go into the blocking queue, so a test can wait on them with a
 * timeout.
 */
package com.ch999.lib.mqtt

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.ch999.lib.mqtt.util.ThreadExecutor
import org.eclipse.paho.client.mqttv3.MqttException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.net.ConnectException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The MQTT service bound as a host binds it, with its topic and client id. No broker listens at
 * its host (the hosts file points it at this machine), so the listener hears the failed connect,
 * the service stays disconnected and a publish ends in Paho's "not connected".
 */
@RunWith(RobolectricTestRunner::class)
class MyMqttServiceTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val events = LinkedBlockingQueue<Any>()

    private fun bind(clientId: String): MyMqttService {
        val intent = Intent(context, MyMqttService::class.java)
            .putExtra(MyMqttService.EXTRA_TOPIC, "shop/device/7")
            .putExtra(MyMqttService.EXTRA_CLIENT_ID, clientId)
            .putExtra(MyMqttService.EXTRA_AUTO_RECONNECT, false)
        val service = Robolectric.buildService(MyMqttService::class.java, intent).create().get()
        // The LocalBinder hands back the bound service, and the listeners are set on it right
        // after binding.
        return (service.onBind(intent) as MyMqttService.LocalBinder).getService().apply {
            setConnectionListener(object : MyMqttService.ConnectionListener {
                override fun onConnected(reconnect: Boolean) { events.add("connected") }
                override fun onFailure(exception: Throwable?) { events.add(exception ?: "failure") }
            })
            setMessageCallback { topic, msg -> events.add("$topic: $msg") }
        }
    }

    private fun logs() = ShadowLog.getLogsForTag("MyMqttService").map { it.msg }

    @Test
    fun theListenerHearsTheFailedConnectAndAPublishIsNotSent() {
        // the config lookup waits on the worker until the host holds the service, as a slow lookup would
        val lookup = CountDownLatch(1)
        ThreadExecutor().execute { lookup.await() }
        val service = bind("device-7")
        // The latch is released only once bind has set the listeners, so the connect failure
        // cannot be reported before anyone is listening.
        lookup.countDown()

        // poll waits up to 30 seconds and gives null on timeout, which the assertion message then
        // shows.
        val failure = events.poll(30, TimeUnit.SECONDS)
        // The failed connect arrives as a Paho MqttException caused by the refused TCP connection.
        assertTrue("$failure", failure is MqttException && failure.cause is ConnectException)
        assertFalse(service.isConnected2())

        service.publish(msg = "hello")
        assertTrue(logs().contains("[shop/device/7] 发送Topic:shop/device/7-----发送内容:hello"))
        // The publish is logged and then fails with the not-connected reason code in parentheses.
        assertTrue(logs().any { it.contains("(${MqttException.REASON_CODE_CLIENT_NOT_CONNECTED})") })
        // Neither the publish nor anything after it reached the listener or the message callback.
        assertEquals(0, events.size)
    }

    @Test
    fun anEmptyClientIdLooksNoConfigUpAndDoesNotConnect() {
        val service = bind("")
        // a lookup onBind started would run on the worker before this
        val worker = CountDownLatch(1)
        ThreadExecutor().execute { worker.countDown() }
        assertTrue(worker.await(30, TimeUnit.SECONDS))
        ThreadExecutor().quit2()

        // No log line starts with the missing-config message, so no lookup ran.
        assertFalse(logs().any { it.startsWith("无MQTT配置来源") })
        assertFalse(service.isConnected2())
        assertEquals(0, events.size)
    }
}
