/*
 * Formats durations and byte sizes into short display strings with Chinese unit suffixes, and
 * reads device values from intents, system properties and files. The readers return a default or
 * null instead of throwing, so callers must handle absent values. One battery capacity value is
 * held in the object and changes only through setBatteryCapacity; it reads 0 until set.
 */
package com.ch999.lib.tools.utils

import android.content.Intent

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.text.DecimalFormat

object DeviceInfoUtils {
    const val UNKNOWN = "-"
    private var batteryCapacity: Int = 0

    /**
     * Zero or negative durations show UNKNOWN instead of a seconds value.
     */
    fun formatDurationOrDash(time: Long, trim: Boolean = false): String =
        if (time <= 0) UNKNOWN else formatDuration(time, trim)

    fun formatDuration(time: Long, trim: Boolean = false): String =
        if (time >= 60_000) {
            val day = time / 86_400_000
            val hour = time % 86_400_000 / 3_600_000
            val minute = time % 3_600_000 / 60_000
            when {
                day > 0 -> if (trim) "%d天%d时".format(day, hour) else "%d天%d时%d分".format(
                    day,
                    hour,
                    minute
                )

                hour > 0 -> "%d时%d分".format(hour, minute)
                else -> "%d分".format(minute)
            }
        } else {
            "%d秒".format(time / 1_000)
        }

    fun formatFileSize(size: Long): String {
        fun StringBuilder.wrap(value: String, unit: String) = append(value).append(unit)

        // Always keeps two decimals, so 1536 bytes becomes 1.5 and prints 1.50KB; thresholds step
        // by powers of 1024.
        val df = DecimalFormat("###.00")
        return buildString {
            when {
                size >= 1_073_741_824 -> wrap(
                    df.format(size / 1_073_741_824.toDouble()),
                    "GB"
                )

                size >= 1_048_576 -> wrap(df.format(size / 1_048_576.toDouble()), "MB")
                size >= 1024 -> wrap(df.format(size / 1024.toDouble()), "KB")
                // Only sizes from 1 to 1023 reach the plain byte branch; zero and negatives print
                // 0B.
                size <= 0 -> append("0B")
                else -> wrap(size.toInt().toString(), "B")
            }
        }
    }

    /**
     * The default is returned both when the key is absent and when the intent is null.
     */
    fun readIntExtra(key: String, intent: Intent?, defaultValue: Int = -1) =
        intent?.getIntExtra(key, defaultValue) ?: defaultValue

    // android.os.SystemProperties is a hidden API, so it is reached through reflection
    fun getSystemProperty(key: String) =
        try {
            val clazz = Class.forName("android.os.SystemProperties")
            val method = clazz.getMethod("get", String::class.java)
            // The soft cast turns a non-String result into null, the same result as a reflection
            // failure.
            method.invoke(null, key) as? String
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    // Reads the first line of the file as a number; null when unreadable or not a number
    fun readDoubleFromFile(file: File) =
        try {
            // The nested use blocks close reader, stream and file in turn; only the first line is
            // parsed, so later lines are ignored.
            FileInputStream(file).use { fis ->
                InputStreamReader(fis).use { isr ->
                    BufferedReader(isr).use {
                        it.readLine()
                    }
                }
            }.toDouble()
        } catch (e: Exception) {
            null
        }

    fun getBatteryCapacity() = batteryCapacity

    fun setBatteryCapacity(capacity: Int) {
        batteryCapacity = capacity
    }
}
