/*
 * Serializable, so it can travel in an Intent or Bundle. It has only getters, so this class never
 * sets either field itself.
 */
package com.ch999.payment.model.bean;

import java.io.Serializable;

/**
 * What a pay-for-others link shows: the order and the amount to pay.
 */
public class PayShowInfoBean implements Serializable {
    private String subId;
    private String price;

    public String getSubId() {
        return this.subId;
    }

    public String getPrice() {
        return this.price;
    }
}
