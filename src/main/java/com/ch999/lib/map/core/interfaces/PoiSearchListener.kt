/*
 * POI search callback, which IPoiSearch.doSearch takes on each call.
 */
package com.ch999.lib.map.core.interfaces

import com.ch999.lib.map.core.data.PoiResult

/**
 * @desciption POI(兴趣点)搜索监听
 */
interface PoiSearchListener {

    fun onPoiSearched(result: PoiResult)
}
