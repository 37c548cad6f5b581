/*
 * Runs registration in three network steps, each reporting back through the view handed to the
 * constructor. The VerifyCallback constructor leaves registerView null and the RegisterCallback
 * constructor leaves verifyView null, so a screen may call only the methods that match its
 * constructor: requestVerify and requestSubmit need the verify view, requestRegister needs the
 * register view. Every request goes through a JsonResponseCallback, so results arrive later on its
 * callbacks.
 */
package com.ch999.user.presenter;

import android.content.Context;

import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.user.request.AccountCallbacks;
import com.ch999.user.request.UserHttpApi;
import com.ch999.util.NewUserData;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import okhttp3.Call;

/**
 * 注册：发送注册短信验证码、校验验证码（{@link AccountCallbacks.VerifyCallback}），
 * 再以验证码和密码注册（{@link AccountCallbacks.RegisterCallback}）。
 */
public class RegisterPresenter {

    private AccountCallbacks.VerifyCallback verifyView;
    private AccountCallbacks.RegisterCallback registerView;
    /**
     * One UserHttpApi per presenter, created with it and reused for every request.
     */
    private final UserHttpApi userRequest = new UserHttpApi();

    public RegisterPresenter(AccountCallbacks.VerifyCallback view) {
        this.verifyView = view;
    }

    public RegisterPresenter(AccountCallbacks.RegisterCallback view) {
        this.registerView = view;
    }

    /** 发送注册验证码，code 为图形验证码（滑块验证通过后为空） */
    public void requestVerify(Context context, String mobile, String code) {
        // Success only tells the view that sending began, through onVerifyStart; the response data
        // is ignored.
        userRequest.sendRegisterSms(context, mobile, code, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String userMsg, String msg, int code) {
                verifyView.onVerifyStart();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                verifyView.onVerifyError(e.getMessage());
            }
        });
    }

    /** 校验注册短信验证码 */
    public void requestSubmit(Context context, String mobile, String smsCode) {
        userRequest.sendRegisterVerification(context, mobile, smsCode, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String userMsg, String msg, int code) {
                // onVerifySuccess means the SMS code checked out; registration itself still needs
                // a separate requestRegister call.
                verifyView.onVerifySuccess();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Send failures and check failures both land in onVerifyError, so the view cannot
                // tell from the callback which step failed.
                verifyView.onVerifyError(e.getMessage());
            }
        });
    }

    /** 以验证码和密码注册 */
    public void requestRegister(Context context, String mobile, String smsCode, String password) {
        // The empty string fills registerUser's fifth argument. The parsed user data is dropped
        // and only the third callback argument reaches onRegisterSuccess; the override names
        // differ between the methods here, so only the argument position counts.
        userRequest.registerUser(context, mobile, smsCode, password, "", new JsonResponseCallback<NewUserData.DataBean>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String extraData, String userMsg, int code) {
                registerView.onRegisterSuccess(userMsg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                registerView.onRegisterError(e.getMessage());
            }
        });
    }
}
