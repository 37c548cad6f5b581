/*
 * Sends two coupon requests through HttpManager and hands the parsed CouponBean to the caller's
 * callback. queryCouponList is a GET that carries the order context (type, id, delivery, area,
 * address, member-interest flag) together with the already selected code and a newly entered one.
 * addOrSelectTmpCoupon is a POST that adds a code to an existing order or selects one there.
 * Neither method returns a value; results arrive only through the callback.
 */
package com.ch999.jiujibase.request;

import android.content.Context;

import com.ch999.jiujibase.model.CouponBean;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.HttpManager;

public class CouponRequest {
    /**
     * Every argument is forwarded unchanged as a query parameter, with useMemberInterest sent as a
     * boolean.
     */
    public void queryCouponList(Context context, String type, String id, String selectedCode, String newCode, String delivery, String area, String addressId, boolean useMemberInterest, JsonResponseCallback<CouponBean> couponBeanJsonResponseCallback){

        new HttpManager()
                .get()
                .url("https://m.mall.example/web/api/order/queryYouHuiMaList/v2")
                .addParam("type",type)
                .addParam("id",id)
                .addParam("selectedCode",selectedCode)
                .addParam("newCode",newCode)
                .addParam("delivery",delivery)
                .addParam("area",area)
                .addParam("addressId",addressId)
                .addBoolParam("useMemberInterest", useMemberInterest)
                .tag(context)
                .build()
                .execute(couponBeanJsonResponseCallback);
    }

    /**
     * The coupon argument goes out under the parameter name code; addFlag is sent as a boolean
     * beside selectCode.
     */
    public void addOrSelectTmpCoupon(Context context, String orderId, String coupon, String selectCode, boolean addFlag, JsonResponseCallback<CouponBean> couponBeanJsonResponseCallback){

        new HttpManager()
                .post()
                .url("https://m.mall.example/web/api/youhuima/addOrSelectTmpCoupon/v1")
                .addParam("orderId",orderId)
                .addParam("code",coupon)
                .addParam("selectCode",selectCode)
                .addBoolParam("addFlag", addFlag)
                .tag(context)
                .build()
                .execute(couponBeanJsonResponseCallback);
    }
}
