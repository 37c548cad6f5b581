/*
 * Stores a located street's province name, city name and city id as mutable fields; cityId is an
 * int, so it reads 0 when unset, while the names read null. Nothing ties the id to the names.
 */
package com.ch999.cart.model;

/**
 * The street found for a position, as the street-by-position request answers it: its province,
 * city and the city's id.
 */
public class StreetDataForLoc {
    private String provinceName;
    private String cityName;
    private int cityId;

    public String getProvinceName() {
        return this.provinceName;
    }

    public String getCityName() {
        return this.cityName;
    }

    public int getCityId() {
        return this.cityId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }
}
