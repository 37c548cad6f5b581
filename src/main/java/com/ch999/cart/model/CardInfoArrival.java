/*
 * Holds one priced cart group as plain strings with a list of per-basket prices, all settable and
 * unchecked.
 */
package com.ch999.cart.model;

import java.util.List;

/**
 * One cart group of the active-price answer: its arrival total, saving and per-basket prices.
 */
public class CardInfoArrival {
    private String cartId;
    private String totalPrice;
    private String economize;
    /**
     * Each entry names its basket by basketId; the list is stored and returned as given, so edits
     * through getBaskets change this object.
     */
    private List<BasketsBean> baskets;

    public String getCartId() {
        return this.cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getTotalPrice() {
        return this.totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getEconomize() {
        return this.economize;
    }

    public void setEconomize(String economize) {
        this.economize = economize;
    }

    public List<BasketsBean> getBaskets() {
        return this.baskets;
    }

    public void setBaskets(List<BasketsBean> baskets) {
        this.baskets = baskets;
    }
}
