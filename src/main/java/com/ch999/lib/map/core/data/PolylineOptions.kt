/*
 * Collects line points plus a color and width. The color and width setters return this same
 * instance so calls can chain, while add and addAll append to points in call order and keep
 * duplicates.
 */
package com.ch999.lib.map.core.data

class PolylineOptions{
    var color: Int = 0
    var width: Float = 0F
    var points:MutableList<LatLng> = mutableListOf()

    fun add(point: LatLng){
        points.add(point)
    }

    fun addAll(list:List<LatLng>){
        points.addAll(list)
    }

    fun color(color: Int): PolylineOptions{
        this.color = color
        return this
    }

    fun width(width:Float): PolylineOptions{
        this.width = width
        return this
    }
}
