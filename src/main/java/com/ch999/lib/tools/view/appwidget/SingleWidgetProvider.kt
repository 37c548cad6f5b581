package com.ch999.lib.tools.view.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.SystemClock
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews
import com.ch999.lib.tools.R
import com.ch999.lib.tools.base.BaseAppWidgetProvider
import com.ch999.lib.tools.utils.AppWidgetUtils
import com.ch999.lib.tools.utils.CpuInfoProvider
import com.ch999.lib.tools.utils.DeviceInfo
import com.ch999.lib.tools.utils.DurationFormatter
import com.ch999.lib.tools.view.Ch999ToolsActivity
import kotlin.math.roundToInt

/**
 * Widget showing one kind of device information, chosen by type: 0 CPU, 1 system, 2 RAM,
 * 3 battery.
 */
abstract class SingleWidgetProvider : BaseAppWidgetProvider() {

    abstract val type: Int

    override fun updateWidgets(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?) {
        appWidgetIds ?: return
        val views = createStateViews(context, createWidgetState(context, type))
        appWidgetIds.forEach { appWidgetManager.updateAppWidget(it, views) }
    }

    /**
     * What one single widget shows: a title with a sub line, three label/value rows and, for
     * battery and RAM, the percent that picks the icon.
     */
    data class WidgetState(
        val type: Int,
        val title: String,
        val subTitle: String,
        val subContent: String,
        val rows: List<Pair<String, String>>,
        val percent: Int? = null
    )

    companion object {
        const val TYPE_CPU = 0
        const val TYPE_SYSTEM = 1
        const val TYPE_RAM = 2
        const val TYPE_BATTERY = 3

        private val providers = listOf(
            CPUWidgetProvider::class.java to TYPE_CPU,
            SystemWidgetProvider::class.java to TYPE_SYSTEM,
            RamWidgetProvider::class.java to TYPE_RAM,
            BatteryWidgetProvider::class.java to TYPE_BATTERY
        )

        /**
         * Updates every placed single widget, each provider with its own type.
         */
        fun updateAllWidgets(context: Context) {
            val manager = AppWidgetManager.getInstance(context)
            providers.forEach { (cls, type) ->
                val ids = manager.getAppWidgetIds(ComponentName(context, cls))
                if (ids.isNotEmpty()) {
                    val views = createStateViews(context, createWidgetState(context, type))
                    ids.forEach { manager.updateAppWidget(it, views) }
                }
            }
        }

        fun createWidgetState(context: Context, type: Int): WidgetState {
            return when (type) {
                TYPE_CPU -> WidgetState(
                    type, "CPU", CpuInfoProvider.getTemperature(), Build.HARDWARE,
                    listOf(
                        "核心数" to Runtime.getRuntime().availableProcessors().toString(),
                        "架构" to (Build.SUPPORTED_ABIS.firstOrNull() ?: "-"),
                        "型号" to DeviceInfo.getDeviceModel()
                    )
                )
                TYPE_SYSTEM -> WidgetState(
                    type, "系统", "Android ${DeviceInfo.getOsVersion()}", DeviceInfo.getDeviceModel(),
                    listOf(
                        "运行时长" to DurationFormatter.formatDuration(SystemClock.uptimeMillis()),
                        "存储" to DeviceInfo.getStorageInfo().totalInfo,
                        "API" to Build.VERSION.SDK_INT.toString()
                    )
                )
                TYPE_RAM -> {
                    val memory = DeviceInfo.getMemoryInfo()
                    WidgetState(
                        type, "内存", memory.usagePercent, "已用",
                        listOf(
                            "总内存" to memory.totalText,
                            "可用" to memory.availableText,
                            "交换区" to memory.swapTotal
                        ),
                        parsePercent(memory.usagePercent)
                    )
                }
                else -> {
                    val battery = DeviceInfo.getBatteryInfo(context, null)
                    WidgetState(
                        TYPE_BATTERY, "电池", "${battery.level}%", "预计可用${battery.remainText}",
                        listOf(
                            "健康" to battery.health,
                            "电压" to battery.voltage,
                            "容量" to battery.capacity
                        ),
                        battery.level
                    )
                }
            }
        }

        fun createStateViews(context: Context, state: WidgetState): RemoteViews {
            val views = RemoteViews(context.packageName, R.layout.tools_widget_single_info)
            if (showEmptyViewIfNeeded(context, views, R.id.empty_view)) return views
            views.setOnClickPendingIntent(
                R.id.rootLayout,
                createPendingIntent(context, Intent(context, Ch999ToolsActivity::class.java))
            )
            views.setTextViewText(R.id.tv_title, state.title)
            views.setTextViewText(R.id.tv_sub_title, state.subTitle)
            views.setTextViewText(R.id.tv_sub_content, state.subContent)
            val labels = intArrayOf(R.id.tv_label1, R.id.tv_label2, R.id.tv_label3)
            val values = intArrayOf(R.id.tv_info1, R.id.tv_info2, R.id.tv_info3)
            for (i in labels.indices) {
                val row = state.rows.getOrNull(i)
                views.setTextViewText(labels[i], row?.first ?: "")
                views.setTextViewText(values[i], row?.second ?: "")
            }
            setTextSize(views, R.id.tv_title, 14)
            setTextSize(views, R.id.tv_sub_title, 14)
            setTextSize(views, R.id.tv_sub_content, 11)
            (labels + values).forEach { setTextSize(views, it, 12) }
            applyStyle(views)
            // Only battery and RAM carry a percent; the other types hide every bar.
            hideBars(views)
            when (state.type) {
                TYPE_BATTERY -> updateBatteryIcon(views, state.percent ?: 0, R.id.iv_content)
                TYPE_RAM -> updateRamIcon(views, state.percent ?: 0, R.id.iv_content)
            }
            return views
        }

        /**
         * Until the user agrees to the privacy terms the widget shows only its empty view, which
         * opens the app; returns whether it did.
         */
        fun showEmptyViewIfNeeded(context: Context, views: RemoteViews, emptyViewId: Int): Boolean {
            if (AppWidgetUtils.isAgreed) {
                views.setViewVisibility(emptyViewId, View.GONE)
                return false
            }
            views.setViewVisibility(emptyViewId, View.VISIBLE)
            views.setTextViewText(emptyViewId, "同意隐私协议后可查看设备信息")
            AppWidgetUtils.disagreeIntent?.let {
                views.setOnClickPendingIntent(emptyViewId, createPendingIntent(context, it))
            }
            return true
        }

        fun createPendingIntent(context: Context, intent: Intent): PendingIntent {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            var flags = PendingIntent.FLAG_UPDATE_CURRENT
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) flags = flags or PendingIntent.FLAG_IMMUTABLE
            return PendingIntent.getActivity(context, 0, intent, flags)
        }

