/*
 * Shop-page presenter that fetches visit history, shop detail, product data, coupons, picture
 * comments and customer-service info, passing each result to a callback. Its two constructors fill
 * different fields. The CustomerServiceView constructor sets serviceView and the ServiceApi
 * request used by getCustomerService. The ShopHistoryCallback constructor sets view, which every
 * other method except getCoupon reports to. An instance is usable only for the methods its
 * constructor prepared.
 */
package com.ch999.topic.persenter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ch999.jiujibase.data.StoreCustomerService;
import com.ch999.jiujibase.request.ServiceApi;
import com.ch999.jiujibase.util.CommonUtils;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.JsonResponseCallback2;
import com.ch999.topic.model.ShopPicCommentsBean;
import com.ch999.topic.model.ShopdetailData;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import topic.api.TopicApi;
import topic.api.CustomerServiceView;
import topic.api.ShopHistoryCallback;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Call;

public class ShopDataPresenter {
    private CustomerServiceView serviceView;

    /**
     * Leaves view null, so getHistory, getShopDetail, getShopInfo and getPicComments need the
     * other constructor.
     */
    public ShopDataPresenter(CustomerServiceView view) {
        this.serviceView = view;
        this.request = new ServiceApi();
    }

    TopicApi api = new TopicApi();
    ShopHistoryCallback view;

    ServiceApi request;

    /**
     * Leaves request and serviceView null. getCustomerService calls request directly, so it needs
     * the other constructor.
     */
    public ShopDataPresenter(ShopHistoryCallback view) {
        this.view = view;
    }

    public void getHistory(Context context, int storeId) {
        // Outside the main platform nothing is requested, and the view gets no callback at all.
        if (!CommonUtils.isMainPlatform()){
            return;
        }
        api.loadHistoryList(context, storeId, new JsonResponseCallback<Object>(context, new BaseHttpCallback()) {
            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                view.onError(e.getMessage());
            }

            @Override
            public void onSucc(Object o, @Nullable String data, @Nullable String what, int wherefrom) {
                try {
                    // Parses the raw response text in the second parameter instead of the
                    // converted object. For example, {"code":0,"data":{"list":[{...}]}} yields a
                    // one-element list for onHistoryLoaded. A non-zero code, or a missing data or
                    // list key, calls nothing. A null code or unparseable text throws, and the
                    // catch reports it through onError.
                    JSONObject json = JSON.parseObject(data);
                    if (json.containsKey("code") && json.getInteger("code") == 0 && json.containsKey("data")) {
                        JSONObject object = json.getJSONObject("data");
                        if (object.containsKey("list")) {
                            JSONArray array = object.getJSONArray("list");
                            List<ShopdetailData.HistoryBean> list = array.toJavaList(ShopdetailData.HistoryBean.class);
                            view.onHistoryLoaded(list);
                        }
                    }
                } catch (Exception e) {
                    view.onError(e.getMessage());
                }
            }
        });
    }

    public void getShopDetail(Context context, int storeId, String token) {
        api.loadShopDetail(context, storeId, token, new JsonResponseCallback<ShopdetailData>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.onFail(e.getMessage());
            }

            @Override
            public void onSucc(Object o, String shouldidis, String what, int wherefrom) {
                // Casts the converted result; the view receives it even when it is null.
                ShopdetailData data = (ShopdetailData) o;
                view.onSucc(data);
            }
        });
    }

    public void getShopInfo(Context context, String pid) {
        api.loadProductDetail(context, pid, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.onFail(e.getMessage());
            }

            @Override
            public void onSucc(Object o, String shouldidis, String what, int wherefrom) {
                // Passes the raw response text, not the converted object, to onData.
                view.onData(shouldidis);
            }
        });
    }

    public void getCoupon(String batch_code, Function1<ShopdetailData.CouponListBean, Unit> callback) {
        // Uses the current top activity instead of a passed context, and only successes reach the
        // callback.
        api.getShopCoupon(batch_code, new JsonResponseCallback2<ShopdetailData.CouponListBean>(com.blankj.utilcode.util.ActivityUtils.getTopActivity()) {

            @Override
            public void onSucc(ShopdetailData.CouponListBean o, @Nullable String shouldidis, @Nullable String what, int wherefrom) {
                callback.invoke(o);
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                // failures are ignored
            }
        });
    }

    public void getCustomerService(String shopCode) {
        request.getSpecialUserInfo(shopCode, new JsonResponseCallback2<StoreCustomerService>(com.blankj.utilcode.util.ActivityUtils.getTopActivity()) {
            @Override
            public void onSucc(StoreCustomerService bean, @Nullable String id, @Nullable String what, int wherefrom) {
                // Both outcomes are skipped when serviceView is null.
                if (serviceView != null) serviceView.onCustomerServiceSucc(bean);
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                if (serviceView != null) serviceView.onCustomerServiceFail(e.getMessage());
            }
        });
    }

    public void getPicComments(Context context, String code, int productId) {
        api.loadShopPicComments(context, code, productId, new JsonResponseCallback<ShopPicCommentsBean>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.onFail(e.getMessage());
            }

            @Override
            public void onSucc(Object o, String shouldidis, String what, int wherefrom) {
                // Picture comments reach the same onSucc as shop detail, so a view used for both
                // must tell the two result types apart.
                view.onSucc(o);
            }
        });
    }
}
