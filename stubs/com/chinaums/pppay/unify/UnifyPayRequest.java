package com.chinaums.pppay.unify;

/**
 * Stand-in for ChinaUMS UnifyPay: one payment request (channel code and the server's pay data).
 */
public class UnifyPayRequest {
    public String payChannel;
    public String payData;
}
