/*
 * Supplies the Android client fields of statistics data: subclasses provide the user, city,
 * location, product and tenant values, while this class reads device, OS, app version and network
 * state. Session id, app version, device name and OS version are computed once on first read and
 * cached per instance, but network type is recomputed on every read. Failures never throw and fall
 * back to empty or descriptive strings.
 */
package com.ch999.lib.statistics.filler

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import com.ch999.lib.statistics.model.data.IStatisticsClientInfo
import java.util.UUID

abstract class BaseClientInfo(
    private val application: Application
) : IStatisticsClientInfo {

    override val platform: String
        get() = "2"

    override val browser: String
        get() = "app"

    abstract override val userId: String

    abstract override val cityId: String

    abstract override val gps: String

    abstract override val productType: String

    abstract override val saasTenant: String

    abstract override val xtenant: String

    abstract override val uuid: String

    /**
     * A random UUID made on first access, so each instance keeps one session id for its whole
     * lifetime and a new instance starts a new session.
     */
    override val sessionId: String by lazy {
        readSessionId()
    }

    override val appVersion: String by lazy {
        readAppVersion()
    }

    override val networkType: String
        get() = describeNetwork(application)

    override val deviceName: String by lazy {
        readDeviceName()
    }

    override val osVersion: String by lazy {
        readOsVersion()
    }

    private fun readSessionId(): String = UUID.randomUUID().toString()
    /**
     * Any exception, such as the package not being found, yields an empty string, and so does a
     * null versionName.
     */
    private fun readAppVersion(): String = try {
        application.packageManager.getPackageInfo(application.packageName, 0)?.versionName.orEmpty()
    } catch (_: Exception) {
        ""
    }

    private fun readDeviceName(): String {
        val model = Build.MODEL.orEmpty()
        val manufacturer = Build.MANUFACTURER.orEmpty()
        // A case-sensitive prefix check avoids doubling the brand: manufacturer "Google" with
        // model "Pixel 7" gives "Google Pixel 7", while model "Google Pixel" stays as it is. An
        // empty manufacturer always matches, so the model is used alone.
        return if (model.startsWith(manufacturer)) model else "$manufacturer $model"
    }

    private fun readOsVersion(): String = "Android/${Build.VERSION.RELEASE}"

    /**
     * Checks run in order: service, active network, connection, then transport and subtype. Each
     * failure returns a readable reason string instead of null, so callers always get text.
     */
    private fun describeNetwork(application: Application): String {
        val cm = application.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return "no system service"
        val activeNetwork = cm.activeNetworkInfo ?: return "no active"
        if (!activeNetwork.isConnected) return "not connected"
        return when (activeNetwork.type) {
            ConnectivityManager.TYPE_WIFI -> "WIFI"
            ConnectivityManager.TYPE_MOBILE -> {
                when (val subType = activeNetwork.getSubtype()) {
                    TelephonyManager.NETWORK_TYPE_GPRS,
                    TelephonyManager.NETWORK_TYPE_EDGE,
                    TelephonyManager.NETWORK_TYPE_CDMA,
                    TelephonyManager.NETWORK_TYPE_1xRTT,
                    TelephonyManager.NETWORK_TYPE_IDEN,
                    TelephonyManager.NETWORK_TYPE_GSM -> "2G"
                    TelephonyManager.NETWORK_TYPE_EVDO_A,
                    TelephonyManager.NETWORK_TYPE_UMTS,
                    TelephonyManager.NETWORK_TYPE_EVDO_0,
                    TelephonyManager.NETWORK_TYPE_HSDPA,
                    TelephonyManager.NETWORK_TYPE_HSUPA,
                    TelephonyManager.NETWORK_TYPE_HSPA,
                    TelephonyManager.NETWORK_TYPE_EVDO_B,
                    TelephonyManager.NETWORK_TYPE_EHRPD,
                    TelephonyManager.NETWORK_TYPE_HSPAP,
                    TelephonyManager.NETWORK_TYPE_TD_SCDMA -> "3G"
                    TelephonyManager.NETWORK_TYPE_LTE,
                    TelephonyManager.NETWORK_TYPE_IWLAN,
                    // 19: LTE carrier aggregation, a hidden platform constant
                    19 -> "4G"
                    TelephonyManager.NETWORK_TYPE_NR -> "5G"
                    else -> "unknown subtype $subType"
                }
            }
            else -> "unknown type ${activeNetwork.type}"
        }
    }
}
