/*
 * Loads one payment-detail record through the model and hands the typed entity to the view, or the
 * error message to showDetailError. The Context given at construction is used only to build the
 * response callback, and the view receives this presenter through setPresenter in the constructor.
 */
package com.ch999.finance.presenter;

import android.content.Context;

import app.finance.PaymentDetailContract;
import com.ch999.finance.data.PaymentDetailEntity;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import okhttp3.Call;

public class PaymentDetailPresenter implements PaymentDetailContract.PaymentDetailPresenter {
    private Context context;
    private final PaymentDetailContract.PaymentDetailView view;
    private final PaymentDetailContract.PaymentDetailModel model;

    public PaymentDetailPresenter(Context context, PaymentDetailContract.PaymentDetailView paymentDetailView, PaymentDetailContract.PaymentDetailModel paymentDetailModel) {
        this.context=context;
        this.view=paymentDetailView;
        this.model=paymentDetailModel;
        view.setPresenter(this);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void loadPaymentDetail(String paymentDetailId) {
        model.requestPaymentDetail(paymentDetailId, new JsonResponseCallback<PaymentDetailEntity>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.showDetailError(e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object result, String msg, String userMsg, int id) {
                // The cast relies on the callback, typed with PaymentDetailEntity, delivering that
                // type as result; any other object would throw ClassCastException here.
                view.showPaymentDetail((PaymentDetailEntity) result);
            }
        });
    }
}
