/*
 * Mutable location-request settings. The defaults are low-power mode, a 30000 ms timeout, a 1000
 * ms interval, continuous updates, addresses on, no GPS priority and no cache. Values are stored
 * as assigned, with no range checks.
 */
package com.ch999.lib.map.core.data

class MapLocationClientOption {
        /**
         * 定位模式
         * Battery_Saving 低功耗模式，不会使用GPS和其他传感器
         * Device_Sensors 仅设备模式，不需要连接网络，只使用GPS进行定位
         * Hight_Accuracy 高精度模式，在此模式下，将同时使用GPS、Wi-Fi和基站定位
         */
        var locationMode: MapLocationMode = MapLocationMode.Battery_Saving
        /**
         * 网络请求超时时间，单位是毫秒，默认30000毫秒。
         */
        var httpTimeOut: Long = 30000
        /**
         * 定位间隔，单位是毫秒，默认1000毫秒。
         */
        var interval: Long = 1000
        /**
         * 设置单次定位 默认为false，设置为单次定位后，只会定位一次。
         */
        var isOnceLocation: Boolean = false
        /**
         * 是否需要地址信息
         */
        var isNeedAddress: Boolean = true
        /**
         * 是否优先使用GPS定位，默认为false。
         */
        var isGpsFirst: Boolean = false
        /**
         * 设置是否开启定位缓存，默认为false。
         */
        var isLocationCacheEnable: Boolean = false
        /**
         * 定位模式枚举
         */
        enum class MapLocationMode {
                Battery_Saving,
                Device_Sensors,
                Hight_Accuracy
        }
}
