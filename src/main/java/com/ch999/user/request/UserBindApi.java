/*
 * Sends account-binding requests for the user whose id BaseInfo holds for the stored context.
 * loadBindInfo reads the current binding state, and manageUserBind posts a bind or unbind
 * operation with third-party ids. Both tag requests with that same context.
 */
package com.ch999.user.request;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.user.model.BindUserInfo;
import com.ch999.user.model.UserBindManageData;
import com.gardevex.baselib.http.HttpManager;
import com.gardevex.mylib.Tools.StringUtils;

public class UserBindApi {
    /**
     * Shared prefix for the user endpoints below.
     */
    private static String BASE_URL = "https://m.shop.example/web/api/user/";
    public Context context;

    public UserBindApi(Context context) {
        this.context = context;
    }

    /**
     * Returns without sending anything, and without calling the callback, when no user id is
     * stored.
     */
    public void loadBindInfo(JsonResponseCallback<BindUserInfo> callback) {
        String userId = BaseInfo.getInstance(context).getInfo().getUserId();
        if(TextUtils.isEmpty(userId)) return;
        // The time parameter takes the current milliseconds, so each request URL differs.
        new HttpManager().get().setUrl(BASE_URL + "checkUserBindInfo/v1")
                .addParam("userid", userId)
                .addParam("time", String.valueOf(System.currentTimeMillis()))
                .setTag(context)
                .build()
                .execute(callback);
    }

    /**
     * Posts one binding operation; operate and kinds are passed through unchanged, and type is
     * always sent as 1.
     */
    public void manageUserBind(String openId, int kinds, String operate,
                               String unionId, String nickname, String password,
                               boolean rebindFlag, String weixinInfo, String verifyCode,
                               JsonResponseCallback<UserBindManageData> callback) {
        // A non-empty weixinInfo is parsed and re-serialized with fastjson, so malformed JSON
        // throws before any request is built; null or empty values are sent as given.
        if (!StringUtils.isNullOrEmpty(weixinInfo)) {
            weixinInfo = JSON.parseObject(weixinInfo).toJSONString();
        }
        new HttpManager().post().setUrl(BASE_URL + "userBindManage/v2")
                .addParam("password", password)
                .addParam("operate", operate)
                .addParam("openid", openId)
                .addIntParam("kinds", kinds)
                .addParam("unionid", unionId)
                .addIntParam("type", 1)
                .addBooleanParam("rebindFlag", rebindFlag)
                .addParam("weixinInfo", weixinInfo)
                .addParam("nickname", nickname)
                .addParam("verifyCode", verifyCode)
                .setTag(context)
                .build()
                .execute(callback);
    }
}
