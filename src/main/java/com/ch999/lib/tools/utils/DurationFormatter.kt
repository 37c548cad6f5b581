package com.ch999.lib.tools.utils

/**
 * Formats a duration in milliseconds for the widgets, in the same units as the tools pages
 * ("1天1时1分", "3时5分", "20秒").
 */
object DurationFormatter {
    fun formatDuration(time: Long): String = DeviceInfoUtils.formatDuration(time)
}
