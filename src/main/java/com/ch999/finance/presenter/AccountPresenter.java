/*
 * Presenter for the wallet screen. It registers itself with the view when constructed. Each action
 * method then sends one request and turns its callback into view calls. Loading and binding go
 * through the injected model, transferring and unbinding through a ServiceApi created here, and
 * unbinding parses the raw JSON reply itself to decide success or failure. In loadWallet and
 * bindWallet both callback paths call showLoading, so each of those requests makes one hideLoading
 * call before and one showLoading call after.
 */
package com.ch999.finance.presenter;

import android.content.Context;

import app.finance.WalletContract;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ch999.jiujibase.request.ServiceApi;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.SimpleCallback;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import okhttp3.Call;

public class AccountPresenter implements WalletContract.WalletPresenter {
    private WalletContract.WalletView view;
    private WalletContract.WalletModel model;
    private ServiceApi request;

    /**
     * The view gets this presenter through setPresenter during construction, so it may call back
     * into it as soon as the constructor returns.
     */
    public AccountPresenter(WalletContract.WalletView view, WalletContract.WalletModel model) {
        this.view=view;
        this.model=model;
        // Used only by unbindWallet and transferWallet; the other two actions go through the
        // model.
        request = new ServiceApi();
        view.setPresenter(this);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void loadWallet(Context context, String userId) {
        view.hideLoading();
        // onError reports the exception's localized message, while onSucc shows the server's
        // userMsg as a notice and does not read result.
        model.requestWalletInfo(context, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.showLoading();
                view.showError(e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object result, String msg, String userMsg, int id) {
                view.showLoading();
                view.showNotice(userMsg);
            }
        });
    }

    @Override
    public void bindWallet(Context context, String userId, String cardId) {
        view.hideLoading();
        model.requestWalletBinding(context, cardId, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.showLoading();
                view.showError(e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object result, String msg, String userMsg, int id) {
                view.showLoading();
                // Here the server's userMsg goes to showTitle, not to showNotice as in loadWallet.
                view.showTitle(userMsg);
            }
        });
    }

    @Override
    public void unbindWallet(Context context, String userId, String cardId) {
        request.unbindWallet(context, userId, cardId, new SimpleCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.onFail(e.getMessage());
            }

            @Override
            public void onSucc(Object result, String msg, String userMsg, int id) {
                // result is turned into text and parsed as a JSON object; the view gets the
                // unparsed result on success or the userMsg field on failure. For example
                // {"code":2001} reaches onSucc, while {"code":5,"userMsg":"x"} leads to
                // onFail("x"), and a reply without a code key also ends in onFail.
                JSONObject response = JSON.parseObject(result.toString());
                // codes 0 and 2001 are both handled as success
                if (response.containsKey("code") && response.getInteger("code") == 0) {
                    view.onSucc(result);
                } else if (response.containsKey("code") && response.getInteger("code") == 2001) {
                    view.onSucc(result);
                } else {
                    view.onFail(response.getString("userMsg"));
                }
            }
        });
    }

    @Override
    public void transferWallet(Context context, String userId, String amount) {
        // userId and amount go to ServiceApi unchanged; on success only hideContent is called and
        // the reply is not read, while a failure hands the exception message to onFail.
        request.transferWallet(context, userId, amount, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {

            @Override
            public void onError(Call call, Exception e, int id) {
                view.onFail(e.getMessage());
            }

            @Override
            public void onSucc(Object result, String msg, String userMsg, int id) {
                view.hideContent();
            }
        });
    }
}
