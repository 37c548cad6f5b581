/*
 * The result type of CoordinateUtils.convert; it overrides only toString, so an unset position
 * prints "0.0,0.0" instead of "".
 */
package com.gardevex.mylib.utils;

/**
 * A coordinate pair that always prints as "latitude,longitude", also for 0,0.
 */
public class LatLngPoint extends LocationInfo {
    public LatLngPoint(double latitude, double longitude) {
        super(latitude, longitude);
    }

    @Override
    public String toString() {
        return getLatitude() + "," + getLongitude();
    }
}
