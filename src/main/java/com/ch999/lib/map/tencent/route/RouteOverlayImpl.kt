/*
 * Turns a route result into Tencent map polylines, all drawn in one blue colour at width 12.
 */
package com.ch999.lib.map.tencent.route

import android.content.Context
import android.graphics.Color
import com.ch999.lib.map.core.data.PolylineOptions
import com.ch999.lib.map.core.interfaces.IRouteOverlay
import com.ch999.lib.map.core.interfaces.MapView2
import com.ch999.lib.map.core.interfaces.RouteSearch

/**
 * Draws the paths of a route result on the map, one line per path through the points of all its
 * steps. A failed result or one without paths draws nothing.
 */
class RouteOverlayImpl(context: Context, mapView: MapView2, routeResult: RouteSearch.RouteResult) :
    IRouteOverlay(context, mapView, routeResult) {

    override fun addToMap() {
        if (!routeResult.isSuc) {
            return
        }
        routeResult.paths?.forEach { path ->
            val options = PolylineOptions().color(ROUTE_COLOR).width(ROUTE_WIDTH)
            // The points of the steps are joined in step order into one line, so a path with three
            // steps draws one continuous polyline.
            path.steps.forEach { options.addAll(it.polyline) }
            // A path whose steps hold no points adds nothing, while the other paths are still
            // drawn.
            if (options.points.isNotEmpty()) {
                mapView.addPolyline2(options)
            }
        }
    }

    companion object {
        private val ROUTE_COLOR = Color.parseColor("#1E88E5")
        private const val ROUTE_WIDTH = 12f
    }
}
