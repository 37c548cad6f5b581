/*
 * Drives a phone-verification step for refunds: submitting a mobile number with its verification
 * code, and looking up refund information for a phone. Both methods call hideLoading before the
 * request and showLoading in either callback, then pass a server message to the view. The
 * constructor takes the concrete fragment and ValiCodeApi, stores them as the contract interfaces
 * and registers itself with the fragment.
 */
package com.ch999.finance.presenter;

import android.content.Context;

import app.finance.RefundContract;
import com.ch999.finance.view.PhoneVerfiyFragment;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import finance.api.ValiCodeApi;

import okhttp3.Call;

public class PhoneVerifyPresenter implements RefundContract.RefundPresenter {
    private final RefundContract.RefundModel model;
    private final RefundContract.RefundView view;

    /**
     * Because the parameters are concrete types, this presenter can only be built from a
     * PhoneVerfiyFragment and a ValiCodeApi, even though every later call goes through the
     * RefundContract interfaces.
     */
    public PhoneVerifyPresenter(PhoneVerfiyFragment phoneVerfiyFragment, ValiCodeApi valiCodeApi) {
        this.model=valiCodeApi;
        this.view=phoneVerfiyFragment;
        phoneVerfiyFragment.setPresenter(this);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void submitRefund(Context context, String mobile, String verifyCode) {
        view.hideLoading();
        model.requestRefund(context, mobile, verifyCode, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {

            @Override
            public void onError(Call call, Exception e, int id) {
                view.showLoading();
                view.showError(e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object result, String msg, String userMsg, int id) {
                view.showLoading();
                // submitRefund shows msg from the reply, whereas loadRefundInfo passes userMsg;
                // neither method reads result.
                view.showNotice(msg);
            }
        });
    }

    @Override
    public void loadRefundInfo(Context context, String phone) {
        view.hideLoading();
        model.requestRefundInfo(context, phone, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {

            @Override
            public void onError(Call call, Exception e, int id) {
                view.showLoading();
                view.showError(e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object result, String msg, String userMsg, int id) {
                view.showLoading();
                view.showRefundResult(userMsg);
            }
        });
    }
}
