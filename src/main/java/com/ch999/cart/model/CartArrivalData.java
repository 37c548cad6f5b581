/*
 * Wraps a priced result as a DiscountDetailBean summary and a list of CardInfoArrival groups, both
 * null until set.
 */
package com.ch999.cart.model;

import java.util.List;

/**
 * The active-price answer for the queried cart groups, with the discount summary of the selection.
 */
public class CartArrivalData {
    private DiscountDetailBean discountDetail;
    /**
     * Stored and returned as the same list reference, so edits through getCartList change this
     * object.
     */
    private List<CardInfoArrival> cartList;

    public DiscountDetailBean getDiscountDetail() {
        return this.discountDetail;
    }

    public void setDiscountDetail(DiscountDetailBean discountDetail) {
        this.discountDetail = discountDetail;
    }

    public List<CardInfoArrival> getCartList() {
        return this.cartList;
    }

    public void setCartList(List<CardInfoArrival> cartList) {
        this.cartList = cartList;
    }
}
