/*
 * Plain holder for one value: recordId stays null until the setter is called, and the getter
 * returns it unchanged.
 */
package com.ch999.product.data;

/**
 * 抢购结果（getRushResult 接口的 data）：the caller forwards only the record id of the rush.
 */
public class ProductRushResultBean {
    private String recordId;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}
