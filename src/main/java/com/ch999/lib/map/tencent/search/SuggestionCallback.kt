/*
 * Converts Tencent suggestion responses into the shared PoiResult and reports them to an
 * input-tips listener, on both success and failure.
 */
package com.ch999.lib.map.tencent.search

import app.map.convert.toPoiItem2
import com.ch999.lib.map.core.data.PoiResult
import com.ch999.lib.map.core.interfaces.InputTipsListener
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.result.SuggestionResultObject

class SuggestionCallback(private val listener: InputTipsListener) :
    HttpResponseListener<SuggestionResultObject> {
    override fun onSuccess(
        statusCode: Int,
        response: SuggestionResultObject?
    ) {
        // Each suggestion entry is mapped to a POI item; a missing response or missing data yields
        // null pois.
        val poiItems = response?.data?.map { it.toPoiItem2() }
        // The result counts as a success whenever any response object arrived, whatever its
        // statusCode.
        listener.onInputTipsResult(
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
        // Failures always produce isSuc false with no POIs; the message and throwable are not
        // passed on.
        listener.onInputTipsResult(
            PoiResult(
                isSuc = false,
                pois = null,
                code = statusCode
            )
        )
    }


}
