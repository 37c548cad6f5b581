/*
 * Holds the settings for the location dot: a mode taken from the companion constants, an update
 * interval defaulting to 2000, a visibility flag, and optional stroke color, fill color and stroke
 * width, where null means no value was given.
 */
package com.ch999.lib.map.core.data

/**
 * 定位蓝点参数定制
 */
data class MyLocationStyle(
    var type: Int = LOCATION_TYPE_FOLLOW_NO_CENTER,
    var interval: Long = 2000,
    var showMyLocation: Boolean = true,
    var strokeColor: Int? = null,
    var radiusFillColor: Int? = null,
    var strokeWidth: Int?=null
) {
    /**
     * Each setter here returns Unit, so unlike the MarkerOptions builders these calls cannot be
     * chained.
     */
    fun interval(mInterval: Long) {
        this.interval = mInterval
    }

    fun myLocationType(mType: Int) {
        this.type = mType
    }
    fun radiusFillColor(radiusFillColor: Int) {
        this.radiusFillColor = radiusFillColor
    }

    fun showMyLocation(showMyLocation: Boolean) {
        this.showMyLocation = showMyLocation
    }

    fun strokeColor(strokeColor: Int) {
        this.strokeColor = strokeColor
    }
    fun strokeWidth(strokeWidth: Int) {
        this.strokeWidth = strokeWidth
    }

    /**
     * type is meant to hold one of these two values; the constructor default is 1, following
     * without centering.
     */
    companion object {
        /**
         * 连续定位、蓝点和视角都会移动到地图中心点，并且蓝点会跟随设备移动
         * 其中蓝点会一直在屏幕中心点位置
         */
        const val LOCATION_TYPE_FOLLOW = 0

        /**
         * 连续定位、蓝点不会移动到地图中心点，视角移动到地图中心点，
         * 蓝点会跟随设备移动
         */
        const val LOCATION_TYPE_FOLLOW_NO_CENTER = 1
    }
}
