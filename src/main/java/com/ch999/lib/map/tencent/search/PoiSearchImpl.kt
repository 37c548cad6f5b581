/*
 * Runs POI searches by converting the shared query to Tencent search parameters and routing the
 * reply through a SearchCallback.
 */
package com.ch999.lib.map.tencent.search

import android.content.Context
import app.map.convert.toSearchParam
import com.ch999.lib.map.core.data.PoiSearchQuery
import com.ch999.lib.map.core.interfaces.IPoiSearch
import com.ch999.lib.map.core.interfaces.PoiSearchListener
import com.tencent.lbssearch.TencentSearch

class PoiSearchImpl(val context: Context) : IPoiSearch {
    private val tencentSearch by lazy {
        TencentSearch(
            context
        )
    }

    override fun doSearch(
        params: PoiSearchQuery,
        listener: PoiSearchListener
    ) {
        // Each call creates a fresh SearchCallback, so every search reports only to the listener
        // passed with it.
        tencentSearch.search(
            params.toSearchParam(),
            SearchCallback(listener)
        )
    }
}
