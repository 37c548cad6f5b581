/*
 * Holds the outcome of claiming a limited-time coupon: a tip string and an int status whose codes
 * the class comment lists.
 */
package com.ch999.live.bean;

/**
 * 限时券领取结果：提示文字和状态（2 已领取，4 领取失败）。
 */
public class LiveLimitCouponResultBean {

    private String resultTips;
    private int clientStatus;

    public String getResultTips() {
        return resultTips;
    }

    public void setResultTips(String resultTips) {
        this.resultTips = resultTips;
    }

    public int getClientStatus() {
        return clientStatus;
    }

    public void setClientStatus(int clientStatus) {
        this.clientStatus = clientStatus;
    }
}
