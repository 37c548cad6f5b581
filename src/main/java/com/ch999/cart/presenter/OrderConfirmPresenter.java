/*
 * Connects an order-confirmation screen to the network. Each public method starts one asynchronous
 * request through ServiceApi or ProductOnSaleModel, then hands the result or the exception message
 * to the OrderConfirmView given at construction. The presenter keeps no per-request state, and its
 * callbacks only read the view and context held in its fields. The address and store lookups
 * handle both onCache and onSucc. The sale and stock checks echo back a caller-supplied requestId
 * so the view can match each reply to its request.
 */
package com.ch999.cart.presenter;

import android.content.Context;

import app.cart.api.OrderApi;

import com.ch999.cart.model.ProductOnSaleModel;
import com.ch999.jiujibase.data.AddressBean;
import com.ch999.jiujibase.data.StoryInfoEntity;
import com.ch999.jiujibase.request.ServiceApi;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import java.util.List;

import okhttp3.Call;

public class OrderConfirmPresenter {

    private OrderApi cartHelper;
    private OrderConfirmView view;
    private ProductOnSaleModel onSaleModel;
    private Context context;
    private ServiceApi request;

    /**
     * Builds every collaborator from the given Context; the view reference is kept for the
     * presenter's lifetime and is called from each callback without a null check.
     */
    public OrderConfirmPresenter(OrderConfirmView view, Context context) {
        this.request = new ServiceApi();
        this.onSaleModel = new ProductOnSaleModel(context);
        this.view = view;
        this.context = context;
        this.cartHelper = new OrderApi(context);
    }

    public void loadAddressList() {
        request.getAddressList(context,
                new JsonResponseCallback<List<AddressBean>>(context, new BaseHttpCallback()) {
            @Override
            public void onCache(Object bean, String key, int statusCode) {
                view.showAddresses((List<AddressBean>) bean, true);
            }

            @Override
            public void onError(Call call, Exception e, int statusCode) {
                // Only the exception message reaches the view, and it may be null if the exception
                // carries none.
                view.showAddressError(e.getMessage());
            }

            @Override
            public void onSucc(Object bean, String key, String responseStr, int statusCode) {
                view.showAddresses((List<AddressBean>) bean, false);
            }
        });
    }

    public void loadStoryInfo(String storyId) {
        // The three empty strings are passed as is for the remaining getCityAndNearStore parameters.
        request.getCityAndNearStore(context, storyId, "", "", "",
                new JsonResponseCallback<StoryInfoEntity>(context, new BaseHttpCallback()) {
            @Override
            public void onCache(Object bean, String key, int statusCode) {
                // The cache and success paths render the same way here, unlike loadAddressList,
                // which flags which path supplied the data.
                view.showStoryInfo((StoryInfoEntity) bean);
            }

            @Override
            public void onError(Call call, Exception e, int statusCode) {
                view.showStoryError(e.getMessage());
            }

            @Override
            public void onSucc(Object bean, String key, String responseStr, int statusCode) {
                view.showStoryInfo((StoryInfoEntity) bean);
            }
        });
    }

    /**
     * requestId is final so the anonymous callback can capture it, and it comes back unchanged
     * with the outcome; for example, a call with 7 ends in showCheckResult(7, ...) or
     * showCheckError(7, ...).
     */
    public void checkOnSale(final int requestId, String productId, String storeId, String inventoryId, String warehouseCode, int quantity, String shopId) {
        onSaleModel.notifyOnSale(productId, storeId, inventoryId, warehouseCode, quantity, shopId,
                new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int statusCode) {
                view.showCheckError(requestId, e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object bean, String key, String responseStr, int statusCode) {
                // Passes the raw response text rather than the parsed bean, so the view's Object
                // argument is that string.
                view.showCheckResult(requestId, responseStr);
            }
        });
    }

    /**
     * Shares showCheckResult and showCheckError with checkOnSale, so the view needs distinct
     * requestIds to tell stock replies from sale replies.
     */
    public void checkStock(final int requestId, String productId, String storeId, int quantity, String inventoryId) {
        onSaleModel.notifyStock(productId, storeId, quantity, inventoryId,
                new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int statusCode) {
                view.showCheckError(requestId, e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object bean, String key, String responseStr, int statusCode) {
                view.showCheckResult(requestId, responseStr);
            }
        });
    }

    public interface OrderConfirmView {

        /**
         * isMock is true when the list arrived through onCache and false when it arrived through
         * onSucc.
         */
        void showAddresses(List<AddressBean> addresses, boolean isMock);

        void showAddressError(String msg);

        void showCheckError(int requestId, String msg);

        void showCheckResult(int requestId, Object entity);

        void showStoryInfo(StoryInfoEntity info);

        void showStoryError(String msg);
    }
}
