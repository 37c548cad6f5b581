package com.chinaums.pppay.unify;

/**
 * Stand-in for ChinaUMS UnifyPay: the result of a payment ("0000" is paid).
 */
public interface UnifyPayListener {
    void onResult(String resultCode, String resultInfo);
}
