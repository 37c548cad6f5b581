/*
 * Home-screen presenter: each public method starts one request through HomeDataApi, ServiceApi or
 * UserDataRequest and hands the result to IView, tagged with one of the TYPE_ constants in
 * showData/showError or through a dedicated view callback. Three instance flags (isRequesting,
 * isLoadingList, isLocating) drop repeat calls while the matching request is pending. The static
 * useCache and cachedData are shared by every instance, so after one successful loadHomeData the
 * later calls replay the stored payload instead of fetching. refreshUserInfo copies the user
 * profile into several local stores, and loadMemberRelegation falls back to loadBirthdayDialog
 * when it fails.
 */
package com.ch999.home.presenter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.CollectionUtils;
import com.ch999.home.model.bean.BargainResultBean;
import com.ch999.home.model.bean.HeadNewTabBean;
import com.ch999.home.model.bean.HomeStyleBean;
import com.ch999.home.model.bean.MemberRelegationData;
import com.ch999.home.model.bean.NewComperEntity;
import com.ch999.home.model.bean.NewsListEntity;
import com.ch999.home.model.bean.RecycleFloorBean;
import com.ch999.home.model.bean.ToutiaoBean;
import com.ch999.home.model.HomeDataApi;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.data.BaseUserInfoData;
import com.ch999.jiujibase.data.LocationCity;
import com.ch999.jiujibase.model.AppThemeBean;
import com.ch999.jiujibase.model.DialogBean;
import com.ch999.jiujibase.request.ServiceApi;
import com.ch999.jiujibase.util.BaseUserInfoCache;
import com.ch999.jiujibase.util.CustomerServiceHelper;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.JsonResponseCallback2;
import com.ch999.jiujibase.util.PolicyAgreementManager;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.Tools.Logger;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.utils.SpUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;

import callback.ResultCallback;
import config.AppConfig;
import contract.IView;
import userdata.UserDataRequest;

public class HomePresenter {
    /**
     * Static and shared by all presenters: true until a loadHomeData request succeeds, and left
     * true after a failure so the next call fetches again.
     */
    public static boolean useCache = true;

    private IView view;
    private HomeDataApi model;
    ServiceApi request;
    /**
     * These tags are the first argument of showData/showError. Senders: loadHomeData uses
     * TYPE_ACTIVITY_TIPS, loadTabData TYPE_TRADE_IN, loadActivityTips TYPE_BANNER, loadRecommend
     * TYPE_CONFIG, loadProducts TYPE_PRODUCTS, locateCity TYPE_LOCATION.
     */
    public static final int TYPE_PRODUCTS = 0;
    public static final int TYPE_ACTIVITY_TIPS = 1;
    public static final int TYPE_SEARCH_HINT = 2;
    public static final int TYPE_TRADE_IN = 3;
    public static final int TYPE_USER_INFO = 4;
    public static final int TYPE_BANNER = 5;
    public static final int TYPE_LOCATION = 6;
    public static final int TYPE_CONFIG = 7;
    public static final int TYPE_THEME = 8;
    public static final int TYPE_MEMBER_RELEGATION = 9;
    public static final int TYPE_BIRTHDAY = 10;
    public static final int TYPE_NEWS = 11;



    /**
     * Set before the loadHomeData request and cleared in both callbacks, so a second call made
     * while one is pending returns at once.
     */
    public boolean isRequesting = false;
    /**
     * Guards loadList in the same way; it is cleared only after the view has received the list or
     * null.
     */
    private boolean isLoadingList = false;
    /**
     * Guards locateCity; it is cleared before the view is told, so the view may start a new locate
     * from its callback.
     */
    private boolean isLocating = false;

    /**
     * The application context from Utils.getApp() is used for every callback and store; the
     * constructor's context goes only to HomeDataApi and UserDataRequest.
     */
    private Context appContext;

    private UserDataRequest dataRequest;


    public HomePresenter(Context context, IView view) {
        appContext = Utils.getApp();
        this.view = view;
        model = new HomeDataApi(context);
        request = new ServiceApi();
        dataRequest = new UserDataRequest(context);
        request.setHome(true);
    }

    /**
     * Wraps each ToutiaoBean as a HomeStyleBean with style 994. Missing or empty records yield an
     * empty list, never null; three records give three beans in the same order.
     */
    private List<HomeStyleBean> toStyleBeans(NewsListEntity entity) {
        List<HomeStyleBean> styleBeans = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(entity.getRecords())) {
            for (ToutiaoBean item : entity.getRecords()) {
                HomeStyleBean bean = new HomeStyleBean();
                bean.object = item;
                bean.style = 994;

                styleBeans.add(bean);
            }
        }

