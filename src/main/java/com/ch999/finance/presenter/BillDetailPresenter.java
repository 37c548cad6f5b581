/*
 * Sends and checks an access code through an AllinCodeApi and reports results on an AccountView.
 * loadSummary asks the API to send a code, loadReceipt submits the given tips value for checking,
 * and both report failures through showResult. The constructor registers the presenter with the
 * view.
 */
package com.ch999.finance.presenter;

import android.content.Context;

import app.finance.AccountView;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import finance.api.AllinCodeApi;
import okhttp3.Call;

public class BillDetailPresenter {

    private Context context;
    private AccountView view;
    private AllinCodeApi model;

    public BillDetailPresenter(Context context, AccountView view, AllinCodeApi model) {
        this.context = context;
        this.view = view;
        this.model = model;
        // The view takes this presenter at construction.
        this.view.setPresenter(this);
    }

    public void loadSummary() {
        // Success hands the third callback argument, named url, to showTip.
        model.sendAllinCode(new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String msg, String url, int i) {
                view.showTip(url);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                view.showResult(e.getLocalizedMessage());
            }
        });
    }

    public void loadReceipt(String tips) {
        // The tips argument is the value the API checks; on success the third callback argument
        // goes to showWarning.
        model.checkAllinCode(tips, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String msg, String url, int i) {
                view.showWarning(url);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                view.showResult(e.getLocalizedMessage());
            }
        });
    }
}
