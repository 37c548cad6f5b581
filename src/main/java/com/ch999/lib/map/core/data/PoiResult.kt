/*
 * Carries one search outcome: success flag, nullable item list, code defaulting to 0.
 */
package com.ch999.lib.map.core.data

data class PoiResult(val isSuc: Boolean, val pois: List<PoiItem>?, val code: Int = 0)
