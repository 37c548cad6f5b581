/*
 * Loads a CreditData for the current creditId through a CreditCertificationApi it creates,
 * reporting the result or the failure message to a CreditView. setCreditId must be called before
 * loadCredit for a chosen ID to be sent.
 */
package com.ch999.finance.presenter;

import android.content.Context;

import app.finance.CreditView;
import com.ch999.finance.data.CreditData;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import finance.api.CreditCertificationApi;
import okhttp3.Call;

public class CreditPresenter {

    private Context context;
    private CreditView view;
    private CreditCertificationApi model;
    /**
     * Starts as an empty string, which is what loadCredit sends if setCreditId was never called.
     */
    private String creditId = "";

    public CreditPresenter(Context context, CreditView view) {
        this.context = context;
        this.view = view;
        model = new CreditCertificationApi();
    }

    public void loadCredit() {
        // Reads creditId at call time, so the request uses the latest value set.
        model.getCertification(context, creditId, new JsonResponseCallback<CreditData>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String msg, String url, int errorNo) {
                view.showCredit((CreditData) data);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                view.onFail(e.getLocalizedMessage());
            }
        });
    }

    /**
     * Only stores the ID; no request is made until loadCredit runs.
     */
    public void setCreditId(String creditId) {
        this.creditId = creditId;
    }
}
