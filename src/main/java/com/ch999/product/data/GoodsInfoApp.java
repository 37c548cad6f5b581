package com.ch999.product.data;

import java.io.Serializable;

/**
 * 演示机商品信息（products/goodsInfoApp/v1）: the product the demo phone shows, its price, its
 * configuration and its marketing line.
 */
public class GoodsInfoApp implements Serializable {

    private String ppid;
    private String name;
    private String price;
    private String config;
    private String marketingInfo;

    public String getPpid() {
        return ppid;
    }

    public void setPpid(String ppid) {
        this.ppid = ppid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public String getMarketingInfo() {
        return marketingInfo;
    }

    public void setMarketingInfo(String marketingInfo) {
        this.marketingInfo = marketingInfo;
    }
}
