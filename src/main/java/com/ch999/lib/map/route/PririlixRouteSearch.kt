/*
 * Forwards route calculations to a provider class picked at runtime. init reflectively builds
 * MapFacade.implClass.routeClass with the given Context. Every calculate method and the listener
 * setter pass straight to that delegate.
 */
package com.ch999.lib.map.route

import android.content.Context
import com.ch999.lib.map.MapFacade
import com.ch999.lib.map.core.interfaces.RouteSearch

internal class PririlixRouteSearch @Suppress("UNCHECKED_CAST")
constructor(context: Context) : RouteSearch {

  private var routeSearch: RouteSearch? = null

  override fun calculateBusRouteAsyn(query: RouteSearch.RouteQuery) {
    routeSearch?.calculateBusRouteAsyn(query)
  }

  override fun calculateDriveRouteAsyn(query: RouteSearch.RouteQuery) {
    routeSearch?.calculateDriveRouteAsyn(query)
  }

  override fun calculateRideRouteAsyn(query: RouteSearch.RouteQuery) {
    routeSearch?.calculateRideRouteAsyn(query)
  }

  override fun calculateWalkRouteAsyn(query: RouteSearch.RouteQuery) {
    routeSearch?.calculateWalkRouteAsyn(query)
  }

  override fun setRouteSearchListener(listener: RouteSearch.RouteSearchListener) {
    routeSearch?.setRouteSearchListener(listener)
  }

  init {
    MapFacade.implClass?.apply {
      this.routeClass.let {
        // interfaces lists only interfaces the class declares itself, so an implementation that
        // inherits RouteSearch through a superclass is rejected here.
        if (it.interfaces.contains(RouteSearch::class.java)) {
          // getDeclaredConstructor throws NoSuchMethodException when there is no (Context)
          // constructor, so that case surfaces as that exception rather than the message below.
          routeSearch = it.getDeclaredConstructor(Context::class.java)?.newInstance(context) as RouteSearch
        }
      }
    }
    // Construction fails when implClass is null or the check above rejects the class.
    if (routeSearch == null) {
      throw Exception("Can't find RouteSearch Implement")
    }
  }
}
