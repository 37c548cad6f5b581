/*
 * Same forwarding to OrientationListener as LocationTracker; destroy maps to stop, and starting
 * uses the inherited start.
 */
package com.ch999.lib.map.core.utils

import android.content.Context
import com.ch999.lib.map.core.interfaces.Marker2

/**
 * Turns a marker with the phone's heading between start and destroy.
 */
class MarkerHelper(context: Context) : OrientationListener(context) {

    fun setMarker(marker: Marker2?) = setRotationListener(marker)

    fun destroy() = stop()
}
