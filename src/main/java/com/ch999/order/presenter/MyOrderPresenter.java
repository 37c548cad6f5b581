/*
 * Sends order-list and search-history requests through one OrderSearchRequest and passes each
 * outcome to a ViewCallback. Every method hands a JSON callback to the request, so results reach
 * the view asynchronously after the method has returned. An order list can reach the view twice:
 * first a cached copy flagged true, then the response flagged false. Clearing history ignores both
 * success and failure.
 */
package com.ch999.order.presenter;

import android.content.Context;

import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.order.model.bean.NewMyOrderData;
import com.ch999.order.model.bean.OrderSearchHistoryShowBean;
import com.ch999.order.model.request.OrderSearchRequest;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.Tools.Logger;
import contract.ViewCallback;

import java.util.List;

import okhttp3.Call;

public class MyOrderPresenter {
    private ViewCallback view;
    /**
     * Created once in the constructor and reused by every load and clear call.
     */
    private OrderSearchRequest request;

    public MyOrderPresenter(ViewCallback view) {
        this.view = view;
        this.request = new OrderSearchRequest();
    }

    public void clearSearchHistory(Context context) {
        // The view is never told the outcome, so a screen that clears history must update its own
        // display.
        request.clearSearchHistory(context, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // 静默处理错误
            }

            @Override
            public void onSucc(Object o, String code, String message, int id) {
                // 历史记录已清空
            }
        });
    }

    public void loadSearchHistory(Context context) {
        request.getSearchHistory(context, new JsonResponseCallback<List<OrderSearchHistoryShowBean>>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.showSearchError(e.getMessage());
            }

            @Override
            public void onSucc(Object o, String code, String message, int id) {
                // Only the response code is logged; the list itself goes to the view with the flag
                // false.
                Logger.log(code);
                view.showSearchHistory(o, false);
            }
        });
    }

    public void loadOrderList(Context context, String query, int page, int pageSize, int type, String extParams) {
        request.getOrderList(context, query, page, pageSize, type, extParams, new JsonResponseCallback<NewMyOrderData>(context, new BaseHttpCallback()) {
            @Override
            public void onCache(Object o, int id) {
                super.onCache(o, id);
                // A null cache entry is skipped, so the view only sees the cached branch when
                // there is real cached data.
                if(o!=null){
                    view.showOrders(o, true);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                view.showOrderError(e.getMessage());
            }

            @Override
            public void onSucc(Object o, String code, String message, int id) {
                // The same showOrders call as the cache path, flagged false so the view can tell
                // the two apart.
                view.showOrders(o, false);
            }
        });
    }
}
