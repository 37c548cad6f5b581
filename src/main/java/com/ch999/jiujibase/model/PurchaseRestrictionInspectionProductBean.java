/*
 * Holds one product's ids and quantity, fixed at construction. There are no setters, so a changed
 * count needs a new instance.
 */
package com.ch999.jiujibase.model;

/**
 * One product of a purchase-restriction check: sent as JSON (ppid, productId, count).
 */
public class PurchaseRestrictionInspectionProductBean {

    private int ppid;
    private int productId;
    private int count;

    /**
     * Values are stored exactly as given; nothing checks their range.
     */
    public PurchaseRestrictionInspectionProductBean(int ppid, int productId, int count) {
        this.ppid = ppid;
        this.productId = productId;
        this.count = count;
    }

    public int getPpid() {
        return ppid;
    }

    public int getProductId() {
        return productId;
    }

    public int getCount() {
        return count;
    }
}
