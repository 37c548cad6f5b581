/*
 * First step of WeChat login. It handles the token exchange started by LoginPresenter.wechatLogin
 * and, if an access_token came back, fetches the profile through WxLoginUserInfoCallback.
 * Otherwise it reports the errmsg or a generic failure to loginView.
 */
package com.ch999.user.presenter;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ch999.jiujibase.util.SimpleCallback;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import okhttp3.Call;

class WxLoginTokenCallback extends SimpleCallback<String> {
    final LoginPresenter presenter;
    final Activity activity;

    /**
     * The Activity is kept because loginThirdParty, reached two steps later, takes an Activity;
     * wechatLogin passes the same object as context and activity.
     */
    WxLoginTokenCallback(LoginPresenter loginentity, Context context, BaseHttpCallback baseHttpCallback, Activity activity) {
        super(context, baseHttpCallback);
        this.presenter=loginentity;
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        presenter.loginView.onLoginError(e.getMessage());
    }

    @Override
    public void onSucc(Object data, String userMsg, String msg, int code) {
        JSONObject json = JSON.parseObject(data.toString());
        if (json.containsKey("access_token")) {
            presenter.userRequest.requestWeixinUserInfo( this.activity, json.getString("access_token"), json.getString("openid"), new WxLoginUserInfoCallback(this, this.activity, new BaseHttpCallback()));
        } else {
            presenter.loginView.onLoginError(json.containsKey("errmsg") ? json.getString("errmsg") : "微信授权失败");
        }
    }
}
