/*
 * Builds the login, registration, password and social-account requests for the user module. Each
 * public method creates a new HttpManager request, tags it with the caller's context and executes
 * it with the supplied callback. Some requests go to the public WeChat and QQ open APIs, the rest
 * to the shop's user endpoints. Two private helpers build parameter maps, leaving out optional
 * values that are null or empty. The class keeps no state between calls.
 */
package com.ch999.user.request;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.ch999.jiujibase.config.ThirdPartyConfig;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.SimpleCallback;
import com.ch999.user.model.CMCCLoginData;
import com.ch999.user.model.CheckBindPhoneResult;
import com.ch999.user.model.QQInfo;
import com.ch999.user.model.ReLoginInfo;
import com.ch999.util.NewUserData;
import com.ch999.util.WXData;
import com.gardevex.baselib.http.HttpManager;
import com.gardevex.mylib.Tools.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * User 模块网络请求封装
 */
public class UserHttpApi {

    /**
     * Calls the public WeChat sns/userinfo endpoint with an access token and openid obtained
     * earlier, e.g. from requestWeixinToken.
     */
    public void requestWeixinUserInfo(Context context, String token, String openId,
                                      SimpleCallback<WXData> callback) {
        new HttpManager().get().setUrl("https://api.weixin.qq.com/sns/userinfo")
                .addParam("access_token", token)
                .addParam("openid", openId)
                .setTag(context)
                .build()
                .execute(callback);
    }

    /**
     * Posts a QQ or WeChat binding: the type argument is sent as bindType and typeValue as type.
     */
    public void bindQqOrWeixin(Context context, String type, String unionid, String typeValue,
                               String userName, String password, String openId,
                               String nikeName, String data, JsonResponseCallback<NewUserData.DataBean> callback) {
        HashMap<String, String> extraMap = new HashMap<>();
        // weixinInfo is added only when type is not "1"; for "1" the data argument is not sent.
        if (!"1".equals(type)) {
            extraMap.put("weixinInfo", data);
        }

        new HttpManager()
                .post().setUrl("https://m.shop.example/web/api/user/qqOrWeixinBind/v1")
                .addParams(extraMap)
                .addParam("type", typeValue)
                .addParam("username", userName)
                .addParam("password", password)
                .addParam("openId", openId)
                .addParam("bindType", type)
                .addParam("unionId", unionid)
                .addParam("nickname", nikeName)
                .setTag(context)
                .build()
                .execute(callback);
    }

    public void checkBindByPhone(Context context, String fullPhone, String loginType,
                                 JsonResponseCallback<CheckBindPhoneResult> callback) {
        new HttpManager().get().setUrl("https://m.shop.example/web/api/user/checkBindByPhone")
                .addParam("phone", fullPhone)
                .addParam("type", loginType)
                .setTag(context)
                .build()
                .execute(callback);
    }

    public void sendRegisterVerification(Context context, String mobile, String smsCode,
                                         JsonResponseCallback<String> callback) {
        new HttpManager().get().setUrl("https://m.shop.example/web/api/user/registerVerification/v1")
                .addParam("mobile", mobile)
                .addParam("SMSCode", smsCode)
                .setTag(context)
                .build()
                .execute(callback);
    }

    /**
     * Requests a dynamic-password SMS; the type argument fills the optional verify field of
     * buildVerifyParams.
     */
    public void requestDynamicPwd(Context context, String phoneWithCode, String type,
                                  boolean isChecked, SimpleCallback<String> callback) {
        new HttpManager()
                .post().setUrl("https://m.shop.example/web/api/dynamicPwdSms/v2")
                .addParams(buildVerifyParams(phoneWithCode, type, isChecked))
                .setTag(context)
                .build()
                .execute(callback);
    }

    /**
     * Logs in with a password. buildLoginParams is positional, so type is sent as verify,
     * weixinInfo as openId and orinPhone as unionId, each only when non-empty.
     */
    public void loginWithPassword(Context context, String phoneWithCode, String pwd, int id,
                                  String type, String weixinInfo, String orinPhone,
                                  SimpleCallback<String> callback) {
        new HttpManager()
                .post().setUrl("https://m.shop.example/web/api/user/login/v2")
                .addParams(buildLoginParams(phoneWithCode, pwd, id, type, weixinInfo, orinPhone))
                .setTag(context)
                .build()
                .execute(callback);
    }

