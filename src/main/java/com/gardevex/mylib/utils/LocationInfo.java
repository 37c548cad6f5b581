/*
 * A mutable position record that the other location types extend, with plain getters and setters
 * for the coordinates, the address and three int result codes. getAddress and toString turn unset
 * values into "", so callers can test them with isEmpty instead of checking for null.
 */
package com.gardevex.mylib.utils;

/**
 * A located position: latitude and longitude, the address found for it, and the result codes of
 * the lookup (errorCode 0 when it worked, -1 when it failed).
 */
public class LocationInfo {
    private double latitude;
    private double longitude;
    private String address;
    private int errorCode;
    /**
     * code and status are stored and returned exactly as given; nothing in this type reads them.
     */
    private int code;
    private int status;

    public LocationInfo() {
    }

    public LocationInfo(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        // Never returns null, so a missing address and a null address both read as "".
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** "latitude,longitude", or "" when there is no position (0,0). */
    @Override
    public String toString() {
        // Only exact (0,0) counts as unset, so (0, 12.5) prints "0.0,12.5". LatLngPoint overrides
        // this check.
        if (latitude == 0 && longitude == 0) {
            return "";
        }
        return latitude + "," + longitude;
    }
}
