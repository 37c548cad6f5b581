/*
 * Drives the user-module login screens: it starts password, one-key, QQ and WeChat sign-in, phone
 * binding, SMS code requests and account calls through UserHttpApi, ServiceApi and UserBindApi,
 * then turns each asynchronous reply into calls on the view callback given to the constructor.
 * Every successful login goes through saveLoginData, which writes the session to BaseInfo, SpUtil,
 * Statistics and cookies. QQ login runs thirdPartyLogin, then fetchQqUserInfo, then
 * loginThirdParty. WeChat login runs wechatLogin, WxLoginTokenCallback, WxLoginUserInfoCallback,
 * then loginThirdParty. The qqInfo and wxData fields carry the platform profile between those
 * steps, and the 2001 branch of loginThirdParty relies on them being filled.
 */
package com.ch999.user.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.config.ThirdPartyConfig;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.data.BaseUserInfoData;
import com.ch999.jiujibase.request.ServiceApi;
import com.ch999.jiujibase.util.BaseUserInfoCache;
import com.ch999.jiujibase.util.JijiCommonUtils;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.SimpleCallback;
import com.ch999.statistics.Statistics;
import com.ch999.user.model.CMCCLoginData;
import com.ch999.user.model.CheckBindPhoneResult;
import com.ch999.user.model.QQInfo;
import com.ch999.user.model.ReLoginInfo;
import com.ch999.user.model.UserBindManageData;
import com.ch999.user.request.UserBindApi;
import com.ch999.user.request.UserCallbacks;
import com.ch999.user.request.UserHttpApi;
import com.ch999.user.view.NewLoginFragment;
import com.ch999.util.CookieTools;
import com.ch999.util.NewUserData;
import com.ch999.util.UserData;
import com.ch999.util.WXData;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.utils.SpUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.List;

import config.AppConfig;
import okhttp3.Call;

/**
 * Each instance serves one view: only the callback field matching the constructor used is
 * assigned, and the other two keep their default null. A caller must therefore build the presenter
 * with the callback type its methods report to, for example loginView for login, smsView for
 * bindPhone and bindView for bindOrUnbind.
 */
public class LoginPresenter {
    /**
     * Kept in a field so detach can release it after a WeChat authorization request has been sent.
     */
    public IWXAPI wxApi;
    /**
     * Created on each QQ login attempt and reused by logoutQq, which does nothing until an attempt
     * has set it.
     */
    public Tencent tencent;
    /**
     * Listener for the current QQ authorization, held here for the duration of the attempt and
     * cleared by detach.
     */
    public IUiListener qqLoginListener;
    /**
     * Serves the account-level calls (phone registration, mobile change, verification, login
     * status and user info), while userRequest handles the login and binding endpoints.
     */
    public ServiceApi baseRequest = new ServiceApi();
    public UserHttpApi userRequest;
    UserCallbacks.CheckBindCallback smsView;
    UserCallbacks.LoginCallback loginView;
    /**
     * Type strings compared with equals in thirdPartyLogin and loginThirdParty;
     * WxLoginUserInfoCallback passes loginTypeWeixin as the type.
     */
    public static String loginTypeQq = "qq";
    public static String loginTypeBiometrics = "biometrics";
    public static String loginTypeWeixin = "weichat";
    /**
     * QQ profile set by fetchQqUserInfo before it calls loginThirdParty; its avatar URL goes into
     * the bind bundle when the server replies 2001.
     */
    private QQInfo qqInfo;
    /**
     * WeChat profile written by WxLoginUserInfoCallback just before it calls loginThirdParty,
     * which reads it for the avatar URL in the 2001 branch.
     */
    WXData wxData;
    UserCallbacks.BindCallback bindView;

    /**
     * All three constructors create their own UserHttpApi and differ only in which view field they
     * fill.
     */
    public LoginPresenter(UserCallbacks.BindCallback view) {
        this.bindView = view;
        userRequest =new UserHttpApi();
    }

    public LoginPresenter(UserCallbacks.CheckBindCallback view) {
        this.smsView = view;
        userRequest =new UserHttpApi();
    }

    public LoginPresenter(UserCallbacks.LoginCallback view) {
        this.loginView = view;
        userRequest = new UserHttpApi();
    }



