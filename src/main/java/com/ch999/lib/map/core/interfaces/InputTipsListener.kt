/*
 * Receives input-tip results as a PoiResult, the type POI search also uses.
 */
package com.ch999.lib.map.core.interfaces

import com.ch999.lib.map.core.data.PoiResult

interface InputTipsListener{
    fun onInputTipsResult(result: PoiResult)
}
