/*
 * Requests staff ranking data for the given personal, year, month and type values, and passes the
 * failure message or result object unchanged to a BaseResultCallback. The context, request helper
 * and callback sit in package-private fields set once in the constructor.
 */
package com.ch999.order.presenter;

import android.content.Context;

import com.ch999.baseres.BaseResultCallback;
import com.ch999.order.model.request.OrderRequests;
import com.gardevex.mylib.http.iface.DataResponse;

public class OrderStatusPresenter {
    Context context;
    OrderRequests request;
    BaseResultCallback view;

    public OrderStatusPresenter(Context context, BaseResultCallback view) {
        this.context = context;
        this.view = view;
        this.request = new OrderRequests();
    }

    public void loadOrderStatus(int personal, int year, int month, int type) {
        // Both callbacks forward directly, so any parsing or error display is left to the view.
        request.getStaffRank(context, personal, year, month, type, new DataResponse() {
            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }

            @Override
            public void onSucc(Object o) {
                view.onSucc(o);
            }
        });
    }
}
