/*
 * A LocationInfo subtype that adds no fields or behaviour; both constructors delegate to
 * LocationInfo.
 */
package com.gardevex.mylib.utils;

/**
 * A GPS fix.
 */
public class GpsData extends LocationInfo {
    public GpsData() {
    }

    public GpsData(double latitude, double longitude) {
        super(latitude, longitude);
    }
}
