/*
 * Builds the user module's HTTP calls on HttpManager. Each method picks GET, form POST or JSON
 * POST, appends its path to the shared base or uses a fixed other host, adds its parameters, tags
 * the request and executes it with the caller's callback. Most methods tag with the caller's
 * Context, while those that take none use the top activity from ActivityUtils. A few wrap a
 * JsonResponseCallback and forward to a DataResponse, reducing errors to a message string. No
 * state is kept between calls, so order matters only where one call's output feeds another, as
 * with the two WeChat calls.
 */
package com.ch999.user.request;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.data.CopyWriteListData;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.JsonResponseCallback2;
import com.ch999.jiujibase.util.SimpleCallback;
import com.ch999.user.model.ClipboardPermissionInfo;
import com.ch999.user.model.CollectionsOrHistoriesData;
import com.ch999.user.model.CommitOrderRequestEntity;
import com.ch999.user.model.IphoneVipData;
import com.ch999.user.model.NewUserCenterData;
import com.ch999.user.model.RechargeListEntity;
import com.ch999.user.model.ServiceStaffBean;
import com.ch999.user.model.SettingUserCenterData;
import com.ch999.user.model.UserCenterMedalData;
import com.ch999.user.model.UserCenterRecommendBean;
import com.ch999.user.model.UserMyInfoData;
import com.ch999.util.WXData;
import com.gardevex.baselib.http.HttpManager;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.baselib.http.callback.HttpCallback;
import com.gardevex.mylib.Tools.Logger;
import com.gardevex.mylib.http.iface.DataResponse;
import error.ThrowableListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Thin wrapper over HttpManager: each method builds one request and hands the callback to it.
 * Nothing here waits for the response, so results arrive only through the callback passed in.
 */
public class UserRequest {

    /**
     * Relative paths are appended directly, so every path used with this base must not start with
     * a slash.
     */
    private static final String BASE_URL = "https://m.shop.example/web/api/";

    /**
     * 判断是否设置过密码
     */
    public void checkPasswordIsNull(Context context, SimpleCallback<String> callback) {
        // Plain GET with no parameters added here; the String result goes straight to the
        // SimpleCallback.
        new HttpManager().get().url(BASE_URL + "user/checkPasswordIsNull/v1")
                .tag(context)
                .build().execute(callback);
    }

    /**
     * The member id is sent as is, but the sign ticket is URL-encoded first. If the encoding
     * throws, the request is never sent and the callback is never called.
     */
    public void getCreditAuditDetail(Context context, SimpleCallback<String> callback) {
        // BaseInfo is read once per parameter, so both values come from the stored login info at
        // the moment the request is built.
        try {
            // Calls a separate credit host, not BASE_URL, so path changes to BASE_URL do not
            // affect it.
            new HttpManager().get().url("https://credit.shop.example/api/creditAuditApi/detail")
                    .addParam("signTicket", URLEncoder.encode(BaseInfo.getInstance(context).getInfo().getSignTicket(), "UTF-8"))
                    .addParam("ch999MemberID", BaseInfo.getInstance(context).getInfo().getUserId())
                    .tag(context)
                    .build().execute(callback);
        } catch (UnsupportedEncodingException e) {
            // The "UTF-8" charset name is mandatory on every Java platform, so this branch is not
            // reached in practice. If it were, the caller would get no response at all.
            e.printStackTrace();
        }
    }

    /**
     * Fire-and-forget: the result only goes to the log, and the caller cannot learn whether the
     * notify succeeded.
     */
    public void sendMemberUpgradeNotify(Context context){
        new HttpManager().post().url(BASE_URL + "memberUpgradeNotify/send/v1")
                .tag(context).build().execute(new JsonResponseCallback<Object>(context, new BaseHttpCallback()) {
            @Override
            public void onError(@org.jetbrains.annotations.NotNull Call call, @org.jetbrains.annotations.NotNull Exception e, int id) {
                Logger.log(e.getMessage());
            }

            @Override
            public void onSucc(@org.jetbrains.annotations.NotNull Object response, @org.jetbrains.annotations.Nullable String rawResponse, @org.jetbrains.annotations.Nullable String msg, int id) {
                // Logs rawResponse, the unparsed body, not the parsed response object.
                Logger.log(rawResponse);
            }
        });
    }

