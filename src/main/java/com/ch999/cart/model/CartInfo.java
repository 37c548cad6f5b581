/*
 * Builds an immutable query entry: the three strings are fixed by the constructor and only read
 * afterwards.
 */
package com.ch999.cart.model;

/**
 * One cart group of an active-price query: the group, its type and its comma-separated basket ids.
 */
public class CartInfo {
    private String cartId;
    private String cartGroupType;
    private String basketIds;

    /**
     * Stores the arguments as given, without splitting basketIds or rejecting null.
     */
    public CartInfo(String cartId, String cartGroupType, String basketIds) {
        this.cartId = cartId;
        this.cartGroupType = cartGroupType;
        this.basketIds = basketIds;
    }

    public String getCartId() {
        return this.cartId;
    }

    public String getCartGroupType() {
        return this.cartGroupType;
    }

    public String getBasketIds() {
        return this.basketIds;
    }
}
