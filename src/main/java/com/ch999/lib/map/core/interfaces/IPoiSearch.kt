package com.ch999.lib.map.core.interfaces

import com.ch999.lib.map.core.data.PoiSearchQuery

/**
 * POI(兴趣点)搜索接口
 */
interface IPoiSearch {

    /**
     * 搜索POI
     * @param query 搜索参数
     * @param listener 搜索结果监听器
     */
    fun doSearch(query: PoiSearchQuery, listener: PoiSearchListener)

}
