/*
 * An immutable pair that is not a LocationInfo, so it has no setters, address or result codes.
 */
package com.gardevex.mylib.utils;

/**
 * A map point: lat and lng.
 */
public class GpsPoint {
    private final double lat;
    private final double lng;

    public GpsPoint(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
