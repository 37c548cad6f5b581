/*
 * Reads the app's version name, version code and display label from its package and application
 * info for display.
 */
package com.ch999.lib.tools.function.compass.util

import android.content.Context
import android.os.Build

internal object AppInfo {
    fun getVersionName(context: Context): String {
        return try {
            // Any exception during the lookup yields an empty string rather than propagating.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Throwable) {
            ""
        }
    }

    /**
     * 获取版本CODE，兼容不同的 Build.VERSION.SDK_INT，获取失败时返回0
     */
    fun getVersionCode(context: Context): Long {
        return try {
            val pi = context.packageManager.getPackageInfo(context.packageName, 0)
            // longVersionCode is used from API 28 (P) onward. Older devices fall back to the int
            // versionCode widened to Long.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                pi.longVersionCode
            } else {
                pi.versionCode.toLong()
            }
        } catch (e: Throwable) {
            0
        }
    }

    fun getAppName(context: Context): String {
        return context.applicationInfo.run {
            // A labelRes of 0 means the label has no string resource, so the plain non-localized
            // label is used instead.
            if (labelRes == 0) {
                nonLocalizedLabel.toString()
            } else {
                context.getString(labelRes)
            }
        }
    }
}
