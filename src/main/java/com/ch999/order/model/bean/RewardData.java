/*
 * Holds one reward as four plain fields with getters and setters and no checks. prices is a
 * double, so an amount like 5.5 keeps its fraction; the date stays a raw string.
 */
package com.ch999.order.model.bean;

/**
 * One reward a customer gave a staff member: who, when and how much.
 */
public class RewardData {
    private String userName;
    private String headImg;
    private String date;
    private double prices;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getPrices() {
        return prices;
    }

    public void setPrices(double prices) {
        this.prices = prices;
    }
}
