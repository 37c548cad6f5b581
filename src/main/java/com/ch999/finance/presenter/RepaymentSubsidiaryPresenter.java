/*
 * Loads the list of repayment records for one repayment through the model, passing the repayment
 * ID and routerSign unchanged, and hands the list to showRepaymentRecords. Registration with the
 * view happens in the constructor, and the Context serves only to build the callback.
 */
package com.ch999.finance.presenter;

import android.content.Context;

import app.finance.RepaymentSubsidiaryContract;
import com.ch999.finance.data.RepaymentSubsidiaryEntity;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import java.util.ArrayList;

import okhttp3.Call;

public class RepaymentSubsidiaryPresenter implements RepaymentSubsidiaryContract.RepaymentSubsidiaryPresenter {
    private Context context;
    private RepaymentSubsidiaryContract.RepaymentSubsidiaryView view;
    private RepaymentSubsidiaryContract.RepaymentSubsidiaryModel model;

    public RepaymentSubsidiaryPresenter(Context context, RepaymentSubsidiaryContract.RepaymentSubsidiaryView view, RepaymentSubsidiaryContract.RepaymentSubsidiaryModel model) {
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
    public void loadRepaymentRecords(String pririlixRepaymentId, String routerSign) {
        model.requestRepaymentRecords(pririlixRepaymentId, routerSign, new JsonResponseCallback<ArrayList<RepaymentSubsidiaryEntity>>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onSucc(Object result, String msg, String userMsg, int id) {
                // The unchecked cast verifies only that result is an ArrayList; elements are taken
                // to be RepaymentSubsidiaryEntity without a check.
                view.showRepaymentRecords((ArrayList<RepaymentSubsidiaryEntity>) result);
            }
        });
    }
}
