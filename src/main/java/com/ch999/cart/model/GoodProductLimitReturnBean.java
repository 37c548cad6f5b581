package com.ch999.cart.model;

/**
 * The user's purchase limit on second-hand ("good") products, as the confirm page receives it.
 */
public class GoodProductLimitReturnBean {
}
