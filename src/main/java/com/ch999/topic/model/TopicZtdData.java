/*
 * Adds one phone string to the inherited name, address and opening time; nothing else changes.
 */
package com.ch999.topic.model;

/**
 * One pick-up point of a city, as the pick-up list shows it.
 */
public class TopicZtdData extends StorePlaceData {

    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
