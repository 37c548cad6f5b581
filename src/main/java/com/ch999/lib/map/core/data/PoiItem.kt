/*
 * Describes one point of interest; the constructor parameters take part in equals, hashCode and
 * copy, while typeCode through tel, declared in the body, do not.
 */
package com.ch999.lib.map.core.data

/**
 * POI数据类
 * 构造方法仅包含经纬度和标题两个必传属性，其余构造参数默认null
 */
data class PoiItem @JvmOverloads constructor(
    var latLng: LatLng?, // 经纬度信息（必传属性，可空）
    var title: String,    // 标题（必传属性）
    var provinceName: String? = null,  // 省名（默认null）
    var cityName: String? = null,      // 城市名（默认null）
    var adName: String? = null,        // 区域名（默认null）
    var adCode: String? = null,        // 区域编码（默认null）
    var snippet: String? = null,       // 地址描述信息（默认null）
    var typeDes: String? = null        // 类型描述信息（默认null）
){
    var typeCode: String? = null
    var direction: String? = null
    var distance: Int = 0
    var businessArea: String? = null
    var tel: String? = null
}
