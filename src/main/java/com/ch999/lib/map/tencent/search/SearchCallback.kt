/*
 * Turns Tencent POI search responses into the shared PoiResult and delivers exactly one result per
 * request to the given listener.
 */
package com.ch999.lib.map.tencent.search

import app.map.convert.toPoiItem2
import com.ch999.lib.map.core.data.PoiResult
import com.ch999.lib.map.core.interfaces.PoiSearchListener
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.result.SearchResultObject

class SearchCallback(private val listener: PoiSearchListener) : HttpResponseListener<SearchResultObject> {
    override fun onSuccess(
        statusCode: Int,
        response: SearchResultObject?
    ) {
        // A null response or null data gives null pois rather than an empty list.
        val poiItems = response?.data?.map { it.toPoiItem2() }
        // isSuc reflects only whether a response object exists; the status code is passed through
        // unchecked.
        listener.onPoiSearched(
            PoiResult(
                isSuc = response!=null,
                pois = poiItems,
                code = statusCode
            )
        )

    }

    override fun onFailure(
        statusCode: Int,
        message: String?,
        throwable: Throwable?
    ) {
        listener.onPoiSearched(
            PoiResult(
                isSuc = false,
                pois = null,
                code = statusCode
            )
        )
    }
}