    /**
     * Validates a one-key login token and reuses the password-login path by wrapping the
     * CMCCLoginData reply in a NewUserData with code 0 and fixed messages. If the server sets
     * needResetPassword, the view is sent to mode 2 with the username and no session is saved.
     * Otherwise the session is saved and the filled UserData is passed to onUserLoaded.
     */
    public void oneKeyLogin(Activity context, String token){
        userRequest.validToken(context,token,new JsonResponseCallback<CMCCLoginData>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String userMsg, String msg, int code) {
                NewUserData newUserData = new NewUserData();
                NewUserData.DataBean dataBean = new NewUserData.DataBean();
                CMCCLoginData resData = (CMCCLoginData) data;
                dataBean.setNeedResetPassword(resData.isNeedResetPassword());
                dataBean.setSignTicket(resData.getSignTicket());
                dataBean.setToken(resData.getToken());
                dataBean.setUserId(resData.getUserId());
                dataBean.setUsername(resData.getUsername());
                newUserData.setCode(0);
                newUserData.setMsg("操作成功");
                newUserData.setUserMsg("请求成功");
                newUserData.setData(dataBean);

                UserData userData = new UserData();
                UserData.UserinfoBean userinfoBean = new UserData.UserinfoBean();
                UserData.ExtraBean extra = new UserData.ExtraBean();
                UserData.ExtraBean.UserInfoBean userInfoBean = new UserData.ExtraBean.UserInfoBean();
                // Checked before saveLoginData so an account that must reset its password never
                // gets a stored session.
                if (newUserData.getData().isNeedResetPassword()) {
                    loginView.onKindSelected(dataBean.getUsername(),2);
                } else {
                    saveLoginData(newUserData.getData(),userData,userinfoBean,extra, userInfoBean,context);
                    loginView.onUserLoaded(userData);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                loginView.onLoginError(e.getMessage());
            }
        });
    }

    /**
     * Fills the caller's empty UserData beans from the server reply and persists the session. The
     * beans are passed in so the caller can hand the same populated UserData to onUserLoaded
     * afterwards. The sign ticket serves as both signTicket and Authorization, and the numeric
     * user id is stored as a string everywhere.
     */
    private void saveLoginData(NewUserData.DataBean dataBean,UserData userData,UserData.UserinfoBean userinfoBean,UserData.ExtraBean extra, UserData.ExtraBean.UserInfoBean userInfoBean,Activity context) {
        //保存用户数据
        userData.setData(dataBean.getUserId()+"");
        userData.setSignTicket(dataBean.getSignTicket());

        userinfoBean.setAuthorization(dataBean.getSignTicket());
        userinfoBean.setUsername(dataBean.getUsername());
        userInfoBean.setUserId(dataBean.getUserId()+"");
        userInfoBean.setUserName(dataBean.getUsername());

        extra.setUserInfo(userInfoBean);
        userData.setUserinfo(userinfoBean);
        userData.setExtra(extra);

        // saveInfo stores the whole UserData first, then the signTicket key in the same BaseInfo
        // store is updated separately.
        BaseInfo.getInstance(context).saveInfo(userData);
        BaseInfo.getInstance(context).update("signTicket", dataBean.getSignTicket());

        // Two login flags are written: a plain one, and one whose expiry argument is 30 * 24 *
        // 3600 = 2,592,000, thirty days counted in seconds.
        SpUtil.getInstance(context).put("login", "true");
        SpUtil.getInstance(context).putWithExpiry("login_cache", "true", 30 * 24 * 3600);
        Statistics.getInstance().setUserId(dataBean.getUserId()+"");

        // Three cookies on one domain carry the app marker, the member id and the sign ticket; the
        // network cookie below uses the same domain.
        CookieTools.setCookie(context, ".9ji.com", "isApp=1");
        CookieTools.setCookie(context, ".9ji.com", "ch999MemberID=" + dataBean.getUserId());
        CookieTools.setCookie(context, ".9ji.com", "Authorization=" + dataBean.getSignTicket());
        // 0: no network, 1: WIFI, 2: 2G, 3: 3G, otherwise 4G
        int networkStatus = StringUtils.getNetworkType(context);
        // With no network, no networkStatus cookie is written at all. A type such as 5 fails every
        // test of the chained ternary and writes networkStatus=4G.
        if (networkStatus != 0) {
            CookieTools.setCookie(context, ".9ji.com", "networkStatus=" + (networkStatus == 1 ? "WIFI" : networkStatus == 2 ? "2G" : networkStatus == 3 ? "3G" : "4G" ));
        }
    }


    /**
     * Starts QQ or WeChat authorization for the given type, and reports any other type as an
     * error. QQ login finishes inside this presenter through qqLoginListener. The WeChat branch
     * only sends a SendAuth request and handles no reply here; wechatLogin is the method that
     * exchanges a token.
     */
    public void thirdPartyLogin(Fragment context,String type) {
        if (type.equals(loginTypeQq)) {
            tencent = Tencent.createInstance(ThirdPartyConfig.QQ_APP_ID, context.getActivity());
            Tencent.setIsPermissionGranted(true);

            // When no instance was created, the attempt ends here without any view callback.
            if (tencent == null) return;
            if (!hasQqInstalled(context.getContext())) {
                loginView.onLoginError("您还未安装QQ客户端！");
            } else {
                // An existing session is logged out first, so the check that follows normally
                // finds no session and a fresh authorization runs.
                if (tencent.isSessionValid()) {
                    tencent.logout(context.getActivity());
                }
                if (!tencent.isSessionValid()) {
                    qqLoginListener = new IUiListener() {
                        @Override
                        public void onComplete(Object o) {
                            // A null result only shows a toast; the view gets no error callback.
                            if (o == null) {
                                ToastUtil.show(context.getContext(), "登录失败");
                                return;
                            }
                            // The SDK result is turned into JSON and passed on; fetchQqUserInfo
                            // later reads its openid field.
                            fetchQqUserInfo(context.getActivity(),JSON.parseObject(o.toString()));
                        }

                        @Override
                        public void onError(UiError uiError) {
                        }

                        @Override
                        public void onCancel() {
                            loginView.onLoginError("取消登录");
                        }

                        @Override
                        public void onWarning(int i) {

                        }
                    };
                    // The listener is stored in the field before login starts, so detach can drop
                    // the reference.
                    tencent.login(context.getActivity(), "all", qqLoginListener);
                }
            }
        }else if(type.equals(loginTypeWeixin)){
            wxApi = WXAPIFactory.createWXAPI(context.getContext(), ThirdPartyConfig.WX_APP_ID, true);
            wxApi.registerApp(ThirdPartyConfig.WX_APP_ID);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // WeChat returns the state value with its authorization response, so
            // NewLoginFragment.wxLoginTag marks replies that belong to this login request.
            req.state = NewLoginFragment.wxLoginTag;

            wxApi.sendReq(req);
            // Either a supported API level below the threshold compared here or a missing WeChat
            // app is reported to the view as the client not being installed.
            if (wxApi.getWXAppSupportAPI() < 570425345 || !wxApi.isWXAppInstalled()) {
                loginView.onLoginError("您还未安装微信客户端！");
            }
        }else{
            loginView.onLoginError("只支持QQ,微信登录");
        }
    }

    /** Releases the WeChat API and the QQ listener held for the login page. */
    public void detach(Fragment context) {
        if (wxApi != null) {
            wxApi.detach();
        }
        qqLoginListener = null;
    }

    /**
     * Ends the QQ session only if a login attempt has already created the SDK instance.
     */
    public void logoutQq(Fragment context){
        if (tencent != null) {
            tencent.logout(context.getActivity());
        }
    }

    /**
     * Fetches the QQ profile using the authorization JSON and stores it in qqInfo, copying the
     * openid from that JSON. It then continues with loginThirdParty using bind type 1 and an empty
     * union id.
     */
    public void fetchQqUserInfo(Activity context, JSONObject jsonObject) {
        userRequest.requestQqUserInfo(context, jsonObject, new SimpleCallback<QQInfo>(context,new BaseHttpCallback()){
            @Override
            public void onError(Call call, Exception e, int id) {
                loginView.onLoginError("第三方基本信息读取失败！" + e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object data, String userMsg, String msg, int code) {
                qqInfo = (QQInfo) data;
                qqInfo.setOpenid(jsonObject.getString("openid"));
                loginThirdParty(context,"1",qqInfo.getNickname(),qqInfo.getOpenid(),"",loginTypeQq);
            }
        });
    }

    /**
     * Asks the server to log in with a QQ or WeChat identity. Code 0 means the identity is already
     * bound: the data field is parsed into NewUserData.DataBean and saved the same way as a
     * password login. Code 2001 means no account is bound yet: the identity and the platform
     * avatar are packed into a Bundle and passed to onResultWithBundle.
     */
    public void loginThirdParty(Activity context, String bindType, String nickname, String openId, String unionId, String type){
        this.userRequest.qqOrWeixinLogin(context, bindType, openId, unionId, new SimpleCallback<String>(context,new BaseHttpCallback() ){

            @Override
            public void onSucc(Object data, String userMsg, String msg, int code) {
                // The reply arrives as a String, so the envelope code is read from the parsed JSON
                // rather than from the callback's code argument.
                JSONObject jsonObject = JSON.parseObject(data.toString());
                if (jsonObject.getInteger("code") == 0) {
                    NewUserData.DataBean dataBean = JSON.parseObject(jsonObject.getString("data"), NewUserData.DataBean.class);
                    //保存用户数据
                    UserData userData = new UserData();
                    UserData.UserinfoBean userinfoBean = new UserData.UserinfoBean();
                    UserData.ExtraBean extra = new UserData.ExtraBean();
                    UserData.ExtraBean.UserInfoBean userInfoBean = new UserData.ExtraBean.UserInfoBean();
                    saveLoginData(dataBean,userData,userinfoBean,extra,userInfoBean,context);
                    loginView.onUserLoaded(userData);
                } else if (jsonObject.getInteger("code") == 2001) {
                    //跳转到bind
                    Bundle bundle = new Bundle();
                    bundle.putString("openid", openId);
                    bundle.putString("unionId", unionId);
                    bundle.putString("nickname", nickname);
                    bundle.putString("loginType", type);
                    bundle.putString("bindType", bindType);
                    // The profile object and avatar come from qqInfo or wxData, whichever the
                    // calling chain filled. A type matching neither constant stores no headurl and
                    // calls no view method.
                    if (type.equals(loginTypeQq)) {
                        bundle.putString("headurl", qqInfo.getFigureurl_qq_2());
                        loginView.onResultWithBundle(qqInfo, bundle);
                    } else if (type.equals(loginTypeWeixin)) {
                        bundle.putString("headurl", wxData.getHeadimgurl());
                        loginView.onResultWithBundle(wxData, bundle);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                loginView.onLoginError(e.getMessage());
            }
        });
    }

    /**
     * Password or code login, where the server envelope decides the outcome. Codes 2000 and 2001
     * are failures whose data may ask for an image captcha, 0 is success, and anything else is a
     * plain failure. For example, code 2001 with data {needImageVerify:true} calls
     * showMessage("0") and then onLoginError with the userMsg.
     */
    public void login(Activity context,String username,String password,int vali,String verifyCode,String openId,String type){
        userRequest.loginWithPassword(context, username, password, vali, verifyCode, openId, type,new SimpleCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(final Object data, String userMsg, String msg, int code) {
                JSONObject json = JSON.parseObject(data.toString());
                Integer loginCode = json.getInteger("code");
                if (loginCode == 2001 || loginCode == 2000) {
                    JSONObject dataJson = json.getJSONObject("data");
                    // containsKey comes first, so a reply without the flag skips the captcha
                    // prompt; the error message is sent either way.
                    if (dataJson.containsKey("needImageVerify") && dataJson.getBoolean("needImageVerify")) {
                        loginView.showMessage("0");
                    }
                    loginView.onLoginError(json.getString("userMsg"));
                } else if (loginCode == 0) {
                    // On success the whole reply is parsed into NewUserData, so its data part can
                    // feed saveLoginData in the same way as the one-key path.
                    NewUserData newUserData = JSON.parseObject(data.toString(), NewUserData.class);
                    UserData userData = new UserData();
                    UserData.UserinfoBean userinfoBean = new UserData.UserinfoBean();
                    UserData.ExtraBean extra = new UserData.ExtraBean();
                    UserData.ExtraBean.UserInfoBean userInfoBean = new UserData.ExtraBean.UserInfoBean();
                    // A forced password reset sends the typed username to the view's mode 2 and
                    // stores nothing.
                    if (newUserData.getData().isNeedResetPassword()) {
                        loginView.onKindSelected(username,2);
                    } else {
                        saveLoginData(newUserData.getData(),userData,userinfoBean,extra, userInfoBean,context);
                        loginView.onUserLoaded(userData);
                    }
                } else {
                    loginView.onLoginError(json.getString("userMsg"));
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                loginView.onLoginError(e.getMessage());
            }
        });
    }

    /**
     * Binds a QQ or WeChat identity to a phone number after SMS verification and reports to
     * smsView. The returned session is saved unless it requires a password reset; in that case the
     * mobile number goes to the view's mode 2.
     */
    public void bindPhone(Activity context,String bindType,String unionId,String mobile,String verifyCode,String openId,String typeValue,String nickname,String weixinInfo){
        userRequest.bindQqOrWeixin(context, bindType, unionId, typeValue, mobile, verifyCode, openId, nickname, weixinInfo, new JsonResponseCallback<NewUserData.DataBean>(context, new BaseHttpCallback() ) {

            @Override
            public void onError(Call call, Exception e, int id) {
                smsView.onPhoneError(e.getMessage());
            }

            @Override
            public void onSucc(Object data, String userMsg, String msg, int code) {
                final NewUserData.DataBean dataBean = (NewUserData.DataBean) data;
                //保存用户数据
                UserData userData = new UserData();
                UserData.UserinfoBean userinfoBean = new UserData.UserinfoBean();
                UserData.ExtraBean extra = new UserData.ExtraBean();
                UserData.ExtraBean.UserInfoBean userInfoBean = new UserData.ExtraBean.UserInfoBean();
                if (dataBean.isNeedResetPassword()) {
                    smsView.onKindSelected(mobile, 2);
                } else {
                    saveLoginData(dataBean, userData, userinfoBean, extra, userInfoBean, context);
                    smsView.onDataLoaded(dataBean);
                }

            }
        });

    }

    /**
     * Requests an SMS login code for loginView; sendSmsCode makes the same request but reports to
     * smsView. Code 0 only hides progress. On failure, a true needVerify in data turns userMsg
     * into a prompt through showMessage, and any other failure goes to onLoginError.
     */
    public void requestSmsCode(Context context,String phone, String password, boolean isNumber) {
        userRequest.requestDynamicPwd(context, phone,password, isNumber, new SimpleCallback<String>(context,new BaseHttpCallback() ){

            @Override
            public void onSucc(Object data, String userMsg, String msg, int code) {
                JSONObject jsonObject = JSON.parseObject(data.toString());
                // The containsKey check means a reply without a code field is handled as a
                // failure.
                if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 0) {
                    loginView.hideProgress();
                } else {
                    JSONObject dataJson = jsonObject.getJSONObject("data");
                    if (dataJson.containsKey("needVerify") && dataJson.getBoolean("needVerify")) {
                        loginView.showMessage(jsonObject.getString("userMsg"));
                    } else {
                        loginView.onLoginError(jsonObject.getString("userMsg"));
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                loginView.onLoginError(e.getMessage());
            }
        });
    }

    /**
     * Makes the same request with the same branching as requestSmsCode, but success hides
     * smsView's progress and failures go to smsView.onFailure.
     */
    public void sendSmsCode(Context context, String phone, String password, boolean isNumber) {
        userRequest.requestDynamicPwd(context, phone,password, isNumber, new SimpleCallback<String>(context,new BaseHttpCallback()){

            @Override
            public void onSucc(Object data, String userMsg, String msg, int code) {
                JSONObject jsonObject = JSON.parseObject(data.toString());
                if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 0) {
                    smsView.hideProgress();
                } else {
                    JSONObject dataJson = jsonObject.getJSONObject("data");
                    if (dataJson.containsKey("needVerify") && dataJson.getBoolean("needVerify")) {
                        smsView.showMessage(jsonObject.getString("userMsg"));
                    } else {
                        smsView.onFailure(jsonObject.getString("userMsg"));
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                smsView.onFailure(e.getMessage());
            }
        });
    }

    /**
     * Success passes true with the CheckBindPhoneResult, and any error passes false and null, so
     * the view receives no error text.
     */
    public void checkBindPhone(Context context,String phoneNumber,String loginType){
        userRequest.checkBindByPhone(context, phoneNumber, loginType, new JsonResponseCallback<CheckBindPhoneResult>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(@org.jetbrains.annotations.NotNull Object data, @org.jetbrains.annotations.Nullable String userMsg, @org.jetbrains.annotations.Nullable String msg, int code) {
                smsView.onCheckBindResult(true, (CheckBindPhoneResult) data);
            }

            @Override
            public void onError(@org.jetbrains.annotations.NotNull Call call, @org.jetbrains.annotations.NotNull Exception e, int id) {
                smsView.onCheckBindResult(false,null);
            }
        });
    }

    /**
     * Server codes 0 and 2001 both count as success and hand the raw response text to
     * onUnbindSuccess; any other code shows the server userMsg through onFail. changeMobile and
     * checkLoginStatus follow the same rule.
     */
    public void registerPhone(Context context,String phone,String code){
        baseRequest.registerPhone(context, phone, code, new SimpleCallback<String>(context, new BaseHttpCallback()){
            @Override
            public void onError(Call call, Exception e, int id) {
                bindView.onFail(e.getMessage());
            }

            @Override
            public void onSucc(Object data, String userMsg, String msg, int code) {
                JSONObject jsonObject = JSON.parseObject(data.toString());
                if(jsonObject.containsKey("code") && jsonObject.getInteger("code")==0){
                    bindView.onUnbindSuccess(data);
                }else if(jsonObject.containsKey("code") && jsonObject.getInteger("code")==2001){
                    bindView.onUnbindSuccess(data);
                }else{
                    bindView.onFail(jsonObject.getString("userMsg"));
                }
            }
        });
    }

    /**
     * Changes the account's mobile number; replies follow the same 0/2001 rule as registerPhone.
     */
    public void changeMobile(Context context,String phone,String code){
        baseRequest.changeMobile(context, phone, code, new SimpleCallback<String>(context,new BaseHttpCallback()){

            @Override
            public void onError(Call call, Exception e, int id) {
                bindView.onFail(e.getMessage());
            }

            @Override
            public void onSucc(Object data, String userMsg, String msg, int code) {
                JSONObject jsonObject = JSON.parseObject(data.toString());
                if(jsonObject.containsKey("code") && jsonObject.getInteger("code")==0){
                    bindView.onUnbindSuccess(data);
                }else if(jsonObject.containsKey("code") && jsonObject.getInteger("code")==2001){
                    bindView.onUnbindSuccess(data);
                }else{
                    bindView.onFail(jsonObject.getString("userMsg"));
                }
            }
        });
    }

    /**
     * The reply payload is ignored; any success only signals onVerifySuccess.
     */
    public void verifyAccount(Context context, String action,String data){
        baseRequest.verifyAccount(context, action,data, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String userMsg, String msg, int code) {
                bindView.onVerifySuccess();
            }
            @Override
            public void onError(Call call, Exception e, int id) {
                bindView.onFail(e.getMessage());
            }

        });
    }

    /**
     * Passes the three values straight to updatePassword; on success the reply data goes to
     * bindView.onSucc.
     */
    public void resetPassword(Context context,String res1,String res2,String res3){
        userRequest.updatePassword(context, res1, res2, res3, new JsonResponseCallback<String>(context, new BaseHttpCallback() ){

            @Override
            public void onSucc(Object data, String userMsg, String msg, int code) {
                bindView.onSucc(data);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                bindView.onFail(e.getMessage());
            }
        });
    }

    /**
     * Reports through bindView using the 0/2001 rule, so this presenter must be built with a
     * BindCallback.
     */
    public void checkLoginStatus(Context context){
        baseRequest.checkLoginStatus(context, new SimpleCallback<String>(context, new BaseHttpCallback()){

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                bindView.onFail(e.getMessage());
            }

            @Override
            public void onSucc(Object data, @Nullable String userMsg, @Nullable String msg, int code) {
                JSONObject jsonObject = JSON.parseObject(data.toString());
                if(jsonObject.containsKey("code") && jsonObject.getInteger("code")==0){
                    bindView.onUnbindSuccess(data);
                }else if(jsonObject.containsKey("code") && jsonObject.getInteger("code")==2001){
                    bindView.onUnbindSuccess(data);
                }else{
                    bindView.onFail(jsonObject.getString("userMsg"));
                }
            }
        });
    }

    /**
     * Binds or unbinds a third-party account through a new UserBindApi. The bind flag picks the
     * action string: true sends "unbind" and false sends "bind", and the success text follows the
     * same flag. When the server sets rebindTipFlag, the result goes to onBindSuccess instead and
     * no success text is shown.
     */
    public void bindOrUnbind(Context context,String type,int tag,boolean bind,String openid, String unionId, String nickname, boolean force, String wxInfo, String weixinInfo){
        UserBindApi userBindManageMethodImpl=new UserBindApi(context);
        userBindManageMethodImpl.manageUserBind(type, tag, bind ? "unbind" : "bind", openid, unionId, nickname, force, wxInfo, weixinInfo, new JsonResponseCallback<UserBindManageData>(context, new BaseHttpCallback() ){

            @Override
            public void onError(Call call, Exception e, int id) {
                bindView.onFail(e.getMessage());
            }

            @Override
            public void onSucc(Object data, String userMsg, String msg, int code) {
                UserBindManageData result = (UserBindManageData) data;
                if (result.isRebindTipFlag()) {
                    bindView.onBindSuccess(result);
                }else{
                    if(bind){
                        bindView.onSucc("解绑成功");
                    }else{
                        bindView.onSucc("绑定成功");
                    }
                }
            }
        });
    }

    /**
     * Starts the WeChat binding chain. WxBindTokenCallback exchanges the token for an access
     * token, WxBindUserInfoCallback fetches the profile, and that callback calls bindOrUnbind with
     * isBind as its bind flag.
     */
    public void bindWeixin(Context context,String token,boolean isBind){
        userRequest.requestWeixinToken(context, ThirdPartyConfig.WX_APP_ID, "YOUR_WX_APP_SECRET", token,
                new WxBindTokenCallback(this,context, new BaseHttpCallback() ,context, isBind));
    }

    /**
     * Loads the full user profile after a login and copies it into BaseUserInfoCache, SpUtil,
     * AppConfig and BaseInfo. Errors are dropped without any view callback, so this method works
     * whichever constructor was used.
     */
    public void afterLogin(Context context) {
        baseRequest.getUserInfo(context, new JsonResponseCallback<BaseUserInfoData>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String userMsg, String msg, int code) {
                BaseUserInfoData infoData = (BaseUserInfoData) data;
                BaseUserInfoCache.saveBaseUserInfo(context, infoData);
                SpUtil.getInstance(context).put("userlevel",String.valueOf(infoData.getLevel()));
                AppConfig.save("key_addr_switch", infoData.getAddressSwitch());
                AppConfig.save("user_add_order_switch", infoData.isAddCode());

                // The stored mobile is overwritten only by a non-empty number, so an empty field
                // in the reply keeps the old value; the other keys are always overwritten.
                if (!StringUtils.isEmpty(infoData.getMobile())) {
                    BaseInfo.getInstance(context).update("mobile", infoData.getMobile());
                }
                BaseInfo.getInstance(context).update("user_level", String.valueOf(infoData.getLevel()));
                BaseInfo.getInstance(context).update("username", infoData.getUserName());
                BaseInfo.getInstance(context).update("nickname", infoData.getNickname());
                BaseInfo.getInstance(context).update("userface", infoData.getAvatar());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.getMessage();
            }
        });
    }

    /**
     * Fetches ReLoginInfo and passes it to loginView.onSucc, or passes the error text to onFail.
     */
    public void fetchReLoginInfo(Context context){
        userRequest.requestReLoginInfo(context,new JsonResponseCallback<ReLoginInfo>(context, new BaseHttpCallback() ){

            @Override
            public void onError(Call call, Exception e, int id) {
                loginView.onFail(e.getMessage());
                e.getMessage();
            }

            @Override
            public void onSucc(Object data, String userMsg, String msg, int code) {
                loginView.onSucc(data);
            }
        });
    }

    /**
     * Scans every installed package for either of the two QQ package names; a null list or no
     * match returns false. thirdPartyLogin calls it before tencent.login, so a missing client is
     * reported as an error and the SDK flow is not started.
     */
    private boolean hasQqInstalled(Context context) {
        //qq
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                String pg = packages.get(i).packageName;
                if (pg.equals("com.tencent.qqlite") || pg.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Starts the WeChat login chain. WxLoginTokenCallback exchanges the token for an access token
     * and openid, then WxLoginUserInfoCallback fetches the profile into wxData and calls
     * loginThirdParty with bind type 2.
     */
    public void wechatLogin(Activity context,String token){
        userRequest.requestWeixinToken(context, ThirdPartyConfig.WX_APP_ID, "YOUR_WX_APP_SECRET", token,
                new WxLoginTokenCallback(this,context, new BaseHttpCallback() ,context));
    }

}
