/*
 * Wraps the coupon and exchange-code endpoints. Each method creates a new HttpManager request
 * against baseUrl plus an endpoint path and tags it with the caller's context, the same kind of
 * tag HttpManager.cancel(context) takes. It then executes the request with the given callback, so
 * results arrive only through that callback. No state is shared between calls apart from the fixed
 * base URL.
 */
package com.ch999.user.request;

import android.content.Context;

import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.user.model.AddCouponResultBean;
import com.ch999.user.model.ExchangeCouponListBean;
import com.ch999.user.model.MyCouponListBean;
import com.ch999.user.model.RecommendCouponBean;
import com.ch999.user.model.ServiceCouponBean;
import com.ch999.user.model.UnionCouponListBean;
import com.ch999.user.model.UnionPermissionData;
import com.gardevex.baselib.http.HttpManager;

/**
 * 优惠券/兑换券相关接口封装
 */
public class CouponApi {
    /**
     * Common prefix; each method appends its own endpoint path with a version suffix.
     */
    private final String baseUrl = "https://m.shop.example/web/api/";

    /**
     * The only POST here; the entered code is its sole parameter.
     */
    public void addCouponByCode(Context context, String code, JsonResponseCallback<AddCouponResultBean> callback) {
        new HttpManager().post().setUrl(baseUrl + "exchangeCode/addPrizeCode/v2")
                .addParam("code", code)
                .setTag(context)
                .build()
                .execute(callback);
    }

    /**
     * The remaining loaders are parameterless GETs that differ only in path and in the bean type
     * the callback parses.
     */
    public void loadExchangeCoupons(Context context, JsonResponseCallback<ExchangeCouponListBean> callback) {
        new HttpManager().get().setUrl(baseUrl + "exchangeCode/prizeExchangeCodeList/v2")
                .setTag(context)
                .build()
                .execute(callback);
    }

    public void loadRecommendCoupons(Context context, JsonResponseCallback<RecommendCouponBean> callback) {
        new HttpManager().get().setUrl(baseUrl + "youhuima/getRecommendYouHuiMaList")
                .setTag(context)
                .build()
                .execute(callback);
    }

    public void loadServiceCoupons(Context context, JsonResponseCallback<ServiceCouponBean> callback) {
        new HttpManager().get().setUrl(baseUrl + "exchangeCode/serviceCodeList/v2")
                .setTag(context)
                .build()
                .execute(callback);
    }

    public void loadUnionCoupons(Context context, JsonResponseCallback<UnionCouponListBean> callback) {
        new HttpManager().get().setUrl(baseUrl + "exchangeCode/unionCouponList/v1")
                .setTag(context)
                .build()
                .execute(callback);
    }

    /**
     * Fetches the union-coupon permission data used alongside loadUnionCoupons.
     */
    public void checkUnionCoupon(Context context, JsonResponseCallback<UnionPermissionData> callback) {
        new HttpManager().get().setUrl(baseUrl + "exchangeCode/checkUnionCoupon/v2")
                .setTag(context)
                .build()
                .execute(callback);
    }

    public void loadMyCoupons(Context context, JsonResponseCallback<MyCouponListBean> callback) {
        new HttpManager().get().setUrl(baseUrl + "youhuima/getYouHuiMaList/v3")
                .setTag(context)
                .build()
                .execute(callback);
    }
}
