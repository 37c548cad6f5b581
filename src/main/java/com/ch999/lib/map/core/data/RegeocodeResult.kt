/*
 * Immutable reverse-geocode outcome: success flag, integer code, and nullable city name and code.
 */
package com.ch999.lib.map.core.data

data class RegeocodeResult(
    val isSuc: Boolean,
    val code: Int,
    val cityName: String?,
    val cityCode: String?
)
