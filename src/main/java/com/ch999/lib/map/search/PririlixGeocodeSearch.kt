/*
 * Forwards geocoding and reverse geocoding to a provider class picked at runtime. init builds
 * MapFacade.implClass.geocodeSearchClass with the given Context, or throws if none fits. The two
 * lookups and the listener setter pass straight to the delegate.
 */
package com.ch999.lib.map.search

import android.content.Context
import com.ch999.lib.map.MapFacade
import com.ch999.lib.map.core.data.GeocodeQuery
import com.ch999.lib.map.core.data.RegeocodeQuery
import com.ch999.lib.map.core.interfaces.GeocodeSearchListener
import com.ch999.lib.map.core.interfaces.IGeocodeSearch

internal class PririlixGeocodeSearch @Suppress("UNCHECKED_CAST")
constructor(context: Context) : IGeocodeSearch {
  /**
   * Public and mutable, unlike the delegates in the sibling wrappers. If it is set to null after
   * construction, the three calls below do nothing.
   */
  var geocodeSearch: IGeocodeSearch? = null

  init {
    MapFacade.implClass?.apply {
      this.geocodeSearchClass.let {
        // Only directly declared interfaces count, so an implementation inheriting IGeocodeSearch
        // from a superclass is not accepted.
        if (it.interfaces.contains(IGeocodeSearch::class.java)) {
          geocodeSearch = it.getDeclaredConstructor(Context::class.java)
              ?.newInstance(context) as IGeocodeSearch
        }
      }
    }
    if (geocodeSearch == null) {
      throw Exception("Can't find GeocodeSearch Implement")
    }
  }

  override fun getFromLocationAsyn(query: RegeocodeQuery) {
    geocodeSearch?.getFromLocationAsyn(query)
  }

  override fun getFromLocationNameAsyn(query: GeocodeQuery) {
    geocodeSearch?.getFromLocationNameAsyn(query)
  }

  override fun setOnGeocodeSearchListener(listener: GeocodeSearchListener) {
    geocodeSearch?.setOnGeocodeSearchListener(listener)
  }
}
