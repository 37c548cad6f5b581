/*
 * Flat holder of a nearby store; every field, id and distance included, is a string, and there is
 * no logic beyond getters and setters.
 */
package com.ch999.topic.model;

/**
 * One store of the nearby-store list (cityService/nearStore): who it is, where, when it opens,
 * how far it is and its phone.
 */
public class StoreData2 {
    /**
     * The id is a String here, unlike the int ids of HotClitys.
     */
    private String id;
    private String name;
    private String address;
    private String hours;
    /**
     * Distance is kept as text, so ordering stores by it needs parsing to a number first; null
     * when absent.
     */
    private String distance;
    private String tel;

    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
