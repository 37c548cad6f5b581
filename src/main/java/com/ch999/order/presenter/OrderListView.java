/*
 * Declares callbacks for showing an order list JSON string, opening an order's detail, and
 * reporting an error.
 */
package com.ch999.order.presenter;

public interface OrderListView {
    void showOrderList(String json);
    void showOrderDetail(String orderId, String business);
    void showError(String error);
}
