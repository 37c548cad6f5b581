/*
 * Receives the WeChat user profile, stores it as the presenter's wxData and starts
 * SaveHeadImageTask to download and upload the avatar. A request error goes to profileView with
 * the exception message.
 */
package com.ch999.user.presenter;

import android.content.Context;

import com.ch999.jiujibase.util.SimpleCallback;
import com.ch999.util.WXData;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import okhttp3.Call;

class WeChatUserInfoCallback extends SimpleCallback<WXData> {
    final WeChatLoginCallback loginCallback;

    WeChatUserInfoCallback(WeChatLoginCallback loginCallback, Context context, BaseHttpCallback baseHttpCallback) {
        super(context, baseHttpCallback);
        this.loginCallback = loginCallback;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        loginCallback.presenter.profileView.onDataError("微信授权失败 \n" + e.getMessage());
    }

    @Override
    public void onSucc(Object o, String extraData, String extraMsg, int errorCode) {
        loginCallback.presenter.wxData = (WXData) o;
        // The task reads wxData, so the assignment above must come first.
        SaveHeadImageTask task = new SaveHeadImageTask(this);
        task.execute();
    }
}
