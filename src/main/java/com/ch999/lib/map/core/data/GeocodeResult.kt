/*
 * Geocode outcome: success flag, code, optional coordinates and error text.
 */
package com.ch999.lib.map.core.data

data class GeocodeResult(
    val isSuc: Boolean,
    val code: Int,
    val latLng: LatLng?,
    val errorMsg: String? = null
)
