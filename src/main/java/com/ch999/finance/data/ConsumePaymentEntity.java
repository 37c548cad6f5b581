/*
 * Wraps a list of installment consumption orders. Each OrdersBean holds string fields for its ids,
 * amount and goods name next to int fields for status and periods, exposed through getters and
 * setters with no checks.
 */
package com.ch999.finance.data;

import java.util.List;

/**
 * 描述：一个月的分期消费订单
 */
public class ConsumePaymentEntity {
    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<OrdersBean> orders;

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public void setOrders(List<OrdersBean> orders) {
        this.orders = orders;
    }

    public static class OrdersBean {
        private String id;
        private String platOrderNo;
        /**
         * Kept as a string, so sums or comparisons of amounts need parsing first.
         */
        private String amount;
        private String platGoodsName;
        /**
         * Numeric status next to statusCodeDes, a separate string field; nothing here keeps the
         * two in step.
         */
        private int statusCode;
        private String statusCodeDes;
        /**
         * Both period counts are ints that read 0 when never set, so a 0 does not show whether a
         * value arrived.
         */
        private int payedPeriods;
        private int periodsCode;

        public String getId() {
            return id;
        }

        public String getPlatOrderNo() {
            return platOrderNo;
        }

        public String getAmount() {
            return amount;
        }

        public String getPlatGoodsName() {
            return platGoodsName;
        }

        public int getStatusCode() {
            return statusCode;
        }

        public String getStatusCodeDes() {
            return statusCodeDes;
        }

        public int getPayedPeriods() {
            return payedPeriods;
        }

        public int getPeriodsCode() {
            return periodsCode;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPlatOrderNo(String platOrderNo) {
            this.platOrderNo = platOrderNo;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setPlatGoodsName(String platGoodsName) {
            this.platGoodsName = platGoodsName;
        }

        public void setStatusCode(int statusCode) {
            this.statusCode = statusCode;
        }

        public void setStatusCodeDes(String statusCodeDes) {
            this.statusCodeDes = statusCodeDes;
        }

        public void setPayedPeriods(int payedPeriods) {
            this.payedPeriods = payedPeriods;
        }

        public void setPeriodsCode(int periodsCode) {
            this.periodsCode = periodsCode;
        }
    }
}
