/*
 * Runs bank-card activation through an ActivationContract model. activate forwards card, name,
 * ID-card, phone, order and product values in one request and passes the outcome message or the
 * exception text to the view. queryActivation asks for an order's activation status and only
 * writes the reply to the log, with no view call. The constructor registers the presenter with the
 * view before any request is made.
 */
package com.ch999.finance.presenter;

import android.content.Context;

import app.finance.ActivationContract;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import okhttp3.Call;

public class BankCardBindPresenter implements ActivationContract.ActivationPresenter {

    private ActivationContract.ActivationView view;
    private ActivationContract.ActivationModel model;

    public BankCardBindPresenter(ActivationContract.ActivationView view, ActivationContract.ActivationModel model) {
        this.view = view;
        this.model = model;
        // The view receives this presenter at construction and uses it to start activate or
        // queryActivation.
        this.view.setPresenter(this);
    }

    @Override
    public void activate(Context context, String cardId, String name,
                         String idCard, String phone, String orderId, String productId) {
        // hideLoading is called before the request is sent, and showLoading is called in each
        // callback.
        view.hideLoading();
        // The Context is both passed to the model and used to build the callback.
        model.requestActivation(context, cardId, name, idCard, phone, orderId, productId,
                new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
                    @Override
                    public void onSucc(Object data, String msg, String url, int errorNo) {
                        view.showLoading();
                        // The second callback argument, msg, is what the view shows as the bind
                        // result.
                        view.showBindResult(msg);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.showLoading();
                        view.showError(e.getLocalizedMessage());
                    }
                });
    }

    @Override
    public void queryActivation(Context context, String orderId) {
        // Only the order ID is sent; the reply goes to the logger in both outcomes and is not
        // passed to the view.
        model.requestActivationStatus(context, orderId, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String msg, String url, int errorNo) {
                com.gardevex.mylib.Tools.Logger.log("====onSuccess=====" + msg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                com.gardevex.mylib.Tools.Logger.log("======onFailure===" + e.getLocalizedMessage());

            }
        });
    }


    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
