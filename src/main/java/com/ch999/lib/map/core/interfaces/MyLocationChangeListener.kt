/*
 * Own-position callback that MapView2 registers through setOnMyLocationChangeListener.
 */
package com.ch999.lib.map.core.interfaces

import com.ch999.lib.map.core.data.LocationBean

interface MyLocationChangeListener {

    /**
     * 每次定位回调都会回调此方法
     */
    fun onMyLocationChanged(location: LocationBean)
}
