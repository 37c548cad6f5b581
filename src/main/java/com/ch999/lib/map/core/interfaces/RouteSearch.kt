/*
 * Route search contract: a listener is set, then each of four calculate methods takes a
 * RouteQuery, with results reported as a RouteResult tagged by RouteType.
 */
package com.ch999.lib.map.core.interfaces

import com.ch999.lib.map.core.data.LatLng
import com.ch999.lib.map.core.data.RoutePath

interface RouteSearch {

    fun setRouteSearchListener(listener: RouteSearchListener)

    fun calculateDriveRouteAsyn(query: RouteQuery)

    fun calculateRideRouteAsyn(query: RouteQuery)

    fun calculateBusRouteAsyn(query: RouteQuery)

    fun calculateWalkRouteAsyn(query: RouteQuery)

    interface RouteSearchListener {
        /**
         * @param result RouteResult 路线计算结果
         */
        fun onRouteSearched(result: RouteResult)

    }

    data class RouteResult(val code: Int, val type: RouteType, var result: Any? = null, var isSuc: Boolean = false) {

        /**
         * Declared in the class body, so paths is left out of equals, hashCode, toString and copy.
         */
        var paths: List<RoutePath>? = null
    }

    enum class RouteType { Bus, Driving, Walk, Ride }

    data class FromAndTo(val from: LatLng, val to: LatLng)

    data class RouteQuery @JvmOverloads constructor(val fromAndTo: FromAndTo, val passLatLng: List<LatLng> = arrayListOf()) {

        var description: String = ""
    }
}
