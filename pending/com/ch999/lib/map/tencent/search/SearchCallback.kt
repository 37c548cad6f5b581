package com.ch999.lib.map.tencent.search

import convert.searchResultToPoiItem
import com.ch999.lib.map.core.data.PoiResult
import com.ch999.lib.map.core.interfaces.PoiSearchListener
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.result.SearchResultObject

/**
 * Maps Tencent POI search responses to PoiResult for one PoiSearchListener.
 */
class SearchCallback(private val listener: PoiSearchListener) : HttpResponseListener<SearchResultObject> {
    override fun onSuccess(
        statusCode: Int,
        response: SearchResultObject?
    ) {
        val poiItems = response?.data?.map { it.searchResultToPoiItem() }
        listener.onPoiSearched(
            PoiResult(
                isSuccess = response!=null,
                poiItems = poiItems,
                errorCode = statusCode
            )
        )

    }

    override fun onFailure(
        statusCode: Int,
        message: String?,
        throwable: Throwable?
    ) {
        // The failure message and throwable are discarded; the listener sees only the status code.
        listener.onPoiSearched(
            PoiResult(
                isSuccess = false,
                poiItems = null,
                errorCode = statusCode
            )
        )
    }
}
