/*
 * Loads the current bill for a chosen state and submits repayments, through a CurrentBillContract
 * model and view. The constructor registers the presenter with the view. selectPeriod shows the
 * bill or an empty state, and submitBills shows the repayment result or an error message.
 */
package com.ch999.finance.presenter;

import android.content.Context;

import app.finance.CurrentBillContract;
import com.ch999.finance.data.CurrentBillEntity;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import okhttp3.Call;

public class CurrentBillPresenter implements CurrentBillContract.CurrentBillPresenter {

    private Context context;
    private CurrentBillContract.CurrentBillView view;
    private CurrentBillContract.CurrentBillModel model;

    public CurrentBillPresenter(Context context, CurrentBillContract.CurrentBillView view,
                                CurrentBillContract.CurrentBillModel model) {
        this.context = context;
        this.view = view;
        this.model = model;
        this.view.setPresenter(this);
    }

    @Override
    public void selectPeriod(int billState) {
        // The billState integer is passed unchanged to the model.
        model.requestCurrentBill(billState, new JsonResponseCallback<CurrentBillEntity>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String msg, String url, int errorNo) {
                view.showCurrentBill((CurrentBillEntity) data);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Any failure shows the empty state rather than an error message.
                view.showEmpty();
            }
        });
    }

    @Override
    public void submitBills(String[] repayId) {
        // The array of repayment IDs is sent in a single request.
        model.submitRepayment(repayId, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String msg, String url, int errorNo) {
                // The third callback argument, named url, is what reaches showRepayResult.
                view.showRepayResult(url);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                view.showError(e.getLocalizedMessage());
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
