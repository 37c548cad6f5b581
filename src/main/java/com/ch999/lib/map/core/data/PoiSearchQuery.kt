/*
 * Mutable POI search query whose keywords, type and city default to empty, with paging from page
 * 1, 20 per page; @JvmOverloads lets Java omit trailing arguments.
 */
package com.ch999.lib.map.core.data

data class PoiSearchQuery @JvmOverloads constructor(
    var keywords: String = "",
    var type: String = "",
    var cityId: String = ""
){
    var bound: PoiSearchBound? = null
    var cityLimit: Boolean = false
    var pageNum = 1
    var pageSize = 20
}
