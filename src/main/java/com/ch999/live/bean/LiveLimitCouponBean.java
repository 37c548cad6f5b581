/*
 * Groups a limited-time coupon offer's texts, its time value and the coupons it covers, using
 * LiveCouponBean for each list entry.
 */
package com.ch999.live.bean;

import java.util.List;

/**
 * 限时券：标题、提示、展示秒数和券列表。
 */
public class LiveLimitCouponBean {

    private String title;
    private String tip;
    /**
     * Per the class comment this is a number of seconds; it is held as an int with no range check,
     * so 0 is what an unset value reads as.
     */
    private int limitedTime;
    private List<LiveCouponBean> liveCouponCode;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public int getLimitedTime() {
        return limitedTime;
    }

    public void setLimitedTime(int limitedTime) {
        this.limitedTime = limitedTime;
    }

    public List<LiveCouponBean> getLiveCouponCode() {
        return liveCouponCode;
    }

    public void setLiveCouponCode(List<LiveCouponBean> liveCouponCode) {
        this.liveCouponCode = liveCouponCode;
    }
}
