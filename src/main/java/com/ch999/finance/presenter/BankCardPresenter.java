/*
 * Handles bank-card work for a BankCardContract view: sending a verification code, binding a card
 * and loading the user's card list. Each method calls hideLoading, fires one model request, and in
 * either callback calls showLoading followed by a result or error call on the view. Failures
 * always reach the view as the exception's localized message. The constructor registers the
 * presenter with the view.
 */
package com.ch999.finance.presenter;

import android.content.Context;

import app.finance.BankCardContract;
import com.ch999.finance.data.UserBankData;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import okhttp3.Call;

public class BankCardPresenter implements BankCardContract.BankCardPresenter {

    private BankCardContract.BankCardView view;
    private BankCardContract.BankCardModel model;

    public BankCardPresenter(BankCardContract.BankCardView view, BankCardContract.BankCardModel model) {
        this.view = view;
        this.model = model;
        // Registers the presenter with the view so the view can call the three request methods.
        this.view.setPresenter(this);
    }

    @Override
    public void sendVerifyCode(Context context, String bankCardId, String cardName, String bankPhone, String single) {
        // hideLoading runs before the request; showLoading runs in both callbacks below.
        view.hideLoading();
        model.requestVerifyCode(bankCardId, cardName, bankPhone, single, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.showLoading();
                view.showError(e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object data, String json, String msg, int errorNo) {
                view.showLoading();
                view.showBindSuccess(msg);
            }
        });
    }

    @Override
    public void bindCard(Context context, String bankCardId, String cardName, String idCard, String bindPhone, String single) {
        view.hideLoading();
        // The bind request carries the ID-card number and bind phone, where the verify-code
        // request above carries a bank phone.
        model.requestBindCard(bankCardId, cardName, idCard, bindPhone, single, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.showLoading();
                view.showError(e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object data, String json, String msg, int errorNo) {
                view.showLoading();
                // The third callback argument is passed to showBindFailure after a successful
                // reply.
                view.showBindFailure(msg);
            }
        });
    }

    @Override
    public void loadBankList(Context context) {
        view.hideLoading();
        // The reply is expected to parse into a UserBankData, the callback's type argument.
        model.requestBankCard(new JsonResponseCallback<UserBankData>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.showLoading();
                view.showError(e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object data, String msg, String url, int errorNo) {
                view.showLoading();
                // Cast to UserBankData; another runtime type would throw ClassCastException.
                view.showBankCard((UserBankData) data);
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
