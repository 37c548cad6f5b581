/*
 * Declares callbacks only; the implementing screen decides what each one does. Some pairs take the
 * same kinds of arguments: showResult and onUnifyPayResult, and showPaymentDetail and
 * onPaymentDetailLoaded.
 */
package com.ch999.payment.view;

import com.ch999.payment.model.bean.PaymentDetailData;

/**
 * What the payment presenter reports to the cashier: the order's payment detail, the pay results
 * of the pay plugins and of balance/coins, the pay-for-others info, failures.
 */
public interface PaymentView {

    void onPaymentDetailLoaded(PaymentDetailData data, String dialog);

    void onUnifyPayResult(boolean success, String msg);

    void onPayResultSucc(String msg);

    void onPayResultFailed(String msg);

    void onSucc(Object data);

    void onFail(String msg);

    void showResult(boolean isSuc, String msg);

    void showPaymentDetail(PaymentDetailData any, String dialogStr);

    void onSuccess(Object any);

    void onSuccessPaiedUrl(String msg);

    void onSuccessPaiedQRCode(String msg);

    void showInfo(Object any);

    void onComplete();
}
