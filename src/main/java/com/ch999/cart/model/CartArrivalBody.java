/*
 * Builds a request body whose only state is a list of CartInfo that callers fill in place.
 */
package com.ch999.cart.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of the active-price query: the cart groups to price. Starts empty so callers can add to it.
 */
public class CartArrivalBody {
    private List<CartInfo> cartList = new ArrayList<>();

    public List<CartInfo> getCartList() {
        return this.cartList;
    }
}
