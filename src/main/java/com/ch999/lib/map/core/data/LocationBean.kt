/*
 * Holds one location fix: coordinates, accuracy, altitude, address parts, an error code and
 * message, the original map-system coordinate and an optional platform Location. Every property
 * has a default, so a bare LocationBean() starts out failed with errorCode -1 until a producer
 * sets it to 0. Equality and hashing are written out by hand over all eleven properties, while
 * toString prints only part of them.
 */
package com.ch999.lib.map.core.data

import android.location.Location

data class LocationBean(
        /**
         * 坐标
         */
        var latLng: LatLng = LatLng(0.0, 0.0),
        var accuracy: Float = 0f,
        var altitude: Double = 0.0,
        /**
         * 地址
         */
        var  address: String = "",
        /**
         *省
         */
        var provinceName: String = "",
        /**
         *市
         */
        var cityName: String = "",
        /**
         * 城市ID
         */
        var cityId: String = "",
        /**
         * 错误码，0 表示成功
         */
        var errorCode: Int = -1,
        var errorMsg: String = "",
        /**
         * 原始的地图坐标系统坐标
         */
        var originalLatLng: LatLng = LatLng(0.0, 0.0),
        var locationExtra: Location? = null
) {
        /**
         * Success means exactly errorCode 0; the default -1 and every other code count as failure.
         */
        fun isSuc(): Boolean {
                return errorCode == 0
        }
        /**
         * 打印信息bean的信息
         */
        override fun toString(): String {
                // Accuracy, altitude and locationExtra are left out, so two beans that print
                // identically can still be unequal.
                return "LocationBean(isSuc=${isSuc()}, latLng=$latLng, address=$address, provinceName=$provinceName, cityName=$cityName, cityId=$cityId, errorCode=$errorCode, errorMsg=$errorMsg, originalLatLng=$originalLatLng)"
        }

        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is LocationBean) return false

                if (latLng != other.latLng) return false
                // Floats and doubles go through compareTo rather than ==, so NaN matches NaN and
                // 0.0 differs from -0.0, which keeps equals in step with the boxed hashCode values
                // used below.
                if (accuracy.compareTo(other.accuracy) != 0) return false
                if (altitude.compareTo(other.altitude) != 0) return false
                if (address != other.address) return false
                if (provinceName != other.provinceName) return false
                if (cityName != other.cityName) return false
                if (cityId != other.cityId) return false
                if (errorCode != other.errorCode) return false
                if (errorMsg != other.errorMsg) return false
                if (originalLatLng != other.originalLatLng) return false
                if (locationExtra != other.locationExtra) return false

                return true
        }

        /**
         * Folds the properties in the same order equals checks them, multiplying by 31 each step;
         * a null locationExtra adds 0.
         */
        override fun hashCode(): Int {
                var result = latLng.hashCode()
                result = 31 * result + accuracy.hashCode()
                result = 31 * result + altitude.hashCode()
                result = 31 * result + address.hashCode()
                result = 31 * result + provinceName.hashCode()
                result = 31 * result + cityName.hashCode()
                result = 31 * result + cityId.hashCode()
                result = 31 * result + errorCode
                result = 31 * result + errorMsg.hashCode()
                result = 31 * result + originalLatLng.hashCode()
                result = 31 * result + (locationExtra?.hashCode() ?: 0)
                return result
        }
}
