/*
 * Holds the server's reply to an order submit as read-only data: no setter or constructor writes
 * any field, so values come only from a reflective filler and otherwise stay 0, false or null.
 * Every nested type also implements Serializable, which the whole graph needs, since serializing
 * the outer object walks into order, payInfo and tips and would fail on any field type that is not
 * serializable.
 */
package com.ch999.cart.model;

import java.io.Serializable;

/**
 * The answer to an order submit: the order made (id, total, delivery and pay names, business type,
 * pay info), the detail page's link, the pay-in-time tip and whether the order is paid online. The
 * order success page receives it as its "data" extra.
 */
public class CommitOrderRequestEntity implements Serializable {
    private OrderBean order;
    private String orderDetailUrl2;
    private TipsBean tips;
    private boolean onlinePay;

    public OrderBean getOrder() {
        return this.order;
    }

    public String getOrderDetailUrl2() {
        return this.orderDetailUrl2;
    }

    public TipsBean getTips() {
        return this.tips;
    }

    public boolean isOnlinePay() {
        return this.onlinePay;
    }

    /**
     * Declared static, so it serializes on its own without holding a reference to an outer
     * instance.
     */
    public static class OrderBean implements Serializable {
        private String id;
        private String totalPrice;
        private String distribution;
        private String pay;
        private int type;
        /**
         * Null unless filled, so test it before reading its text or price.
         */
        private PayInfoBean payInfo;

        public String getId() {
            return this.id;
        }

        public String getTotalPrice() {
            return this.totalPrice;
        }

        public String getDistribution() {
            return this.distribution;
        }

        public String getPay() {
            return this.pay;
        }

        public int getType() {
            return this.type;
        }

        public PayInfoBean getPayInfo() {
            return this.payInfo;
        }
    }

    /** A text shown in place of "订单金额" with its price. */
    public static class PayInfoBean implements Serializable {
        private String text;
        private String price;

        public String getText() {
            return this.text;
        }

        public String getPrice() {
            return this.price;
        }
    }

    /** The pay-in-time tip: its text with a {time} placeholder and the seconds left. */
    public static class TipsBean implements Serializable {
        private boolean needTimePlay;
        /**
         * Held as a long; a caller counting it down must stay in long arithmetic, since narrowing
         * to int would cut values above 2147483647.
         */
        private long totalSecond;
        private String text;

        public boolean isNeedTimePlay() {
            return this.needTimePlay;
        }

        public long getTotalSecond() {
            return this.totalSecond;
        }

        public String getText() {
            return this.text;
        }
    }
}
