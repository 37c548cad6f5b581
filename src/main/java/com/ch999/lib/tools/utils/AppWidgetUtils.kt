/*
 * Keeps a user-agreement helper and decides whether the background service that refreshes
 * home-screen widgets should run. initAgreement stores the helper, redraws the widgets, then tries
 * to start the service. Starting needs agreement and at least one placed widget. Stopping needs no
 * placed widgets. Both also check isServiceStated, which this code reads but never sets, so
 * callers must keep it matching the service's real state.
 */
package com.ch999.lib.tools.utils

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.ch999.lib.tools.service.AppWidgetUpdateService
import com.ch999.lib.tools.view.appwidget.AllDeviceInfoWidgetProvider
import com.ch999.lib.tools.view.appwidget.BatteryRamWidgetProvider
import com.ch999.lib.tools.view.appwidget.BatteryWidgetProvider
import com.ch999.lib.tools.view.appwidget.CPUWidgetProvider
import com.ch999.lib.tools.view.appwidget.RamWidgetProvider
import com.ch999.lib.tools.view.appwidget.SingleWidgetProvider
import com.ch999.lib.tools.view.appwidget.SystemWidgetProvider

object AppWidgetUtils {
    const val TAG = "AppWidgetUtils"

    private var helper: AgreementHelper? = null

    var isServiceStated = false
        set(value) {
            field = value
        }

    /**
     * Sums the placed widget ids across six provider classes. For example, two CPU widgets and one
     * battery widget give 3. SingleWidgetProvider is not counted here.
     */
    fun getWidgetCount(context: Context): Int {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val list = listOf(
            ComponentName(context, CPUWidgetProvider::class.java),
            ComponentName(context, SystemWidgetProvider::class.java),
            ComponentName(context, RamWidgetProvider::class.java),
            ComponentName(context, BatteryWidgetProvider::class.java),
            ComponentName(context, BatteryRamWidgetProvider::class.java),
            ComponentName(context, AllDeviceInfoWidgetProvider::class.java)
        )
        var count = 0
        for (i in list) {
            val ids = appWidgetManager.getAppWidgetIds(i).size
            count += ids
        }
        return count
    }

    /**
     * The helper must be stored before startWidgetService runs, because the start check reads it.
     */
    fun initAgreement(context: Context, helper: AgreementHelper) {
        this.helper = helper

        updateWidgets(context)
        startWidgetService(context)
    }

    fun startWidgetService(context: Context) {
        try {
            // With no helper set, the safe-call yields null, so the comparison with true fails and
            // nothing starts.
            if (helper?.isAgreed == true && getWidgetCount(context) > 0) {
                if (!isServiceStated) context.startService(
                    Intent(
                        context,
                        AppWidgetUpdateService::class.java
                    )
                )
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun stopWidgetService(context: Context) {
        try {
            // Runs only when every counted provider has zero widgets. A SingleWidgetProvider
            // widget alone would not keep the service alive.
            if (getWidgetCount(context) <= 0) {
                if (isServiceStated) context.stopService(
                    Intent(
                        context,
                        AppWidgetUpdateService::class.java
                    )
                )
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun updateWidgets(context: Context) {
        // The three calls share one try block, so an exception in one skips the providers after
        // it.
        try {
            SingleWidgetProvider.updateAllWidgets(context)
            BatteryRamWidgetProvider.updateAll(context)
            AllDeviceInfoWidgetProvider.updateAll(context)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun updateBatteryWidgets(context: Context) {
        try {
            BatteryWidgetProvider.updateAll(context)
            BatteryRamWidgetProvider.updateAll(context)
            AllDeviceInfoWidgetProvider.updateAll(context)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads false until initAgreement has supplied a helper.
     */
    val isAgreed: Boolean
        get() = helper?.isAgreed == true

    /**
     * Null until a helper is set.
     */
    val disagreeIntent: Intent?
        get() = helper?.disagreeIntent

    interface AgreementHelper {
        val isAgreed: Boolean
        val disagreeIntent: Intent
    }
}
