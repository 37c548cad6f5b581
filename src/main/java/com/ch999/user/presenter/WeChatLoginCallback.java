/*
 * Handles the WeChat access-token response started by bindWeChat. It reads access_token and openid
 * from the JSON body and requests the user's profile through the presenter's UserRequest. It
 * passes itself along, so later steps reach the presenter and appContext through it.
 */
package com.ch999.user.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ch999.jiujibase.util.SimpleCallback;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import okhttp3.Call;

class WeChatLoginCallback extends SimpleCallback<String> {
    final UserCenterPresenter presenter;
    /**
     * Used for the user-info request and later by SaveHeadImageTask for Glide and the cache
     * directories.
     */
    final Context appContext;

    WeChatLoginCallback(UserCenterPresenter presenter, Context context, BaseHttpCallback baseHttpCallback, Context appContext) {
        super(context, baseHttpCallback);
        this.presenter = presenter;
        this.appContext = appContext;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        presenter.profileView.onDataError("微信授权失败 \n" + e.getMessage());

    }

    @Override
    public void onSucc(Object o, String extraData, String extraMsg, int errorCode) {
        // fastjson parses the body text, so a body that is not a JSON object throws here instead
        // of reaching the else branch.
        JSONObject tokenObject = JSON.parseObject(o.toString());
        // A response without access_token ends the flow, and profileView is notified of the failure.
        if(tokenObject.containsKey("access_token")) {
            presenter.request.getWeixinUserInfo(appContext, tokenObject.getString("access_token"), tokenObject.getString("openid"), new WeChatUserInfoCallback(this, appContext, new BaseHttpCallback()));
        } else {
            presenter.profileView.onDataError("微信授权失败");
        }
    }
}
