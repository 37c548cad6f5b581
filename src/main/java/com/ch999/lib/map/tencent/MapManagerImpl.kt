/*
 * Sets up the Tencent implementation of IMapManager. init marks privacy consent in both Tencent
 * SDKs, then returns the six classes that the wrappers instantiate by reflection.
 */
package com.ch999.lib.map.tencent

import android.content.Context
import com.ch999.lib.map.core.data.MapImplClass
import com.ch999.lib.map.core.interfaces.IMapManager
import com.ch999.lib.map.tencent.route.RouteOverlayImpl
import com.ch999.lib.map.tencent.route.RouteSearchImpl
import com.ch999.lib.map.tencent.search.GeocodeSearchImpl
import com.ch999.lib.map.tencent.search.InputTipsQueryImpl
import com.ch999.lib.map.tencent.search.PoiSearchImpl
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer

/**
 * Supplies the Tencent-backed classes that the Pririlix wrappers instantiate by reflection.
 */
class MapManagerImpl : IMapManager {
  override fun init(context: Context): MapImplClass {
    // Both consent flags are set before any returned class is instantiated, so objects the
    // wrappers later build run with consent already given.
    TencentLocationManager.setUserAgreePrivacy(true)
    TencentMapInitializer.setAgreePrivacy(true)
    // The arguments are positional. The wrappers read them back as routeClass, routeOverlayClass,
    // poiSearchClass, inputTipsQueryClass and geocodeSearchClass.
    return MapImplClass(TencentMapClient::class.java, RouteSearchImpl::class.java,
        RouteOverlayImpl::class.java, PoiSearchImpl::class.java,
        InputTipsQueryImpl::class.java, GeocodeSearchImpl::class.java)
  }
}
