package com.ch999.cart.model;

/**
 * An order's pay state as the order success page asks for it.
 */
public class OrderPayStateEntity {
}
