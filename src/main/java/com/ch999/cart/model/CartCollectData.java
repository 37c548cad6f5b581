package com.ch999.cart.model;

/**
 * Answer of collecting cart lines into favourites; the cart page only needs to know it arrived.
 */
public class CartCollectData {
}
