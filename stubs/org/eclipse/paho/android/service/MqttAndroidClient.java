package org.eclipse.paho.android.service;

import android.content.Context;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * Stand-in for Paho's Android service client (the served one is built on the old support library):
 * the same calls, made directly on Paho's MqttAsyncClient with in-memory persistence instead of
 * through a bound Android service. Whether a broker answers is up to the network; with none,
 * connect reports its failure to the listener.
 */
public class MqttAndroidClient {

    private final MqttAsyncClient client;

    public MqttAndroidClient(Context context, String serverURI, String clientId) {
        try {
            // A bad server URI fails here as an IllegalArgumentException, whereas the service
            // client only stores it and fails at connect.
            client = new MqttAsyncClient(serverURI, clientId, new MemoryPersistence());
        } catch (MqttException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public boolean isConnected() {
        return client.isConnected();
    }

    /**
     * Callbacks arrive on Paho's own client thread here; the service client passes them through
     * local broadcasts and calls them on the main thread.
     */
    public void setCallback(MqttCallback callback) {
        client.setCallback(callback);
    }

    public IMqttToken connect(MqttConnectOptions options, Object userContext, IMqttActionListener callback)
            throws MqttException {
        return client.connect(options, userContext, callback);
    }

    public IMqttDeliveryToken publish(String topic, MqttMessage message, Object userContext,
                                      IMqttActionListener callback) throws MqttException {
        return client.publish(topic, message, userContext, callback);
    }

    public IMqttToken subscribe(String topic, int qos, Object userContext, IMqttActionListener callback)
            throws MqttException {
        return client.subscribe(topic, qos, userContext, callback);
    }

    public IMqttToken unsubscribe(String topic, Object userContext, IMqttActionListener callback)
            throws MqttException {
        return client.unsubscribe(topic, userContext, callback);
    }

    public IMqttToken disconnect() throws MqttException {
        return client.disconnect();
    }

    /** The service client releases its service binding here; this client holds none. */
    public void unregisterResources() {
    }

    public void close() {
        try {
            client.close();
        } catch (MqttException ignored) {
            // Closing a client that is still connected fails; the client is dropped either way.
        }
    }
}
