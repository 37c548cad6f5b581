/*
 * Connects a ConsumePaymentContract view and model, the presenter registering itself with the view
 * in its constructor. submitPayment sends one request per call with the given values, and the
 * callback routes the parsed entity to showConsumePayment or the error text to
 * showConsumePaymentError.
 */
package com.ch999.finance.presenter;

import android.content.Context;

import app.finance.ConsumePaymentContract;
import com.ch999.finance.data.ConsumePaymentEntity;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import okhttp3.Call;

/**
 * Requests a consume payment for a jdPin and limit and shows the parsed entity, or the failure.
 */
public class ConsumePaymentPresenter implements ConsumePaymentContract.ConsumePaymentPresenter {

    private Context context;
    /**
     * view and model are final, fixed at construction; context is not final but is not reassigned
     * in this class.
     */
    private final ConsumePaymentContract.ConsumePaymentView view;
    private final ConsumePaymentContract.ConsumePaymentModel model;

    public ConsumePaymentPresenter(Context context, ConsumePaymentContract.ConsumePaymentView view,
                                   ConsumePaymentContract.ConsumePaymentModel model) {
        this.context = context;
        this.view = view;
        this.model = model;
        // The view holds this presenter before submitPayment can be called.
        this.view.setPresenter(this);
    }

    @Override
    public void submitPayment(String jdPin, String limit) {
        // jdPin and limit are passed unchanged to the model.
        model.requestConsumePayment(jdPin, limit, new JsonResponseCallback<ConsumePaymentEntity>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String msg, String url, int errorNo) {
                // Cast to ConsumePaymentEntity, the callback's type argument; another runtime type
                // would throw ClassCastException.
                view.showConsumePayment((ConsumePaymentEntity) data);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                view.showConsumePaymentError(e.getLocalizedMessage());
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
