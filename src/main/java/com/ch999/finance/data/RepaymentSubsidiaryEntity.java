/*
 * Holds one repayment flow entry: product, date, amount, total and paymentDetail strings, returned
 * exactly as set.
 */
package com.ch999.finance.data;

import java.util.List;

/**
 * 描述：还款流水
 */
public class RepaymentSubsidiaryEntity {
    private String product;
    private String date;
    /**
     * amount and total are separate strings; neither is derived from the other here, so they match
     * only if the source sent matching values.
     */
    private String amount;
    private String total;
    /**
     * Free text, not a structured breakdown.
     */
    private String paymentDetail;

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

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

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getPaymentDetail() {
        return paymentDetail;
    }

    public void setPaymentDetail(String paymentDetail) {
        this.paymentDetail = paymentDetail;
    }

}
