/*
 * Gives Tencent maps a RouteSearch that never plans a route. Each of the four calculate methods
 * ignores its query and passes its route type to notAvailable, which posts a failed RouteResult to
 * the listener.
 */
package com.ch999.lib.map.tencent.route

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.ch999.lib.map.core.interfaces.RouteSearch

/**
 * Route search of the Tencent map. Route planning is a web service of the map vendor, which the map
 * SDK in this build does not offer: every query is answered, on the main thread, with a failed
 * result of its route type.
 */
class RouteSearchImpl(private val context: Context) : RouteSearch {

    /**
     * Posting to the main looper means the result arrives after the calculate call has returned,
     * never inside it.
     */
    private val handler = Handler(Looper.getMainLooper())

    private var listener: RouteSearch.RouteSearchListener? = null

    override fun setRouteSearchListener(listener: RouteSearch.RouteSearchListener) {
        this.listener = listener
    }

    override fun calculateDriveRouteAsyn(query: RouteSearch.RouteQuery) {
        notAvailable(RouteSearch.RouteType.Driving)
    }

    override fun calculateRideRouteAsyn(query: RouteSearch.RouteQuery) {
        notAvailable(RouteSearch.RouteType.Ride)
    }

    override fun calculateBusRouteAsyn(query: RouteSearch.RouteQuery) {
        notAvailable(RouteSearch.RouteType.Bus)
    }

    override fun calculateWalkRouteAsyn(query: RouteSearch.RouteQuery) {
        notAvailable(RouteSearch.RouteType.Walk)
    }

    private fun notAvailable(type: RouteSearch.RouteType) {
        handler.post {
            // The listener is read when the post runs, so one set after the calculate call still
            // gets the result; if none is set, the result is dropped.
            listener?.onRouteSearched(RouteSearch.RouteResult(CODE_NOT_AVAILABLE, type, "route search not available"))
        }
    }

    companion object {
        /**
         * Callers compare a result's code with this value to tell this answer apart from other
         * failures.
         */
        const val CODE_NOT_AVAILABLE = -1
    }
}
