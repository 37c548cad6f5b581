/*
 * Loads the home screen's data over HTTP and turns the JSON replies into a HashMap of beans keyed
 * by the public string constants below, which callers use to read each part back out. The floors
 * flow is the most involved. loadHomeFloors may first replay a cached page, then fetches the
 * network page, stores the raw reply under a key built from the query, and hands either string to
 * subscribeFloors. subscribeFloors parses it on a background thread and delivers the map on the
 * main thread. The other methods mostly pass a request straight to the caller's callback, tagged
 * with the Context given to the constructor.
 */
package com.ch999.home.model;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.ch999.home.model.bean.AreaIdData;
import com.ch999.home.model.bean.BgHomeModelBean;
import com.ch999.home.model.bean.CommonProductBean;
import com.ch999.home.model.bean.DropDownFloatBean;
import com.ch999.home.model.bean.HoldayCountBean;
import com.ch999.home.model.bean.HomeCommentsBean;
import com.ch999.home.model.bean.HomeFloorExtraBean;
import com.ch999.home.model.bean.HomeLabelBean;
import com.ch999.home.model.bean.HomeMyModeNewBean;
import com.ch999.home.model.bean.HomeMyModelRepairBean;
import com.ch999.home.model.bean.HomeOptimizeBean;
import com.ch999.home.model.bean.HomeStyleBean;
import com.ch999.home.model.bean.HomeTopFloatBean;
import com.ch999.home.model.bean.MyBargainModelBean;
import com.ch999.home.model.bean.NewComperEntity;
import com.ch999.home.model.bean.NewsListEntity;
import com.ch999.home.model.bean.OrderContent;
import com.ch999.home.model.bean.RecycleFloorBean;
import com.ch999.home.model.bean.RecyclerMobileBean;
import com.ch999.home.model.bean.TabbarBean;
import com.ch999.home.model.bean.VideoInfoEntity;
import com.ch999.jiujibase.model.AppThemeBean;
import com.ch999.jiujibase.util.PolicyAgreementManager;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.JsonResponseCallback2;
import com.ch999.jiujibase.util.CommonUtils;
import com.google.gson.Gson;
import com.gardevex.baselib.http.HttpManager;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.RxTools.cache.CacheEntity;
import com.gardevex.mylib.RxTools.cache.CacheManager;
import com.gardevex.mylib.Tools.StringUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.connection.RealCall;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class HomeDataApi {
    public final static String recycleVoKey = "recycleVO";
    public final static String commentsKey = "comments";
    public final static String extraKey = "extra";
    public final static String dropDownFloatKey = "dropDownFloat";
    public final static String searchAdKey = "searchAd";
    private final static String baseUrl = "https://m.shop.example/web/api/";
    public final static String labelsKey = "labels";
    public final static String tabbarsKey = "tabbars";
    public final static String homeStyleListKey = "home_style_list";
    public final static String totalPageKey = "totalPage";
    public final static String currentPageKey = "currentPage";
    public final static String floatKey = "float";
    public final static String setGreyKey = "setGrey";
    public final static String topFloatKey = "topFloat";
    public final static String shakeAdFloatKey = "shakeAdFloat";
    public final static String popupAdvKey = "popup_adv";
    // 猜你喜欢列表key;推荐
    public final static String guessKey = "guess";
    public final static String recommendKey = "recommend";
    public final static String optimizeKey = "optimize";
    //订单动态
    public final static String orderContentKey = "orderContent";
    // 我的型号列表
    public final static String myModelKey = "myModel";
    public final static String holidayKey = "holiday";
    // 我的型号楼层数据
    public final static String myModelNewKey = "myModelNew";
    // 砍价
    public final static String myBargainModelKey = "myBargainModel";
    // 我的型号楼层维修故障
    public final static String repairFaultKey = "repairFault";
    public final static String topicFloatKey = "topicFloat";

    public final static String huishouFloorVoKey = "huishouFloorVO";
    public final static String repairFloorVoKey = "repairFloorVO";

    //首页回收二级楼层
    public final static String rankVoKey = "rankVO";

    /**
     * Chosen once, when the class is loaded: the v3 floors endpoint on the main platform,
     * otherwise v2.
     */
    private static final String floorsPath = CommonUtils.isMainPlatform() ? "floors/v3" : "floors/v2";
    private Context context;
    /**
     * The floor-parse subscription currently in flight, shared by every subscribeFloors call on
     * this instance so that a newer parse cancels an older one; it is reset to null once a map has
     * been delivered.
     */
    private Subscription subscription;
    public HomeDataApi(Context context) {
        this.context = context;
    }
    /**
     * 用rxjava解析返回的数据
     */
    private void loadSpecialEnjoy(String json, JsonResponseCallback2.ResultCallback<String> callback){
        // Parsing runs on the computation scheduler and the result is delivered on the main
        // thread. parseRecommendData catches every exception itself and never calls onError or
        // onCompleted, so when parsing fails the callback is simply never called.
        Observable.<HashMap>create(subscriber -> parseRecommendData(json, subscriber)).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HashMap>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(HashMap map) {
                        // The map is passed as the response, with empty message and description
                        // and a page total of 0.
                        callback.onSucc(map, "", "", 0);
                    }
                });
    }

    private static void parseRecommendData(String json, Subscriber subscriber) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            HashMap<String, Object> map = new HashMap<>();

            // The guess, recommend and optimize entries are put in the map on every successful
            // parse. The entries after them are added only when the reply has their key.
            List<CommonProductBean> guess = CommonProductBean.getList(jsonObject.optJSONArray(guessKey));
            List<CommonProductBean> recommend = CommonProductBean.getList(jsonObject.optJSONArray(recommendKey));
            HomeOptimizeBean optimizeBean  =  HomeOptimizeBean.getBean(jsonObject.optString(optimizeKey));
            map.put(guessKey, guess);
            map.put(recommendKey, recommend);
            map.put(optimizeKey, optimizeBean);
            if(jsonObject.has(orderContentKey)){
                map.put(orderContentKey, OrderContent.getList(jsonObject.optJSONArray(orderContentKey)));
            }
            if(jsonObject.has(myModelKey)){
                map.put(myModelKey, RecyclerMobileBean.getList(jsonObject.optJSONArray(myModelKey)));
            }
            if(jsonObject.has(holidayKey)){
                map.put(holidayKey, new HoldayCountBean(jsonObject.optJSONObject(holidayKey)));
            }
            if(jsonObject.has(myModelNewKey)){
                map.put(myModelNewKey, HomeMyModeNewBean.getList(jsonObject.optJSONArray(myModelNewKey)));
            }
            if(jsonObject.has(myBargainModelKey)){
                map.put(myBargainModelKey, MyBargainModelBean.getBean(jsonObject.optJSONObject(myBargainModelKey)));
            }
            if(jsonObject.has(repairFaultKey)){
                map.put(repairFaultKey, HomeMyModelRepairBean.getBean(jsonObject.optString(repairFaultKey)));
            }

            subscriber.onNext(map);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All query values are sent as strings. For example, cityId 530, label "a", page 2 gives
     * cityId=530&label=a&page=2.
     */
    private void fetchPage(String url, int cityId, String label, boolean isRefresh,int page, JsonResponseCallback<String> callback){
        Map map = new HashMap<>();
        map.put("cityId", cityId+"");
        map.put("label", label);
        map.put("page", page+"");
        // On refresh, the current time in milliseconds is added as "t", so each refresh request
        // has a different URL.
        if(isRefresh){
            map.put("t", new Date().getTime()+"");
        }
        new HttpManager().get().setUrl(url)
                .addParams(map).setTag(context)
                .build().execute(callback);
    }

    /**
     * The key leaves out the "t" parameter, so refreshed and non-refreshed requests for the same
     * city, label and page share one cache entry. For example, cityId 530, label "a", page 1 gives
     * url + "?cityId=530&label=a&page=1".
     */
    private String buildCacheKey(String url,int cityId, String label,int page){
        return url+"?cityId="+cityId+"&label="+label+"&page="+page;
    }
    private void loadFromCache(String url,int cityId, String label,int page, JsonResponseCallback2.ResultCallback<String> callback){
        CacheEntity ce = CacheManager.getInstance(context).getCache(buildCacheKey(url,cityId, label, page));
        // A missing entry or an empty cached string is skipped silently, and only the network
        // request then reaches the callback.
        if(ce != null && !TextUtils.isEmpty(ce.getValue())){
            subscribeFloors(true, ce.getValue(), callback);
        }
    }
    private String recommendPath() {
        // isAgreed is already false off the main platform, so v2 is used only when the app is on
        // the main platform and the policy has been agreed to. Every other case uses v1.
        boolean isMainBrand = CommonUtils.isMainPlatform();
        boolean isAgreed = isMainBrand && PolicyAgreementManager.isAgreed();
        if (isMainBrand && isAgreed) {
            return "nocache/recommend/v2";
        }
        return "nocache/recommend/v1";
    }

    /**
     * 配置接口url,发起网络请求，用JSON解析器解析返回的数据填充数据包(HashMap)，开启订阅
     */
    public void loadHomeFloors(int cityId, String label, boolean isRefresh,int page, JsonResponseCallback2.ResultCallback<String> callback) {
        String url = baseUrl+floorsPath;
        // Only the first page is replayed from cache. For page 1 the callback can therefore fire
        // twice, first with cached data (page total 1) and then with network data (page total 0).
        if(page == 1){
            loadFromCache(url, cityId, label, page,callback);
        }
        fetchPage(url, cityId, label, isRefresh, page, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                callback.onError(call, e, id);
            }

            @Override
            public void onSucc(Object response, String msg, String desc, int pageTotal) {
                // 存储页面缓存
                CacheManager.getInstance(HomeDataApi.this.context).putCache(buildCacheKey(url, cityId, label, page), response);

                subscribeFloors(false, (String) response, callback);
            }
        });
    }

    private void subscribeFloors(boolean isCache,String json, JsonResponseCallback2.ResultCallback<String> callback) {
        // Cancelling the previous parse means that when the network reply arrives while the cached
        // page is still being parsed, only the network result reaches the callback.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
        // Parsing runs on the io scheduler and results are observed on the main thread, so the
        // callback runs on the UI thread.
        subscription = Observable.<HashMap<String, Object>>create(subscriber -> parseFloorData(json,isCache, subscriber)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HashMap<String, Object>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The callback's onError needs a Call, so one is built for a plain GET to
                        // the site root and passed with the throwable's message wrapped in a new
                        // Exception and id 0.
                        Request request = new Request.Builder()
                                .url("https://m.shop.example")
                                .build();
                        callback.onError(new RealCall(new OkHttpClient(), request, false), new Exception(e.getMessage()), 0);
                    }

                    @Override
                    public void onNext(HashMap<String, Object> map) {
                        // The page-total argument carries the source of the data: 1 for the cached
                        // copy and 0 for the network reply.
                        callback.onSucc(map, "", "",isCache?1:0);
                        subscription = null;
                    }
                });
    }


    /**
     * 解析楼层数据，获取到楼层、标签、底部Tab等数据
     */

    private void parseFloorData(String json,boolean isPageCache, Subscriber subscriber) {
        try {
            // The "container" object must be present, because its floor array and page numbers are
            // read from it without a null check.
            JSONObject jsonObject = new JSONObject(json);
            JSONObject container = jsonObject.optJSONObject("container");
            List<HomeLabelBean> labels = HomeLabelBean.getList(jsonObject.optJSONArray("label"));
            List<TabbarBean>tabBars=TabbarBean.getList(jsonObject.optJSONArray("tabBar"));//底部Tab
            List<HomeStyleBean> floors = HomeStyleBean.getBeans(context,container.optJSONArray("floor"));
            //插入倒计时楼层
            if (container.optJSONArray("floor") != null && container.optJSONArray("floor").length()>0){
                for (int i=0; i< container.optJSONArray("floor").length();i++){
                    if (container.optJSONArray("floor").optJSONObject(i).optString("id").equals("961490257500565505")){
                        //找到了插入楼层的位置
                        JSONObject countDownFloor = new JSONObject();
                        countDownFloor.put("id", "");
                        countDownFloor.put("type", 1119);
                        countDownFloor.put("title", "倒计时");
                        countDownFloor.put("floorStyleId", "0");
                        countDownFloor.put("hasInterval", false);
                        countDownFloor.put("level", "0,1,2,3,-1,5,6");
                        countDownFloor.put("content",new JSONArray());
                        floors.addAll(i+1, HomeStyleBean.getBean(context,countDownFloor));
                    }
                }
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put(labelsKey, labels);
            map.put(tabbarsKey,tabBars);
            map.put(homeStyleListKey, floors);
            map.put(totalPageKey,(Integer)container.optInt("currentPage"));
            map.put(currentPageKey,(Integer)container.optInt("totalPage"));
            map.put(floatKey, new CommonProductBean(jsonObject.optJSONObject("float")));

            // optBoolean yields false when "isPutGrey" is absent, so the map always has a Boolean
            // under setGreyKey.
            map.put(setGreyKey, Boolean.valueOf(jsonObject.optBoolean("isPutGrey")));

            if (jsonObject.has("topFloat")){
                map.put(topFloatKey,new HomeTopFloatBean(jsonObject.optJSONObject("topFloat")));
            }

            if (jsonObject.has("shakeAdFloat")){
                map.put(shakeAdFloatKey,new HomeTopFloatBean(jsonObject.optJSONObject("shakeAdFloat")));
            }
            // "comments" is optional; when it is absent no comments bean is put in the map.
            HomeCommentsBean commentsBean = jsonObject.has("comments") ? HomeCommentsBean.getBean(jsonObject.getString("comments")) : null;
            if(commentsBean != null) {
                map.put(commentsKey, commentsBean);
            }

            // Starts from an empty bean so that extraKey is always in the map. Gson replaces it
            // only when "extra" is a non-empty object. If "extra" is present but not an object,
            // getJSONObject throws a JSONException and the whole parse goes to onError.
            HomeFloorExtraBean extraBean = new HomeFloorExtraBean();
            if(jsonObject.has(extraKey)) {
                JSONObject extra = jsonObject.getJSONObject(extraKey);
                if(extra != null && extra.length() > 0){
                    extraBean = new Gson().fromJson(extra.toString(), HomeFloorExtraBean.class);
                }
            }
            map.put(extraKey, extraBean);
            //首页回收楼层
            JSONObject huishouFloor = jsonObject.optJSONObject(huishouFloorVoKey);
            // The raw recycle-floor JSON object is stored as is. Its nested rankVO and recycleVO
            // objects are also stored as beans, each only when it is non-empty and its factory
            // returns non-null.
            if (huishouFloor!= null && huishouFloor.length() > 0) {
                map.put(huishouFloorVoKey,huishouFloor);
                //首页回收二级楼层
                JSONObject rankVO=huishouFloor.optJSONObject(rankVoKey);
                if (rankVO!= null && rankVO.length() > 0) {
                    RecycleFloorBean.RankVOBean rankVOBean=RecycleFloorBean.getFloorRecycleTradeIn(rankVO);
                    if (rankVOBean!=null) {
                        map.put(rankVoKey,rankVOBean);
                    }
                }
                //最近回收记录楼层
                JSONObject recycleFloor = huishouFloor.optJSONObject(recycleVoKey);

                if (recycleFloor!= null && recycleFloor.length() > 0) {
                    RecycleFloorBean.RecycleVOBean recycleVOBean=RecycleFloorBean.getFloorRecycleList(recycleFloor);
                    if (recycleVOBean!=null){
                        map.put(recycleVoKey,recycleVOBean);
                    }
                }

            }
            // Only the first floor whose style is 29 or 34 is examined, because the outer break
            // ends the loop there. Its object is cast to a list of HomeMyModeNewBean. When its
            // floorStyleId is "1" or "2", the coupon-floor flag from extraBean is set on the first
            // child only. Otherwise no child is changed.
            for(HomeStyleBean bean : floors){
                // 为我的型号楼层设置是否显示优惠券楼层
                if(29 == bean.style || 34 == bean.style){
                    List<HomeMyModeNewBean> list = (List<HomeMyModeNewBean>) bean.object;
                    for( HomeMyModeNewBean child: list){
                        if(bean.floorStyleId.equals("1") || bean.floorStyleId.equals("2")){
                            child.setShowCouponFloor(extraBean.getShowCouponFloor());
                            break;
                        }
                    }
                    break;
                }
            }
            // Only a network reply supplies the "popUp" object. A parse of the cached page always
            // stores a bean built from an empty JSONObject, so the popup entry is present in both
            // cases.
            if(!isPageCache) {
                map.put(popupAdvKey, new CommonProductBean(jsonObject.optJSONObject("popUp")));
            }else{
                map.put(popupAdvKey, new CommonProductBean(new JSONObject()));
            }

            if(jsonObject.has(topicFloatKey)) {
                map.put(topicFloatKey, BgHomeModelBean.getBean(jsonObject.optJSONObject(topicFloatKey)));
            }
            if(jsonObject.has(dropDownFloatKey)) {
                map.put(dropDownFloatKey, DropDownFloatBean.getBean(jsonObject.optJSONObject(dropDownFloatKey)));
            }
            if(jsonObject.has(searchAdKey)) {
                map.put(searchAdKey, new CommonProductBean(jsonObject.optJSONObject(searchAdKey)));
            }
            // The map is emitted only after every step has succeeded. Any JSONException raised
            // above goes to onError, which subscribeFloors turns into the callback's onError.
            subscriber.onNext(map);
        } catch (JSONException e) {
            e.printStackTrace();
            subscriber.onError(e);
        }
    }
    /**
     * 获取上传服务域名
     */
    private String uploadHost() {
        // Returns the upload-service host for the current platform, which getVideoInfo uses as the
        // prefix of its request URL.
        if (CommonUtils.isMainPlatform()) {
            return "https://upload.mall.example/";
        }
        return "https://upload.store.example/";
    }
    public void remindSnap(String recordId, JsonResponseCallback<String> callback) {
        // Sends the record id as the POST form parameter "id". The reply goes straight to the
        // caller's callback unparsed, and cancelRemind follows the same pattern.
        new HttpManager().post().setUrl(baseUrl + "querecord/remindSnap/v2").addParam("id", recordId).setTag(context)
                .build().execute(callback);
    }
    /**
     * 取消提醒
     */
    public void cancelRemind(String recordId, JsonResponseCallback<String> callback) {
        new HttpManager().post().setUrl(baseUrl + "querecord/cancelRemind/v1").addParam("id", recordId).setTag(context)
                .build().execute(callback);
    }

    /**
     * 检查砍价
     */
    public void checkBargain(int configId, JsonResponseCallback<String> callback) {
        // configId is sent as an integer query parameter on a GET request.
        new HttpManager().get().setUrl(baseUrl + "bargainMagage/checkBargain/v2").addIntParam("configId", configId).setTag(context)
                .build().execute(callback);
    }

    /**
     * 注册设备
     */
    public void registerDevice(Activity activity, JsonResponseCallback<String> callback){
        // The body is a JSON object with a single "imei" field. If putting that field fails, the
        // exception is printed and "{}" is posted instead.
        JSONObject object = new JSONObject();
        try {
            object.put("imei", StringUtils.getImei(activity));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new HttpManager().postString().setUrl(baseUrl + "phoneDevices/add/v1")
                .setContent(object.toString()).setTag(context)
                .build().execute(callback);

    }

    /**
     * 首页回收入口banner
     */
    public void getHuishouBanner(String ppid, String price, JsonResponseCallback<RecycleFloorBean.RankVOBean.TradeInBean> callback){
        // ppid and price are sent as query strings, and the callback is typed to receive a
        // TradeInBean.
        new HttpManager().get().setUrl(baseUrl + "floors/huishou/banner")
                .addParam("ppid", ppid)
                .addParam("price", price)
                .setTag(context)
                .build().execute(callback);
    }

    /**
     * 主题详情
     */
    public void getThemeDetail(JsonResponseCallback<AppThemeBean> callback) {
        new HttpManager().get().setUrl(baseUrl + "nc/theme/detail/json/v1")
                .setTag(context)
                .build().execute(callback);
    }

    /**
     * 根据经纬度获取区域id
     * @param lat 纬度值
     * @param lng 经度值
     */
    @Deprecated
    public void getAreaId(double lat, double lng, JsonResponseCallback<AreaIdData> callback){
        // "web/api/" is stripped from baseUrl so that this request goes to a path under the site
        // root. The coordinates are sent as decimal strings, and "T" is the current time in
        // milliseconds.
        new HttpManager().get().setUrl(baseUrl.replace("web/api/","") + "app/2_0/ProductSearch.aspx")
                .addParam("act", "GetAreaId")
                .addParam("lat", String.valueOf(lat))
                .addParam("lng", String.valueOf(lng))
                .addParam("T", new Date().getTime()+"")
                .setTag(context)
                .build().execute(callback);
    }

    /**
     * The raw reply string is handed to loadSpecialEnjoy for parsing. Network errors are forwarded
     * to the caller unchanged.
     */
    public void getSpecialEnjoy(JsonResponseCallback2.ResultCallback<String> callback) {
        new HttpManager().get()
                .setUrl("https://m.shop.example/web/api/floors/specialEnjoy/v3")
                        .setTag(this.context)
                .build()
                .execute(new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.onError(call, e, id);
                    }
                    @Override
                    public void onSucc(Object response, String msg, String desc, int pageTotal) {
                        loadSpecialEnjoy(((String) response), callback);
                    }
                });

    }

    /**
     * The endpoint version comes from recommendPath, which is evaluated on each call, so a change
     * in policy agreement takes effect on the next request.
     */
    public void getRecommendFloors(int page, JsonResponseCallback2.ResultCallback<String> callback) {
        new HttpManager().get()
                .setUrl("https://m.shop.example/web/api/" + recommendPath())
                .addIntParam("page", page)
                .setTag(this.context)
                .build()
                .execute(new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
                    @Override
                    public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                        callback.onError(call, e, id);
                    }

                    @Override
                    public void onSucc(@NotNull Object response, @Nullable String msg,  @Nullable String desc,int pageTotal) {
                        // Only the "floors" array is turned into HomeStyleBean objects, and the
                        // server's msg, desc and pageTotal are passed through unchanged. If
                        // parsing throws, the exception is printed and the callback is never
                        // called.
                        try {
                            JSONObject jsonObject = new JSONObject(((String) response));
                            List<HomeStyleBean> floors = HomeStyleBean.getBeans(HomeDataApi.this.context,jsonObject.optJSONArray("floors"));
                            callback.onSucc(floors, msg, desc, pageTotal);
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                });

    }

    /**
     * 最新资讯
     * @param cateIds 分类id
     * @param idx 页码
     * @param step_num 每页显示条数
     */
    public void getNewsList(String cateIds, int idx, int step_num, JsonResponseCallback2<NewsListEntity> callback) {
        // idx and step_num are sent as the server's "current" and "size" parameters.
        new HttpManager().get().setUrl("https://m.shop.example/web/news/clientNewsList/v1")
                .addParam("cateIds", cateIds).addIntParam("current", idx).addIntParam("size", step_num)
                .setTag(context)
                .build().execute(callback);
    }

    /**
     * 新人楼层
     */
    public void getNewComerTips(JsonResponseCallback2<NewComperEntity> callback) {
        // Off the main platform this returns at once, without a request and without calling the
        // callback.
        if (!CommonUtils.isMainPlatform())
            return;
        new HttpManager().get()
                .setUrl("https://m.shop.example/web/api/newComer/homePageTips/v1")
                .setTag(context)
                .build().execute(callback);
    }
    public void getVideoInfo(String fid, JsonResponseCallback2<VideoInfoEntity> callback) {
        // The file id is sent as "fid" to the video-info path on the platform's upload host.
        new HttpManager().get().setUrl(uploadHost() + "vodserver/getInfoByFidV2").addParam("fid", fid)
                .setTag(context)
                .build().execute(callback);
    }
}
