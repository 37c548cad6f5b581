/*
 * A plain mutable holder with a getter and setter per field and no checks. It is Serializable so
 * an address can be put in a Bundle or Intent. It uses the default computed version id, so adding,
 * removing or retyping a field makes copies serialized by another build unreadable.
 */
package com.ch999.jiujibase.data;

import java.io.Serializable;

/**
 * One delivery address of the user, as the address list and address detail requests return it.
 */
public class AddressBean implements Serializable {

    /**
     * Numeric fields read 0 and the boolean reads false when never set, so 0 and false also stand
     * for absent.
     */
    private int id;
    private String name;
    private String phone;
    private int cityId;
    private String cityName;
    private String streetName;
    /**
     * address, streetName and roomNum are separate strings; nothing here joins them into one line.
     */
    private String address;
    private String roomNum;
    /**
     * Latitude and longitude default to 0.0, which is a real coordinate, so an unset position
     * cannot be told apart by value from one at 0,0.
     */
    private double latitude;
    private double longitude;
    private boolean isDefault;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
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

    public boolean isIsDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
