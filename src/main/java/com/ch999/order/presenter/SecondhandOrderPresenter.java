/*
 * Loads order lists for an OrderListView through a single OrderListRequest built in the
 * constructor. Both methods send parsed NewMyOrderData to showOrders and errors to onFail. The
 * boolean passed to showOrders marks whether the data came from cache (true) or the network
 * (false). Only loadMyOrders forwards cached data, so a view using searchOrders sees only network
 * results.
 */
package com.ch999.order.presenter;

import android.content.Context;

import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.order.model.bean.NewMyOrderData;
import com.ch999.order.model.request.OrderListRequest;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.Tools.Logger;

import okhttp3.Call;

import contract.OrderListContract.OrderListView;

public class SecondhandOrderPresenter {
    public static final String SECONDHAND ="secondhand";
    private OrderListView orderView;
    private OrderListRequest orderRequest;

    /**
     * Creates one OrderListRequest and reuses it for every load.
     */
    public SecondhandOrderPresenter(OrderListView orderView) {
        this.orderView = orderView;
        orderRequest = new OrderListRequest();
    }

    public void loadMyOrders(Context context, int pageSize, int pageIndex, int clearCache) {
        // Calls loadEvaluateCenter with the paging and clearCache values as given. A cached page
        // may arrive first, followed by the network page.
        orderRequest.loadEvaluateCenter(context, pageSize, pageIndex, clearCache, new JsonResponseCallback<NewMyOrderData>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String msg, String desc, int totalCount) {
                orderView.showOrders(data, false);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                orderView.onFail(e.getMessage());
            }

            @Override
            public void onCache(Object data, int id) {
                super.onCache(data, id);
                // A null cache result is skipped, so the view is never handed a null list with the
                // cached flag set.
                if (data != null) {
                    orderView.showOrders(data, true);
                }

            }
        });
    }

    public void searchOrders(Context context, String title, String pageSize, int pageIndex, int clearCache, String tabId, int userId, int notEvaluateTab, int otherUserId){
        // pageSize is a String here but an int in loadMyOrders; both are passed to the request
        // unchanged.
        orderRequest.loadOrderList(context, title, pageSize, pageIndex, clearCache, tabId, userId, notEvaluateTab, otherUserId, new JsonResponseCallback<NewMyOrderData>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String msg, String desc, int totalCount) {
                // The response msg is logged before the orders are shown; it does not change what
                // reaches the view.
                Logger.log(msg);
                orderView.showOrders(data, false);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                orderView.onFail(e.getMessage());
            }
        });
    }


}
