/*
 * Builds a widget that sums up battery, memory, storage, CPU temperature, uptime and OS version.
 * updateWidgets and updateAll both hand each widget id the result of buildViews. That method
 * returns early with the empty view when SingleWidgetProvider asks for it. Otherwise it reads
 * DeviceInfo, CpuInfoProvider and SystemClock, writes the texts and their sizes, applies the
 * shared style and icons from SingleWidgetProvider, and makes a tap open Ch999ToolsActivity.
 */
package com.ch999.lib.tools.view.appwidget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.widget.RemoteViews
import com.ch999.lib.tools.R
import com.ch999.lib.tools.base.BaseAppWidgetProvider
import com.ch999.lib.tools.utils.CpuInfoProvider
import com.ch999.lib.tools.utils.DeviceInfo
import com.ch999.lib.tools.utils.DurationFormatter
import com.ch999.lib.tools.view.Ch999ToolsActivity
import model.BatteryInfo
import model.MemoryInfo
import model.StorageInfo
import kotlin.math.roundToInt

class BatteryRamWidgetProvider : BaseAppWidgetProvider() {

    override fun updateWidgets(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?) {
        // Null ids are skipped, so nothing is built.
        appWidgetIds ?: return
        appWidgetIds.forEach {
            // The views are rebuilt for each id, so every instance gets its own fresh reading of
            // the device state.
            val views = buildViews(context)
            appWidgetManager.updateAppWidget(it, views)
        }
    }

    companion object {
        fun updateAll(context: Context) {
            val mgr = AppWidgetManager.getInstance(context)
            val ids = mgr.getAppWidgetIds(ComponentName(context, BatteryRamWidgetProvider::class.java))
            ids.forEach { mgr.updateAppWidget(it, buildViews(context)) }
        }

        fun buildViews(context: Context): RemoteViews {
            val views = RemoteViews(context.packageName, R.layout.tools_widget_battery_ram)
            // On the empty state the device is not read at all and only the empty layout is
            // returned.
            if (SingleWidgetProvider.showEmptyViewIfNeeded(context, views, R.id.empty_view)) return views
            val ramInfo: MemoryInfo = DeviceInfo.getMemoryInfo()
            val storageInfo: StorageInfo = DeviceInfo.getStorageInfo()
            val batteryInfo: BatteryInfo = DeviceInfo.getBatteryInfo(context, null)
            // uptimeMillis counts time since boot but leaves out deep sleep, so the runtime shown
            // can be shorter than the wall-clock time since boot.
            val runtime = DurationFormatter.formatDuration(SystemClock.uptimeMillis())
            // The percent text is turned into a whole number for the RAM icon; for example "63.6%"
            // becomes 63.6 and then 64. Text that cannot be parsed is caught and gives 0.
            val ramPercent = try {
                ramInfo.usagePercent.replace("%", "").toFloat().roundToInt()
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
            // The pending intent is attached to the root view, so a tap anywhere on the widget
            // opens the tools screen.
            val deepLink = SingleWidgetProvider.createPendingIntent(
                context,
                Intent(context, Ch999ToolsActivity::class.java)
            )
            views.setOnClickPendingIntent(R.id.root, deepLink)
            // Battery and RAM values get fixed label text in front; for example level 80 gives the
            // label followed by "80%".
            views.setTextViewText(R.id.tv_battery_percent, "电量${batteryInfo.level}%")
            views.setTextViewText(R.id.tv_battery_remain, "预计可用${batteryInfo.remainText}")
            views.setTextViewText(R.id.tv_ram_total, "内存${ramInfo.totalText}")
            views.setTextViewText(R.id.tv_ram_avail, "剩余内存${ramInfo.availableText}")
            views.setTextViewText(R.id.tv_cpu_temp, CpuInfoProvider.getTemperature())
            views.setTextViewText(R.id.tv_battery_health, batteryInfo.health)
            views.setTextViewText(R.id.tv_device_runtime, runtime)
            views.setTextViewText(R.id.tv_storage_total_info, storageInfo.totalInfo)
            views.setTextViewText(R.id.tv_sys_version, DeviceInfo.getOsVersion())

            // The main battery and RAM lines use size 14 and their secondary lines use 11.
            SingleWidgetProvider.setTextSize(views, R.id.tv_battery_percent, 14)
            SingleWidgetProvider.setTextSize(views, R.id.tv_battery_remain, 11)
            SingleWidgetProvider.setTextSize(views, R.id.tv_ram_total, 14)
            SingleWidgetProvider.setTextSize(views, R.id.tv_ram_avail, 11)
            // Each detail label and its value share size 12, so the two columns line up.
            intArrayOf(
                R.id.tv_cpu_temp_label,
                R.id.tv_cpu_temp,
                R.id.tv_battery_health_label,
                R.id.tv_battery_health,
                R.id.tv_device_runtime_label,
                R.id.tv_device_runtime,
                R.id.tv_storage_total_info_label,
                R.id.tv_storage_total_info,
                R.id.tv_sys_version_label,
                R.id.tv_sys_version
            ).forEach { SingleWidgetProvider.setTextSize(views, it, 12) }

            // The shared style is applied after the sizes are set, on the same RemoteViews.
            SingleWidgetProvider.applyStyle(views)

            // The battery icon follows the raw level, and the RAM icon follows the rounded percent
            // worked out above.
            SingleWidgetProvider.updateBatteryIcon(views, batteryInfo.level, R.id.iv_battery)
            SingleWidgetProvider.updateRamIcon(views, ramPercent, R.id.iv_ram)
            return views
        }
    }


}
