/*
 * Declares callbacks that take nothing, a message string or PayOrderDataJS order data, to be
 * implemented by whoever follows a payment action.
 */
package com.ch999.payment.presenter;

import com.ch999.commonModel.PayOrderDataJS;

public interface PaymentActionListener {
    void onActionStart();
    void onPayOrderData(PayOrderDataJS orderData);
    void onActionMessage(String message);
    void onPayOrderDataChanged(PayOrderDataJS orderData);
    void onActionEnd();
}
