/*
 * Holds a nearby store's name, address and distance as strings; distance is not numeric, so
 * sorting by it needs parsing first.
 */
package com.ch999.finance.data;

import java.util.List;

/**
 * 描述：附近门店
 */
public class NearShopData {
    private String name;
    private String address;
    private String distance;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

}
