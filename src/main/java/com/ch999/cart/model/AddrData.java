/*
 * Holds one keyword search result for an address: a title, the address text and the position as
 * latitude and longitude strings. It has plain getters and setters and no checks.
 */
package com.ch999.cart.model;

/**
 * An address found by keyword: its title, the address text and its coordinates.
 */
public class AddrData {
    private String title;
    private String address;
    /**
     * The coordinates stay strings as they were set; nothing here parses or validates them.
     */
    private String latitude;
    private String longitude;

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
