/*
 * Loads the member's order lists and related flags from the server. The list methods read the user
 * id from BaseInfo for the given Context and build GET requests from baseUrl plus a path.
 * queryDynamicsOpen takes no Context: it works on the top activity, shows a loading dialog while
 * the request runs and reports a boolean through ArrivalCallback.
 */
package com.ch999.order.model.request;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.ch999.View.LoadingDialog;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.JsonResponseCallback2;
import com.ch999.order.model.bean.MyOrderListEntity;
import com.ch999.order.model.bean.NewMyOrderData;
import com.talraro.fastandroid.safe.DialogGuard;
import com.gardevex.baselib.http.HttpManager;

import callback.ArrivalCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class OrderListRequest {

    /**
     * Every URL in this class is this prefix followed by an endpoint path.
     */
    private static final String baseUrl = "https://m.shop.example/web/api/";
    /**
     * 获取订单列表
     * @param business 业务类型
     * @param orderId 搜索用,可空
     * @param tabs  订单状态标签
     * @param orderLinkFlag  为 -1 时不传
     * @param imei  搜索用可空
     * @param pageNo 页数
     * @param pageSize 每页多少条
     * @param queryHistoryOrder 是否查询历史订单
     */
    public void loadOrderList( Context context, String business, String orderId, int tabs, int orderLinkFlag, String imei,
                                      int pageNo, int pageSize, int queryHistoryOrder, JsonResponseCallback<NewMyOrderData> callback){
        // All values are turned into strings by concatenation before going into the map that
        // becomes the query string.
        Map<String, String> params = new HashMap<>();
        BaseInfo info = BaseInfo.getInstance(context);
        // The user id comes from the BaseInfo instance for this Context, so the request is made
        // for whichever user that instance holds.
        params.put("userid",info.getInfo().getUserId());
        params.put("pageNo", pageNo+"");
        params.put("pageSize", pageSize+"");
        params.put("business", business);
        params.put("tabs",tabs+"");
        params.put("queryHistoryOrder", queryHistoryOrder+"");
        // -1 means leave this field out; any other value, 0 included, is sent, for example as "0".
        if(orderLinkFlag!=-1){
            params.put("orderLinkFlag", orderLinkFlag+"");
        }
        // A null or empty orderId or imei is left out, so the list is not filtered by it.
        if(!TextUtils.isEmpty(orderId)) {
            params.put("orderId",orderId);
        }
        if(!TextUtils.isEmpty(imei)) {
            params.put("imei",imei);
        }
        // The assembled map is added in one call with addParams before the request is tagged and
        // run.
        new HttpManager().get().setUrl(baseUrl + "order/list/v3")
                .addParams(params).setTag(context)
                .build().execute(callback);
    }


    /**
     * 获取我的订单
     */
    public void loadMyOrderList(Context context, JsonResponseCallback<MyOrderListEntity> callback){

        // The only parameter is the user id, read from BaseInfo in the same way as in
        // loadOrderList.
        new HttpManager().get().setUrl(baseUrl +  "member/getOrderList/v3")
                .addParam("userid",BaseInfo.getInstance(context).getInfo().getUserId()).setTag(context)
                .build().execute(callback);
    }

    /**
     * 查询订单动态是否开启，请求期间显示加载框
     */
    public void queryDynamicsOpen(ArrivalCallback<Boolean, Void> callback) {
        // The dialog is built on the top activity and shown before the request, and each of the
        // two outcome paths below dismisses it.
        LoadingDialog dialog = new LoadingDialog(ActivityUtils.getTopActivity());
        DialogGuard.INSTANCE.show(dialog);
        new HttpManager().get().setUrl(baseUrl +  "dynamics/open/v1")
                .setTag(ActivityUtils.getTopActivity())
                .build().execute(new JsonResponseCallback2<Boolean>(ActivityUtils.getTopActivity()) {
                    @Override
                    public void onSucc(Boolean result, @Nullable String response, @Nullable String message, int code) {
                        // result is passed through without a null check, and the callback runs before
                        // the dialog is dismissed.
                        callback.invoke(result);
                        DialogGuard.INSTANCE.dismiss(dialog);
                    }
                    @Override
                    public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                        // On a failed request the caller receives false, the same value it gets
                        // when the server reports the feature off.
                        callback.invoke(false);
                        DialogGuard.INSTANCE.dismiss(dialog);
                    }
                });
    }

    /**
     * 获取评价中心订单
     * @param tabs 标签
     */
    public void loadEvaluateCenter( Context context,int tabs, int pageNo, int pageSize, JsonResponseCallback<NewMyOrderData> callback){
        // The tab, page number and page size all come from the caller and are sent as integer
        // query fields.
        new HttpManager().get().setUrl(baseUrl +  "order/evaluate_center")
                .addIntParam("tabs", tabs)
                .addIntParam("pageNo", pageNo)
                .addIntParam("pageSize", pageSize)
                .setTag(context).build().execute(callback);
    }


}
