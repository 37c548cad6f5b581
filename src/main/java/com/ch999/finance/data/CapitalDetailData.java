/*
 * Holds the detail of one capital order as five strings: order number, product name, amount, date
 * and status, each returned exactly as set, with no parsing or checks.
 */
package com.ch999.finance.data;

import java.util.List;

/**
 * 描述：授权额度订单详情
 */
public class CapitalDetailData {
    private String orderNo;
    private String productName;
    private String amount;
    private String date;
    /**
     * A string rather than a numeric code, so any status test is a string comparison.
     */
    private String status;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
