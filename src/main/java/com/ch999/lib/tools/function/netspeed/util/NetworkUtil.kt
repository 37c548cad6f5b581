/*
 * Turns the device's active connection into a short label: WIFI, or 2G, 3G, 4G or 5G chosen from
 * the mobile radio subtype. A null context, a missing service, no active network or a disconnected
 * one all yield the same dash, as does any other transport or unlisted subtype.
 */
package com.ch999.lib.tools.function.netspeed.util

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat

object NetworkUtil {

    /**
     * 获取当前网络类型
     */
    fun getNetworkType(context: Context?): String {
        // A null context skips the lookup and returns the dash at once.
        val connectivityManager = context?.let {
            ContextCompat.getSystemService(
                it,
                ConnectivityManager::class.java
            )
        } ?: return UNKNOWN
        val networkInfo = connectivityManager.activeNetworkInfo ?: return UNKNOWN
        return if (networkInfo.isConnected) {
            when (networkInfo.type) {
                ConnectivityManager.TYPE_WIFI -> "WIFI"
                // For mobile links the generation comes from the subtype, e.g. NETWORK_TYPE_HSPAP
                // gives 3G and NETWORK_TYPE_NR gives 5G.
                ConnectivityManager.TYPE_MOBILE -> when (networkInfo.subtype) {
                    TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> "2G"
                    TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_TD_SCDMA, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_EVDO_A -> "3G"
                    // 19: LTE carrier aggregation, hidden in the SDK
                    TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN, 19 -> "4G"
                    TelephonyManager.NETWORK_TYPE_NR -> "5G"
                    else -> UNKNOWN
                }
                else -> UNKNOWN
            }
        } else UNKNOWN
    }

    /**
     * The one fallback label returned on every path that can't name a network type.
     */
    private const val UNKNOWN = "-"

}
