/*
 * Drives an order-detail screen: it loads delivery detail, order dynamics, full order data and
 * invoiceable orders, and requests a device location. Each result goes to a matching
 * OrderDetailView method. The Activity given to the constructor is the context for every request.
 * One OrderInvoiceRequest is created up front and shared by all calls. Network and location
 * failures go to onFail, showInvoiceOrderError or showLocation(null), depending on the call.
 */
package com.ch999.order.presenter;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ch999.jiujibase.RxTools.location.LocationHelper;
import com.ch999.jiujibase.RxTools.location.LocationSubscriber;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.JsonResponseCallback2;
import com.ch999.order.model.bean.DeliveryDetailData;
import com.ch999.order.model.bean.InvoiceOrderInfoEntity;
import com.ch999.order.model.bean.NewOrderData;
import com.ch999.order.model.bean.OrderDynamicsEntity;
import com.ch999.order.model.request.OrderInvoiceRequest;
import com.ch999.order.view.OrderDetailView;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.utils.LocationInfo;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;

public class OrderDetailPresenter {
    Activity activity;
    OrderDetailView view;
    OrderInvoiceRequest orderRequest;

    /**
     * Stores the activity for every later request and for the destroyed check in the cache path.
     */
    public OrderDetailPresenter(Activity activity, OrderDetailView view) {
        this.activity = activity;
        this.view = view;
        orderRequest = new OrderInvoiceRequest();
    }

    public void loadDeliveryDetail(String orderId){
        // Shows the delivery detail from both cache and network, so the view may get it twice for
        // one call.
        orderRequest.getDeliveryDetail(activity, orderId, new JsonResponseCallback<DeliveryDetailData>(activity, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String msg, String desc, int totalCount) {
                view.showDeliveryDetail(data);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                view.onFail(e.getMessage());
            }

            @Override
            public void onCache(Object data, int id) {
                super.onCache(data, id);
                // Cached data is shown only while the activity is still alive; the network success
                // path makes no such check.
                if(!StringUtils.isDestroyed(activity)){
                    view.showDeliveryDetail(data);
                }
            }
        });
    }

    public void loadOrderDynamics(String orderId, int orderType, String position, String ua){
        // The typed JsonResponseCallback2 hands over an OrderDynamicsEntity directly. position and
        // ua are passed to the request as given.
        orderRequest.processOrderDynamics(activity, orderId, orderType, position, ua, new JsonResponseCallback2<OrderDynamicsEntity>(activity) {
            @Override
            public void onSucc(OrderDynamicsEntity orderDynamicsEntity, @Nullable String msg, @Nullable String desc, int totalCount) {
                view.showOrderDynamics(orderDynamicsEntity);
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                view.onFail(e.getMessage());
            }
        });
    }

    public void loadNewOrder(String orderCode){
        // Loads the order by orderCode. The cast in onSucc relies on the callback being typed
        // NewOrderData.
        orderRequest.getOrderDetail(activity, orderCode, new JsonResponseCallback<NewOrderData>(activity, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String msg, String desc, int totalCount) {
                view.showNewOrder((NewOrderData) data);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                view.onFail(e.getMessage());
            }
        });
    }

    public void startLocation(){
        // subscribe hands the LocationSubscriber to the location request; failure is reported as
        // showLocation(null), so the view has to accept null as "no location".
        LocationHelper.getInstance().requestLocation(activity).subscribe( new LocationSubscriber() {
            @Override
            public void onLocationFailed(Throwable throwable) {
                view.showLocation(null);
            }

            @Override
            public void onLocationSuccess(LocationInfo needLocation) {
                view.showLocation(needLocation);
            }

            @Override
            public void onNext(LocationInfo dataBean) {
                // Only calls super, so each item keeps the LocationSubscriber's own handling,
                // which leads to onLocationSuccess or onLocationFailed.
                super.onNext(dataBean);
            }
        });
    }

    public void loadInvoiceOrderInfo(String customerId, int invoiceType){
        // Errors go to showInvoiceOrderError, not onFail, so the view can treat a failed
        // invoice-order lookup apart from other failures.
        orderRequest.getCanInvoiceOrderList(activity, customerId, invoiceType, new JsonResponseCallback<InvoiceOrderInfoEntity>(activity, new BaseHttpCallback()) {
            @Override
            public void onSucc(@NotNull Object data, @Nullable String msg, @Nullable String desc, int totalCount) {
                InvoiceOrderInfoEntity entity = (InvoiceOrderInfoEntity) data;
                view.showInvoiceOrder(entity);
            }

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                view.showInvoiceOrderError(e.getMessage());
            }
        });
    }
}
