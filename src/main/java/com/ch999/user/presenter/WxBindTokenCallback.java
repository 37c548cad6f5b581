/*
 * First step of WeChat binding. It handles the token exchange started by LoginPresenter.bindWeixin
 * and, when the reply holds an access_token, requests the WeChat profile with
 * WxBindUserInfoCallback. Its fields keep the presenter, context and bind flag for that next step
 * to read.
 */
package com.ch999.user.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ch999.jiujibase.util.SimpleCallback;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import okhttp3.Call;

class WxBindTokenCallback extends SimpleCallback<String> {
    final LoginPresenter presenter;
    final Context context;
    final boolean unbind;

    /**
     * context goes to the superclass, while requestContext is the one kept for later requests;
     * bindWeixin passes the same Context for both.
     */
    WxBindTokenCallback(LoginPresenter presenter, Context context, BaseHttpCallback baseHttpCallback, Context requestContext, boolean unbind) {
        super(context, baseHttpCallback);
        this.presenter=presenter;
        this.context = requestContext;
        this.unbind = unbind;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        presenter.bindView.onFail(e.getMessage());
    }

    @Override
    public void onSucc(Object data, String userMsg, String msg, int code) {
        JSONObject json = JSON.parseObject(data.toString());
        if (json.containsKey("access_token")) {
            presenter.userRequest.requestWeixinUserInfo(this.context, json.getString("access_token"), json.getString("openid"), new WxBindUserInfoCallback(this,this.context, new BaseHttpCallback()));
        } else {
            // Without an access_token, the WeChat errmsg is shown if the reply has one, otherwise
            // a generic authorization failure text.
            presenter.bindView.onFail(json.containsKey("errmsg") ? json.getString("errmsg") : "微信授权失败");
        }
    }
}
