/*
 * Collects the app's HTTP calls for update checks, instant messaging, addresses, location, account
 * verification, ads, products, orders, staff info and file upload. Most methods build one
 * HttpManager request, add parameters, tag it with a Context or the top activity and pass the
 * callback to execute, so results arrive asynchronously and nothing is returned. Several calls
 * read the current user id, UUID, coordinates or city from BaseInfo at call time, and two read the
 * push registration id from SettingSPUtils. Uploads instead go through UploadUtils, and its result
 * or error is adapted into the same JsonResponseCallback shape. The isHome flag set by setHome is
 * shared state that changes what getPosition sends.
 */
package com.ch999.jiujibase.request;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.torvinor.bauhinia.entity.IMSignature;
import com.ch999.commonModel.ProvinceData;
import com.ch999.home.view.widget.TwoHourSaveHelper;
import com.ch999.jiujibase.data.AdBean;
import com.ch999.jiujibase.data.AddressBean;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.data.BaseUserInfoData;
import com.ch999.jiujibase.data.FileResultBean;
import com.ch999.jiujibase.data.LocationCity;
import com.ch999.jiujibase.data.MapPoiEntity;
import com.ch999.jiujibase.data.StaffWechatInfo;
import com.ch999.jiujibase.data.StoreCustomerService;
import com.ch999.jiujibase.data.StoryInfoEntity;
import com.ch999.jiujibase.data.UnReadMsgIds;
import com.ch999.jiujibase.model.PurchaseRestrictionInspectionProductBean;
import com.ch999.jiujibase.model.PurchaseRestrictionInspectionResultBean;
import com.ch999.jiujibase.model.RecalledMsgIds;
import com.ch999.jiujibase.model.UnReadReceiveMsgIds;
import com.ch999.jiujibase.model.UpdateBean;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.JsonResponseCallback2;
import com.ch999.jiujibase.util.SimpleCallback;
import com.ch999.upload.library.FileUploadResult;
import com.ch999.upload.library.UploadTokenBean;
import com.ch999.upload.library.UploadUtils;
import com.ch999.util.BaseData;
import com.ch999.xpush.util.SettingSPUtils;
import com.gardevex.baselib.http.HttpManager;
import com.gardevex.mylib.utils.FileDownloader;
import com.gardevex.mylib.utils.GpsPoint;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.connection.RealCall;

public class ServiceApi {


    /**
     * Prefix joined with a relative path by many methods; several others write their full address
     * inline, so changing this prefix does not move those calls.
     */
    private String apiBaseUrl = "https://m.mall.example/web/api/";
    /**
     * Public and non-final, so it can be reassigned from outside; that changes every method that
     * concatenates it, but not deleteJiGuangDevice, which writes its IM address in full.
     */
    public String imBaseUrl = "https://im.mall.example/imservice/api/";

    /**
     * 检查更新
     *
     * @param context
     * @param canApk
     * @param appVersionInfoCallback
     */
    public void checkUpdate(Context context, boolean canApk, JsonResponseCallback<UpdateBean> appVersionInfoCallback) {
        // The canApk argument is sent under the parameter name canSilent.
        new HttpManager()
                .get()
                .url(apiBaseUrl + "android/checkUpdate/v2")
                .addBoolParam("canSilent", canApk)
                .tag(context)
                .build()
                .execute(appVersionInfoCallback);
    }

    /***** 文件下载部分 ***********************************************************************************/


    public void downloadFile(String url, FileDownloader.DownloadCallback callback, File destFile) {
        // Delegates straight to FileDownloader, passing 0L as its final argument; no HttpManager
        // request or Context tag is involved, and progress and completion reach the caller only
        // through the DownloadCallback.
        FileDownloader.download(url, callback, destFile, 0L);
    }


