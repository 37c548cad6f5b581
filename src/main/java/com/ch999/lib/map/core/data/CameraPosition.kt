package com.ch999.lib.map.core.data

/**
 * position of the map.
 */
data class CameraPosition(
    val latLng: LatLng?,
    val zoomLevel: Float,
    val skew: Float = 0f,
    val rotate: Float = 0f
) {
    /**
     * Used together with the padding fields to fit the camera to these points.
     */
    var boundLatLng: List<LatLng>? = null

    // extra padding of bounds
    var padding = 0
    /**
     * Side paddings are separate from padding; all default to zero.
     */
    var paddingBottom = 0
    var paddingLeft = 0
    var paddingRight = 0
    var paddingTop = 0
}
