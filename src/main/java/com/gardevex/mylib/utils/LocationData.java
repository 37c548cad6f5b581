/*
 * A LocationInfo subtype with no additions; both constructors delegate to LocationInfo.
 */
package com.gardevex.mylib.utils;

/**
 * A position update.
 */
public class LocationData extends LocationInfo {
    public LocationData() {
    }

    public LocationData(double latitude, double longitude) {
        super(latitude, longitude);
    }
}
