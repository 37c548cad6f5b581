/*
 * Holds the order id and payment URL returned after a top-up order is submitted, as two strings
 * with plain accessors.
 */
package com.ch999.user.model;

/**
 * 话费充值提交订单的结果：订单号与支付页地址。
 */
public class CommitOrderRequestEntity {
    private String orderId;
    private String payUrl;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }
}
