package com.torvinor.bauhinia.db.message;

/**
 * Extras of a product card: the product id and the product data as JSON.
 */
public class EBProduct extends Text.MsgBodyBean.ExtrasBean {

    public long spuId;
    public String spuInfo;

    public EBProduct(long spuId, String spuInfo) {
        type = "product";
        this.spuId = spuId;
        this.spuInfo = spuInfo;
    }
}
