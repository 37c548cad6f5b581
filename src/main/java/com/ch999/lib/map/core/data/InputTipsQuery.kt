/*
 * Keyword tip query; paging defaults to page 1, 20 items, city-limited.
 */
package com.ch999.lib.map.core.data

data class InputTipsQuery @JvmOverloads constructor(val keywords: String = "", var city: String = "") {
    var pageNum = 1
    var pageSize = 20
    var cityLimit = true
}
