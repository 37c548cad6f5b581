package com.tencent.map.geolocation;

/**
 * Stand-in for the Tencent location SDK: told of location fixes (or why there is none) and of
 * provider status changes.
 */
public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
