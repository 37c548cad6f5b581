package com.ch999.order.view;

import com.ch999.order.model.bean.InvoiceOrderInfoEntity;
import com.ch999.order.model.bean.NewOrderData;
import com.ch999.order.model.bean.OrderDynamicsEntity;
import com.gardevex.mylib.utils.LocationData;
import com.gardevex.mylib.utils.LocationInfo;

/**
 * What OrderDetailPresenter tells the order pages (the order detail and the order state page).
 * The presenter calls the show... methods; each hands its result on to the hook a page
 * overrides, and a page overrides only the hooks it has. Failures go to onFail.
 */
public interface OrderDetailView {

    void onFail(String msg);

    void showToast(String msg);

    // Results the presenter delivers.

    /** The order detail loaded. */
    default void showNewOrder(NewOrderData data) {
        showLoadedContent(data);
    }

    /** The delivery detail loaded. */
    default void showDeliveryDetail(Object data) {
        showLoadedContent(data);
    }

    /** The order's dynamics loaded (what happens to the order now and where it is). */
    default void showOrderDynamics(OrderDynamicsEntity entity) {
        showOrderData(entity);
    }

    /** The device's location, or null when it could not be had. */
    default void showLocation(LocationInfo location) {
        onLocationChanged(location == null ? null : new LocationData(location.getLatitude(), location.getLongitude()));
    }

    /** What the server says about invoicing the order. */
    default void showInvoiceOrder(InvoiceOrderInfoEntity entity) {
        onInvoiceLoaded(entity);
    }

    /** Asking about invoicing the order failed. */
    default void showInvoiceOrderError(String msg) {
        showToast(msg);
    }

    // Hooks of the pages.

    default void initPresenter() {
    }

    default void showLoadedContent(Object data) {
        onDataLoaded(data);
    }

    default void onDataLoaded(Object data) {
    }

    default void showOrderData(OrderDynamicsEntity entity) {
        if (entity == null) {
            onDynamicsEmpty();
        } else {
            onDynamicsLoaded(entity);
        }
    }

    default void onDynamicsLoaded(OrderDynamicsEntity entity) {
    }

    default void onDynamicsEmpty() {
    }

    default void onDynamicsError() {
    }

    default void onLocationChanged(LocationData location) {
    }

    default void onInvoiceLoaded(InvoiceOrderInfoEntity entity) {
        onInvoiceInfo(entity);
    }

    default void onInvoiceInfo(InvoiceOrderInfoEntity entity) {
    }

    default void onInvoiceAuthResult(boolean authSuccess, String url) {
    }

    default void onSucc(Object data) {
    }

    default void onRetryData(Object data) {
    }

    default void onEmptyData() {
    }

    default void onStatusChanged(boolean isSucc, String msg) {
    }

    default void onReload() {
    }

    default void onRefreshDone() {
    }

    default void onDetached() {
    }

    default void showToast2(String msg) {
    }
}
