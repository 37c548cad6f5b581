/*
 * Carries the three values of an invoice-application answer as plain fields with no logic of their
 * own.
 */
package com.ch999.order.model.bean;

/**
 * The answer to an invoice application: whether a fee is due and where to pay it, and the
 * server's message, which the presenter stores here for the page.
 */
public class InvoiceApplyResultBean {
    /**
     * isFee defaults to false and payUrl to null; the two are set independently, and nothing here
     * keeps them consistent.
     */
    private boolean isFee;
    private String payUrl;
    private String myMsgInfo;

    public boolean isIsFee() {
        return isFee;
    }

    public void setIsFee(boolean isFee) {
        this.isFee = isFee;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public String getMyMsgInfo() {
        return myMsgInfo;
    }

    public void setMyMsgInfo(String myMsgInfo) {
        this.myMsgInfo = myMsgInfo;
    }
}