    /**
     * 意见反馈
     */
    public void submitOpinion(Activity act, String bodyStr, String contact,
                              HttpCallback<String> callback) {

        // Builds the JSON body by hand so the OS release string travels with the user's text. A
        // null contact or comment is still put into the object as given.
        JSONObject o = new JSONObject();
        o.put("contact",contact);
        o.put("comment", bodyStr);
        // Build.VERSION.RELEASE is the user-visible OS version string, read at the time of
        // sending.
        o.put("systemVersion",android.os.Build.VERSION.RELEASE);

        // postJson sends the object's JSON text as the body, unlike the form posts elsewhere in
        // this class; the request is tagged with the Activity passed in.
        new HttpManager().postJson()
                .url(BASE_URL + "clientComments/giveOpinion")
                .content(o.toJSONString())
                .tag(act)
                .build()
                .execute(callback);
    }

    /**
     * 获取用户剪切板权限开关
     */
    public void getClipboardSwitch(JsonResponseCallback2<ClipboardPermissionInfo> callback) {
        // Tagged with the object from ActivityUtils.getTopActivity() rather than a caller context, so it is not tied to
        // any screen passed in by the caller.
        new HttpManager().get().url(BASE_URL + "member/getUserClipboardSwitch/v1")
                .tag(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
                .build().execute(callback);
    }

    /**
     * 发送邮箱更新验证码
     */
    public void sendUpdateEmailVerifyCode(Context context, String email, String password,
                                          JsonResponseCallback<String> callback) {

        // Form POST sending the email and the password as given; this path has no user/ segment,
        // unlike the mobile variant below.
        new HttpManager().post()
                .url(BASE_URL + "sendUpdateEmailVerifyCode/v1")
                .addParam("email", email)
                .addParam("password", password)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 发送手机更新验证码
     */
    public void sendUpdateMobileVerifyCode(Context context, String mobile,
                                           JsonResponseCallback<String> callback) {

        // Form POST with only the mobile number; the String result is whatever the server returns
        // for the send.
        new HttpManager().post()
                .url(BASE_URL + "user/sendUpdateMobileVerifyCode/v1")
                .addParam("mobile", mobile)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 提交订单
     */
    public void submitRechargeOrder(Context context, String amountOrPoint, String activityId, JsonResponseCallback2<CommitOrderRequestEntity> callback) {
        // The parameter names are crossed: amountOrPoint is sent as "phone" and activityId as
        // "rechargePrice". Callers must pass values in the order the server expects under these
        // keys, not by the Java names.
        new HttpManager().post()
                .url(BASE_URL + "recharge/submitRechargeOrder/v1")
                .addParam("phone", amountOrPoint)
                .addParam("rechargePrice", activityId)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 修改指纹或刷脸状态
     */
    public void updateBiometrics(String biometrics,
                                 JsonResponseCallback2<Object> callback) {

        // Biometric state is sent as one string value; with no Context passed in, the request is
        // tagged with the top activity.
        new HttpManager().post()
                .url(BASE_URL + "user/updateBiometricsById/v1")
                .addParam("biometrics", biometrics)
                .tag(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
                .build()
                .execute(callback);
    }

    /**
     * 修改手机号
     */
    public void updateMobile(Context context, String newMobile, String payPwd,
                             String verifyCode, JsonResponseCallback<String> callback) {

        // All three values go as form fields in one POST; nothing here hashes or checks them
        // first.
        new HttpManager().post()
                .url(BASE_URL + "user/updateMobile/v1")
                .addParam("newMobile", newMobile)
                .addParam("payPwd", payPwd)
                .addParam("verifyCode", verifyCode)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 修改个人信息接口
     *
     * @param json     请求参数
     */
    public void updateMyInfo(Context context, String json, JsonResponseCallback<String> callback) {
        // The JSON string becomes the body unchanged; UserInfoPresenter passes a serialized
        // UpdateInfoData here.
        new HttpManager()
                .postJson()
                .url(BASE_URL + "user/updateMyInfo/v1")
                .content(json)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 修改密码接口
     */
    public void updatePassword(Context act, String oldPwd, String newPwd, String verifyCode,
                               SimpleCallback<String> callback) {
        // One v2 POST carrying the old password, the new password and a verification code; none of
        // them is checked for emptiness before sending.
        new HttpManager().post()
                .url(BASE_URL + "user/updatePassword/v2")
                .addParam("oldPwd", oldPwd)
                .addParam("newPwd", newPwd)
                .addParam("verifyCode", verifyCode)
                .tag(act)
                .build()
                .execute(callback);
    }

    /**
     * 上传头像
     */
    public void updateAvatar(Context context, String avatar, SimpleCallback<String> callback) {
        // avatar goes as a single string form field exactly as the caller passes it.
        new HttpManager().post()
                .url(BASE_URL + "user/updateAvatar/v1")
                .addParam("avatar", avatar)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 获取微信用户信息接口
     */
    public void getWeixinUserInfo(Context context, String access_token, String openid,
                                  SimpleCallback<WXData> callback) {
        // Talks straight to the WeChat open API. The access_token and openid come from
        // getWeixinAccessToken, so that call must succeed first.
        new HttpManager().get()
                .url("https://api.weixin.qq.com/sns/userinfo")
                .addParam("access_token", access_token)
                .addParam("openid", openid)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 添加到临时看货清单
     */
    public void addToTmpBasket(Context context, int ppid, int count,
                               JsonResponseCallback<String> callback) {
        // ppid and count go through addIntParam, so callers pass ints and no string conversion
        // happens here.
        new HttpManager().post()
                .url(BASE_URL + "tmpBasket/add/v1")
                .addIntParam("ppid", ppid)
                .addIntParam("count", count)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * Unlike the sign ticket in getCreditAuditDetail, url is not encoded in this method before
     * addParam.
     */
    public void getQrCode(Context context, String url, JsonResponseCallback2<String> callback) {
        new HttpManager().get()
                .url(BASE_URL + "open/qrCode")
                .addParam("url", url)
                .tag(context)
                .build()
                .execute(callback);
    }

    public void addToRentCart(Context context, int ppId, JsonResponseCallback2<String> callback) {
        // Initial capacity 2 matches the two keys put below.
        Map<String, Object> params = new HashMap<>(2);
        // An empty "id" is sent explicitly next to ppId, so the body always carries exactly these
        // two keys.
        params.put("id", "");
        // ppId is put as an int, not a string, next to the empty id.
        params.put("ppId", ppId);
        // Uses the rent service host, not BASE_URL.
        new HttpManager().postJson()
                .url("https://m.shop.example/rent/api/rentcart/addToRentCart")
                .mapContent(params)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 通过微信登录更换头像
     */
    public void changeHeadByWx(Context context, String union_id, String img_url,
                               SimpleCallback<String> callback) {
        // Legacy .ashx handler selected by the "act" value. The "t" millisecond timestamp makes
        // each URL distinct, for example t=1700000000000, so responses are not served from a
        // cache.
        new HttpManager().get()
                .url("https://m.shop.example/app/3_0/UserOptionHandler.ashx")
                .addParam("act", "ChangeHeadByWx")
                .addParam("UnionId", union_id)
                .addParam("headUrl", img_url)
                .addParam("t", String.valueOf(new Date().getTime()))
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 检查是否设置过支付密码
     */
    public void checkHavePayPwd(Context context, JsonResponseCallback<Boolean> callback) {
        // GET with no parameters; the callback is typed to receive a Boolean result.
        new HttpManager().get()
                .url(BASE_URL + "order/checkHavePayPwd/v1")
                .tag(context)
                .build()
                .execute(callback);
    }

    /**清空我的浏览记录
     */
    public void cleanBrowsingHistory(Context context,JsonResponseCallback<Boolean> callBack){
        // POST with no parameters, clearing the whole history in one call instead of by id.
        new HttpManager().post()
                .url(BASE_URL+"userBrowse/clean/v2")
                .tag(context)
                .build()
                .execute(callBack);
    }

    /**
     * Same shape as cleanBrowsingHistory, but on the collection path.
     */
    public void cleanMyCollection(Context context,JsonResponseCallback<Boolean> callBack){
        new HttpManager().post()
                .url(BASE_URL+"user/cleanMyCollection/v1")
                .tag(context)
                .build()
                .execute(callBack);
    }

    /**
     * ids is one string passed through unchanged under "id". Its separator format is whatever the
     * caller builds.
     */
    public void deleteBrowsingHistoryBatch(Context context,String ids,JsonResponseCallback<Boolean> callBack) {
        new HttpManager().post()
                .url(BASE_URL+"userBrowse/deleteBatch/v2")
                .addParam("id",ids)
                .tag(context)
                .build()
                .execute(callBack);
    }

    /**
     * Sends its single id under the same "id" key as the batch call, so the two requests differ
     * only by path.
     */
    public void deleteBrowsingHistory(Context context,String id,JsonResponseCallback<Boolean> callBack) {
        new HttpManager().post()
                .url(BASE_URL+"userBrowse/delete/v2")
                .addParam("id",id)
                .tag(context)
                .build()
                .execute(callBack);
    }

    /**
     * Collections are deleted by collectionId, a different key from the browsing-history deletes.
     */
    public void deleteMyCollection(Context context,String collectionId,JsonResponseCallback<Boolean> callBack) {
        new HttpManager().post()
                .url(BASE_URL+"user/deleteMyCollection/v1")
                .addParam("collectionId",collectionId)
                .tag(context)
                .build()
                .execute(callBack);
    }

    /**
     * Paging keys here are "page"/"pageSize", while getMyCollections uses "current"/"size" for the
     * same kind of list.
     */
    public void getBrowsingHistory(Context context,int page,int size, JsonResponseCallback<CollectionsOrHistoriesData> callback){
        // page and size go as int parameters; where page numbering starts is set by the server.
        new HttpManager().get()
                .url(BASE_URL+"member/browsingHistory/v3")
                .addIntParam("page",page)
                .addIntParam("pageSize",size)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**发送短信验证码接口
     */
    public void sendRegisterVerifyCode(Context context,JsonResponseCallback<String> callBack){
        // GET on the v3 register path with no parameters added here.
        new HttpManager().get()
                .url(BASE_URL+"user/registerSendVerify/v3")
                .tag(context)
                .build()
                .execute(callBack);
    }

    /**获取我的收藏列表
     */
    public void getMyCollections(Context context,int current,int size,JsonResponseCallback<CollectionsOrHistoriesData> callBack){
        new HttpManager().get()
                .url(BASE_URL+"user/getMyCollectionByUserId/v1")
                .addIntParam("current",current)
                .addIntParam("size",size)
                .tag(context)
                .build()
                .execute(callBack);
    }

    /**
     * Adapts the typed callback to DataResponse. Errors pass only the exception message on, so
     * e.getMessage() may deliver null to onFail.
     */
    public void getIphoneVipIndex(Context context, DataResponse response) {
        new HttpManager().get()
                .url(BASE_URL+"iphoneVip/index/v4")
                .tag(context)
                .build().execute(new JsonResponseCallback<IphoneVipData>(context, new BaseHttpCallback()) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // onFail receives only the message text; the exception's type and stack
                        // are dropped.
                        response.onFail(e.getMessage());
                    }

                    @Override
                    public void onSucc(Object result, String rawResponse, String msg, int id) {
                        // result is passed on as Object, so the receiver casts it to
                        // IphoneVipData.
                        response.onSucc(result);
                    }
                });
    }

    /**获取用户中心商品推荐
     */
    public void getMemberRecommendProducts(Context context, int page, JsonResponseCallback2<UserCenterRecommendBean> callback){
        // Only page is sent; the page size is left to the server.
        new HttpManager().get()
                .url(BASE_URL+"member/getMemberRecommendProduct/v1")
                .addIntParam("page",page)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**用户基本信息接口
     */
    public void getMyInfo(Context context,JsonResponseCallback<UserMyInfoData> callBack){
        // Reads the user id from BaseInfo at call time, so it reflects whoever is logged in at
        // that moment.
        new HttpManager().get()
                .url(BASE_URL+"user/getMyInfo/v1")
                .addParam("userId",BaseInfo.getInstance(context).getInfo().getUserId())
                .tag(context)
                .build()
                .execute(callBack);
    }
    /**
     * 用户主页V5
     */
    public void getUserCenterIndex(Context context, DataResponse response, ThrowableListener listener) {
        new HttpManager().get()
                .url(BASE_URL + "member/index/v5")
                .tag(context)
                .build()
                .execute(new JsonResponseCallback<NewUserCenterData>(context, new BaseHttpCallback()) {

                    // Cached data is handed to response.onSucc as well, so the caller may see
                    // onSucc twice: once from cache, then from the network.
                    @Override
                    public void onCache(@Nullable Object result, int id) {
                        // super.onCache runs first, so the base callback's own cache handling
                        // finishes before the caller hears of the cached data.
                        super.onCache(result, id);
                        response.onSucc(result);
                    }

                    // Routing depends on an exact server message text. If that wording changes,
                    // auth failures fall through to listener. A null message would throw here.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // 鉴权失败交给 response 处理，其余错误交给 listener
                        if (e.getMessage().contains("鉴权失败，需要重新登录")) {
                            response.onFail(e.getMessage());
                        } else {
                            listener.onError(e);
                        }

                    }

                    @Override
                    public void onSucc(Object result, String rawResponse, String msg, int id) {
                        // Network success goes to the same onSucc as the cached copy, so the
                        // caller should treat the second call as a refresh of the first.
                        response.onSucc(result);
                    }
                });
    }

    /**
     * The fixed moduleId and pageId select the settings-page copy block on the server.
     */
    public void getSettingPageContent(Context context, DataResponse response) {
        new HttpManager().get()
                .url(BASE_URL + "pageContent/query/list/v1")
                .addParam("moduleId", "m-member")
                .addParam("pageId", "setting")
                .tag(context)
                .build()
                .execute(new JsonResponseCallback<List<CopyWriteListData.ItemsBeanX.ItemsBean>>(context, new BaseHttpCallback()) {
                    @Override
                    public void onError(@org.jetbrains.annotations.NotNull Call call, @org.jetbrains.annotations.NotNull Exception e, int id) {
                        response.onFail(e.getMessage());
                    }

                    @Override
                    public void onSucc(@org.jetbrains.annotations.NotNull Object result, @org.jetbrains.annotations.Nullable String rawResponse, @org.jetbrains.annotations.Nullable String msg, int id) {
                        response.onSucc(result);
                    }
                });
    }

    /**
     * 获取会员充值列表
     */
    public void getRechargeList(Context context, String phoneOrMid, JsonResponseCallback2<RechargeListEntity> callback) {
        // The value sent under "phone" may be a phone number or a member id, as the parameter name
        // says.
        new HttpManager().get()
                .url(BASE_URL + "recharge/getRechargeList/v1")
                .addParam("phone", phoneOrMid)
                .tag(context)
                .build()
                .execute(callback);
    }

    public void getCallUsStaff(Context context, DataResponse response) {
        // The parsed ServiceStaffBean list is forwarded as Object, with no auth-failure branch,
        // unlike getUserCenterIndex.
        new HttpManager().get()
                .url(BASE_URL+"order/callUs/v1")
                .tag(context)
                .build()
                .execute(new JsonResponseCallback<List<ServiceStaffBean>>(context, new BaseHttpCallback()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        response.onFail(e.getMessage());
                    }

                    @Override
                    public void onSucc(Object result, String rawResponse, String msg, int id) {
                        response.onSucc(result);
                    }
                });
    }

    /**
     * On success the parsed SettingUserCenterData is forwarded to the caller as Object.
     */
    public void getSettingIndex(Context context, DataResponse response) {
        new HttpManager().get()
                .url(BASE_URL+"member/settingIndex/v1")
                .tag(context)
                .build()
                .execute(new JsonResponseCallback<SettingUserCenterData>(context, new BaseHttpCallback()) {

                    // Only auth failures reach the caller. Any other error is swallowed, so the
                    // caller gets neither onSucc nor onFail.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (e.getMessage().contains("鉴权失败，需要重新登录")) {
                            response.onFail(e.getMessage());
                        }
                    }

                    @Override
                    public void onSucc(Object result, String rawResponse, String msg, int id) {
                        response.onSucc(result);
                    }
                });
    }


    /**
     * 获取微信access_token
     */
    public void getWeixinAccessToken(Context context, String appid, String secret, String code,
                                     SimpleCallback<String> callback) {
        // The app secret is sent from the client as a query parameter. The code here is the
        // one-time authorization code from WeChat login.
        new HttpManager().get()
                .url("https://api.weixin.qq.com/sns/oauth2/access_token")
                .addParam("appid", appid)
                .addParam("secret", secret)
                .addParam("code", code)
                .addParam("grant_type", "authorization_code")
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 获取勋章弹窗数据
     */
    public void getUserMedalWindow(JsonResponseCallback2<UserCenterMedalData> callback) {
        // Tagged with the top activity, like the other calls here that take no Context.
        new HttpManager().get().url(BASE_URL + "userMedal/getUserMedalWindow/v1")
                .tag(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
                .build()
                .execute(callback);
    }

    /**
     * Same response model as getUserMedalWindow, but a separate endpoint.
     */
    public void getOnMedalCount(JsonResponseCallback2<UserCenterMedalData> callback) {
        new HttpManager().get().url(BASE_URL + "userMedal/getOnMedalCount/v1")
                .tag(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
                .build()
                .execute(callback);
    }

    /**查询用户唯一标识
     */
    public void getUserTokenCode(Context context, JsonResponseCallback<String> callback){
        // GET with no parameters; the String result is the identifier returned by the v2 path.
        new HttpManager().get()
                .url(BASE_URL+"member/getUserTokenCode/v2")
                .tag(context)
                .build()
                .execute(callback);
    }
}
