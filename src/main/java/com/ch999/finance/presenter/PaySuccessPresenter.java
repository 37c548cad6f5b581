/*
 * Fetches payment-result information for one payment and reports it through a small callback
 * interface defined here. The two load methods differ only in which PayInfoApi call they make.
 * Both echo the caller's paymentType back in every callback, so the view can match the answer to
 * its request. This presenter creates its own PayInfoApi and keeps the Context for building
 * callbacks.
 */
package com.ch999.finance.presenter;

import android.content.Context;

import com.ch999.finance.data.PaySuccessEntity;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import finance.api.PayInfoApi;

import okhttp3.Call;

public class PaySuccessPresenter {
    private Context context;
    private PaySuccessView view;
    private PayInfoApi model;

    /**
     * Implemented by the screen; paymentType is the value given to the load method, and data is
     * the callback's result, which is not cast to PaySuccessEntity here.
     */
    public interface PaySuccessView {
        void onSuccess2(int paymentType, Object data);
        void onError3(int paymentType, String msg);
    }

    public PaySuccessPresenter(Context context, PaySuccessView view) {
        this.context=context;
        this.view=view;
        model= new PayInfoApi();
    }

    public void loadPaySuccess(int paymentType, String paymentId) {
        model.addActivePayInfo(context, paymentId, new JsonResponseCallback<PaySuccessEntity>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.onError3(paymentType, e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object result, String msg, String userMsg, int id) {
                view.onSuccess2(paymentType, result);
            }
        });
    }

    public void loadPaySuccessByNo(int paymentType, String paymentId) {
        // Same flow as loadPaySuccess but through addAheadPayInfo; paymentId is passed as given.
        model.addAheadPayInfo(context, paymentId, new JsonResponseCallback<PaySuccessEntity>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.onError3(paymentType, e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object result, String msg, String userMsg, int id) {
                view.onSuccess2(paymentType, result);
            }
        });
    }
}
