/*
 * Converts points between the WGS-84, GCJ-02 and BD-09 systems named below, using closed-form
 * offsets in degrees. The WGS-84 to GCJ-02 shift (wgs84ToGcj02, duplicated by transformLatLng)
 * applies only inside the box tested by isOutOfChina. gcj02ToWgs84 inverts that shift
 * approximately. The BD-09 pair adds or removes a polar tweak plus a fixed shift, and bd09ToWgs84
 * chains through GCJ-02.
 */
package com.ch999.lib.map.core.utils

import com.ch999.lib.map.core.data.LatLng

/**
 * WGS84：为一种大地坐标系，也是目前广泛使用的GPS全球卫星定位系统使用的坐标系。
 * GCJ02：又称火星坐标系，是由中国国家测绘局制订的地理信息系统的坐标系统。由WGS84坐标系经加密后的坐标系。
 * BD09：百度坐标系，在GCJ02坐标系基础上再次加密。其中bd09ll表示百度经纬度坐标，bd09mc表示百度墨卡托米制坐标。
 */
object CoordinateConverter {
    // pi
    var PI = 3.1415926535897932384626
    // 长半轴
    var SEMI_MAJOR_AXIS = 6378245.0
    // 第一偏心率的平方
    var ECCENTRICITY_SQ =  0.00669342162296594323
    // 百度坐标的角度因子
    private val X_PI = PI * 3000.0 / 180.0

    /**
     * A point of the map SDK as the app's [LatLng]: both are GCJ-02 (see toTencentLatLng, which
     * passes the app's points to the SDK as they are), so the values stay.
     */
    fun toLatLng(
        latitude: Double,
        longitude: Double
    ): LatLng {
        return LatLng(latitude, longitude)
    }

    /**
     * Same as toLatLng: the values come back unchanged.
     */
    fun convert(
        latitude: Double,
        longitude: Double
    ): LatLng {
        return toLatLng(latitude, longitude)
    }

