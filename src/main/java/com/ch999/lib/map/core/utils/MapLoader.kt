/*
 * Reads the app manifest's meta-data to choose a map platform and load the class registered for
 * it, and separately computes distances between points. findPlatform scans for keys of the form
 * PririlixMap_<platform key>. findMapManagerClass builds that same key for the chosen platform and
 * loads the class name stored under it. calculateDistance needs no Context.
 */
package com.ch999.lib.map.core.utils

import android.content.Context
import android.content.pm.PackageManager
import com.ch999.lib.map.core.data.LatLng
import com.ch999.lib.map.core.data.MapPlatform
import com.ch999.lib.map.core.interfaces.IMapManager

object MapLoader {
    private const val META_PREFIX = "PririlixMap"
    private const val KEY_SEPARATOR = "_"

    fun findPlatform(context: Context): MapPlatform? {
        try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val metadata = info.metaData ?: return null
            // Bundle keys have no guaranteed iteration order, so when several keys match, which
            // platform is returned is not fixed.
            metadata.keySet()?.forEach { key ->
                if (key.startsWith(META_PREFIX)) {
                    // Drops the prefix and one separator character, so "PririlixMap_X" yields "X".
                    // The first key whose suffix equals a platform key is returned.
                    val suffix = key.substring(META_PREFIX.length + 1)
                    MapPlatform.values().find { it.key == suffix }?.let { return it }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return null
    }

    fun findMapManagerClass(context: Context, platform: MapPlatform?): Class<*>? {
        if (platform == null) return null
        try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val metadata = info.metaData ?: return null
            // Same "PririlixMap_<platform key>" shape that findPlatform parses.
            val key = "$META_PREFIX$KEY_SEPARATOR${platform.key}"
            val clzName = metadata.getString(key) ?: return null

            try {
                val clz = Class.forName(clzName)

                // Only interfaces declared directly on the class are checked, so a class that gets
                // IMapManager through a superclass or a sub-interface is rejected.
                if (!clz.interfaces.contains(IMapManager::class.java)) {
                    throw IllegalArgumentException("$clzName is not implements ${IMapManager::class.java.name}")
                }

                return clz
            } catch (e: ClassNotFoundException) {
                // This exception and the one above propagate to the caller; only a missing package
                // makes the method print a trace and return null.
                throw IllegalArgumentException("can not find class $clzName")
            } catch (e: InstantiationException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return null;
    }

    /**
     * 计算两个经纬度之间的距离
     */

    @JvmStatic
    fun calculateDistance(latLng1: LatLng?, latLng2: LatLng?): Float {
        try {
            if (latLng1 == null || latLng2 == null) {
                throw Exception("非法坐标值");
            }
            val lng1Rad: Double = latLng1.lng * (Math.PI / 180.0)
            val lat1Rad: Double = latLng1.lat * (Math.PI / 180.0)
            val lng2Rad: Double = latLng2.lng * (Math.PI / 180.0)
            val lat2Rad: Double =
                latLng2.lat * (Math.PI / 180.0)

            // Each point becomes a unit vector on a sphere. The straight-line distance between the
            // two vectors is the chord, and asin(chord/2) is half the central angle.
            var v: DoubleArray = DoubleArray(3);
            v[0]= Math.cos(lng1Rad)* Math.cos(lat1Rad);
            v[1]=Math.sin(lng1Rad)* Math.cos(lat1Rad);
            v[2]=Math.sin(lat1Rad);
            var w: DoubleArray = DoubleArray(3);
            w[0] =Math.cos(lng2Rad)* Math.cos(lat2Rad);
            w[1]=Math.sin(lng2Rad)* Math.cos(lat2Rad);
            w[2]=Math.sin(lat2Rad);
            // Example: identical points give chord 0 and a result of 0; opposite points give chord
            // 2, and asin(1) = π/2, so the result is π/2 times the constant.
            return (Math.asin((Math.sqrt( (v[0] - w[0]) * (v[0] - w[0]) + (v[1] - w[1]) * (v[1] - w[1]) + (v[2] - w[2]) * (v[2] - w[2])) / 2))  * 12742001.5798544).toFloat();
        } catch (e: Exception) {
            e.printStackTrace();
        }
        // A null argument also ends here, so 0 means either the same point or a missing one.
        return 0f;
    }
}
