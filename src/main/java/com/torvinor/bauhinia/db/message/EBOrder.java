/*
 * The constructor fixes type to "order" and keeps the long id as a string, so 123 becomes "123".
 */
package com.torvinor.bauhinia.db.message;

/**
 * Extras of an order card: the order id and the order data as JSON.
 */
public class EBOrder extends Text.MsgBodyBean.ExtrasBean {

    public String orderId;
    public String orderInfo;

    public EBOrder(long orderId, String orderInfo) {
        type = "order";
        this.orderId = String.valueOf(orderId);
        this.orderInfo = orderInfo;
    }
}