    /**
     * 百度转谷歌
     */
    fun bd09ToGcj02(
        latitude: Double,
        longitude: Double
    ): LatLng {
        // First undoes the fixed BD-09 shift, then reverses the radius and angle tweaks that
        // gcj02ToBd09 applies. There is no isOutOfChina check here, so every point is moved.
        val x = longitude - 0.0065
        val y = latitude - 0.006
        val z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI)
        val theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI)
        val gLng = z * Math.cos(theta)
        val gLat = z * Math.sin(theta)
        return LatLng(gLat,gLng)
    }

    /**
     * 百度转84
     */
    fun bd09ToWgs84(
        latitude: Double,
        longitude: Double
    ): LatLng{
        val latLng = bd09ToGcj02(latitude,longitude)
        return gcj02ToWgs84(latLng.lat,latLng.lng)
    }

    /**
     * 谷歌转百度
     */
    fun gcj02ToBd09(
        latitude: Double,
        longitude: Double
    ): LatLng {
        val x = longitude
        val y = latitude
        // Treats (lng, lat) as a plane point in polar form. The radius is nudged by a term in
        // sin(lat·X_PI) and the angle by a term in cos(lng·X_PI), and then the fixed shift is
        // added.
        val z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI)
        val theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI)
        val bdLng = z * Math.cos(theta) + 0.0065
        val bdLat = z * Math.sin(theta) + 0.006
        return LatLng(bdLat,bdLng)
    }

    /**
     * gcj-02转wgs-84
     */
    fun gcj02ToWgs84(
        latitude: Double,
        longitude: Double
    ): LatLng {
        val location = transformLatLng(latitude, longitude)
        // Approximate inverse: with p the input and f the forward shift, 2p − f(p) subtracts the
        // offset measured at the GCJ-02 point rather than at the unknown WGS-84 point, so the
        // result is close but not exact. Outside the box f(p) = p, so p comes back unchanged.
        return LatLng(latitude*2- location.lat, longitude*2- location.lng)
    }

    /**
     * wgs-84转gcj-02
     */
    fun wgs84ToGcj02(
        latitude: Double,
        longitude: Double
    ): LatLng{
        if (isOutOfChina(latitude, longitude)) {
            return LatLng(latitude,longitude)
        }
        var tempLatitude = latitude
        var tempLongitude = longitude
        // Raw offsets from polynomial-plus-sine functions of the point shifted by −105 in
        // longitude and −35 in latitude; these are not yet in degrees.
        var dLat = transformLat(longitude - 105.0, latitude - 35.0)
        var dLon = transformLng(longitude - 105.0, latitude - 35.0)
        val radLat = tempLatitude / 180.0 * PI
        var magic = Math.sin(radLat)
        magic = 1 - ECCENTRICITY_SQ * magic * magic
        val sqrtMagic = Math.sqrt(magic)
        // Divides by the meridional radius a(1−e²)/(1−e²sin²φ)^{3/2} times π/180 to turn the
        // latitude offset into degrees. The longitude step uses the parallel radius
        // a·cosφ/√(1−e²sin²φ).
        dLat =  dLat * 180.0 / (SEMI_MAJOR_AXIS * (1 - ECCENTRICITY_SQ) / (magic * sqrtMagic) * PI)
        dLon = (dLon * 180.0) / (SEMI_MAJOR_AXIS / sqrtMagic * Math.cos(radLat) * PI)
        tempLatitude += dLat
        tempLongitude += dLon
        return LatLng(tempLatitude,tempLongitude)
    }

    /**
     * Same computation as wgs84ToGcj02; gcj02ToWgs84 depends on it returning the forward-shifted
     * point.
     */
    fun transformLatLng(
        latitude: Double,
        longitude: Double
    ): LatLng
     {
        if (isOutOfChina(latitude, longitude)) {
            return LatLng(latitude,longitude)
        }
        var tempLatitude = latitude
        var tempLongitude = longitude
        var dLat = transformLat(longitude - 105.0, latitude - 35.0)
        var dLon = transformLng(longitude - 105.0, latitude - 35.0)
        val radLat = tempLatitude / 180.0 * PI
        var magic = Math.sin(radLat)
        magic = 1 - ECCENTRICITY_SQ * magic * magic
        val sqrtMagic = Math.sqrt(magic)
        dLat = (dLat * 180.0) / (SEMI_MAJOR_AXIS * (1 - ECCENTRICITY_SQ) / (magic * sqrtMagic) * PI)
        dLon = (dLon * 180.0) / (SEMI_MAJOR_AXIS / sqrtMagic * Math.cos(radLat) * PI)
        tempLatitude += dLat
        tempLongitude += dLon
        return LatLng(tempLatitude,tempLongitude)
    }

    fun transformLat(
        x: Double,
        y: Double
    ): Double {
        var ret =
            -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x))
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0
        ret += (20.0 * Math.sin(y * PI) + 40.0 * Math.sin(y / 3.0 * PI)) * 2.0 / 3.0
        ret += (160.0 * Math.sin(y / 12.0 * PI) + 320 * Math.sin(y * PI / 30.0)) * 2.0 / 3.0
        return ret
    }

    fun transformLng(
        x: Double,
        y: Double
    ): Double {
        var ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x))
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0
        ret += (20.0 * Math.sin(x * PI) + 40.0 * Math.sin(x / 3.0 * PI)) * 2.0 / 3.0
        ret += (150.0 * Math.sin(x / 12.0 * PI) + 300.0 * Math.sin(x / 30.0 * PI)) * 2.0 / 3.0
        return ret
    }

    /**
     * 判断是否在国内，不在国内则不做偏移
     *
     * @param lat 纬度
     * @param lon 经度
     * @return true是 false不是
     */
    fun isOutOfChina(
        lat: Double,
        lon: Double
    ): Boolean {
        // Plain rectangle test in which the edges count as inside; points outside get no offset
        // from wgs84ToGcj02 or transformLatLng.
        if (lon < 72.004 || lon > 137.8347) return true
        return if (lat < 0.8293 || lat > 55.8271) true else false
    }
}