    /**
     * Always includes phone. verify is added only when non-empty, and needCheck is added as "1"
     * only when requested, so a call with an empty verify and false yields only phone.
     */
    private static Map<String, String> buildVerifyParams(String mobile, String verify, boolean needCheck) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", mobile);
        if (!StringUtils.isNullOrEmpty(verify)) {
            params.put("verify", verify);
        }
        if (needCheck) {
            params.put("needCheck", "1");
        }
        return params;
    }

    /**
     * username and password are always put, even when null. localUse is sent as its decimal text
     * (e.g. 2 becomes "2"), and the three optional fields are added only when non-empty.
     */
    private static Map<String, String> buildLoginParams(String username, String pwd, int localUse,
                                                        String verify, String openId, String unionId) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", pwd);
        params.put("type", "" + localUse);
        if (!StringUtils.isNullOrEmpty(verify)) {
            params.put("verify", verify);
        }
        if (!StringUtils.isNullOrEmpty(openId)) {
            params.put("openId", openId);
        }
        if (!StringUtils.isNullOrEmpty(unionId)) {
            params.put("unionId", unionId);
        }
        return params;
    }

    /**
     * Parameterless GET for re-login data.
     */
    public void requestReLoginInfo(Context context, JsonResponseCallback<ReLoginInfo> callback) {
        new HttpManager().get().setUrl("https://m.shop.example/web/api/user/reLoginInfo/v1").setTag(context).build().execute(callback);
    }

    /**
     * Reads access_token and openid from the QQ login result object, adds the configured QQ app id
     * as oauth_consumer_key and calls QQ's get_simple_userinfo.
     */
    public void requestQqUserInfo(Context context, JSONObject object, SimpleCallback<QQInfo> callback) {
        new HttpManager().get()
                .setUrl("https://graph.qq.com/user/get_simple_userinfo")
                .addParam("access_token", object.getString("access_token"))
                .addParam("oauth_consumer_key", ThirdPartyConfig.QQ_APP_ID)
                .addParam("openid", object.getString("openid"))
                .addParam("format", "josn")
                .setTag(context)
                .build()
                .execute(callback);
    }

    /**
     * Exchanges a WeChat authorization code for an access token using the standard OAuth2
     * authorization_code grant.
     */
    public void requestWeixinToken(Context context, String appid, String secretId, String newCode,
                                   SimpleCallback<String> callback) {
        new HttpManager().get()
                .setUrl("https://api.weixin.qq.com/sns/oauth2/access_token")
                .addParam("appid", appid)
                .addParam("secret", secretId)
                .addParam("code", newCode)
                .addParam("grant_type", "authorization_code")
                .setTag(context)
                .build()
                .execute(callback);
    }

    /**
     * Posts a login token for server-side validation; the callback parses CMCCLoginData.
     */
    public void validToken(Context context, String newToken, JsonResponseCallback<CMCCLoginData> callback) {
        new HttpManager().post().setUrl("https://m.shop.example/web/api/user/validToken/v2")
                .addParam("token", newToken)
                .setTag(context)
                .build()
                .execute(callback);
    }

    /**
     * Logs in with a QQ or WeChat identity, sending openId, type and unionId as given.
     */
    public void qqOrWeixinLogin(Context context, String type, String openId, String unionId,
                                SimpleCallback<String> callback) {
        new HttpManager().post().setUrl("https://m.shop.example/web/api/user/qqOrWeixinLogin/v1")
                .addParam("openId", openId)
                .addParam("type", type)
                .addParam("unionId", unionId)
                .setTag(context)
                .build()
                .execute(callback);
    }

    /**
     * Registers a user with the SMS code and password; the id argument is sent as openId.
     */
    public void registerUser(Context context, String phoneWithCode, String code,
                             String password, String id,
                             JsonResponseCallback<NewUserData.DataBean> callback) {
        new HttpManager().post().setUrl("https://m.shop.example/web/api/user/register/v1")
                .addParam("mobile", phoneWithCode)
                .addParam("SMSCode", code)
                .addParam("password", password)
                .addParam("openId", id)
                .setTag(context)
                .build()
                .execute(callback);
    }

    /**
     * Sends the registration SMS; code is sent as imgCode.
     */
    public void sendRegisterSms(Context context, String phoneWithCode, String code,
                                JsonResponseCallback<String> callback) {
        new HttpManager().get().setUrl("https://m.shop.example/web/api/user/registerSendVerify/v2")
                .addParam("mobile", phoneWithCode)
                .addParam("imgCode", code)
                .setTag(context)
                .build()
                .execute(callback);
    }

    /**
     * Posts a password change; the id argument is sent as validCode together with mobile and the
     * new password.
     */
    public void updatePassword(Context context, String phoneWithCode, String id,
                               String password, JsonResponseCallback<String> callback) {
        new HttpManager().post()
                .setUrl("https://m.shop.example/web/api/user/updatePwd/v2")
                .addParam("validCode", id)
                .addParam("mobile", phoneWithCode)
                .addParam("password", password)
                .setTag(context)
                .build()
                .execute(callback);
    }
}
