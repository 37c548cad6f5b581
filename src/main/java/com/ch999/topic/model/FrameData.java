/*
 * Carries the recharge screen's data as five independent fields with no logic of its own; nothing
 * here checks that a price list matches its amount list.
 */
package com.ch999.topic.model;

import java.util.List;

/**
 * Phone top-up and data-plan prices of the recharge screen for one phone number: where the number
 * is from, the top-up amounts and their prices, the data amounts (MB) and their prices, each
 * price at its amount's position.
 */
public class FrameData {

    private String area;
    /**
     * Amounts and prices are all text, so any sum or comparison needs parsing first; reading a
     * price by its amount's index assumes both lists have the same length, else the lookup throws
     * IndexOutOfBoundsException.
     */
    private List<String> phonePay;
    private List<String> phonePayPrice;
    private List<String> flowlist;
    private List<String> paypriselist;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public List<String> getPhonePay() {
        return phonePay;
    }

    public void setPhonePay(List<String> phonePay) {
        this.phonePay = phonePay;
    }

    public List<String> getPhonePayPrice() {
        return phonePayPrice;
    }

    public void setPhonePayPrice(List<String> phonePayPrice) {
        this.phonePayPrice = phonePayPrice;
    }

    public List<String> getFlowlist() {
        return flowlist;
    }

    public void setFlowlist(List<String> flowlist) {
        this.flowlist = flowlist;
    }

    public List<String> getPaypriselist() {
        return paypriselist;
    }

    public void setPaypriselist(List<String> paypriselist) {
        this.paypriselist = paypriselist;
    }
}
