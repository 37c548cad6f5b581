package com.ch999.cart.model;

/**
 * Answer of setting a service on a cart line; the cart page reloads the list when it arrives.
 */
public class CartSetServiceData {
}
