/*
 * Carries a place name and city id for a geocode lookup.
 */
package com.ch999.lib.map.core.data

data class GeocodeQuery(
    val name: String,
    val cityId: String
)
