/*
 * Base holder of a place's name, address and opening time, all strings; TopicZtdData extends it
 * with a phone.
 */
package com.ch999.topic.model;

/**
 * A store as a place: its name, address and opening time (shared by the pick-up points and the
 * stores the user bought from).
 */
public class StorePlaceData {
    /**
     * Fields are private, so subclasses read and write them only through these getters and
     * setters.
     */
    private String name;
    private String address;
    private String openTime;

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

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }
}
