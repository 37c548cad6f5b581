/*
 * Fetches the full bill list through a BillContract model and hands the parsed list to the view.
 * The constructor registers the presenter with the view, so the view can call fetchBills; each
 * call issues one request whose success callback delivers the result.
 */
package com.ch999.finance.presenter;

import android.content.Context;

import app.finance.BillContract;
import com.ch999.finance.data.AllBillEntity;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import java.util.ArrayList;

import okhttp3.Call;

public class AllBillPresenter implements BillContract.BillPresenter {

    private Context context;
    private BillContract.BillView view;
    private BillContract.BillModel model;

    public AllBillPresenter(Context context, BillContract.BillView view, BillContract.BillModel model) {
        this.context = context;
        this.view = view;
        this.model = model;
        // Registers this presenter with the view during construction, so the view holds a
        // reference before any fetch is made.
        this.view.setPresenter(this);
    }

    @Override
    public void fetchBills() {
        // The JsonResponseCallback type argument names the list type the reply is expected to
        // parse into.
        model.loadBills(new JsonResponseCallback<ArrayList<AllBillEntity>>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String msg, String url, int i) {
                // Cast to the list type; a data object of another runtime type would throw
                // ClassCastException here.
                view.showBills((ArrayList<AllBillEntity>) data);
            }

            @Override
            public void onError(Call call, Exception e, int id) {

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
