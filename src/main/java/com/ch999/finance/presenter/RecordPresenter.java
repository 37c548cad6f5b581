/*
 * Loads two history lists for a record screen, consumption records and payment records, each
 * through its own model request. Both share one error path, showRecordError, so a failure from
 * either request reaches the view through the same method carrying only the message. Successful
 * replies are cast to typed ArrayLists and passed on.
 */
package com.ch999.finance.presenter;

import android.content.Context;

import app.finance.RecordContract;
import com.ch999.finance.data.ConsumeRecordEntity;
import com.ch999.finance.data.PaymentRecordEntity;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import java.util.ArrayList;

import okhttp3.Call;

public class RecordPresenter implements RecordContract.RecordPresenter {
    private final RecordContract.RecordView view;
    private final RecordContract.RecordModel model;
    private Context context;

    public RecordPresenter(Context context, RecordContract.RecordView view, RecordContract.RecordModel model) {
        this.view=view;
        this.context=context;
        this.model=model;
        view.setPresenter(this);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void loadConsumeRecords() {
        model.requestConsumeRecords(new JsonResponseCallback<ArrayList<ConsumeRecordEntity>>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.showRecordError(e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object result, String msg, String userMsg, int id) {
                // The unchecked cast checks only that result is an ArrayList; element types are
                // erased, so a mismatch would surface only where the view reads an element.
                view.showConsumeRecords((ArrayList<ConsumeRecordEntity>) result);
            }
        });
    }

    @Override
    public void loadPaymentRecords() {
        // Mirrors loadConsumeRecords, with PaymentRecordEntity and showPaymentRecords.
        model.requestPaymentRecords(new JsonResponseCallback<ArrayList<PaymentRecordEntity>>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.showRecordError(e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object result, String msg, String userMsg, int id) {
                view.showPaymentRecords((ArrayList<PaymentRecordEntity>) result);
            }
        });
    }
}
