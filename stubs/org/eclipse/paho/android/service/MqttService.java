package org.eclipse.paho.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Paho's Android MQTT service: MqttAndroidClient here talks to the broker directly,
 * so this service holds no connections; the app only stops it.
 */
public class MqttService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Null here; Paho's service returns its binder.
        return null;
    }
}
