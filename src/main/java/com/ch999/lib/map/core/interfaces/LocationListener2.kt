/*
 * Callback for a non-null LocationBean that IMapLocationClient takes for both continuous and
 * single locating.
 */
package com.ch999.lib.map.core.interfaces

import com.ch999.lib.map.core.data.LocationBean

/**
 * @desciption 位置监听
 */
interface LocationListener2 {

    fun onLocationUpdated(bean: LocationBean)
}
