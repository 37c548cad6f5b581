/*
 * Serializable holder for the demo spec, kept whole inside ShowPlayNewBeanCache next to its date
 * and version; price is held as text and is never parsed into a number.
 */
package com.ch999.product.data;

import java.io.Serializable;

/**
 * 新版演示机规格（product/demoPhone/detail/v1）: the product's title, the spec shown and its price.
 */
public class ShowPlayNewBean implements Serializable {

    private String title;
    private String skuName;
    private String price;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
