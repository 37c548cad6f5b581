/*
 * Builds the Tencent search parameter for a place search by keyword, with the search area chosen
 * from the optional bound.
 */
package com.ch999.lib.map.tencent.data

import com.ch999.lib.map.core.data.PoiSearchBound
import com.tencent.lbssearch.`object`.param.SearchParam
import com.tencent.tencentmap.mapsdk.maps.model.LatLng

/**
 * A place search by keyword: around the bound's centre within its radius when a bound is given,
 * otherwise within the city.
 */
internal fun getSearchParam(keywords: String, cityId: String, bound: PoiSearchBound?): SearchParam {
    val boundary: SearchParam.Boundary = if (bound != null) {
        // The bound's centre becomes a Tencent LatLng and its radius is passed on unchanged.
        SearchParam.Nearby(LatLng(bound.center.lat, bound.center.lng), bound.radius)
    } else {
        SearchParam.Region(cityId)
    }
    return SearchParam(keywords, boundary)
}
