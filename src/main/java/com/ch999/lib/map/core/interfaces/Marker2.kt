/*
 * Handle to a marker placed by MapView2.addMarker2; it carries an attached object of any type and
 * can be moved, rotated, restacked or removed.
 */
package com.ch999.lib.map.core.interfaces

import com.ch999.lib.map.core.data.LatLng

interface Marker2 {

    /**
     * 获取Marker的额外数据对象
     */
    fun getObject(): Any?

    /**
     * 设置Marker的额外数据对象
     */
    fun setObject(obj: Any?)

    /**
     * 设置marker的旋转角度
     */
    fun setRotation(rotation: Float)

    /**
     * 设置点标记在地图上的新坐标
     * @param position LatLng
     */
    fun setPosition(position: LatLng)

    /**
     * 移除当前标记
     */
    fun remove()

    /**
     * 设置Marker在地图上的叠放顺序
     */
    fun setZIndex(zIndex: Int)

    /**
     * 显示InfoWindow
     */
    fun showInfoWindow()
}
