package com.ch999.cart.model;

/**
 * The confirm page's asynchronous data: stock state, arrival and to-shop times, recommended parts.
 */
public class StockStateTimeData {
}
