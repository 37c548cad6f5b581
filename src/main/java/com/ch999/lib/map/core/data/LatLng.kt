package com.ch999.lib.map.core.data

/**
 * latitude and longitude.
 */
data class LatLng(var lat: Double = 0.0, var lng: Double = 0.0)
