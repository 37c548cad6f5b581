/*
 * Holds a repayment's detail: amount with a separate amountDetail text, the bank number, bill
 * count, date and status, all kept as strings.
 */
package com.ch999.finance.data;

import java.util.List;

/**
 * 描述：还款详情
 */
public class RepaymentDetailEntity {
    private String amount;
    private String amountDetail;
    /**
     * Returned exactly as set, with no masking here.
     */
    private String bankNum;
    /**
     * A count held as a string, so it needs parsing before any arithmetic; an unset value reads
     * null, not 0.
     */
    private String billCount;
    private String date;
    private String status;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmountDetail() {
        return amountDetail;
    }

    public void setAmountDetail(String amountDetail) {
        this.amountDetail = amountDetail;
    }

    public String getBankNum() {
        return bankNum;
    }

    public void setBankNum(String bankNum) {
        this.bankNum = bankNum;
    }

    public String getBillCount() {
        return billCount;
    }

    public void setBillCount(String billCount) {
        this.billCount = billCount;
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
