/*
 * Holds the result of a repayment as three strings, amount, payTime and orderNo, returned exactly
 * as set with no parsing or checks.
 */
package com.ch999.finance.data;

import java.util.List;

/**
 * 描述：主动/提前还款结果
 */
public class PaySuccessEntity {
    private String amount;
    private String payTime;
    private String orderNo;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

}
