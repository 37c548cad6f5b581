/*
 * Wraps the order screens' server calls. Each method builds a parameter set, usually with the
 * signed-in user's id and sign ticket from BaseInfo, sends it through MyHttp or HttpManager, and
 * turns the reply into onSucc or onFail on the given DataResponse. Text replies from the
 * UserCenter endpoint are parsed with fastjson. They count as success only when "stats" equals 1;
 * otherwise "msg" becomes the failure text. ObjectHandler and JsonResponseCallback2 users forward
 * cached results through the same onSucc as network results. getWxAccessToken chains into
 * getWxUserInfo, and getMapApps answers from the device without any request.
 */
package com.ch999.order.model.request;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.JsonResponseCallback2;
import com.ch999.order.model.bean.AttentData;
import com.ch999.order.model.bean.OrderData;
import com.ch999.order.model.bean.PSPicData;
import com.ch999.order.model.bean.PhysicalData;
import com.ch999.order.model.bean.RewardData;
import com.ch999.order.model.bean.StaffData;
import com.ch999.order.model.bean.StaffListData;
import com.ch999.util.AppData;
import com.ch999.util.ImageData;
import com.gardevex.baselib.http.HttpManager;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.http.MyHttp;
import com.gardevex.mylib.http.RequestParams;
import com.gardevex.mylib.http.iface.DataResponse;
import com.gardevex.mylib.http.iface.ObjectHandler;
import com.gardevex.mylib.http.iface.TextHandler;
import com.gardevex.mylib.utils.CoordinateUtils;
import com.gardevex.mylib.utils.LatLngPoint;
import com.gardevex.mylib.utils.SpUtil;
import config.AppConfig;
import contract.OrderCancelCallback;
import contract.OrderDetailCallback;
import contract.OrderPicCallback;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Static helpers need no instance. The three contract methods and the staff, location and reward
 * methods are instance methods, so callers must create an OrderRequests first.
 */
public class OrderRequests implements OrderPicCallback, OrderDetailCallback, OrderCancelCallback {
    /**
     * Reads the launcher activities from PackageManager, keeps only those whose label matches one
     * of three fixed map-app names, and calls onSucc synchronously with the list. The list may be
     * empty when none are installed.
     */
    public  static  void  getMapApps(Context context, DataResponse response) {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> pakageinfos = packageManager.queryIntentActivities(intent, 0);
        List<AppData> data=new ArrayList<>();
        // Sorting by display label before filtering means the kept entries come out in label
        // order.
        Collections.sort(pakageinfos, new ResolveInfo.DisplayNameComparator(packageManager));
        for (ResolveInfo pi : pakageinfos) {
            AppData appData=new AppData();
            appData.setApppkg(pi.activityInfo.packageName);
            appData.setAppcls(pi.activityInfo.name);
            // Spaces are removed from the label before comparing, so a label shown with spaces
            // still matches the fixed names.
            String name = pi.activityInfo.loadLabel(packageManager).toString().replace(" ","");

            if(name.equals("百度地图")||name.split("高德地图").length>1||name.equals("腾讯地图")){
                appData.setAppname(name.replaceAll(" ",""));
                data.add(appData);
            }

        }



        response.onSucc(data);
    }




    /**
     * Fetches card data for one basket line. On stats 1 only the first element of the "data" array
     * is converted with Gson into PhysicalData.
     */
    public static  void getPhysicalCard(Context context, String basketid , DataResponse callback){
        RequestParams fparams = new RequestParams();

        fparams.put("act", "GetPhysicalCard");
        fparams.put("userid", BaseInfo.getInstance(context).getInfo().getUserId());
        fparams.put("signTicket", BaseInfo.getInstance(context).getInfo().getSignTicket());
        fparams.put("basketID", basketid);
        // Millisecond timestamp as text, so each call sends a fresh value for "t".
        fparams.put("t", new Date().getTime() + "");

        MyHttp.get("https://m.mall.example/app/2_0/UserCenter.aspx", fparams, new TextHandler() {
            @Override
            public void onSuccess(int statusCode, String content) {
                JSONObject jsonObject = JSON.parseObject(content.toString());
                if(jsonObject.getInteger("stats") ==1){
                    PhysicalData data = GsonUtils.fromJson(jsonObject.getJSONArray("data").getJSONObject(0).toString(), PhysicalData.class);
                    callback.onSucc(data);
                }else{
                    callback.onFail(jsonObject.getString("msg"));
                }
            }

            // Transport failures are passed on through onFail.
            @Override
            public void onFailure(Throwable error) {
                callback.onFail(error.getMessage());
            }
        });
    }




