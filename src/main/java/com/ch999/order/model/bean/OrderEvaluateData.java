package com.ch999.order.model.bean;

/**
 * The evaluation page of an order, in its older shape (the newer one is NewOrderEvaluateData).
 */
public class OrderEvaluateData {
}
