/*
 * Builds order-search requests with HttpManager against one base path: clearing and listing the
 * user's search history, and loading one page of orders filtered by business state, tab and
 * keyword. Each call is tagged with the given context and hands the caller's JsonResponseCallback
 * straight to execute, so parsing and error handling stay with the caller.
 */
package com.ch999.order.model.request;

import android.content.Context;

import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.order.model.bean.NewMyOrderData;
import com.ch999.order.model.bean.OrderSearchHistoryShowBean;
import com.gardevex.baselib.http.HttpManager;

import java.util.List;

public class OrderSearchRequest {
    private static final String baseUrl = "https://m.mall.example/web/api/";


    //清空查询历史记录
    public void clearSearchHistory(Context mContext, JsonResponseCallback<String> callback) {
        // Clearing is a GET request whose only parameter is the signed-in user's id.
        new HttpManager().get()
                .setUrl(baseUrl + "orderSearchRecord/clear/v1")
                .addParam("userid",
                        BaseInfo.getInstance(mContext).getInfo().getUserId())
                .setTag(mContext)
                .build().execute(callback);
    }

    //查询历史记录
    public void getSearchHistory(Context mContext, JsonResponseCallback<List<OrderSearchHistoryShowBean>> callback) {
        // The history list is a POST request that adds no parameters, not even the user id.
        new HttpManager().post()
                .setUrl(baseUrl + "orderSearchRecord/list/v1")
                .setTag(mContext)
                .build().execute(callback);
    }


    public void getOrderList(Context mContext, String mState, int mType, int mPage, int pageSize, String searchContent,
                             JsonResponseCallback<NewMyOrderData> callback) {
        // pageNo, tabs and pageSize are sent as int parameters, the state and keyword as strings,
        // and queryHistoryOrder is always "2".
        new HttpManager().post()
                .setUrl(baseUrl + "order/list/v3")
                .addParam("userid", BaseInfo.getInstance(mContext).getInfo().getUserId())
                .addIntParam("pageNo", mPage)
                .addParam("business", mState)
                .addIntParam("tabs", mType)
                .addIntParam("pageSize", pageSize)
                .addParam("keyword", searchContent)
                .addParam("queryHistoryOrder", "2")
                .setTag(mContext)
                .build().execute(callback);
    }

}