    /**
     * 申请配送红包
     */
    public static void getRedPacket(final Activity context, String token, String nickname, String headimg, String sex,
                                    String date, String orderid, String giftbasketid, String mobleBasketID, String amount, String openid,final DataResponse callback) {
        // On success onSucc receives an empty string. When the reply carries an "error" key, the
        // failure text is msg, then "@", then that integer. For example, msg "limit" with error 3
        // becomes "limit@3".
        RequestParams fparams = new RequestParams();

        fparams.put("act", "GetRedPacketNew");
        fparams.put("userid", BaseInfo.getInstance(context).getInfo().getUserId());
        fparams.put("signTicket", BaseInfo.getInstance(context).getInfo().getSignTicket());
        fparams.put("token", token);
        fparams.put("models", Build.MODEL);
        fparams.put("nickname", nickname);
        fparams.put("headimg", headimg);
        fparams.put("openID", openid);
        double Lat = BaseInfo.getInstance(context).getInfo().getLat();
        double Lng = BaseInfo.getInstance(context).getInfo().getLng();
        // The location starts as the point (0, 0). It is converted only when at least one stored
        // coordinate is non-zero, so a user with no stored position sends the default point's
        // text.
        LatLngPoint bdp = new LatLngPoint(0, 0);
        if (Lat != 0 || Lng != 0)
            bdp= CoordinateUtils.convert(Lat, Lng);
        fparams.put("location", bdp.toString());
        fparams.put("Sex", sex);
        fparams.put("SubscribeDate", date);
        fparams.put("orderID", orderid);
        fparams.put("giftBasketID", giftbasketid);
        fparams.put("mobleBasketID", mobleBasketID);
        fparams.put("t", new Date().getTime() + "");
        fparams.put("amount", amount);
        // The device IMEI is read from the Activity through StringUtils.
        fparams.put("IMEI", StringUtils.getImei(context));
        MyHttp.get("https://m.mall.example/app/2_0/UserCenter.aspx", fparams, new TextHandler() {
            @Override
            public void onSuccess(int statusCode, String content) {
                JSONObject jsonObject = JSON.parseObject(content.toString());
                if(jsonObject.getInteger("stats") ==1){
                    callback.onSucc("");
                }else{
                    if (jsonObject.containsKey("error")) {
                        callback.onFail(jsonObject.getString("msg")+"@"+jsonObject.getInteger("error"));
                    } else {
                        callback.onFail(jsonObject.getString("msg"));
                    }
                }
            }

            @Override
            public void onFailure(Throwable error) {
                callback.onFail(error.getMessage());
            }
        });
    }




