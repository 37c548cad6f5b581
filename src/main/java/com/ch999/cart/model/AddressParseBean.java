/*
 * Holds the fields recognised from pasted address text, each with a plain getter and setter. It
 * also carries a flag for text that could not be placed and a check for whether anything was
 * recognised at all.
 */
package com.ch999.cart.model;

import android.text.TextUtils;

/**
 * An address parsed from pasted text: receiver, phone, city, address, room number and position; abnormal when the text could not be placed.
 */
public class AddressParseBean {
    private String name;
    private String phone;
    /**
     * A primitive, so an unset city id reads 0. isDataEmpty ignores it and the position, and looks
     * only at the text fields.
     */
    private int cityId;
    private String cityName;
    private String address;
    private String roomNum;
    private String latitude;
    private String longitude;
    /**
     * Set separately from the fields, so a bean can be abnormal and still carry recognised text.
     */
    private boolean abnormal;

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getCityId() {
        return this.cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return this.cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRoomNum() {
        return this.roomNum;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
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

    public boolean isAbnormal() {
        return this.abnormal;
    }

    public void setAbnormal(boolean abnormal) {
        this.abnormal = abnormal;
    }

    /** Nothing was recognised in the text. */
    public boolean isDataEmpty() {
        // TextUtils.isEmpty treats null and "" alike, so a field never set counts as empty. A
        // single non-empty field among the five makes this false.
        return TextUtils.isEmpty(name) && TextUtils.isEmpty(phone) && TextUtils.isEmpty(cityName)
                && TextUtils.isEmpty(address) && TextUtils.isEmpty(roomNum);
    }
}
