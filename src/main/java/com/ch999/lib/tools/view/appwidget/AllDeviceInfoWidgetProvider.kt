/*
 * Fills a home-screen widget with four single-info panels in one layout. The system callback
 * updateWidgets and the manual updateAll both apply buildViews to each placed widget id.
 * buildViews either shows the empty view chosen by SingleWidgetProvider.showEmptyViewIfNeeded or
 * fills four frames with nested views built by SingleWidgetProvider for types 3, 0, 1 and 2, in
 * that order.
 */
package com.ch999.lib.tools.view.appwidget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.widget.RemoteViews
import com.ch999.lib.tools.R
import com.ch999.lib.tools.base.BaseAppWidgetProvider

class AllDeviceInfoWidgetProvider : BaseAppWidgetProvider() {

    override fun updateWidgets(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?) {
        // A null id array means there is nothing to update.
        appWidgetIds ?: return
        appWidgetIds.forEach {
            appWidgetManager.updateAppWidget(it, buildViews(context))
        }
    }

    companion object {
        fun updateAll(context: Context) {
            val mgr = AppWidgetManager.getInstance(context)
            // These are the ids of every placed instance of this provider; an empty array updates
            // nothing.
            val ids = mgr.getAppWidgetIds(ComponentName(context, AllDeviceInfoWidgetProvider::class.java))
            ids.forEach { mgr.updateAppWidget(it, buildViews(context)) }
        }

        fun buildViews(context: Context): RemoteViews {
            val views = RemoteViews(context.packageName, R.layout.tools_widget_all_info)
            if (SingleWidgetProvider.showEmptyViewIfNeeded(context, views, R.id.empty_view_all)) return views
            // Each slot shows the single widget of the given type
            listOf(R.id.fl_info1 to 3, R.id.fl_info2 to 0, R.id.fl_info3 to 1, R.id.fl_info4 to 2).forEach { (id, type) ->
                views.removeAllViews(id)
                // The frame is cleared just before this call, so each refresh leaves one nested
                // panel per frame instead of stacking a new one on every update.
                views.addView(
                    id,
                    SingleWidgetProvider.createStateViews(
                        context,
                        SingleWidgetProvider.createWidgetState(context, type)
                    )
                )
            }
            return views
        }
    }
}
