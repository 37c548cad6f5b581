/*
 * Loads data for a cart information screen through OrderApi and ServiceApi and pushes each result
 * into a CartInfoView. Every public load method fires one asynchronous request and returns at
 * once; the matching callback later calls the view, so the view passed to the constructor must
 * stay valid while requests are in flight. Failures are turned into view calls too: an error
 * message, an empty list, or a placeholder entity, depending on the request.
 */
package com.ch999.cart.presenter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ch999.cart.model.AppointmentTextEntity;
import com.ch999.cart.model.ReservationTypeEntity;
import com.ch999.jiujibase.data.AddressBean;
import com.ch999.jiujibase.data.StoryInfoEntity;
import com.ch999.jiujibase.request.ServiceApi;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.JsonResponseCallback2;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import java.util.ArrayList;
import java.util.List;

import app.cart.api.OrderApi;
import okhttp3.Call;

import org.jetbrains.annotations.NotNull;

public class CartInfoPresenter {

    private OrderApi orderApi;
    private ServiceApi commonApi;
    private CartInfoView view;
    private Context context;

    /**
     * Each presenter builds its own OrderApi from the given context and its own ServiceApi, so
     * nothing is shared between presenter instances.
     */
    public CartInfoPresenter(Context context, CartInfoView view){
        this.context = context;
        this.view = view;
        orderApi = new OrderApi(context);
        commonApi = new ServiceApi();
    }

    /**
     * Reports the coupon check as a boolean plus text: true with the server message on success,
     * false with the exception message on failure, which can be null if the exception carries
     * none.
     */
    public void checkCoupon(String couponCode, int productCount, String deliveryType){
        orderApi.queryOrderInfo(couponCode, productCount, deliveryType, new JsonResponseCallback2<String>(context) {
            @Override
            public void onSucc(String result, String extraData, String message, int flag) {
                view.onCouponChecked(true, message);
            }

            @Override
            public void onError(Call call, Exception ex, int flag) {
                view.onCouponChecked(false, ex.getMessage());
            }
        });
    }

    /**
     * Both the cache and the network callbacks feed showAddresses, told apart only by the isCached
     * flag, so the view may be called twice for one request.
     */
    public void loadAddresses(){
        commonApi.getAddressList(context, new JsonResponseCallback<List<AddressBean>>(context, new BaseHttpCallback()) {

            @Override
            public void onCache(Object cacheData, String extraData, int flag) {
                view.showAddresses((List<AddressBean>) cacheData, true);
            }

            @Override
            public void onError(Call call, Exception ex, int flag) {
                view.showAddressError(ex.getMessage());
            }

            @Override
            public void onSucc(Object result, String extraData, String message, int flag) {
                view.showAddresses((List<AddressBean>) result, false);
            }
        });
    }

    /**
     * A failed request is reported as an empty list rather than an error, so the view cannot tell
     * a failure from a store with no reservation types.
     */
    public void loadReservationTypes(final String storeId){
        orderApi.getDeliveryTypes(context, storeId, new JsonResponseCallback<List<ReservationTypeEntity>>(context, new BaseHttpCallback()) {

            @Override
            public void onError(@NotNull Call call, @NotNull  Exception ex, int flag) {
                view.showReservationTypes(new ArrayList<>());
            }

            @Override
            public void onSucc(Object result, @org.jetbrains.annotations.Nullable String extraData, @org.jetbrains.annotations.Nullable String message, int flag) {
                view.showReservationTypes((List<ReservationTypeEntity>) result);
            }
        });
    }

    public void loadStoryInfo(String merchantId){
        // The three empty strings fill optional parameters of getCityAndNearStore; only merchantId
        // selects the store.
        commonApi.getCityAndNearStore(context, merchantId, "", "", "", new JsonResponseCallback<StoryInfoEntity>(context, new BaseHttpCallback()) {

            // Cached and fresh store info both go to showStoryInfo with nothing to tell them
            // apart.
            @Override
            public void onCache(Object cacheData, String extraData, int flag) {
                view.showStoryInfo((StoryInfoEntity) cacheData);
            }

            @Override
            public void onError(Call call, Exception ex, int flag) {
                view.showStoryError(ex.getMessage());
            }

            @Override
            public void onSucc(Object result, String extraData, String message, int flag) {
                view.showStoryInfo((StoryInfoEntity) result);
            }
        });
    }

    /**
     * The callback is built with the top activity from ActivityUtils instead of the presenter's
     * context. On failure a new AppointmentTextEntity is created with the exception message as its
     * prompt, so the view receives showAppointmentText in both cases and never a separate error
     * call.
     */
    public void loadAppointmentText(String merchantId){
        orderApi.getCarPromptNote(merchantId, new JsonResponseCallback2<AppointmentTextEntity>(com.blankj.utilcode.util.ActivityUtils.getTopActivity()) {

            @Override
            public void onSucc(AppointmentTextEntity appointmentTextEntity, @Nullable String extraData, @Nullable String extraMsg, int i) {
                view.showAppointmentText(appointmentTextEntity);
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int i) {
                AppointmentTextEntity entity = new AppointmentTextEntity();
                entity.setPrompt(e.getMessage());
                view.showAppointmentText(entity);
            }
        });
    }

    public interface CartInfoView {

        void onCouponChecked(boolean isSuccess, String message);
        void showAddresses(List<AddressBean> addresses, boolean isCached);
        void showAddressError(String message);
        void showReservationTypes(List<ReservationTypeEntity> reservationTypes);
        void showStoryInfo(StoryInfoEntity data);
        void showStoryError(String message);
        void showAppointmentText(AppointmentTextEntity data);
    }


}
