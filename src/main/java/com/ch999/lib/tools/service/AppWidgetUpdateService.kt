package com.ch999.lib.tools.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.ch999.lib.tools.utils.AppWidgetUtils

/**
 * Keeps the placed widgets current: battery widgets on every battery change, all widgets once a
 * minute. AppWidgetUtils starts it when a widget is placed and stops it when the last one goes.
 */
class AppWidgetUpdateService : Service() {

    private val handler = Handler(Looper.getMainLooper())

    private val updateTask = object : Runnable {
        override fun run() {
            AppWidgetUtils.updateWidgets(this@AppWidgetUpdateService)
            handler.postDelayed(this, UPDATE_INTERVAL)
        }
    }

    private val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            AppWidgetUtils.updateBatteryWidgets(context)
        }
    }

    override fun onCreate() {
        super.onCreate()
        AppWidgetUtils.isServiceStated = true
        registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        handler.postDelayed(updateTask, UPDATE_INTERVAL)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        handler.removeCallbacks(updateTask)
        try {
            unregisterReceiver(batteryReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        AppWidgetUtils.isServiceStated = false
        super.onDestroy()
    }

    companion object {
        private const val UPDATE_INTERVAL = 60_000L
    }
}
