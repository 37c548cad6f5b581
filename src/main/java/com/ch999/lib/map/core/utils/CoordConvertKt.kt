/*
 * Null-tolerant wrappers that unpack a LatLng into latitude and longitude, pass them to the
 * matching CoordinateConverter method and return its result; a null input gives null and the
 * converter is not called.
 */
package com.ch999.lib.map.core.utils

import com.ch999.lib.map.core.data.LatLng

fun wgs84ToGcj02(latLng: LatLng?): LatLng? {
    return latLng?.let { CoordinateConverter.wgs84ToGcj02(it.lat,it.lng) }
}

fun gcj02ToWgs84(latLng: LatLng?): LatLng? {
    return latLng?.let { CoordinateConverter.gcj02ToWgs84(it.lat,it.lng) }
}

fun gcj02ToBd09(latLng: LatLng?): LatLng? {
    return latLng?.let { CoordinateConverter.gcj02ToBd09(it.lat,it.lng) }
}

fun bd09ToGcj02(latLng: LatLng?): LatLng? {
    return latLng?.let { CoordinateConverter.bd09ToGcj02(it.lat,it.lng) }
}

fun bd09ToWgs84(latLng: LatLng?): LatLng? {
    return latLng?.let { CoordinateConverter.bd09ToWgs84(it.lat,it.lng) }
}
