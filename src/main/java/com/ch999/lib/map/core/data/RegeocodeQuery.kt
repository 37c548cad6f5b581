/*
 * Immutable reverse-geocode request holding one point and a float search radius.
 */
package com.ch999.lib.map.core.data

data class RegeocodeQuery(
    val latLng : LatLng,
    val radius : Float
)
