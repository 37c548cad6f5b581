/*
 * Coupon presenter that lists coupons and exchanges a coupon code. Each call puts showLoading
 * before the request and hideLoading in both callbacks, so the indicator is cleared whether the
 * call fails or succeeds. Coupon results go to the view uncast, while an exchange shows only the
 * server's userMsg. Errors reach showError with the exception's localized message.
 */
package com.ch999.finance.presenter;

import android.content.Context;

import app.finance.CouponContract;
import com.ch999.jiujibase.request.ServiceApi;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import okhttp3.Call;

public class SubmitPresenter implements CouponContract.CouponPresenter {
    private CouponContract.CouponView view;
    private CouponContract.CouponModel model;
    private ServiceApi request;

    public SubmitPresenter(CouponContract.CouponView view, CouponContract.CouponModel model) {
        this.view=view;
        this.model=model;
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
    public void loadCoupons(Context context) {
        view.showLoading();
        model.requestCoupons(context, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.showError(e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object result, String msg, String userMsg, int id) {
                view.hideLoading();
                // result is passed on as a plain Object, so the view does any conversion.
                view.showCoupons(result);
            }
        });
    }

    @Override
    public void exchangeCoupon(Context context, String couponCode, String couponSuffix, String outType) {
        view.showLoading();
        // couponCode, couponSuffix and outType go to requestExchange unchanged; the reply's result
        // is not read.
        model.requestExchange(context, couponCode, couponSuffix, outType, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.showError(e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object result, String msg, String userMsg, int id) {
                view.hideLoading();
                view.showCouponMessage(userMsg);
            }
        });
    }
}
