/*
 * Callback contract for geocode searches, with one method for each direction of lookup.
 */
package com.ch999.lib.map.core.interfaces

import com.ch999.lib.map.core.data.GeocodeResult
import com.ch999.lib.map.core.data.RegeocodeResult

interface   GeocodeSearchListener {
    fun onRegeocodeSearched(result: RegeocodeResult)

    fun onGeocodeSearched(result: GeocodeResult)
}
