/*
 * Carries a single coupon's rule code as one mutable String, null until set.
 */
package com.ch999.live.bean;

/**
 * 直播间优惠券（领取时以规则码 ruleCode 领取）。
 */
public class LiveCouponBean {

    private String ruleCode;

    public String getRuleCode() {
        return ruleCode;
    }

    public void setRuleCode(String ruleCode) {
        this.ruleCode = ruleCode;
    }
}
