/*
 * One store the user often buys from: phone, position, services and how many products were bought
 * there, on top of the place fields of StorePlaceData.
 */
package com.ch999.topic.model;

import java.util.List;

/**
 * One store the user often buys from (stores/purchased): who and where it is, when it opens, its
 * services and how many products the user bought there.
 */
public class AlwaysStoreData extends StorePlaceData {
    private int id;
    private String tel;
    /**
     * Coordinates stay 0.0 when the data carries none, so 0,0 cannot be told apart from a missing
     * position.
     */
    private double lat;
    private double lng;
    private int productCount;
    /**
     * The services as a list. serviceStr holds them as one string, and each field is set on its
     * own.
     */
    private List<String> service;
    private String serviceStr;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public List<String> getService() {
        return service;
    }

    public void setService(List<String> service) {
        this.service = service;
    }

    public String getServiceStr() {
        return serviceStr;
    }

    public void setServiceStr(String serviceStr) {
        this.serviceStr = serviceStr;
    }
}
