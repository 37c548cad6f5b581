/*
 * Loads the detail of one repayment, identified by a repayment ID and a plan number, and shows the
 * typed entity on the view. The presenter registers with the view in its constructor and keeps the
 * Context only to build the callback.
 */
package com.ch999.finance.presenter;

import android.content.Context;

import app.finance.RepaymentDetailContract;
import com.ch999.finance.data.RepaymentDetailEntity;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import okhttp3.Call;

public class RepaymentDetailPresenter implements RepaymentDetailContract.RepaymentDetailPresenter {
    private Context context;
    private final RepaymentDetailContract.RepaymentDetailView view;
    private final RepaymentDetailContract.RepaymentDetailModel model;

    public RepaymentDetailPresenter(Context context, RepaymentDetailContract.RepaymentDetailView view, RepaymentDetailContract.RepaymentDetailModel model ) {
        this.context=context;
        this.view=view;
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
    public void loadRepaymentDetail(String pririlixRepaymentId, String planNum) {
        // Both identifiers are passed to the model unchanged, in this order.
        model.requestRepaymentDetail(pririlixRepaymentId, planNum, new JsonResponseCallback<RepaymentDetailEntity>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onSucc(Object result, String msg, String userMsg, int id) {
                // The cast relies on the callback being typed with RepaymentDetailEntity; another
                // type of result would throw ClassCastException.
                view.showRepaymentDetail((RepaymentDetailEntity) result);
            }
        });
    }
}
