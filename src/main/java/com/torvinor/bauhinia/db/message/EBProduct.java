/*
 * The constructor fixes type to "product" and stores spuId as the string ppid, so 88 becomes "88".
 * productType stays null unless it is assigned or read from JSON.
 */
package com.torvinor.bauhinia.db.message;

/**
 * Extras of a product card: the product id and the product data as JSON.
 */
public class EBProduct extends Text.MsgBodyBean.ExtrasBean {

    /** The product's id, as the chat's product cache keys it. */
    public String ppid;
    /** The product's type, the second key of the product cache. */
    public String productType;
    public String spuInfo;

    public EBProduct(long spuId, String spuInfo) {
        type = "product";
        this.ppid = String.valueOf(spuId);
        this.spuInfo = spuInfo;
    }
}
