/*
 * Wraps a Tencent SDK marker as a core Marker2 and forwards each call to it, converting positions
 * with toTencentLatLng.
 */
package com.ch999.lib.map.tencent.widget

import app.map.convert.toTencentLatLng
import com.ch999.lib.map.core.data.LatLng
import com.ch999.lib.map.core.interfaces.Marker2
import com.tencent.tencentmap.mapsdk.maps.model.Marker

class TencentMarker(private val marker: Marker) : Marker2 {

    /**
     * The object is kept in the marker's tag, so it survives the new wrapper made on each click.
     */
    override fun setObject(obj: Any?) {
        marker.tag = obj
    }

    override fun getObject(): Any? = marker.tag

    override fun setRotation(rotation: Float) {
        marker.rotation = rotation
    }

    override fun setPosition(position: LatLng) {
        marker.position = position.toTencentLatLng()
    }

    override fun remove() {
        marker.remove()
    }

    override fun setZIndex(zIndex: Int) {
        marker.setZIndex(zIndex)
    }

    override fun showInfoWindow() {
        marker.showInfoWindow()
    }
}
