/*
 * Fetches staff and store contact data for a staff home page and reports each result to the
 * OrderView it was built with. The constructor creates three request helpers once. Each fetch
 * method issues one asynchronous call, and its callback forwards to the matching view method.
 * Results therefore arrive later, in whatever order the calls finish.
 */
package com.ch999.order.presenter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ch999.baseres.BaseResultCallback;
import com.ch999.jiujibase.data.StaffWechatInfo;
import com.ch999.jiujibase.data.StoreCustomerService;
import com.ch999.jiujibase.request.ServiceApi;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.JsonResponseCallback2;
import com.ch999.order.model.request.OrderInvoiceRequest;
import com.ch999.order.model.request.OrderRequests;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.http.iface.DataResponse;

import okhttp3.Call;

/**
 * Presenter for the staff home page; each fetch forwards its result to the view, with a null payload
 * and false flag on failure.
 */
public class StaffHomePresenter {
    /**
     * Held for the presenter's lifetime; the context is handed to the requests and their
     * callbacks.
     */
    Context context;
    OrderView view;
    OrderRequests orderRequest;
    OrderInvoiceRequest serviceRequest;
    ServiceApi staffRequest;
    public StaffHomePresenter(Context context, OrderView view){
        this.context = context;
        this.view = view;
        orderRequest = new OrderRequests();
        serviceRequest =  new OrderInvoiceRequest();
        staffRequest =  new ServiceApi();
    }

    /**
     * Adds two typed callbacks to BaseResultCallback, whose generic onSucc and onFail carry the
     * staff-info result.
     */
    public interface OrderView extends BaseResultCallback{
        void onStaffWechatLoaded(boolean success, StaffWechatInfo wechatInfo);
        void onCustomerServiceLoaded(boolean success, StoreCustomerService info);
    }

    /**
     * On error the view gets success=false and a null info, so callers must null-check before
     * using wechatInfo.
     */
    public void fetchStaffWechat(int staffId) {
        // A new callback is built for every call, so overlapping fetches each report on their own.
        staffRequest.getStaffWechatInfo(context, staffId, new JsonResponseCallback<StaffWechatInfo>(context,new BaseHttpCallback() ) {
            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                view.onStaffWechatLoaded(false, null);
            }

            @Override
            public void onSucc(Object data, @Nullable String msg, @Nullable String info, int stateCode) {
                // The callback hands back an untyped Object; the cast assumes the response body
                // was parsed as StaffWechatInfo.
                view.onStaffWechatLoaded(true,(StaffWechatInfo)data);
            }
        });
    }

    /**
     * Same contract as fetchStaffWechat: failure reports false with null info.
     */
    public void fetchCustomerService(String cityCode) {
        // Unlike the other two calls, no context is passed to this request; only the callback
        // receives it.
        staffRequest.getSpecialUserInfo(cityCode, new JsonResponseCallback2<StoreCustomerService>(context) {
            @Override
            public void onSucc(StoreCustomerService data, @Nullable String msg, @Nullable String info, int stateCode) {
                view.onCustomerServiceLoaded(true, data);
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                view.onCustomerServiceLoaded(false, null);
            }
        });
    }

    /**
     * Loads the staff member's info for the order; results go to the view's generic onSucc/onFail.
     */
    public void requestStaffInfo(int orderId, int staffId, int job) {
        // DataResponse reports failure as a message string rather than an exception, and that
        // string goes to view.onFail unchanged.
        orderRequest.getStaffInfo(context, orderId, staffId, job, new DataResponse(){

            @Override
            public void onFail(String errorMsg) {
                view.onFail(errorMsg);
            }

            @Override
            public void onSucc(Object data) {
                // The data is forwarded untyped, so the view must cast it to whatever getStaffInfo
                // produces.
                view.onSucc(data);
            }
        });
    }

}
