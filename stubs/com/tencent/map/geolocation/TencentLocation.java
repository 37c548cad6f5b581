package com.tencent.map.geolocation;

/**
 * Stand-in for the Tencent location SDK: one location fix.
 */
public interface TencentLocation {
    int ERROR_OK = 0;
    int ERROR_UNKNOWN = 404;

    String getProvider();

    double getLatitude();

    double getLongitude();

    double getAltitude();

    float getAccuracy();

    String getProvince();

    String getCity();

    String getCityCode();

    String getAddress();
}