    /**
     * Creates a code for one order's basket line. This call sends no sign ticket, and on success
     * the reply's "msg" field, not "data", is passed to onSucc.
     */
    public static void createRedPacketCode(Context context, String orderid, String basketID, final DataResponse callback){
        RequestParams fparams = new RequestParams();

        fparams.put("act", "CreatRedPacketCode");
        fparams.put("basketid", basketID);
        fparams.put("orderid", orderid);
        fparams.put("t",  new Date().getTime() + "");
        fparams.put("userid", BaseInfo.getInstance(context).getInfo().getUserId());
        MyHttp.get("https://m.mall.example/app/2_0/UserCenter.aspx", fparams, new TextHandler() {
            @Override
            public void onSuccess(int statusCode, String content) {
                JSONObject jsonObject = JSON.parseObject(content.toString());
                if(jsonObject.getInteger("stats") ==1){
                    callback.onSucc(jsonObject.getString("msg"));
                }else{
                    callback.onFail(jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFailure(Throwable error) {
                callback.onFail(error.getMessage());
            }
        });
    }



    /**
     * Loads AttentData from the reply's "data" field through ObjectHandler. The cached copy and
     * the network copy both go to onSucc, and onFailur's message goes to onFail.
     */
    public static void isAttention(final Activity context, String orderid, String uid, final DataResponse callback){
        RequestParams fparams = new RequestParams();
        fparams.put("act", "IsAttentionNew");
        fparams.put("userid", BaseInfo.getInstance(context).getInfo().getUserId());
        fparams.put("signTicket", BaseInfo.getInstance(context).getInfo().getSignTicket());
        fparams.put("uid", uid);
        fparams.put("uid", uid);
        fparams.put("orderId", orderid);
        fparams.put("t", new Date().getTime() + "");
        fparams.put("IMEI", StringUtils.getImei(context));

        MyHttp.get("https://m.mall.example/app/2_0/UserCenter.aspx", fparams, new ObjectHandler<AttentData>("data") {
            @Override
            public void onCaceh(AttentData content) {
                super.onCaceh(content);
                callback.onSucc(content);
            }

            @Override
            public void onSuccess(int statusCode, AttentData content) {
                callback.onSucc(content);
            }

            @Override
            public void onFailur(String msg, Exception e) {
                callback.onFail(msg);
            }
        });
    }


    /**
     * 申诉配送红包
     */
    public static void appealRedPacket(final Activity context,String orderid, String giftBasketID, String nickName, String headImage, String sex,
                                       String subscribeDate, String openID, ImageData imageFile, final DataResponse callback) {
        // Posts the appeal, with the same converted GPS point as getRedPacket, the city id and a
        // photo file. It goes to a different host than the other UserCenter calls.
        RequestParams fparams = new RequestParams();
        fparams.put("act", "RedPacketAppeal");
        fparams.put("OrderID", orderid);
        fparams.put("GiftBasketID", giftBasketID);
        fparams.put("OpenID", openID);
        fparams.put("IMEI", StringUtils.getImei(context));
        fparams.put("models", Build.MODEL);
        fparams.put("NickName", nickName);
        fparams.put("HeadImage", headImage);
        double Lat = BaseInfo.getInstance(context).getInfo().getLat();
        double Lng = BaseInfo.getInstance(context).getInfo().getLng();
        LatLngPoint bdp = new LatLngPoint(0, 0);
        if (Lat != 0 || Lng != 0)
            bdp= CoordinateUtils.convert(Lat, Lng);
        fparams.put("GPS", bdp.toString());
        fparams.put("Sex", sex);
        fparams.put("SubscribeDate", subscribeDate);
        fparams.put("cityid", BaseInfo.getInstance(context).getInfo().getCityId());

        // If the file at imageFile.filepath is not found, the exception is only printed and the
        // request is still sent without the "img" part.
        try {
            fparams.put("img", new File(imageFile.filepath));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        MyHttp.post("https://m.store.example/app/2_0/UserCenter.aspx", fparams, new TextHandler() {
            @Override
            public void onSuccess(int statusCode, String content) {
                JSONObject jsonObject = JSON.parseObject(content.toString());
                if(jsonObject.getInteger("stats") ==1){
                    // On success the reply's "data" string, not the whole body, is passed on.
                    callback.onSucc(jsonObject.getString("data"));
                }else{
                    callback.onFail(jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFailure(Throwable error) {
                callback.onFail(error.getMessage());
            }


        });
    }


    /**
     * Exchanges an OAuth code for a WeChat access token and then loads the user profile. onSucc
     * fires only when the profile text contains "openid". An error reply or a missing token is
     * reported through onFail.
     */
    public static void getWxAccessToken(final Context context, String appid, String secert, String code, final DataResponse callback){
        RequestParams fparams = new RequestParams();
        fparams.put("appid", appid);
        fparams.put("secret", secert);
        fparams.put("code", code);
        fparams.put("grant_type", "authorization_code");

        // A reply holding "access_token" is expected to carry "openid" as well, and the two are
        // handed together to getWxUserInfo.
        MyHttp.get("https://api.weixin.qq.com/sns/oauth2/access_token", fparams, new TextHandler() {
            @Override
            public void onSuccess(int statusCode, String content) {
                JSONObject jsonObject =JSON.parseObject(content.toString());
                if (jsonObject.containsKey("access_token")) {
                    getWxUserInfo(context, jsonObject.getString("access_token"), jsonObject.getString("openid"), new DataResponse() {
                        @Override
                        public void onSucc(Object content) {
                            if(content.toString().split("openid").length>1){
                                // The profile is written under "loginWX" again here, after
                                // getWxUserInfo has already stored it unconditionally.
                                SpUtil.getInstance(context).put("loginWX", content.toString());
                                callback.onSucc(content);
                            }else{
                                callback.onFail(content.toString());
                            }

                        }

                        @Override
                        public void onFail(String msg) {
                            callback.onFail(msg);
                        }
                    });
                }else{
                    // A reply without a token is forwarded as its raw text, so the caller sees the
                    // API's error body.
                    callback.onFail(content.toString());
                }
            }

            @Override
            public void onFailure(Throwable error) {
                callback.onFail(error.getMessage());
            }
        });
    }

    /**
     * Fetches the profile for a token and openid pair. The raw reply is stored under "loginWX" and
     * passed to onSucc without any check, so an error body is stored and reported as success too.
     * getWxAccessToken does the openid check afterwards.
     */
    public static void getWxUserInfo(Context context, String access_token, String openid, final  DataResponse callback) {

        RequestParams fparams = new RequestParams();
        // The cookie value comes from the "countyid" config entry and falls back to 39 when that
        // entry is unset.
        fparams.setCookie("cityid=" + AppConfig.getInt("countyid", 39));
        fparams.put("access_token", access_token);
        fparams.put("openid", openid);

        MyHttp.get("https://api.weixin.qq.com/sns/userinfo", fparams, new TextHandler() {
            @Override
            public void onSuccess(int statusCode, String content) {
                SpUtil.getInstance(context).put("loginWX", content.toString());
                callback.onSucc(content);
            }

            @Override
            public void onFailure(Throwable error) {
                callback.onFail(error.getMessage());
            }
        });

    }

    /**
     * Turns the delivery-photo list into one order log entry. Each picture string becomes an
     * object with a "pic" key, so pictures a and b give [{"pic":"a"},{"pic":"b"}]. That JSON text
     * becomes the comment, the reply's ctime the time, and "PIC" the inUser value.
     */
    @Override
    public void getPaisongPic(Context context, String subid, DataResponse callback) {
        RequestParams params=new RequestParams();
        params.put("act","GetOrderPaisongPic");
        params.put("sub_id",subid);
        MyHttp.get("https://m.mall.example/app/2_0/UserCenter.aspx", params, new ObjectHandler<PSPicData>("data") {
            @Override
            public void onCaceh(PSPicData content) {
                super.onCaceh(content);
                JSONArray array=new JSONArray();
                for (int i=0;i<content.getData().size();i++){
                    JSONObject object=new JSONObject();
                    object.put("pic",content.getData().get(i));
                    array.add(object);
                }
                OrderData.LogsBean logs=new OrderData.LogsBean();
                logs.setComment(array.toString());
                logs.setDtime(content.getCtime());
                logs.setInUser("PIC");
                // An empty list still calls onSucc, but with a plain message string instead of a
                // LogsBean, so the callback has to check the payload's type.
                if(array.size()>0){
                    callback.onSucc(logs);
                }else{
                    callback.onSucc("获得图片失败");
                }
            }

            @Override
            public void onSuccess(int statusCode, PSPicData content) {
                // Same conversion as the cache branch above, applied to the network reply.
                JSONArray array=new JSONArray();
                for (int i=0;i<content.getData().size();i++){
                    JSONObject object=new JSONObject();
                    object.put("pic",content.getData().get(i));
                    array.add(object);
                }
                OrderData.LogsBean logs=new OrderData.LogsBean();
                logs.setComment(array.toString());
                logs.setDtime(content.getCtime());
                logs.setInUser("PIC");
                if(array.size()>0){
                    callback.onSucc(logs);
                }else{
                    callback.onSucc("获得图片失败");
                }
            }

            @Override
            public void onFailur(String msg, Exception e) {
                callback.onFail(msg);
            }
        });
    }

    @Override
    public void notifyEmpty(Context context, String orderid, DataResponse callback) {

    }

    /**
     * 获取订单详情
     */
    @Override
    public void getOrderDetail(Activity activity, String orderid, final DataResponse callback) {
        RequestParams fparams = new RequestParams();
        // The parameter puts sit in a try block. An exception from the IMEI or BaseInfo lookups is
        // only printed, and the request is still sent with the parameters put before it.
        try {
            fparams.put("act", "OrderDetailNew");

            fparams.put("IMEI", StringUtils.getImei(activity));

            fparams.put("userid", BaseInfo.getInstance(activity).getInfo().getUserId());
            fparams.put("signTicket", BaseInfo.getInstance(activity).getInfo().getSignTicket());
            fparams.put("orderId", orderid);
            fparams.put("newLogs", "1");
            fparams.put("uuid", BaseInfo.getInstance(activity).getInfo().getUUID());
            fparams.put("t", new Date().getTime() + "");

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both the cached and the fresh OrderData parsed from "data" reach onSucc.
        MyHttp.get("https://m.mall.example/app/2_0/UserCenter.aspx", fparams, new ObjectHandler<OrderData>("data") {
            @Override
            public void onCaceh(OrderData content) {
                super.onCaceh(content);
                callback.onSucc(content);
            }

            @Override
            public void onSuccess(int statusCode, OrderData content) {
                callback.onSucc(content);
            }

            @Override
            public void onFailur(String msg, Exception e) {
                callback.onFail(msg);
            }
        });
    }

    /**
     * 取消订单
     */
    @Override
    public void cancelOrder(Context context, final String orderid, String reason, final DataResponse callback) {

        // The cancel reason is sent as "dsc". On stats 1 the whole raw reply text, not one field,
        // goes to onSucc.
        RequestParams params = new RequestParams();
        // Same city cookie as getWxUserInfo, taken from "countyid" with fallback 39.
        params.setCookie("cityid=" + AppConfig.getInt("countyid", 39));
        params.put("act", "CancelOrder");
        params.put("dsc", reason);
        params.put("userid", BaseInfo.getInstance(context)
                .getInfo().getUserId());
        params.put("signTicket", BaseInfo.getInstance(context).getInfo().getSignTicket());
        params.put("orderId", orderid);

        MyHttp.get("https://m.mall.example/app/2_0/UserCenter.aspx", params, new TextHandler() {
            @Override
            public void onSuccess(int statusCode, String content) {
                JSONObject jsonObject = JSON.parseObject(content);
                if (jsonObject.getInteger("stats") == 1) {
                    callback.onSucc(content);
                } else {
                    callback.onFail(jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFailure(Throwable error) {
                callback.onFail(error.getMessage());
            }
        });
    }


    /**
     * Loads the evaluation rank for a staff member, one page of 30 rows at a time.
     */
    public void getStaffRank(Context context, int id, int job, int showType, int page, DataResponse callback) {
        // Builds a Map for HttpManager instead of RequestParams and tags the request with the
        // context. Only onSucc and onError are overridden, so unlike getStaffInfo and
        // getRewardRank no cached result is forwarded.
        Map<String, Object> para = new HashMap<>();
        para.put("act", "GetCh999UserEvaluateRank");
        para.put("userid", BaseInfo.getInstance(context).getInfo().getUserId());
        para.put("ch999_id", id);
        para.put("job", job);
        para.put("page", page);
        para.put("pagesize", 30);
        para.put("showType", showType);
        new HttpManager().get().setUrl("https://m.mall.example/cloudapi_nc/shop/api/staff/getStaffRank/v1?xservicename=web-extends").setParams(para)
                .setTag(context)
                .build().execute(new JsonResponseCallback2<StaffListData>(context) {
            @Override
            public void onSucc(StaffListData result, @Nullable String message, @Nullable String extra, int showType) {
                callback.onSucc(result);

            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                callback.onFail(e.getMessage());
            }

        });
    }


    /**
     * 获得配送员坐标
     */
    public void getLocation(Context context, String orderId, DataResponse callback) {
        // Sends only the order id and a timestamp, with no user id or ticket. On stats 1 the raw
        // "data" string, the courier's position, goes to onSucc.
        RequestParams params = new RequestParams();
        params.put("act", "GetLocation");
        params.put("orderId", orderId);
        params.put("t", new Date().getTime() + "");
        MyHttp.get("https://m.mall.example/app/2_0/UserCenter.aspx", params, new TextHandler() {
            @Override
            public void onSuccess(int statusCode, String content) {
                JSONObject jsonObject = JSON.parseObject(content.toString());
                if (jsonObject.getInteger("stats") == 1) {
                    callback.onSucc(jsonObject.getString("data"));
                } else {
                    callback.onFail(jsonObject.getString("msg"));
                }
            }

            @Override
            public void onFailure(Throwable error) {
                callback.onFail(error.getMessage());
            }
        });
    }


    /**
     * 获得员工信息
     */
    public void getStaffInfo(Context context, int orderId, int staffId, int job, DataResponse callback) {
        // The user id is sent as "ch999MemberID" rather than "userid", and "t" is put as a long
        // number rather than a string.
        Map<String, Object> params = new HashMap<>();
        params.put("signTicket", BaseInfo.getInstance(context).getInfo().getSignTicket());
        params.put("ch999MemberID", BaseInfo.getInstance(context).getInfo().getUserId());
        params.put("ch999_id", staffId);
        params.put("job", job);
        params.put("orderId", orderId);
        params.put("t", new Date().getTime());
        new HttpManager().get().setUrl("https://m.mall.example/cloudapi_nc/shop/api/staff/getInfo/v1?xservicename=web-extends").setParams(params)
                .setTag(context)
                .build().execute(new JsonResponseCallback2<StaffData>(context) {
            @Override
            public void onCache(@Nullable StaffData result, @Nullable String message, int showType) {
                // The cached result is marked @Nullable, so onSucc may receive null from this
                // path.
                callback.onSucc(result);
            }

            @Override
            public void onSucc(StaffData result, @Nullable String message, @Nullable String extra, int showType) {
                callback.onSucc(result);
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                callback.onFail(e.getMessage());
            }
        });
    }


    /**
     * The staff id is sent twice, as "ch999_id" and as "id". The list of RewardData, cached or
     * fresh, is passed to the callback unchanged.
     */
    public void getRewardRank(Context context, int staffId, int job, DataResponse callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("act", "GetCh999UserRewardRank");
        params.put("userid", BaseInfo.getInstance(context).getInfo().getUserId());
        params.put("ch999_id", staffId);
        params.put("id", staffId);
        params.put("job", job);
        new HttpManager().get().setUrl("https://m.mall.example/cloudapi_nc/shop/api/staff/getRewardRank/v1?xservicename=web-extends").setParams(params)
                .setTag(context)
                .build().execute(new JsonResponseCallback2<List<RewardData>>(context) {
            @Override
            public void onCache(@Nullable List<RewardData> result, @Nullable String message, int showType) {
                callback.onSucc(result);
            }

            @Override
            public void onSucc(List<RewardData> result, @Nullable String message, @Nullable String extra, int showType) {
                callback.onSucc(result);
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                callback.onFail(e.getMessage());
            }
        });
    }
}
