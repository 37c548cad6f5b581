/*
 * Runs input-tip (suggestion) queries through a lazily created TencentSearch and hands the result
 * to a SuggestionCallback.
 */
package com.ch999.lib.map.tencent.search

import android.content.Context
import app.map.convert.toSuggestionParam
import com.ch999.lib.map.core.data.InputTipsQuery
import com.ch999.lib.map.core.interfaces.IInputTipsQuery
import com.ch999.lib.map.core.interfaces.InputTipsListener
import com.tencent.lbssearch.TencentSearch

class InputTipsQueryImpl(private val context: Context):IInputTipsQuery {
    private val tencentSearch by lazy { TencentSearch(context) }
    override fun query(params: InputTipsQuery, listener: InputTipsListener) {
        val suggestionParam = params.toSuggestionParam()
        // The listener is bound to this request's own callback, so concurrent queries each report
        // to their own listener.
        tencentSearch.suggestion(suggestionParam,SuggestionCallback(listener))
    }
}
