/*
 * Runs phone-verification requests through an InstallmentUserApi it creates, reporting every
 * outcome to one PayOrderCallback. None of the three methods sends orderId to the API; it is only
 * echoed back to the callback so the caller can match each reply to its order. Success passes the
 * third callback argument and failure the exception's localized message.
 */
package com.ch999.finance.presenter;

import android.content.Context;

import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import finance.api.InstallmentUserApi;
import okhttp3.Call;

public class PayOrderPresenter {

    private Context context;
    private InstallmentUserApi model;
    /**
     * The single receiver for all three request methods' results.
     */
    private PayOrderCallback callback;

    public PayOrderPresenter(Context context, PayOrderCallback callback) {
        this.context = context;
        this.callback = callback;
        model = new InstallmentUserApi();
    }

    /**
     * 发送验证码
     */
    public void queryPayment(int orderId, String phone) {
        // Only the phone goes to the API; orderId stays local and is handed back to the callback.
        model.sendValidateCode(context, phone, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String msg, String url, int errorNo) {
                // The third callback argument, named url, is what reaches onPaySuccess.
                callback.onPaySuccess(orderId, url);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                callback.onPayFailure(orderId, e.getLocalizedMessage());
            }
        });
    }

    /**
     * 确认
     */
    public void confirmPayment(int orderId, String code, String authCode) {
        // Sends code and authCode to the API for checking, with the same reply routing as
        // queryPayment.
        model.checkValidateCode(context, code, authCode, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String msg, String url, int errorNo) {
                callback.onPaySuccess(orderId, url);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                callback.onPayFailure(orderId, e.getLocalizedMessage());
            }
        });
    }

    public void submitPayment(int orderId, String code, String authCode, String orderNo) {
        // Sends code, authCode and orderNo; orderNo is sent to the API, while orderId is not.
        model.updatePhone(context, code, authCode, orderNo, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String msg, String url, int errorNo) {
                callback.onPaySuccess(orderId, url);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                callback.onPayFailure(orderId, e.getLocalizedMessage());
            }
        });
    }

    /**
     * Implemented by the caller; the int is the orderId passed into the request method that
     * produced the result.
     */
    public interface PayOrderCallback {
        void onPaySuccess(int orderId, String data);

        void onPayFailure(int orderId, String res);
    }
}
