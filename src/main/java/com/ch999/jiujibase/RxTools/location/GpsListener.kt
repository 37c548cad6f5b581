/*
 * Callback interface that receives a GpsData result, which may be null.
 */
package com.ch999.jiujibase.RxTools.location

import com.gardevex.mylib.utils.GpsData

interface GpsListener {
    fun onGpsReceived(gps: GpsData?)
}
