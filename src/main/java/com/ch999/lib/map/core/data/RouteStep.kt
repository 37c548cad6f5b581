/*
 * One route segment: its polyline points, a distance, and a duration defaulting to 0.
 */
package com.ch999.lib.map.core.data

data class RouteStep(
    val polyline: List<LatLng>,
    val distance: Float,
    val duration: Float = 0f,
)
