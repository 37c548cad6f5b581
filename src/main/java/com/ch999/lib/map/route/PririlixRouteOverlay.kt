/*
 * Forwards route-overlay drawing to a provider class chosen at runtime. The constructor reads
 * routeOverlayClass from MapFacade.implClass and builds it by reflection with the same three
 * arguments it received. addToMap then passes straight through to that delegate.
 */
package com.ch999.lib.map.route

import android.content.Context
import com.ch999.lib.map.MapFacade
import com.ch999.lib.map.core.interfaces.IRouteOverlay
import com.ch999.lib.map.core.interfaces.MapView2
import com.ch999.lib.map.core.interfaces.RouteSearch

internal class PririlixRouteOverlay : IRouteOverlay {

  private var routeOverlay: IRouteOverlay? = null

  override fun addToMap() {
    routeOverlay?.addToMap()
  }

  @Suppress("UNCHECKED_CAST")
  constructor(context: Context, mapView: MapView2, routeResult: RouteSearch.RouteResult) : super(
      context, mapView, routeResult) {
    MapFacade.implClass?.apply {
      this.routeOverlayClass.let {
        // Only a class whose direct superclass is IRouteOverlay is accepted; a deeper subclass
        // leaves routeOverlay null and reaches the exception below.
        if (it.superclass == IRouteOverlay::class.java) {
          routeOverlay = it.getDeclaredConstructor(Context::class.java, MapView2::class.java,
              RouteSearch.RouteResult::class.java)
              ?.newInstance(context, mapView, routeResult) as IRouteOverlay
        }
      }
    }
    // The exception also fires when MapFacade.implClass is null.
    if (routeOverlay == null) {
      throw Exception("Can't find RouteOverlay Implement")
    }
  }
}
