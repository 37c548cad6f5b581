/*
 * Sends order actions to the server: a cancel check, cancelling, confirming arrival, deleting,
 * rebuying, applying a coupon and a guarantee check. Each method builds one HTTP request with
 * HttpManager from its arguments, tags it with the given Context and passes the parsed response to
 * the caller's JsonResponseCallback. No state is kept between calls, so the caller decides the
 * order, such as running checkCancelOrder before cancelOrder.
 */
package com.ch999.order.model.request;

import android.content.Context;

import com.ch999.jiujibase.data.OrderRebuyData;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.order.model.bean.ButtonsBean;
import com.ch999.order.model.bean.CancelOrderCheckBean;
import com.gardevex.baselib.http.HttpManager;
import com.gardevex.mylib.Tools.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The class has no fields, so one instance can serve any number of calls; confirmOrder is static
 * and is called on the class itself.
 */
public class OrderActionRequest {



    /**
     * 核实取消订单
     */
    public void checkCancelOrder(Context context, String subId, String type, JsonResponseCallback<CancelOrderCheckBean> callback) {

        // These two values go out as a JSON body through setJsonParams, not as form fields like
        // the other methods here.
        Map<String, String> params = new HashMap<>(1);
        params.put("subId",  subId);
        params.put("type",  type);

        // The reply is parsed into CancelOrderCheckBean for the caller to decide whether the
        // cancel flow may go on.
        new HttpManager().postJson().setUrl("https://m.shop.example/web/api/order/cancerCheck/v1")
                .setJsonParams(params).setTag(context).build().execute(callback);
    }


        /**
     * 有保障按钮 检测
     */
    public void checkGuarantee(Context context, String orderId, String imei, JsonResponseCallback<ButtonsBean.ActionParamsBean> callback){
        // This is a GET with orderId and imei as query parameters; the reply is parsed into the
        // nested ActionParamsBean type of ButtonsBean.
        new HttpManager().get().setUrl("https://m.shop.example/web/api/afterService/guarantee/check/v1")
                .addParam("orderId", orderId)
                .addParam("imei", imei)
                .setTag(context).build().execute(callback);
    }


    /**
     * 确认到货
     *
     */
    public static void confirmOrder(Context context, String type, String orderId, JsonResponseCallback<String> callback) {
        // Being static, this can be called without creating an OrderActionRequest; type and
        // orderId are sent as form fields.
        new HttpManager().post().setUrl("https://m.shop.example/web/api/order/confirmOrder/v1")
                .addParam("type", type)
                .addParam("orderId", orderId)
                .setTag(context)
                .build().execute(callback);
    }


    /**
     * 删除
     */
    public void deleteOrder(Context context, String orderId, String business, String repairType, JsonResponseCallback<String> callback){
        // The map holds only the optional field, so it is empty when repairType is not given.
        Map<String, String> params = new HashMap<>();
        // A null or empty repairType leaves the key out of the request entirely, while orderId and
        // business below are added in every case.
        if(!StringUtils.isEmpty(repairType)){
            params.put("repairType", repairType);
        }
        new HttpManager().post().setUrl("https://m.shop.example/web/api/order/delete/v1")
                .addParams(params)
                .addParam("orderId", orderId)
                .addParam("business", business)
                .setTag(context).build().execute(callback);
    }


    /**
     * 取消订单
     */
    public void cancelOrder(Context context, String orderId, String reasonId, String type,
                            String otherReason, JsonResponseCallback<String> callback){

        // All four fields are added in every case, so otherReason is sent even when a listed
        // reasonId is chosen.
        new HttpManager().post().setUrl("https://m.shop.example/web/api/order/cancer/v1")
                .addParam("orderId", orderId)
                .addParam("reasonId", reasonId)
                .addParam("type", type)
                .addParam("otherReason", otherReason)
                .setTag(context).build().execute(callback);
    }


    /**
     * 取消非限时到店订单
     */
    public void cancelNotLimitationArrive(Context context, String id, String basketId, JsonResponseCallback<String> callback){

        // This cancel identifies the item by id and basketId rather than by orderId.
        new HttpManager().post().setUrl("https://m.shop.example/web/api/order/notLimitationArrive/cancer/v1")
                .addParam("id", id)
                .addParam("basketId", basketId)
                .setTag(context).build().execute(callback);
    }


    /**
     * 重新购买
     */
    public void rebuyOrder(Context context, String orderId, JsonResponseCallback<OrderRebuyData> callback){
        // The reply is parsed into OrderRebuyData, which the caller uses to carry on with the
        // repurchase.
        new HttpManager().post().setUrl("https://m.shop.example/web/api/order/reBuy/v1")
                .addParam("orderId", orderId).setTag(context)
                .build().execute(callback);
    }


    /**
     * 使用订单优惠码
     */
    public void useOrderCoupon(Context context, String orderId, String code, JsonResponseCallback<String> callback){

        // The coupon code and the order it applies to are sent as form fields, and the reply comes
        // back as a plain string.
        new HttpManager().post().setUrl("https://m.shop.example/web/api/youhuima/useOrderCoupon/v1")
                .addParam("orderId", orderId)
                .addParam("code", code)

                .setTag(context).build().execute(callback);
    }

}
