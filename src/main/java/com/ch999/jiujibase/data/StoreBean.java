/*
 * Describes one pick-up store with text fields that are shown as they come. Being Serializable
 * lets a store be written into an Intent or Bundle.
 */
package com.ch999.jiujibase.data;

import java.io.Serializable;

/**
 * One store offered for pick-up: name, address, phone, opening time, distance and its state.
 */
public class StoreBean implements Serializable {

    /**
     * An int, unlike the String ids of LocationCity.StoreInfo, so stores can be matched by this
     * value without parsing.
     */
    private int id;
    private String name;
    private String address;
    private String phone;
    private String openTime;
    /**
     * Kept as text, so sorting by distance needs a parse first; as text, "9.5" sorts after "10".
     */
    private String distance;
    /**
     * kind1 and status are plain ints that nothing here interprets, and statusText travels beside
     * status.
     */
    private int kind1;
    private int status;
    private String statusText;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getKind1() {
        return kind1;
    }

    public void setKind1(int kind1) {
        this.kind1 = kind1;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }
}
