/*
 * Describes map UI settings: zoom buttons, zoom gestures, compass, location button, the
 * my-location layer and where the logo sits. With the defaults only zoom gestures are on and the
 * logo goes bottom-right. LogoPosition carries one integer per map SDK, so the code applying a
 * config must read the field that matches the SDK in use. Equality and hashing cover all six
 * properties.
 */
package com.ch999.lib.map.core.data

/*
* 地图配置信息
* */
data class MapConfig(
        /**
         * 是否显示默认的缩放按钮
         */
        var isZoomControlsEnabled: Boolean = false,
        /**
         * 设置地图的缩放手势是否可用；
         */
        var isZoomGesturesEnabled: Boolean = true,
        /**
         * 设置是否显示默认的指南针图标
         */
        var isCompassEnabled: Boolean = false,
        /**
         * 设置是否显示定位按钮；
         */
        var isMyLocationButtonEnabled: Boolean = false,
        /**
         * 设置是否启用我的位置;
         */
        var isMyLocationEnabled: Boolean = false,
        /**
         * 设置Logo的位置
         */
        var logoPosition: LogoPosition = LogoPosition.LOGO_POSITION_BOTTOM_RIGHT) {

        /**
         * The codes differ per SDK: bottom-center is 1 for amap but 4 for tencent, so one SDK's
         * value cannot be passed to the other.
         */
        enum class LogoPosition(val amap:Int,val tencent:Int){
                LOGO_POSITION_BOTTOM_LEFT(0,0),
                LOGO_POSITION_BOTTOM_CENTER(1,4),
                LOGO_POSITION_BOTTOM_RIGHT(2,1),
        }

        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is MapConfig) return false

                if (isZoomControlsEnabled != other.isZoomControlsEnabled) return false
                if (isZoomGesturesEnabled != other.isZoomGesturesEnabled) return false
                if (isCompassEnabled != other.isCompassEnabled) return false
                if (isMyLocationButtonEnabled != other.isMyLocationButtonEnabled) return false
                if (isMyLocationEnabled != other.isMyLocationEnabled) return false
                if (logoPosition != other.logoPosition) return false

                return true
        }

        override fun hashCode(): Int {
                // Each boolean becomes 1 or 0. For the defaults this gives 0, then 31*0+1 = 1,
                // then 31, 961, 29791, and finally 923521 plus the enum's identity-based hash,
                // which can change between runs.
                var result = if (isZoomControlsEnabled) 1 else 0
                result = 31 * result + (if (isZoomGesturesEnabled) 1 else 0)
                result = 31 * result + (if (isCompassEnabled) 1 else 0)
                result = 31 * result + (if (isMyLocationButtonEnabled) 1 else 0)
                result = 31 * result + (if (isMyLocationEnabled) 1 else 0)
                result = 31 * result + logoPosition.hashCode()
                return result
        }
}
