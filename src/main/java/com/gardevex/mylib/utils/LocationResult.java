package com.gardevex.mylib.utils;

/**
 * The result of a location request.
 */
public class LocationResult extends LocationInfo {
    public LocationResult() {
    }

    public LocationResult(double latitude, double longitude) {
        super(latitude, longitude);
    }
}
