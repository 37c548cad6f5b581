package com.ch999.lib.map.core.data

/**
 * 地图类型
 */
enum class MapPlatform(val key: String) {
    /**
     * 高德地图
     */
    TYPE_AMAP("Amap"),

    /**
     * 百度地图
     */
    TYPE_BAIDU_MAP("Baidu"),

    /**
     * 腾讯地图
     */
    TYPE_TENCENT_MAP("Tencent")

}
