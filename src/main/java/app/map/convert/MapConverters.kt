/*
 * Converts between the app's core map types and the Tencent map and search SDK types, with one
 * extension function for each direction and type. Tencent camera positions, coordinates, POIs,
 * search results and suggestions become core types. Core queries, camera positions, markers,
 * location styles and polylines become Tencent parameters or options. Several converters accept a
 * null receiver and return null. Nested coordinates go through toLatLng or toTencentLatLng, so a
 * null point carries through as null.
 */
package app.map.convert

import android.graphics.Bitmap
import android.graphics.Color
import com.ch999.lib.map.core.data.CameraPosition
import com.ch999.lib.map.core.data.InputTipsQuery
import com.ch999.lib.map.core.data.MarkerOptions
import com.ch999.lib.map.core.data.MyLocationStyle
import com.ch999.lib.map.tencent.data.getSearchParam
import com.tencent.lbssearch.httpresponse.Poi
import com.tencent.lbssearch.`object`.param.SearchParam
import com.tencent.lbssearch.`object`.param.SuggestionParam
import com.tencent.lbssearch.`object`.result.SearchResultObject
import com.tencent.lbssearch.`object`.result.SuggestionResultObject
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition as TencentCameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng as TencentLatLng
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds

/**
 * Copies target, zoom, tilt and bearing in the order the core constructor takes them, and the
 * target itself may convert to null.
 */
internal fun TencentCameraPosition?.toCameraPosition(): com.ch999.lib.map.core.data.CameraPosition? {
    return if (this == null) {
        null
    } else {
        com.ch999.lib.map.core.data.CameraPosition(
            target.toLatLng(),
            zoom,
            tilt,
            bearing
        )
    }
}

internal fun TencentLatLng?.toLatLng(): com.ch999.lib.map.core.data.LatLng? {
    return if (this == null) {
        null
    } else {
        com.ch999.lib.map.core.data.LatLng(latitude, longitude)
    }
}

/**
 * Keeps only the coordinate and the title, and passes the address as the snippet.
 */
internal fun Poi.toPoiItem2(): com.ch999.lib.map.core.data.PoiItem {
    val target = latLng.toLatLng()
    return com.ch999.lib.map.core.data.PoiItem(
        target,
        title,
        snippet = address
    )
}

internal fun SearchResultObject.SearchResultData.toPoiItem2(): com.ch999.lib.map.core.data.PoiItem {
    // The parts are joined with no separator; for example, province "A", city "B" and district "C"
    // give "ABC", so the address "ABC 12 Road" becomes " 12 Road".
    val findAddress = ad_info.province + ad_info.city + ad_info.district
    var purifyAddress = address
    // Drop the leading province/city/district from the address.
    if (purifyAddress?.startsWith(findAddress) == true) {
        // replace removes every occurrence of findAddress, not only the leading one.
        purifyAddress = purifyAddress.replace(findAddress, "")
    } else {
        purifyAddress = address
    }
    return com.ch999.lib.map.core.data.PoiItem(
        latLng.toLatLng(), title, ad_info.province, ad_info.city,
        ad_info.district, ad_info.adcode, purifyAddress
    ).apply {
        tel = this@toPoiItem2.tel
        // The distance is truncated to an Int by toInt.
        distance = this@toPoiItem2.distance.toInt()
    }
}


/**
 * Strips the address prefix the same way as the search-result converter, but it sets no tel or
 * distance.
 */
internal fun SuggestionResultObject.SuggestionData.toPoiItem2(): com.ch999.lib.map.core.data.PoiItem {
    val findAddress = province + city + district
    var purifyAddress = address
    // Drop the leading province/city/district from the address.
    if (purifyAddress?.startsWith(findAddress) == true) {
        purifyAddress = purifyAddress.replace(findAddress, "")
    } else {
        purifyAddress = address
    }
    return com.ch999.lib.map.core.data.PoiItem(
        latLng.toLatLng(), title, province, city,
        district, adcode, purifyAddress
    )
}

/**
 * getSearchParam builds the base request from keywords, cityId and bound, and the page number and
 * size are applied afterwards.
 */
internal fun com.ch999.lib.map.core.data.PoiSearchQuery.toSearchParam(): SearchParam {
    return getSearchParam(keywords, cityId, bound).apply {
        pageIndex(this@toSearchParam.pageNum)
        pageSize(this@toSearchParam.pageSize)
    }
}

internal fun InputTipsQuery.toSuggestionParam(): SuggestionParam {
    return SuggestionParam(keywords, city).apply {
        pageIndex(this@toSuggestionParam.pageNum)
        pageSize(this@toSuggestionParam.pageSize)
        // Passes the core cityLimit flag to regionFix.
        regionFix(cityLimit)
    }
}

