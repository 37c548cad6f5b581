/*
 * Subclasses draw their widgets in updateWidgets. The base class ties the widget service to the
 * system's widget broadcasts, starting it when widgets are enabled or updated and stopping it when
 * they are disabled.
 */
package com.ch999.lib.tools.base

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import com.ch999.lib.tools.utils.AppWidgetUtils

/**
 * Base of the device info widgets: every update of the system goes to updateWidgets, and the
 * update service runs while at least one widget is placed.
 */
abstract class BaseAppWidgetProvider : AppWidgetProvider() {

    abstract fun updateWidgets(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?)

    /**
     * Widgets are redrawn before the service is started, and appWidgetIds is passed on as is, null
     * included.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?) {
        updateWidgets(context, appWidgetManager, appWidgetIds)
        AppWidgetUtils.startWidgetService(context)
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        AppWidgetUtils.startWidgetService(context)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        AppWidgetUtils.stopWidgetService(context)
    }

    /**
     * The system calls this after the last instance of this provider is removed.
     */
    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        AppWidgetUtils.stopWidgetService(context)
    }
}
