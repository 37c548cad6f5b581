/*
 * Adds nothing to LocationInfo; the no-argument form leaves the position at 0,0, which prints as
 * "".
 */
package com.gardevex.mylib.utils;

/**
 * A position from the GPS provider.
 */
public class GpsInfo extends LocationInfo {
    public GpsInfo() {
    }

    public GpsInfo(double latitude, double longitude) {
        super(latitude, longitude);
    }
}