    /**
     * Uses the IM prefix; the callback receives a list of UnReadReceiveMsgIds, whereas
     * getMemberUnreadMsg uses a different path and yields UnReadMsgIds.
     */
    public void getMemberNewMsg(Context context, JsonResponseCallback<List<UnReadReceiveMsgIds>> callback) {
        new HttpManager()
                .get()
                .url(imBaseUrl + "common/mall/getMemberNewMsg")
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * The version argument is sent as the feature parameter, and the response goes to a
     * JsonResponseCallback2 typed as String.
     */
    public void getShotName(Context context, String version, JsonResponseCallback2<String> callback) {
        new HttpManager()
                .get()
                .url(apiBaseUrl + "androidModel/get/shotname/v1")
                .addParam("feature", version)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * userType is always sent as 0 for this query.
     */
    public void getRecalledMessages(Context context, JsonResponseCallback<RecalledMsgIds> callback) {
        new HttpManager()
                .get()
                .url(imBaseUrl + "messageTools/get/recalled/messages/v1")
                .tag(context)
                .addIntParam("userType", 0)
                .build()
                .execute(callback);
    }

    public void getMemberUnreadMsg(Context context, JsonResponseCallback<List<UnReadMsgIds>> callback) {
        new HttpManager()
                .get()
                .url(imBaseUrl + "common/mall/getMemberUnreadMsg")
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * The user id is read from BaseInfo when the request is built, so the list belongs to whoever
     * is signed in at that moment.
     */
    public void getAddressList(Context context, JsonResponseCallback<List<AddressBean>> callback) {
        new HttpManager()
                .get()
                .url("https://m.mall.example/web/api/order/getAddress/v1")
                .addParam("userId", BaseInfo.getInstance(context).getInfo().getUserId())
                .tag(context)
                .build()
                .execute(callback);
    }

    //region 上传文件

    /**
     * 上传一个本地文件
     *
     * @param context
     * @param fileOrUri
     * @param requestFlag
     * @param fileCallback
     */
    public void uploadFile(Context context, Object fileOrUri, int requestFlag, JsonResponseCallback<FileResultBean> fileCallback){
        // A fresh UploadUtils is built on every call and configured with the same token URL that
        // getUploadToken requests.
        UploadUtils uploadUtils = UploadUtils.Companion.createBuilder(context)
                .withRequestTokenUrl(getUploadTokenUrl())
                .build();
        // Dispatch is by runtime type: a File goes through uploadFileWithTtl and a Uri through
        // uploadUriWithTtl, both under the collection name mall with the given requestFlag. Any
        // other object, including null, starts no upload, and the callback is never invoked.
        if(fileOrUri instanceof File)
            uploadUtils.uploadFileWithTtl("mall", requestFlag, (File) fileOrUri, new UploadUtils.UploadCallback() {
                // Both branches funnel into onUploadSuccess and onUploadError, so File and Uri
                // uploads report results in the same shape.
                @Override
                public void onSuccess(@NonNull FileUploadResult result) {
                    onUploadSuccess(result, fileCallback);
                }

                @Override
                public void onError(@NonNull String msg) {
                    onUploadError(msg, fileCallback);
                }
            });
        else if(fileOrUri instanceof Uri)
            uploadUtils.uploadUriWithTtl("mall", requestFlag, (Uri) fileOrUri, new UploadUtils.UploadCallback() {
                @Override
                public void onSuccess(@NonNull FileUploadResult result) {
                    onUploadSuccess(result, fileCallback);
                }

                @Override
                public void onError(@NonNull String msg) {
                    onUploadError(msg, fileCallback);
                }
            });
    }

    /**
     * 上传一个本地文件，请求标记为0
     *
     * @param context
     * @param fileOrUri
     * @param collection
     * @param fileCallback
     */
    public void uploadFile(Context context, Object fileOrUri, String collection, JsonResponseCallback<FileResultBean> fileCallback) {
        // Forwards with request flag 0 and the same callback.
        uploadFile(context, fileOrUri, 0, fileCallback);
    }

    /**
     * Single source for the token endpoint, used by the UploadUtils builder in uploadFile and by
     * getUploadToken; it is a full address and is not built from apiBaseUrl.
     */
    private String getUploadTokenUrl(){
        return "https://www.mall.example/web/api/fileService/getToken/v1";
    }

    /**
     * 获取上传文件的token等信息
     * @param context
     * @param callback
     */
    public void getUploadToken(Context context, JsonResponseCallback2<UploadTokenBean> callback){
        // First step of a two-step upload: the UploadTokenBean delivered here is the type
        // uploadFileWithToken takes as its tokenBean argument.
        new HttpManager().get().url(getUploadTokenUrl())
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 用token等信息上传文件
     * @param context
     * @param tokenBean
     * @param file
     * @param businessType
     * @param fileCallback
     */
    public void uploadFileWithToken(Context context, UploadTokenBean tokenBean, File file, String businessType, JsonResponseCallback<FileResultBean> fileCallback){
        // Unlike uploadFile, the builder gets no token URL; credentials come from the tokenBean
        // argument, and businessType is passed through unchanged.
        UploadUtils.Companion.createBuilder(context).build()
                .uploadFileWithToken(tokenBean, businessType, file, new UploadUtils.UploadCallback() {
                    @Override
                    public void onSuccess(@NonNull FileUploadResult result) {
                        onUploadSuccess(result, fileCallback);
                    }

                    @Override
                    public void onError(@NonNull String msg) {
                        onUploadError(msg, fileCallback);
                    }
                });
    }

    /**
     * Copies the upload result into a FileResultBean, mapping fileUrl to filePath and size to
     * fileSize. It then reports success with two empty strings and 0 as the remaining arguments,
     * so callers see the same onSucc signature as for HTTP responses.
     */
    private void onUploadSuccess(FileUploadResult result, JsonResponseCallback<FileResultBean> fileCallback){
        FileResultBean bean = new FileResultBean();
        bean.setFid(result.getFid());
        bean.setFilePath(result.getFileUrl());
        bean.setFileRelativePath(result.getFileRelativePath());
        bean.setFileName(result.getFileName());
        bean.setFileSize(result.getSize());
        //回调
        fileCallback.onSucc(bean, "", "", 0);
    }

    /**
     * Adapts an upload error to onError, which takes a call object, an exception and an int. It
     * builds a new OkHttp call on a fixed request, wraps the message text in an Exception and
     * passes 0 as the int.
     */
    private void onUploadError(String msg, JsonResponseCallback<FileResultBean> fileCallback){
        Request request = new Request.Builder()
                .url("https://m.mall.example")
                .build();
        fileCallback.onError(new RealCall(new OkHttpClient(), request, false), new Exception(msg), 0);
    }

    //endregion

    /**
     * 获取用户信息
     *
     * @param mContext
     * @param useInfoCallback
     */
    public void getUserInfo(Context mContext, JsonResponseCallback<BaseUserInfoData> useInfoCallback) {
        // Sends BaseInfo's UUID under the name ukey rather than a user id.
        new HttpManager()
                .get()
                .url(apiBaseUrl + "user/userInfo/v1")
                .addParam("ukey", BaseInfo.getInstance(mContext).getInfo().getUUID())
                .tag(mContext)
                .build()
                .execute(useInfoCallback);

    }

    public void getAdsByIds(Context context, String id, JsonResponseCallback<List<AdBean>> callback) {
        // xservicename is sent as a query parameter here, and the id string is passed as ids
        // unchanged.
        new HttpManager().get().url("https://m.mall.example/cloudapi_cc/ads/api/adPositions/getByIds")
                .addParam("xservicename", "advertise-9ji")
                .addParam("ids", id)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 根据经纬度获取省份/城市
     * 判断城市是否开放
     * 获取城市建议价格等
     *
     * @param getPositionCallback
     */
    public void getPosition(Context mContext, String lat, String lng, JsonResponseCallback<LocationCity> getPositionCallback) {
        // moreTwoHour is true only when setHome(true) was called and TwoHourSaveHelper reports the
        // save expired. With isHome false the result is false, and because && short-circuits, the
        // helper is not consulted at all.
        getPositionWithTwoHour(mContext, lat, lng, isHome && TwoHourSaveHelper.INSTANCE.isSaveExpired(), getPositionCallback);
    }

    public void getPositionWithTwoHour(Context mContext, String lat, String lng, boolean twoHour, JsonResponseCallback<LocationCity> getPositionCallback) {


        // Callers that skip getPosition can set moreTwoHour either way, regardless of isHome.
        new HttpManager()
                .get()
                .url("https://m.mall.example/web/api/position/v5")
                .addParam("lat", lat)
                .addParam("lng", lng)
                .addBoolParam("moreTwoHour", twoHour)
                .tag(mContext)
                .build()
                .execute(getPositionCallback);
    }

    /**
     * 获取城市以及当前城市的门店
     *
     * @param mContext
     * @param cityId
     * @param orderId
     * @param orderType
     * @param keywords
     * @param callback
     */
    public void getCityAndNearStore(Context mContext, String cityId, String orderId, String orderType, String keywords, JsonResponseCallback<StoryInfoEntity> callback) {
        // Latitude and longitude come from BaseInfo's stored location, not from the arguments, so
        // the nearby stores follow the last saved position.
        BaseData data = BaseInfo.getInstance(mContext).getInfo();
        new HttpManager()
                .get()
                .url("https://m.mall.example/web/api/cityService/cityAndNearStore/v1")
                .addParam("cityId", cityId)
                .addParam("lat", data.getLatStr())
                .addParam("lng", data.getLngStr())
                .addParam("orderId", orderId)
                .addParam("orderType", orderType)
                .addParam("keywords", keywords)
                .tag(mContext)
                .build()
                .execute(callback);
    }

    public void getSignature(Context context, JsonResponseCallback<IMSignature> signatureCallback) {
        // The push registration id and platformId 2 travel as headers, not as query parameters;
        // unBindDeviceToken sends the same pair.
        new HttpManager()
                .get()
                .url(imBaseUrl + "common/mall/getSignature/v2")
                .addHeader("deviceToken", SettingSPUtils.getInstance().getPushRefId())
                .addHeader("platformId", "2")
                .tag(context)
                .build()
                .execute(signatureCallback);
    }

    public void deleteJiGuangDevice(Context mContext, String userID, JsonResponseCallback<String> callback) {
        // The user id is sent as alias; the address is written out in full instead of using
        // imBaseUrl, so reassigning imBaseUrl does not move this call.
        new HttpManager()
                .get()
                .url("https://im.mall.example/imservice/api/device/delJiGuangDevice")
                .addParam("alias", userID)
                .tag(mContext)
                .build()
                .execute(callback);
    }


    /**
     * 检测验证码是否正确(忘记密码、第三方登录手机号码验证)
     *
     * @param context              当前类的实例对象
     * @param userName             用户名
     * @param validCode            验证返回值
     * @param checkVerifyCodeCalla 返回回调参数
     */
    public void checkVerifyCode(Context context, String userName, String validCode, JsonResponseCallback<String> checkVerifyCodeCalla) {
        // userName is sent as mobile, so callers pass the phone number being verified.
        new HttpManager()
                .post()
                .url("https://m.mall.example/web/api/user/checkVerifyCode/v2")
                .addParam("mobile", userName)
                .addParam("validCode", validCode)
                .tag(context)
                .build()
                .execute(checkVerifyCodeCalla);
    }


    /**
     * 发送短信验证码(注册时)
     *
     * @param context          当前类的实例对象
     * @param userName         用户名
     * @param imgCode
     * @param sendVerifyCodeCb 返回回调参数
     */
    public void sendVerifyCode(Context context, String userName, String imgCode, SimpleCallback<String> sendVerifyCodeCb) {
        // The image captcha answer travels with the phone number as imgCode, and the result goes
        // to a SimpleCallback rather than a JsonResponseCallback.
        new HttpManager()
                .post()
                .url("https://m.mall.example/web/api/user/sendVerify/v3")
                .addParam("mobile", userName)
                .addParam("imgCode", imgCode)
                .tag(context)
                .build()
                .execute(sendVerifyCodeCb);
    }

    /**
     * 获取微信验证码
     *
     * @param context
     */
    public void sendWxUnbindVerify(Context context, SimpleCallback<String> callback) {
        // Sends no parameters of its own.
        new HttpManager()
                .post()
                .url("https://m.mall.example/web/api/user/wxUnbind/sendVerify/v1")
                .tag(context)
                .build()
                .execute(callback);
    }


    /**
     * 解除设备绑定
     *
     * @param deviceTokenCallback
     */
    public void unBindDeviceToken(Context mContext, JsonResponseCallback<Boolean> deviceTokenCallback) {
        // Same headers as getSignature, plus appType 2 as a query parameter.
        new HttpManager()
                .get()
                .url(imBaseUrl + "common/mall/unBindDeviceToken")
                .tag(mContext)
                .addHeader("deviceToken", SettingSPUtils.getInstance().getPushRefId())
                .addHeader("platformId", "2")
                .addIntParam("appType", 2)
                .build()
                .execute(deviceTokenCallback);
    }

    public void sendSmsForUpdatePwd(Context context, String phone, String imageCode, SimpleCallback<String> callback) {
        // The image code is sent as lowercase imgcode, unlike the imgCode name used in
        // sendVerifyCode.
        new HttpManager()
                .post()
                .url("https://m.mall.example/web/api/smsUpdatePwd/v1")
                .addParam("phone", phone)
                .addParam("imgcode", imageCode)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 获取封装地址
     *
     * @param gps
     * @param callback
     */
    public void getAddressByMap(GpsPoint gps, JsonResponseCallback2<MapPoiEntity> callback) {
        // Coordinates become strings by concatenating an empty string, needPeriphery is always
        // true and mapCode always 2. With no Context argument, the top activity serves as the tag.
        new HttpManager()
                .get()
                .url(apiBaseUrl + "open/map/getAddressByMap/v1")
                .addParam("lat", gps.getLat() + "")
                .addParam("lng", gps.getLng() + "")
                .addBoolParam("needPeriphery", true)
                .addIntParam("mapCode", 2)
                .tag(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
                .build()
                .execute(callback);
    }

    /**
     * 获取所有地区
     *
     * @param mContext
     * @param callback
     */
    public void getAllAreaTree(Context mContext, int optimize, JsonResponseCallback<List<ProvinceData>> callback) {
        // optimize is forwarded unchanged as an int parameter.
        new HttpManager()
                .get()
                .url(apiBaseUrl + "area/allAreaTree/v1")
                .addIntParam("optimize", optimize)
                .tag(mContext)
                .build()
                .execute(callback);
    }

    /**
     * 商品详情（原始 JSON）
     */
    public void getProductDetail(Context mContext, String ppid, JsonResponseCallback<String> callback) {
        new HttpManager()
                .get()
                .url(apiBaseUrl + "product/detail/v1")
                .addParam("ppid", ppid)
                .tag(mContext)
                .build()
                .execute(callback);
    }

    /**
     * Read only by getPosition; it stays false until setHome changes it.
     */
    private boolean isHome = false;

    public void setHome(boolean home) {
        isHome = home;
    }

    /**
     * 预约商品
     *
     * @param ppid
     * @param deliveryType
     * @param addressId
     * @param callback
     */
    public void reserveProduct(String ppid, int deliveryType, String addressId, JsonResponseCallback2<String> callback) {
        // addressId is sent as deliveryId, and deliveryType as an int; with no Context argument,
        // the top activity is the tag.
        new HttpManager()
                .post()
                .url(apiBaseUrl + "products/yuYueProduct/v2")
                .addParam("ppid", ppid)
                .addIntParam("deliveryType", deliveryType)
                .addParam("deliveryId", addressId)
                .tag(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
                .build()
                .execute(callback);
    }

    /**
     * 查询订单信息
     *
     * @param type          订单类型
     * @param effectiveType 生效类型
     * @param pps           商品
     * @param callback
     */
    public void queryOrderInfo(String type, int effectiveType, String pps, JsonResponseCallback2<String> callback) {
        // type and pps are passed as given, and effectiveType as an int; the top activity is the
        // tag.
        new HttpManager()
                .get()
                .url(apiBaseUrl + "order/queryOrderInfo/v1")
                .addParam("type", type)
                .addIntParam("effectiveType", effectiveType)
                .addParam("pps", pps)
                .tag(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
                .build()
                .execute(callback);
    }

    /**
     * 获取领券码
     *
     * @param context
     * @param ruleCode
     * @param callback
     */
    public void getCouponCode(Context context, String ruleCode, JsonResponseCallback<String> callback) {
        // POST with ruleCode as its only parameter.
        new HttpManager()
                .post()
                .url(apiBaseUrl + "products/getCouponCode/v1")
                .addParam("ruleCode", ruleCode)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 监管商品判断
     *
     * @param context
     * @param basketIds                     主键数组
     * @param productPurchaseParameterDatas 商品数组
     * @param callback
     */
    public void purchaseRestrictionInspection(Context context, List<Integer> basketIds, List<PurchaseRestrictionInspectionProductBean> productPurchaseParameterDatas, JsonResponseCallback2<PurchaseRestrictionInspectionResultBean> callback) {
        // The three entries are serialized together as one JSON body by postJson: basketIds,
        // productList (taken from productPurchaseParameterDatas) and the current city id read from
        // BaseInfo.
        Map<String, Object> parameter = new HashMap<>(1);
        parameter.put("basketIds", basketIds);
        parameter.put("productList", productPurchaseParameterDatas);
        parameter.put("cityId", BaseInfo.getInstance(context).getInfo().getCityId());
        new HttpManager()
                .postJson()
                .url(apiBaseUrl + "order/purchaseRestrictionInspection/v2")
                .jsonParams(parameter)
                .tag(context)
                .build()
                .execute(callback);
    }


    /************** 获取员工信息 *****************************************************************/
    public void getStaffWechatInfo(Context mContext, int ch999Id, final JsonResponseCallback<StaffWechatInfo> callback) {
        // xservicename is sent as a header here, while getSpecialUserInfo and getAdsByIds send it
        // as a query parameter; ch999Id goes out as the int parameter userId.
        new HttpManager()
                .get()
                .url("https://m.mall.example/cloudapi_nc/org_service/inApi/wechat/corp/external/contact/staff")
                .addHeader("xservicename", "oa-org")
                .addIntParam("userId", ch999Id)
                .tag(mContext)
                .build()
                .execute(callback);
    }

    public void getSpecialUserInfo(String areaId, JsonResponseCallback2<StoreCustomerService> callback) {
        // areaId is passed as a string; with no Context argument, the top activity is the tag.
        new HttpManager()
                .get()
                .url("https://m.mall.example/cloudapi_nc/org_service/inapi/staffUser/listSpecialUserInfoByAreaId/v1")
                .addParam("xservicename", "oa-org")
                .addParam("areaId", areaId)
                .tag(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
                .build()
                .execute(callback);
    }

    /**
     * 绑定手机号：手机号与短信验证码。
     */
    public void registerPhone(Context context, String phone, String code, SimpleCallback<String> callback) {
        // Same two parameter names as changeMobile, but a different endpoint.
        new HttpManager()
                .post()
                .url(apiBaseUrl + "user/registerPhone/v1")
                .addParam("phone", phone)
                .addParam("code", code)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 更换绑定的手机号：新手机号与其短信验证码。
     */
    public void changeMobile(Context context, String phone, String code, SimpleCallback<String> callback) {
        // Same phone and code parameters as registerPhone, posted to the change-mobile path.
        new HttpManager()
                .post()
                .url(apiBaseUrl + "user/changeMobile/v1")
                .addParam("phone", phone)
                .addParam("code", code)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 验证当前账号：action 为验证方式，data 为验证内容。
     */
    public void verifyAccount(Context context, String action, String data, JsonResponseCallback<String> callback) {
        // action and data are posted unchanged, and the result arrives as a String.
        new HttpManager()
                .post()
                .url(apiBaseUrl + "user/verifyAccount/v1")
                .addParam("action", action)
                .addParam("data", data)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 查询当前登录状态。
     */
    public void checkLoginStatus(Context context, SimpleCallback<String> callback) {
        // Takes no parameters besides the tag.
        new HttpManager()
                .get()
                .url(apiBaseUrl + "user/checkLoginStatus/v1")
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 解绑钱包
     * <p>
     * No file names this call's URL: the path below is written after the method's name, and the
     * stand-in does not answer it (no screen calls it).
     */
    public void unbindWallet(Context context, String userId, String cardId, SimpleCallback<String> callback) {
        // userId and cardId are posted as parameters to a full address on a different host from
        // apiBaseUrl.
        new HttpManager()
                .post()
                .url("https://mobile.shop.example/web/api/user/wallet/unbind/v1")
                .addParam("userId", userId)
                .addParam("cardId", cardId)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 钱包转账
     * <p>
     * No file names this call's URL: the path below is written after the method's name, and the
     * stand-in does not answer it (no screen calls it).
     */
    public void transferWallet(Context context, String userId, String amount, JsonResponseCallback<String> callback) {
        // amount is sent as a string, exactly as the caller formats it.
        new HttpManager()
                .post()
                .url("https://mobile.shop.example/web/api/user/wallet/transfer/v1")
                .addParam("userId", userId)
                .addParam("amount", amount)
                .tag(context)
                .build()
                .execute(callback);
    }
}