internal fun CameraPosition?.toCameraUpdate(): CameraUpdate? {
    if (this == null) {
        return null
    }
    var cameraUpdate: CameraUpdate? = null

    // A null or an empty bound list both take the single-position path, which uses latLng,
    // zoomLevel, skew and rotate.
    if (boundLatLng == null || boundLatLng.isNullOrEmpty()) {
        cameraUpdate = CameraUpdateFactory.newCameraPosition(
            com.tencent.tencentmap.mapsdk.maps.model.CameraPosition(
                latLng.toTencentLatLng(),
                zoomLevel,
                skew,
                rotate
            )
        )
    } else {
        val builder = LatLngBounds.builder()
        boundLatLng?.forEach {
            // A point that converts to null is skipped, so it never widens the bounds.
            it.toTencentLatLng()?.let {
                builder.include(it)
            }
        }
        // A non-zero uniform padding wins; for example, padding 0 with paddingLeft 10 and
        // paddingTop 20 goes to newLatLngBoundsRect, while padding 8 ignores the side paddings.
        if (padding != 0) {
            cameraUpdate = CameraUpdateFactory.newLatLngBounds(
                builder.build(),
                padding
            )
        } else {
            cameraUpdate = CameraUpdateFactory.newLatLngBoundsRect(
                builder.build(),
                paddingLeft, paddingRight, paddingTop, paddingBottom
            )
        }

    }
    return cameraUpdate
}

internal fun com.ch999.lib.map.core.data.LatLng?.toTencentLatLng(): TencentLatLng? {
    return this?.let {
        TencentLatLng(it.lat, it.lng)
    }
}

internal fun MarkerOptions?.toTencentMarkerOptions(): com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions? {
    if (this == null) {
        return null
    }
    // Returns null when the position is null, because the Tencent options are built from a
    // coordinate.
    return this.position.toTencentLatLng()?.let { latLng ->
        com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions(latLng)
            .anchor(anchorU, anchorV)
            .draggable(draggable)
            .zIndex(zIndex).apply {
                // Icon sources are tried in a fixed order: view, resource id, bitmap, then
                // iconResIds. The first one present is used, and no icon is set if all are absent.
                if (iconView != null) {
                    icon(BitmapDescriptorFactory.fromView(iconView))
                } else if (iconResId != null) {
                    icon(BitmapDescriptorFactory.fromResource(iconResId!!))
                } else if (iconBitmap != null) {
                    icon(BitmapDescriptorFactory.fromBitmap(iconBitmap!!))
                } else if (iconResIds.isNotEmpty()) {
                    // Integer division picks the middle entry: 4 ids pick index 2, 5 ids pick
                    // index 2, and 1 id picks index 0.
                    val markerIndex = iconResIds.size / 2
                    val resId = iconResIds[markerIndex]
                    icon(BitmapDescriptorFactory.fromResource(resId))
                }
            }
    }
}

internal fun MyLocationStyle?.toTencentLocationStyle(): com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle? {
    return this?.let {
        // Core location type to Tencent location type; anything unmapped falls back to 2.
        val myLocationTypeMap = mapOf(
            0 to 0,
            1 to 2
        )

        val result = com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle().apply {
            // For example, type 0 gives 0, type 1 gives 2, and type 5 falls back to 2.
            this.myLocationType(
                myLocationTypeMap[
                    it.type
                ] ?: 2
            )
            // When the location is shown, only the stroke color, fill color and stroke width the
            // caller set are applied, and each null one is skipped.
            if (it.showMyLocation) {
                it.strokeColor?.let {
                    strokeColor(it)
                }
                it.radiusFillColor?.let {
                    fillColor(it)
                }
                it.strokeWidth?.let {
                    strokeWidth(it)
                }
            } else {
                // When the location is hidden, the stroke and fill become transparent, the width
                // becomes 0 and the icon becomes a 1x1 bitmap, so almost nothing is drawn.
                strokeColor(Color.TRANSPARENT)
                fillColor(Color.TRANSPARENT)
                strokeWidth(0)
                icon(
                    BitmapDescriptorFactory.fromBitmap(
                        Bitmap.createBitmap(
                            1,
                            1,
                            Bitmap.Config.RGB_565
                        )
                    )
                )
            }
        }
        result
    }
}

internal fun com.ch999.lib.map.core.data.PolylineOptions.toTencentPolylineOptions(): com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions {
    // Copies color and width, then converts each point in order with toTencentLatLng and adds them
    // all.
    return com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions().color(color)
        .width(width)
        .apply {
            addAll(points.map {
                it.toTencentLatLng()
            })
        }
}
