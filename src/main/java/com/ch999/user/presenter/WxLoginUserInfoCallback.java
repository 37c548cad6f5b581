/*
 * Last step of WeChat login: stores the WeChat profile on the presenter and passes its nickname,
 * openid and unionid to loginThirdParty with bind type 2.
 */
package com.ch999.user.presenter;

import android.content.Context;

import com.ch999.jiujibase.util.SimpleCallback;
import com.ch999.util.WXData;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.utils.SpUtil;

import okhttp3.Call;

class WxLoginUserInfoCallback extends SimpleCallback<WXData> {
    final WxLoginTokenCallback loginTokenCallback;

    WxLoginUserInfoCallback(WxLoginTokenCallback wxLoginTokenCallback, Context context, BaseHttpCallback baseHttpCallback) {
        super(context, baseHttpCallback);
        this.loginTokenCallback=wxLoginTokenCallback;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        loginTokenCallback.presenter.loginView.onLoginError(e.getMessage());
    }

    @Override
    public void onSucc(Object data, String userMsg, String msg, int code) {
        // wxData must be set before loginThirdParty runs, because its 2001 branch reads wxData for
        // the avatar and for the profile sent to the bind screen.
        this.loginTokenCallback.presenter.wxData = (WXData) data;
        // The profile's toString form is also cached under the loginWX key.
        SpUtil.getInstance(this.loginTokenCallback.activity).put("loginWX", this.loginTokenCallback.presenter.wxData.toString());
        this.loginTokenCallback.presenter.loginThirdParty(loginTokenCallback.activity,"2",loginTokenCallback.presenter.wxData.getNickname(),
                loginTokenCallback.presenter.wxData.getOpenid(),loginTokenCallback.presenter.wxData.getUnionid(),LoginPresenter.loginTypeWeixin);
    }
}
