/*
 * Second step of WeChat binding. It receives the WeChat profile and calls bindOrUnbind with it,
 * using the context and bind flag kept by WxBindTokenCallback, while errors go to the presenter's
 * bindView.
 */
package com.ch999.user.presenter;

import android.content.Context;

import com.ch999.jiujibase.util.SimpleCallback;
import com.ch999.util.WXData;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.utils.SpUtil;

import okhttp3.Call;

class WxBindUserInfoCallback extends SimpleCallback<WXData> {
    final WxBindTokenCallback tokenCallback;

    WxBindUserInfoCallback(WxBindTokenCallback weixinBindTokenCallback, Context context, BaseHttpCallback baseHttpCallback) {
        super(context, baseHttpCallback);
        this.tokenCallback=weixinBindTokenCallback;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        tokenCallback.presenter.bindView.onFail(e.getMessage());
    }

    @Override
    public void onSucc(Object data, String userMsg, String msg, int code) {
        WXData wxData = (WXData) data;
        // userMsg is passed along as wxInfo and is also the value saved under bindWeixinInfo
        // below.
        tokenCallback.presenter.bindOrUnbind(tokenCallback.context, wxData.getOpenid(), 1, tokenCallback.unbind, wxData.getUnionid(), wxData.getNickname(), "", false, userMsg, "");
        // The openid, unionid, nickname and userMsg are saved to SpUtil right after the bind
        // request is sent, without waiting for its result.
        SpUtil.getInstance(tokenCallback.context).put("bindOpenid", wxData.getOpenid());
        SpUtil.getInstance(tokenCallback.context).put("bindUnionid", wxData.getUnionid());
        SpUtil.getInstance(tokenCallback.context).put("bindNickname", wxData.getNickname());
        SpUtil.getInstance(tokenCallback.context).put("bindWeixinInfo", userMsg);
    }
}