        return styleBeans;
    }

    /**
     * Holds the payload of the last successful loadHomeData, shared across instances; it is
     * replayed only while useCache is false and the call is not fromError.
     */
    private static Object cachedData;

    /**
     * Sends cancelRemind and passes the callback's stype string, not the parsed data, to the view
     * under TYPE_TRADE_IN.
     */
    public void loadTabData(String fromWhichPage) {
        model.cancelRemind(fromWhichPage, new JsonResponseCallback<String>(appContext, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.showError(TYPE_TRADE_IN, e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object verifyData, String orderNum, String stype, int type) {
                view.showData(TYPE_TRADE_IN, false, stype);
            }
        });
    }


    /**
     * Sends the bargain check. The response can end in a success dialog, a redirect link or a
     * plain message, and the view's second argument is the order number or the link.
     */
    public void submitBargain(int activityId, String orderNum) {
        model.checkBargain(activityId,new JsonResponseCallback<String>(appContext, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.showMessage(e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object verifyData, String json, String stype, int type) {
                // userMsg is read before the try so that the no-link branch and the catch can both
                // show it.
                JSONObject result = JSON.parseObject(json);
                String msg = result.getString("userMsg");
                // verifyData is parsed again as a BargainResultBean; any exception here or in the
                // dialog parse falls back to showing userMsg.
                try {
                    BargainResultBean bean = GsonUtils.fromJson((String) verifyData, BargainResultBean.class);
                    if(bean.isStatus()){
                        DialogBean success = GsonUtils.fromJson(result.getString("dialog"), DialogBean.class);
                        // A dialog without a title counts as absent, so the view gets null
                        // together with the order number.
                        if(success != null && !StringUtils.isEmpty(success.getTitle())){
                            view.onBargainResult(success,orderNum);
                        }else{
                            view.onBargainResult(null,orderNum);
                        }
                    }else if(!StringUtils.isEmpty(bean.getLink())){
                        view.onBargainResult(null,bean.getLink());
                    }else{
                        view.showMessage(msg);
                    }
                }catch (Exception e){
                    view.showMessage(msg);
                }
            }
        });
    }

    /**
     * The result is cast straight to TradeInBean; on failure only the exception's message reaches
     * onTradeInError.
     */
    public void loadTradeIn(final String tradeType, String id) {
        model.getHuishouBanner(tradeType, id, new JsonResponseCallback<RecycleFloorBean.RankVOBean.TradeInBean>(appContext, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                view.onTradeInError(e.getMessage());
            }

            @Override
            public void onSucc(@NotNull Object verifyData, @Nullable String orderNum, @Nullable String stype, int type) {
                view.onTradeInLoaded((RecycleFloorBean.RankVOBean.TradeInBean) verifyData);
            }
        });
    }


    /**
     * On failure the view gets showError(TYPE_LOCATION) and then onLocateFailed. On success the
     * located city goes to onCityLocated with the caller's needRefresh passed through unchanged.
     */
    public void locateCity(final String lat, final String lng, final boolean needRefresh) {
        if (isLocating) {
            return;
        }
        isLocating = true;
        request.getPosition(appContext, lat, lng, new JsonResponseCallback<LocationCity>(appContext, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                isLocating = false;
                view.showError(TYPE_LOCATION, e.getLocalizedMessage());
                view.onLocateFailed();
            }

            @Override
            public void onSucc(@NotNull Object verifyData, @Nullable String orderNum, @Nullable String stype, int type) {
                isLocating = false;
                LocationCity data = (LocationCity) verifyData;
                // The coordinates the caller sent are copied into the area only when the response
                // has one; otherwise data is passed on without them.
                if (data.getArea() != null) {
                    data.getArea().setLat(lat);
                    data.getArea().setLng(lng);
                }
                LocationCity.StoreInfo storeInfo = data.getStoreSimInfo();
                // Store name, city name and city id go into BaseInfo only when the response names
                // a store, so earlier values stay otherwise.
                if (storeInfo != null) {
                    BaseInfo.getInstance(appContext).update("locationStoreName", storeInfo.getName());
                    BaseInfo.getInstance(appContext).update("locationStoreCityName", storeInfo.getCityName());
                    BaseInfo.getInstance(appContext).update("locationStoreCityId", storeInfo.getCityId());
                }
                view.onCityLocated(data, needRefresh);

            }
        });
    }

    /**
     * Errors are ignored, so the view hears nothing when no birthday dialog comes back.
     */
    public void loadBirthdayDialog() {
        dataRequest.getBirthdayDialog(new JsonResponseCallback2<BaseUserInfoData.BirthdayDialog>(appContext) {
            @Override
            public void onSucc(BaseUserInfoData.BirthdayDialog verifyData, @Nullable String orderNum, @Nullable String stype, int type) {
                view.showData(TYPE_BIRTHDAY, false, verifyData);
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
            }
        });
    }


    /**
     * A request runs when fromError is set or no fetch has yet succeeded. For example, the first
     * call fetches and sends showData(..., false, data) and sets useCache false. A later call with
     * fromError false replays cachedData with true, or does nothing if nothing is stored. A call
     * with fromError true always fetches again unless one is pending.
     */
    public void loadHomeData(boolean fromError) {
        if (fromError || useCache) {
            if (isRequesting) {
                return;
            }
            isRequesting = true;
            model.getSpecialEnjoy(new ResultCallback<String>(new BaseHttpCallback()) {

                @Override
                public void onError(Call call, Exception e, int id) {
                    isRequesting = false;
                    view.showError(TYPE_ACTIVITY_TIPS, e.getLocalizedMessage());
                }

                @Override
                public void onSucc(Object verifyData, String orderNum, String stype, int type) {
                    useCache = false;
                    isRequesting = false;
                    cachedData = verifyData;
                    view.showData(TYPE_ACTIVITY_TIPS, false, verifyData);
                }
            });

        } else {
            if (cachedData != null) {
                view.showData(TYPE_ACTIVITY_TIPS, true, cachedData);
            }
        }
    }

    /**
     * Same endpoint as loadList but always with pid 1, and without its pending-request guard.
     */
    public void loadRecommend(){
        model.getRecommendFloors(1, new ResultCallback<String>(new BaseHttpCallback()){

            @Override
            public void onError(Call call, Exception e, int id) {
                view.showError(TYPE_CONFIG, e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object verifyData, String orderNum, String stype, int type) {
                view.showData(TYPE_CONFIG,false,verifyData);

            }
        });
    }

    /**
     * Every argument goes to loadHomeFloors as given; showData's second argument is true only when
     * the callback's type is 1.
     */
    public void loadProducts(int option, String pidStr, boolean fromError, int page) {
        model.loadHomeFloors(option, pidStr, fromError, page, new ResultCallback<String>(new BaseHttpCallback()) {

            @Override
            public void onError(Call call, Exception e, int id) {
                view.showError(TYPE_PRODUCTS, e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object verifyData, String orderNum, final String stype, final int type) {
                view.showData(TYPE_PRODUCTS, (type == 1), verifyData);

            }
        });
    }

    /**
     * On success the birthday dialog is not requested, so this path asks the view for at most one
     * of the two dialogs.
     */
    public void loadMemberRelegation() {
        dataRequest.getMemberRelegation(new JsonResponseCallback2<MemberRelegationData>(appContext) {
            @Override
            public void onSucc(MemberRelegationData verifyData, @Nullable String orderNum, @Nullable String stype, int type) {
                view.showData(TYPE_MEMBER_RELEGATION, false, verifyData);
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                //没有降级信息时改为加载生日弹窗
                loadBirthdayDialog();
            }
        });
    }


    /**
     * Calls made while a list request is pending are dropped. On error the view gets
     * onListLoaded(null), so it must treat null as a failed load.
     */
    public void loadList(int pid) {
        if (!isLoadingList) {
            isLoadingList = true;
            model.getRecommendFloors(pid, new ResultCallback<String>(new BaseHttpCallback()) {

                @Override
                public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                    view.onListLoaded(null);
                    isLoadingList = false;
                }

                @Override
                public void onSucc(Object verifyData, @Nullable String orderNum, @Nullable String stype, int type) {
                    // The payload is cast to a raw List; its element type depends on what
                    // getRecommendFloors delivers.
                    view.onListLoaded((List) verifyData);
                    isLoadingList = false;
                }
            });
        }
    }


    /**
     * Errors are ignored. On success the view is updated first, and then the same profile is
     * written to BaseUserInfoCache, SpUtil, AppConfig and BaseInfo.
     */
    public void refreshUserInfo() {
        request.getUserInfo(appContext, new JsonResponseCallback<BaseUserInfoData>(appContext, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String msg, String stype, int type) {
                view.showData(TYPE_USER_INFO, false, data);
                BaseUserInfoData info = (BaseUserInfoData) data;
                BaseUserInfoCache.saveBaseUserInfo(appContext,info);
                SpUtil.getInstance(appContext).put("userlevel", String.valueOf(info.getLevel()));
                SpUtil.getInstance(appContext).put("servicephone", info.getFreePhone());
                AppConfig.put("key_addr_switch", info.getAddressSwitch());
                AppConfig.put("user_add_order_switch", info.isAddCode());
                // An empty mobile number leaves the stored one in place instead of erasing it.
                if (!StringUtils.isEmpty(info.getMobile())) {
                    BaseInfo.getInstance(appContext).update("mobile", info.getMobile());
                }

                BaseInfo.getInstance(appContext).update("user_level", String.valueOf(info.getLevel()));
                BaseInfo.getInstance(appContext).update("username", info.getUserName());
                BaseInfo.getInstance(appContext).update("userface", info.getAvatar());

                AppConfig.putInt("msgCount", info.getUnreadCount());
                // The bus event is posted only after every store above, msgCount included, has
                // been updated.
                BusEvent busEvent = new BusEvent();
                busEvent.setAction(10031);
                BusProvider.getInstance().post(busEvent);
                // Passes the negation of isConsultingCustomerService.
                CustomerServiceHelper.updateConsultingState(!info.isConsultingCustomerService());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * Does nothing until the policy agreement is accepted. The view may get the theme twice: a
     * cached copy flagged true through onCache, then the network result flagged false.
     */
    public void loadAppTheme() {
        if(!PolicyAgreementManager.isAgreed()) {
            return;
        }
        model.getThemeDetail(new JsonResponseCallback<AppThemeBean>(appContext, new BaseHttpCallback()) {
            @Override
            public void onCache(@Nullable Object cacheData, int id) {
                view.showData(TYPE_THEME, true, cacheData);

            }

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                view.showError(TYPE_THEME, e.getLocalizedMessage());

            }

            @Override
            public void onSucc(Object verifyData, @Nullable String orderNum, @Nullable String stype, int type) {
                view.showData(TYPE_THEME, false, verifyData);

            }
        });
    }

    /**
     * As in loadTabData, the view receives the callback's stype string under TYPE_SEARCH_HINT.
     */
    public void loadSearchHint(String fromWhichPage) {
        model.remindSnap(fromWhichPage, new JsonResponseCallback<String>(appContext, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.showError(TYPE_SEARCH_HINT, e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object verifyData, String orderNum, String stype, int type) {
                view.showData(TYPE_SEARCH_HINT, false, stype);
            }
        });
    }

    /**
     * Skipped until the policy agreement is accepted. registerDevice takes the Activity, and the
     * view receives the callback's orderNum string under TYPE_BANNER.
     */
    public void loadActivityTips(Activity activity) {
        if (!PolicyAgreementManager.isAgreed()) {
            return;
        }
        model.registerDevice(activity, new JsonResponseCallback<String>(appContext, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.showError(TYPE_BANNER, e.getLocalizedMessage());

            }

            @Override
            public void onSucc(Object verifyData, String orderNum, String stype, int type) {
                view.showData(TYPE_BANNER, false, orderNum);
            }

        });

    }

    /**
     * Failures are only logged, so the view gets no call when the tips cannot be loaded.
     */
    public void loadCompare() {
        model.getNewComerTips(new JsonResponseCallback2<NewComperEntity>(appContext){
            @Override
            public void onSucc(NewComperEntity verifyData, @Nullable String orderNum, @Nullable String stype, int type) {
                view.onNewComerTips(verifyData);
            }

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                Logger.error(e.getMessage());
            }
        });
    }

    /**
     * With loadNext the next page is requested, otherwise the bean's current page is fetched
     * again. The bean's current is overwritten only on success, so a failed next-page call leaves
     * it unchanged.
     */
    public void loadNewsList(HeadNewTabBean bean, boolean loadNext) {
        int page = bean.getCurrent() + (loadNext ? 1 : 0);
        int pageSize = 20;
        model.getNewsList(bean.getCateIds(), page, pageSize, new JsonResponseCallback2<NewsListEntity>(appContext){
            @Override
            public void onSucc(NewsListEntity verifyData, @Nullable String orderNum, @Nullable String stype, int type) {
                bean.setCurrent(verifyData.getCurrent());
                // More pages remain while total exceeds pages loaded times 20. With total 45, page
                // 2 gives 45 > 40, so true; page 3 gives 45 > 60, so false.
                boolean hasMore = verifyData.getTotal() > verifyData.getCurrent() * pageSize;
                view.showData(TYPE_NEWS, hasMore, toStyleBeans(verifyData));
            }

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                view.showError(TYPE_NEWS, e.getMessage());

            }
        });
    }
}
