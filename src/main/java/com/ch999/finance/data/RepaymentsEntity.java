/*
 * Holds one scheduled repayment, date, amount and status as strings, and is the base that
 * PaymentDetailEntity.PeriodBean extends with a period.
 */
package com.ch999.finance.data;

import java.util.List;

/**
 * 描述：还款计划
 */
public class RepaymentsEntity {
    private String date;
    private String amount;
    private String status;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
