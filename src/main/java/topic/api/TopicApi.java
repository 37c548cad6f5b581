/*
 * Turns the shop, store, parking, topic and comment endpoints into one-call request helpers, plus
 * one local lookup of installed map apps. Each network method builds a new HttpManager request
 * (GET, form POST, multipart POST or JSON string POST), adds its parameters, tags it, builds it
 * and passes the caller's callback to execute, so results reach the caller only through that
 * callback. User ids, city ids and device ids are read at call time from BaseInfo.getInstance and
 * StringUtils rather than passed in. The class keeps no state beyond one URL prefix constant, so
 * calls need no particular order.
 */
package topic.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.alibaba.fastjson.JSON;
import com.ch999.jiujibase.config.UrlConfig;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.request.ServiceApi;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.JsonResponseCallback2;
import com.ch999.topic.model.ActData;
import com.ch999.topic.model.AlwaysStoreData;
import com.ch999.topic.model.FrameData;
import com.ch999.topic.model.HotClitys;
import com.ch999.topic.model.OrcData;
import com.ch999.topic.model.ParkingData;
import com.ch999.topic.model.ParkingInfoNew;
import com.ch999.topic.model.SearchCityBean;
import com.ch999.topic.model.ShopPicCommentsBean;
import com.ch999.topic.model.ShopdetailData;
import com.ch999.topic.model.StoreData2;
import com.ch999.topic.model.StoreSearchData;
import com.ch999.topic.model.TopicActDetailsData;
import com.ch999.topic.model.TopicAreaIdData;
import com.ch999.topic.model.TopicCityData;
import com.ch999.topic.model.TopicCommData;
import com.ch999.topic.model.TopicMapData;
import com.ch999.topic.model.TopicUnusualToCampData;
import com.ch999.topic.model.TopicZtdData;
import com.ch999.topic.model.WxData;
import com.ch999.util.AData;
import com.ch999.util.AppData;
import com.gardevex.baselib.http.HttpManager;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.http.iface.DataResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class TopicApi {
    /**
     * Shared prefix for the newer path-style endpoints. It ends with a slash, so the paths
     * appended to it must not begin with one.
     */
    private static final String BASE_URL = "https://m.store.example/web/api/";

    /**
     * @param context
     * @param code
     * @param callback
     * @Description 检测产品是否存在
     */
    public static void checkProduct(Context context, String code, JsonResponseCallback<String> callback) {
        // The only static method here, so it needs no TopicApi instance. It sends a GET with
        // act=CheckProduct and the code as pcode, and the callback is typed for a String result.
        new HttpManager().get()
                .setUrl("https://m.store.example/m/app/3_0/ProductHandler.ashx")
                .addParam("act", "CheckProduct")
                .addParam("pcode", code)
                .setTag(context)
                .build()
                .execute(callback);
    }

    /**
     * Sends the file as multipart field file under its own file name. The file must be non-null,
     * because getName is called on it while the request is being built.
     */
    public void recognizeText(Context context, File file, JsonResponseCallback<OrcData> callback) {
        new HttpManager().post()
                .setUrl("https://m.store.example/WordIdentificat")
                .addFile("file", file.getName(), file)
                .setTag(context)
                .build()
                .execute(callback);
    }

    /**
     * 判断是否绑定过员工码
     *
     * @param callback
     * @param aData
     */
    public void bindStaff(Activity context, AData aData, JsonResponseCallback<Boolean> callback) {
        // Sends these fields as a JSON body, not as form params. Staff fields come from aData, the
        // device id from the activity and the user id from BaseInfo; plat is fixed at 1.
        HashMap<String, String> datas = new HashMap<>();
        datas.put("ch999id", aData.getUserName());
        datas.put("ch999name", aData.getName());
        datas.put("area", aData.getArea());
        datas.put("imei", StringUtils.getDeviceId(context));
        datas.put("plat", "1");
        datas.put("userid", BaseInfo.getInstance(context).getInfo().getUserId());
        new HttpManager().postString().setUrl(BASE_URL + "member/binding/staff")
                .setContent(JSON.toJSONString(datas))
                .setTag(context)
                .build()
                .execute(callback);
    }

    /**
     * 保存通讯录
     *
     * @param context
     * @param contacts
     * @param callback
     */
    public void saveContacts(Context context, String contacts, JsonResponseCallback<String> callback) {
        // Posts the contacts as form field content with act=SaveTXL. contacts must be non-null,
        // because toString is called on it.
        new HttpManager().post()
                .setUrl("https://m.store.example/app/2_0/UserCenter.aspx")
                .addParam("act", "SaveTXL")
                .addParam("content", contacts.toString())
                .setTag(context)
                .build()
                .execute(callback);
    }


    /**
     * 获取优惠券列表
     *
     * @param areaCode
     * @param callback
     */
    public void getShopCoupon(String areaCode, JsonResponseCallback2<ShopdetailData.CouponListBean> callback) {
        // With no context parameter, the request is tagged with the activity the utility library
        // reports as on top. The area code is sent as id.
        new HttpManager().get().setUrl(BASE_URL + "area/getShopCoupon/v1")
                .addParam("id", areaCode)
                .setTag(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
                .build().execute(callback);
    }

    /**
     * 加载网点数据
     *
     * @param context
     * @param areaId
     * @param callback
     */
    public void loadShopInfo(Context context, String areaId, StatsJsonCallback<TopicMapData> callback) {
        // The callback is a StatsJsonCallback, so valid data is set only when the response has
        // stats equal to 1. The t param carries the current epoch milliseconds, so each call's
        // query string differs from the last.
        new HttpManager().get().setUrl("https://m.store.example/app/2_0/ProductSearch.aspx")
                .addParam("act", "LoadDianpuInfo")
                .addParam("id", areaId)
                .addParam("t", String.valueOf(new Date().getTime()))
                .setTag(context)
                .build().execute(callback);
    }

    /**
     * 加载维修点数据
     *
     * @param context
     * @param areaId
     * @param callback
     */
    public void loadRepairShopInfo(Context context, String areaId, JsonResponseCallback<WxData> callback) {
        // Has the same act, id and t shape as loadShopInfo but goes to the area handler. It is
        // parsed by a plain JsonResponseCallback, without the stats check.
        new HttpManager().get().setUrl("https://m.store.example/app/3_0/AreaHandler.ashx")
                .addParam("act", "LoadWeixiudianInfo")
                .addParam("id", areaId)
                .addParam("t", String.valueOf(new Date().getTime()))
                .setTag(context)
                .build().execute(callback);
    }

    //网点图片（带评论）列表
    public void loadShopPicComments(Context context, String areaCode, int page, JsonResponseCallback<ShopPicCommentsBean> callback) {
        // Page size is fixed at 20. page is passed through unchanged, so the caller decides
        // whether counting starts at 0 or 1.
        new HttpManager().get().setUrl(BASE_URL + "area/shopPicComments/v2")
                .addParam("id", areaCode)
                .addIntParam("page", page)
                .addIntParam("size", 20)
                .setTag(context)
                .build().execute(callback);
    }

    public void submitChargeOrder(Context context, String phone, String price, JsonResponseCallback<String> callback) {
        // Posts phone and price as form params, with city id and user id read from BaseInfo when
        // the call is made, plus a millisecond timestamp. price stays a string, so no numeric
        // formatting happens here.
        new HttpManager().post().setUrl("https://m.store.example/app/2_0/ProductSearch.aspx")
                .addParam("act", "submitChargeOrder")
                .addParam("phone", phone)
                .addParam("price", price)
                .addIntParam("cityid", BaseInfo.getInstance(context).getInfo().getCityId())
                .addParam("userId", BaseInfo.getInstance(context).getInfo().getUserId())
                .addParam("t", String.valueOf(new Date().getTime()))
                .setTag(context)
                .build().execute(callback);
    }

    /**
     * 提交评论
     *
     * @param topicId
     * @param comment
     * @param callback
     */
    public void addTopicComment(Context context, String topicId, String comment, JsonResponseCallback<TopicCommData.CommentEntity> callback) {
        // The comment text travels as a query parameter of a GET. The nickname falls back to 匿名用户
        // when StringUtils.isEmpty reports BaseInfo's nickname as empty; BaseInfo is queried once
        // for the check and again for the value.
        new HttpManager().get().setUrl(UrlConfig.PRODUCT_COMMENT_URL)
                .addParam("act", "AddTopicComment")
                .addParam("topicid", topicId)
                .addParam("userid", BaseInfo.getInstance(context).getInfo().getUserId())
                .addParam("usernike", StringUtils.isEmpty(BaseInfo.getInstance(context).getInfo().getNikeName()) ? "匿名用户" : BaseInfo.getInstance(context).getInfo().getNikeName())
                .addParam("comment", comment)
                .addParam("userpic", "")
                .addParam("t", "" + new Date().getTime())
                .setTag(context)
                .build().execute(callback);
    }

    /**
     * 获取专区分类
     *
     * @param callback
     */
    public void loadActCategories(Context context, JsonResponseCallback<List<ActData>> callback) {
        // Sends only the act selector to the shared comment URL from UrlConfig. The callback is
        // typed for a list of ActData.
        new HttpManager().get().setUrl(UrlConfig.PRODUCT_COMMENT_URL)
                .addParam("act", "GetActCategory")
                .setTag(context)
                .build().execute(callback);
    }

    /**
     * 获取活动列表
     *
     * @param pageIndex
     * @param callback
     */
    public void loadActList(Context context, int pageIndex, String categoryId, JsonResponseCallback<TopicActDetailsData> callback) {
        // The page index is turned into a string before it goes out as p, and the category id goes
        // out as CategoryId.
        new HttpManager().get().setUrl(UrlConfig.PRODUCT_COMMENT_URL)
                .addParam("act", "GetActList")
                .addParam("p", "" + pageIndex)
                .addParam("CategoryId", categoryId)
                .setTag(context)
                .build().execute(callback);

    }

    public void loadParkingInfo(Context context, int id, JsonResponseCallback<List<ParkingData>> callback) {
        // Older parking lookup on the area handler, keyed by shopid with a timestamp.
        // loadParkingInfoNew sends the same int id as id to a path under BASE_URL instead.
        new HttpManager().get().setUrl("https://m.store.example/app/3_0/AreaHandler.ashx")
                .addParam("act", "LoadParkingInfo")
                .addParam("t", "" + new Date().getTime())
                .addIntParam("shopid", id)
                .setTag(context)
                .build().execute(callback);
    }


    public void loadShopDetail(Context context, int id, String position, JsonResponseCallback<ShopdetailData> callback) {
        // Calls version 3 of the shop detail path with type fixed at 3 and the caller's position
        // string. ShopdetailData also holds the nested coupon, comment and history types that
        // getShopCoupon, loadShopComment and ShopHistoryCallback use.
        new HttpManager().get().setUrl(BASE_URL + "area/getShopDetail/v3")
                .addIntParam("id", id)
                .addParam("position", position)
                .addIntParam("type", 3)
                .setTag(context)
                .build().execute(callback);
    }

    /**
     * 新增或删除点赞信息
     *
     * @param topicid
     * @param commentid
     * @param callback
     */
    public void addOrDelPraise(Activity context, String topicid, String commentid, JsonResponseCallback<String> callback) {
        // A single act both adds and removes a like. The caller is identified only by the device
        // id sent as identifier, and no user id is sent.
        new HttpManager().get().setUrl(UrlConfig.PRODUCT_COMMENT_URL)
                .addParam("act", "AddOrDelPraiseInfo")
                .addParam("topicid", topicid)
                .addParam("commentid", commentid)
                .addParam("identifier", StringUtils.getDeviceId(context))
                .addParam("t", "" + new Date().getTime())
                .setTag(context)
                .build().execute(callback);
    }

    public void loadProductDetail(Context context, String service_sn, JsonResponseCallback<String> callback) {
        // Delegates to a new ServiceApi, so the request shape for product detail is defined there
        // rather than in this class.
        new ServiceApi().getProductDetail(context, service_sn, callback);
    }


    /**
     * 数据提交
     *
     * @param phone    手机号
     * @param prise    价格
     * @param flow     流量
     * @param callback 回调
     */
    public void flowSubmit(Context context, String phone, String prise, String flow, JsonResponseCallback<String> callback) {
        // Sent as form params; parameter names are matched as spelled, so prise and userID keep
        // their exact spelling and case. The user id is read from BaseInfo.
        new HttpManager().post().setUrl("https://m.store.example/app/2_0/ProductSearch.aspx")
                .addParam("act", "FlowSubmit")
                .addParam("phone", phone)
                .addParam("prise", prise)
                .addParam("flow", flow)
                .addParam("userID", BaseInfo.getInstance(context).getInfo().getUserId())
                .setTag(context)
                .build().execute(callback);
    }

    /**
     * 加载全部网点
     *
     * @param cityId
     * @param location
     * @param callback
     */
    public void loadAllStores(Context context, String cityId, String location, String areaId, JsonResponseCallback<List<StoreData2>> callback) {
        // areaId travels in a city header while cityId is sent as the keyWord param; haveTip is
        // fixed at 1.
        new HttpManager().get().setUrl("https://m.store.example/web/api/cityService/store/v1")
                .addHeader("city", areaId)
                .addParam("act", "allStore")
                .addParam("keyWord", cityId)
                .addParam("position", location)
                .addParam("haveTip", "1")
                .setTag(context)
                .build().execute(callback);
    }

    public void loadAlwaysStores(Context context, JsonResponseCallback<List<AlwaysStoreData>> callback) {
        // Uses the same store path and act as loadAllStores, but with showCount=1 and no keyword,
        // position or header, and the callback is typed for AlwaysStoreData.
        new HttpManager().get().setUrl("https://m.store.example/web/api/cityService/store/v1")
                .addParam("act", "allStore")
                .addIntParam("showCount", 1)
                .setTag(context)
                .build().execute(callback);
    }

    @Deprecated
    public void loadAreaId(Context context, String lat, String lng, JsonResponseCallback<TopicAreaIdData> callback) {
        // Marked deprecated. It sends lat and lng as the caller's strings, unchanged, with
        // act=GetAreaId.
        new HttpManager().get().setUrl("https://m.store.example/app/2_0/ProductSearch.aspx")
                .addParam("act", "GetAreaId")
                .addParam("lat", lat)
                .addParam("lng", lng)
                .setTag(context)
                .build().execute(callback);
    }

    public void searchCity(Context context, String cityName, String areaId, JsonResponseCallback<List<SearchCityBean>> callback) {
        new HttpManager().get().setUrl("https://m.store.example/web/api/tx_map/query")
                .addParam("keyword", areaId)
                .addParam("cityId", cityName)
                .setTag(context)
                .build().execute(callback);
    }

    public void loadFlowInfo(Context context, String phone, JsonResponseCallback<FrameData> callback) {
        // Same product search handler as flowSubmit, queried by GET with act=GetFlowInfo and the
        // phone number.
        new HttpManager().get().setUrl("https://m.store.example/app/2_0/ProductSearch.aspx")
                .addParam("act", "GetFlowInfo")
                .addParam("phone", phone)
                .setTag(context)
                .build().execute(callback);
    }

    public void loadHotAreas(Context context, JsonResponseCallback<List<HotClitys>> callback) {
        // Sends no parameters at all; the hot area list is fetched from the fixed path alone.
        new HttpManager().get().setUrl("https://m.store.example/web/api/area/hotArea/v1")
                .setTag(context)
                .build().execute(callback);
    }

    public void listLaunchableApps(Context context, DataResponse listener) {

        // Runs on the calling thread, makes no network request and reports only through
        // listener.onSucc.
        PackageManager mPackageManager = context.getPackageManager();
        //系统中的程序都是以Activity这种形式进行展现的，先给一个action为MAIN的Intent
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // The launcher category limits matches to activities shown in the launcher. A package with
        // two launcher activities yields two entries.
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        //在设备上查询符合该intent的app
        List<ResolveInfo> infos = mPackageManager.queryIntentActivities(intent, 0);
        List<AppData> alist = new ArrayList<>();//放组装的数据
        //对APP进行字母排序
        Collections.sort(infos, new ResolveInfo.DisplayNameComparator(mPackageManager));
        for (ResolveInfo info : infos) {
            AppData app = new AppData();
            app.setApppkg(info.activityInfo.packageName);
            app.setAppcls(info.activityInfo.name);
            // Spaces are stripped before the label is compared, so a label written with a space
            // still matches. Only labels equal to one of the three map-app names are kept, in the
            // sorted display-name order.
            String appname = info.activityInfo.loadLabel(mPackageManager).toString().replace(" ", "");
            if (appname.equals("百度地图") || appname.equals("高德地图") || appname.equals("腾讯地图")) {
                app.setAppname(appname.replaceAll(" ", ""));
                alist.add(app);
            }
        }
        // Called even when no listed map app is installed, so the listener gets an empty list
        // rather than a failure.
        listener.onSucc(alist);
    }

    /**
     * 获取附近网店
     *
     * @param context
     * @param locationName
     * @param locationTude
     * @param areaId
     * @param searchType
     * @param location     经纬度
     * @param callback
     */
    public void loadNearStores(Context context, String searchType, double locationName, double locationTude, String areaId, String location, JsonResponseCallback<List<StoreData2>> callback) {
        // Coordinates are turned into text with String.valueOf, so 102.7 is sent as 102.7 and a
        // whole value such as 25.0 keeps its trailing .0.
        new HttpManager().get().setUrl("https://m.store.example/web/api/cityService/nearStore/v1")
                .addParam("lat", String.valueOf(locationTude))
                .addParam("lng", String.valueOf(locationName))
                .setTag(context)
                .build().execute(callback);
    }

    public void loadHistoryList(Context context, int areaId, JsonResponseCallback<Object> callback) {
        // Goes to a different service path with an xservicename header of web-extends. areaId is
        // an int here, and the callback is typed as Object, so no model type is imposed.
        new HttpManager().get()
                .setUrl("https://m.store.example/cloudapi_nc/extends/api/areaInfo/historyList/v1")
                .addHeader("xservicename", "web-extends")
                .addIntParam("areaId", areaId)
                .setTag(context)
                .build()
                .execute(callback);
    }

    public void loadShopComment(Context context, String areaCode, JsonResponseCallback<ShopdetailData.ShopCommentBean> callback) {
        // Keyed by the areaCode string, where loadShopDetail uses an int id.
        new HttpManager().get().setUrl(BASE_URL + "area/getShopComment/v1")
                .addParam("areaCode", areaCode)
                .setTag(context)
                .build().execute(callback);
    }

    public void loadParkingInfoNew(Context context, int id, JsonResponseCallback<ParkingInfoNew> callback) {
        new HttpManager().get().setUrl(BASE_URL + "area/getShopParkingInfo/v1")
                .addIntParam("id", id)
                .setTag(context)
                .build().execute(callback);
    }

    public void searchStores(Context context, String searchWord, JsonResponseCallback<StoreSearchData> callback) {
        // Sends the raw search word as keyWord to the store suggestion path. No length check or
        // trimming is done here.
        new HttpManager().get().setUrl(BASE_URL + "cityService/storeAssociate/v1")
                .addParam("keyWord", searchWord)
                .setTag(context)
                .build().execute(callback);
    }

    public void loadTopArea(Context context, JsonResponseCallback<List<TopicCityData>> callback) {
        // Uses act=newGetTopArea on the older product search handler; the callback is typed for a
        // list of TopicCityData.
        new HttpManager().get().setUrl("https://m.store.example/app/2_0/ProductSearch.aspx")
                .addParam("act", "newGetTopArea")
                .setTag(context)
                .build()
                .execute(callback);
    }

    public void loadTopicList(Context context, int page, JsonResponseCallback<TopicUnusualToCampData> callback) {
        // page goes out as an int param p, while loadActList turns its page into a string first;
        // both end up as query text.
        new HttpManager().get().setUrl(UrlConfig.PRODUCT_COMMENT_URL)
                .addParam("act", "GetTopicList")
                .addIntParam("p", page)
                .setTag(context)
                .build()
                .execute(callback);
    }


    /**
     * 根据省市区码查询自提点
     *
     * @param context
     * @param areaCode
     * @param callback
     */
    public void loadPickupStores(Context context, String areaCode, JsonResponseCallback<List<TopicZtdData>> callback) {
        // Uses the same store path as loadAllStores, but with act=pickupStore and the area code
        // sent as cityid.
        new HttpManager().get().setUrl(BASE_URL + "cityService/store/v1")
                .addParam("act", "pickupStore")
                .addParam("cityid", areaCode)
                .setTag(context)
                .build()
                .execute(callback);
    }

    public void loadTopicAndComments(Activity context, String topicId, JsonResponseCallback<TopicCommData> callback) {
        // Like addOrDelPraise, it sends the device id as identifier along with a millisecond
        // timestamp, and it fetches the topic and its comments in a single request.
        new HttpManager().get().setUrl(UrlConfig.PRODUCT_COMMENT_URL)
                .addParam("act", "GetTopicAndComment")
                .addParam("topicid", topicId)
                .addParam("identifier", StringUtils.getDeviceId(context))
                .addParam("t", "" + new Date().getTime())
                .setTag(context)
                .build().execute(callback);
    }

}
