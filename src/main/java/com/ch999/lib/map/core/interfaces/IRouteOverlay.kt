package com.ch999.lib.map.core.interfaces

import android.content.Context

/**
 * @desciption 路线覆盖物
 */
abstract class IRouteOverlay(
    val context: Context,
    val mapView: MapView2,
    val routeResult: RouteSearch.RouteResult
) {

    /**
     * 添加路线到地图
     */
    abstract fun addToMap()

}
