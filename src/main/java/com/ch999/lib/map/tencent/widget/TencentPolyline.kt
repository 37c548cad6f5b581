/*
 * Wraps a Tencent SDK polyline as a core Polyline2 so callers can remove it.
 */
package com.ch999.lib.map.tencent.widget

import com.ch999.lib.map.core.interfaces.Polyline2
import com.tencent.tencentmap.mapsdk.maps.model.Polyline

class TencentPolyline(private val polyline: Polyline) : Polyline2 {

    override fun remove() {
        polyline.remove()
    }
}
