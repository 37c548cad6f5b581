/*
 * Pairs a list of picture strings with one capture time; both stay as received, and data is null
 * when unset, so check it before iterating.
 */
package com.ch999.order.model.bean;

import java.util.List;

/**
 * The photos the courier took of a delivery and when they were taken.
 */
public class PSPicData {
    private List<String> data;
    private String ctime;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }
}
