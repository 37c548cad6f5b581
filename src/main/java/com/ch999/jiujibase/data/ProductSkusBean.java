/*
 * Pairs a ppid with its stockStatus as plain ints, both 0 until set; nothing here interprets the
 * status values.
 */
package com.ch999.jiujibase.data;

/**
 * The stock state of one sku of a product (stockStatus 5 is a backorder).
 */
public class ProductSkusBean {

    private int ppid;
    private int stockStatus;

    public int getPpid() {
        return ppid;
    }

    public void setPpid(int ppid) {
        this.ppid = ppid;
    }

    public int getStockStatus() {
        return stockStatus;
    }

    public void setStockStatus(int stockStatus) {
        this.stockStatus = stockStatus;
    }
}
