/*
 * Holds one installment order's detail: name, id, date and several amount strings, plus a list of
 * PeriodBean entries, each a RepaymentsEntity (date, amount, status) with its period added.
 */
package com.ch999.finance.data;

import java.util.List;

/**
 * 描述：分期订单详情
 */
public class PaymentDetailEntity {
    private String paymentName;
    private String paymentId;
    private String paymentDate;
    /**
     * totalAmount, principalAmount, serviceAmount and paidAmount are separate strings; nothing
     * here derives one from the others, so a total is whatever was set.
     */
    private String totalAmount;
    private String principalAmount;
    private String serviceAmount;
    private String paidAmount;
    /**
     * Null unless set, so callers check it before iterating.
     */
    private List<PeriodBean> periods;

    public String getPaymentName() {
        return paymentName;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getPrincipalAmount() {
        return principalAmount;
    }

    public void setPrincipalAmount(String principalAmount) {
        this.principalAmount = principalAmount;
    }

    public String getServiceAmount() {
        return serviceAmount;
    }

    public void setServiceAmount(String serviceAmount) {
        this.serviceAmount = serviceAmount;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public List<PeriodBean> getPeriods() {
        return periods;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getPeriods.
     */
    public void setPeriods(List<PeriodBean> periods) {
        this.periods = periods;
    }

    /**
     * 一期的还款情况
     */
    public static class PeriodBean extends RepaymentsEntity {
        /**
         * Kept as a string, so sorting periods by it needs parsing first; otherwise the order is
         * the list's order as set.
         */
        private String period;

        public String getPeriod() {
            return period;
        }

        public void setPeriod(String period) {
            this.period = period;
        }
    }
}
