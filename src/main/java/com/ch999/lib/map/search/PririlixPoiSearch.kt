/*
 * Forwards POI searches to the provider's poiSearchClass, built by reflection with the given
 * Context in init. Construction throws if implClass is null or the class does not directly declare
 * IPoiSearch.
 */
package com.ch999.lib.map.search

import android.content.Context
import com.ch999.lib.map.MapFacade
import com.ch999.lib.map.core.data.PoiSearchQuery
import com.ch999.lib.map.core.interfaces.IPoiSearch
import com.ch999.lib.map.core.interfaces.PoiSearchListener

internal class PririlixPoiSearch @Suppress("UNCHECKED_CAST")
constructor(context: Context) : IPoiSearch {
  private var poiSearch: IPoiSearch? = null

  init {
    MapFacade.implClass?.apply {
      if (this.poiSearchClass.interfaces.contains(IPoiSearch::class.java)) {
        poiSearch = this.poiSearchClass.getDeclaredConstructor(Context::class.java)
            ?.newInstance(context) as IPoiSearch
      }
    }
    if (poiSearch == null) {
      throw Exception("Can't find PoiSearch Implement")
    }
  }

  /**
   * The listener goes with each call instead of being registered once.
   */
  override fun doSearch(params: PoiSearchQuery, listener: PoiSearchListener) {
    poiSearch?.doSearch(params, listener)
  }
}
