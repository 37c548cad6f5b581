/*
 * Geocode search contract; the lookups return nothing, pairing with a GeocodeSearchListener set on
 * the same object.
 */
package com.ch999.lib.map.core.interfaces

import com.ch999.lib.map.core.data.GeocodeQuery
import com.ch999.lib.map.core.data.RegeocodeQuery

interface IGeocodeSearch{
    fun getFromLocationAsyn(query: RegeocodeQuery)

    fun getFromLocationNameAsyn(query: GeocodeQuery)

    fun setOnGeocodeSearchListener(listener: GeocodeSearchListener)
}
