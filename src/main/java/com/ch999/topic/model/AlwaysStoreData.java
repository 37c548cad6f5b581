package com.ch999.topic.model;

import java.util.List;

/**
 * One store the user often buys from (stores/purchased): who and where it is, when it opens, its
 * services and how many products the user bought there.
 */
public class AlwaysStoreData {
    private int id;
    private String name;
    private String address;
    private String openTime;
    private String tel;
    private double lat;
    private double lng;
    private int productCount;
    private List<String> service;
    private String serviceStr;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getTel() {
        return tel;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public int getProductCount() {
        return productCount;
    }

    public List<String> getService() {
        return service;
    }

    public String getServiceStr() {
        return serviceStr;
    }

    public void setServiceStr(String serviceStr) {
        this.serviceStr = serviceStr;
    }
}
