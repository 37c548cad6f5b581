/*
 * A one-value widget fixed to type 3, with its views built by the inherited SingleWidgetProvider.
 * updateAll works out the state once and pushes views built from it to each placed instance of
 * this provider.
 */
package com.ch999.lib.tools.view.appwidget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context

class BatteryWidgetProvider(override val type: Int = 3) : SingleWidgetProvider() {

    companion object {
        fun updateAll(context: Context) {
            val manager = AppWidgetManager.getInstance(context)
            // The state is computed once here, before the ids are read, and shared by all
            // instances.
            val state = SingleWidgetProvider.createWidgetState(context, 3)
            val ids = manager.getAppWidgetIds(ComponentName(context, BatteryWidgetProvider::class.java))
            ids.forEach { id ->
                manager.updateAppWidget(id, SingleWidgetProvider.createStateViews(context, state))
            }
        }
    }
}