        fun setTextSize(views: RemoteViews, viewId: Int, sp: Int) {
            views.setTextViewTextSize(viewId, TypedValue.COMPLEX_UNIT_SP, sp.toFloat())
        }

        /**
         * Dark text for the headline and values, grey for labels and sub lines; ids a layout lacks
         * are skipped when the views are applied.
         */
        fun applyStyle(views: RemoteViews) {
            intArrayOf(
                R.id.tv_title, R.id.tv_sub_title, R.id.tv_info1, R.id.tv_info2, R.id.tv_info3,
                R.id.tv_battery_percent, R.id.tv_ram_total, R.id.tv_cpu_temp, R.id.tv_battery_health,
                R.id.tv_device_runtime, R.id.tv_storage_total_info, R.id.tv_sys_version
            ).forEach { views.setTextColor(it, TEXT_DARK) }
            intArrayOf(
                R.id.tv_sub_content, R.id.tv_label1, R.id.tv_label2, R.id.tv_label3,
                R.id.tv_battery_remain, R.id.tv_ram_avail, R.id.tv_cpu_temp_label,
                R.id.tv_battery_health_label, R.id.tv_device_runtime_label,
                R.id.tv_storage_total_info_label, R.id.tv_sys_version_label
            ).forEach { views.setTextColor(it, TEXT_GREY) }
        }

        /**
         * Battery level picks the bar: 60% and up green (high), 20% and up orange (mid), below red
         * (low); the icon shows the level as its image level.
         */
        fun updateBatteryIcon(views: RemoteViews, level: Int, iconId: Int) {
            val bar = when {
                level >= 60 -> R.id.progress_battery_high
                level >= 20 -> R.id.progress_battery_mid
                else -> R.id.progress_battery_low
            }
            showBar(
                views, bar, level,
                intArrayOf(R.id.progress_battery_high, R.id.progress_battery_mid, R.id.progress_battery_low)
            )
            views.setInt(iconId, "setImageLevel", level)
        }

        /**
         * The bars show the remaining memory: much left (used below 60%) high, some left (used
         * below 85%) medium, little left low.
         */
        fun updateRamIcon(views: RemoteViews, usedPercent: Int, iconId: Int) {
            val remain = 100 - usedPercent.coerceIn(0, 100)
            val bar = when {
                usedPercent < 60 -> R.id.progress_ram_remain_high
                usedPercent < 85 -> R.id.progress_ram_remain_med
                else -> R.id.progress_ram_remain_low
            }
            showBar(
                views, bar, remain,
                intArrayOf(R.id.progress_ram_remain_high, R.id.progress_ram_remain_med, R.id.progress_ram_remain_low)
            )
            views.setInt(iconId, "setImageLevel", usedPercent)
        }

        private fun showBar(views: RemoteViews, bar: Int, progress: Int, all: IntArray) {
            all.forEach { views.setViewVisibility(it, if (it == bar) View.VISIBLE else View.GONE) }
            views.setProgressBar(bar, 100, progress.coerceIn(0, 100), false)
        }

        private fun hideBars(views: RemoteViews) {
            intArrayOf(
                R.id.progress_battery_high, R.id.progress_battery_mid, R.id.progress_battery_low,
                R.id.progress_ram_remain_high, R.id.progress_ram_remain_med, R.id.progress_ram_remain_low
            ).forEach { views.setViewVisibility(it, View.GONE) }
        }

        private fun parsePercent(text: String): Int = try {
            text.replace("%", "").toFloat().roundToInt()
        } catch (e: NumberFormatException) {
            0
        }

        private val TEXT_DARK = Color.parseColor("#333333")
        private val TEXT_GREY = Color.parseColor("#999999")
    }
}
