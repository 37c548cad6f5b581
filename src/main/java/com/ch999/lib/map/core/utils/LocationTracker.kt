/*
 * Gives the map screens names for OrientationListener's marker rotation. Each method only
 * forwards, so the marker and its state live in OrientationListener.
 */
package com.ch999.lib.map.core.utils

import android.content.Context
import com.ch999.lib.map.core.interfaces.Marker2

/**
 * Turns the location marker with the phone's heading, under the names the map screens use:
 * register starts following the heading, unregister stops it.
 */
class LocationTracker(context: Context) : OrientationListener(context) {

    fun setMarker(marker: Marker2?) = setRotationListener(marker)

    fun register() = start()

    fun unregister() = stop()
}
