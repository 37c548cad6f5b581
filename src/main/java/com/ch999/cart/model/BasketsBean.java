/*
 * Pairs a basket id with its price text; both stay strings, so neither is parsed or checked here.
 */
package com.ch999.cart.model;

/**
 * The arrival price of one basket (cart line) in the active-price answer.
 */
public class BasketsBean {
    private String basketId;
    private String priceText;

    public String getBasketId() {
        return this.basketId;
    }

    public void setBasketId(String basketId) {
        this.basketId = basketId;
    }

    public String getPriceText() {
        return this.priceText;
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
    }
}
