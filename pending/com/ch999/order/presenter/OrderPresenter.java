/*
 * Wraps five static OrderRequests calls and passes each request's success or failure, unchanged,
 * to one listener. Each constructor stores a single listener and leaves the other four fields
 * null. Each request method reports only to its own field, so callers must build the presenter
 * with the listener type that the method they call uses. Nothing is cached or shared between
 * calls.
 */
package com.ch999.order.presenter;

import android.app.Activity;
import android.content.Context;

import com.ch999.baseres.BaseResultCallback;
import com.ch999.order.model.request.OrderRequests;
import com.ch999.order.presenter.adapter.AdapterStateListener;
import com.ch999.order.presenter.adapter.SubmitResultListener;
import com.ch999.util.ImageData;
import com.gardevex.mylib.http.iface.DataResponse;

public class OrderPresenter {
    /**
     * Only the field matching the constructor used is set. loadOrder reads baseCallback,
     * uploadOrderImage reads dataListener, loadOrderDetail reads adapterStateListener, submitOrder
     * reads submitResultListener and cancelOrder reads resultListener.
     */
    BaseResultCallback baseCallback;
    ResultListener resultListener;
    DataListener dataListener;
    AdapterStateListener adapterStateListener;
    SubmitResultListener submitResultListener;



    /**
     * Receives the outcome of cancelOrder; the data object comes straight from the request
     * callback.
     */
    public interface ResultListener {
        void onSuccess(Object data);
        void onFailure(String error);
    }

    /**
     * Receives the outcome of uploadOrderImage.
     */
    public interface DataListener{
        void onDataSuccess(Object msgInfo);
        void onDataFailure(String error);
    }

    /**
     * Sets only resultListener, so only cancelOrder can report through a presenter built this way.
     */
    public OrderPresenter(ResultListener resultListener) {
        this.resultListener = resultListener;

    }

    //是否关注公众号
    public void loadOrder(Activity context, String wxOpenId, String appSource) {
        // Sends wxOpenId and appSource to isAttention. The response object or error string reaches
        // baseCallback, which is set only by the BaseResultCallback constructor.
        OrderRequests.isAttention(context, wxOpenId, appSource, new DataResponse() {
            @Override
            public void onSucc(Object data) {
                baseCallback.onSucc(data);
            }

            @Override
            public void onFail(String error) {
                baseCallback.onFail(error);
            }
        });
    }

    public OrderPresenter(DataListener dataListener) {
        this.dataListener = dataListener;

    }

    //佣金申请-上传图片
    public void uploadOrderImage(Activity context, String orderId, String wxOpenId, String name, String mobile,
                               String amount, String type, String filepath, ImageData imageData) {
        // All nine arguments, including the file path and ImageData, go to appealRedPacket in the
        // same order they arrive.
        OrderRequests.appealRedPacket(context, orderId, wxOpenId, name, mobile, amount, type, filepath, imageData, new DataResponse() {
            @Override
            public void onSucc(Object data) {
                dataListener.onDataSuccess(data);
            }

            @Override
            public void onFail(String error) {
                dataListener.onDataFailure(error);
            }
        });

    }


    public OrderPresenter(AdapterStateListener adapterStateListener) {
        this.adapterStateListener = adapterStateListener;
    }

    public void loadOrderDetail(Context context,String orderId,String appSource){
        // Calls createRedPacketCode with orderId and appSource and reports through
        // adapterStateListener's isSucc and isFail.
        OrderRequests.createRedPacketCode(context, orderId, appSource, new DataResponse() {
            @Override
            public void onSucc(Object data) {
                adapterStateListener.isSucc(data);
            }

            @Override
            public void onFail(String error) {
                adapterStateListener.isFail(error);
            }
        });
    }


    public OrderPresenter(SubmitResultListener submitResultListener) {
        this.submitResultListener = submitResultListener;
    }

    //佣金提交审核
    public void submitOrder(Activity context, String redId, String wxOpenId, String appSource,
                               String mobile, String name, String materialId, String bankName,
                            String bankAccount, String mobileAlarm, String wxNo) {
        // The eleven string arguments pass through to getRedPacket in the order received, so this
        // method's parameter order has to match that request's order.
        OrderRequests.getRedPacket(context, redId, wxOpenId, appSource, mobile, name, materialId, bankName,
                bankAccount, mobileAlarm, wxNo, new DataResponse() {
                    @Override
                    public void onSucc(Object data) {
                        submitResultListener.onSubmitSuccess(data);
                    }

                    @Override
                    public void onFail(String error) {
                        submitResultListener.fail(error);
                    }
                });
    }


    public void cancelOrder(Context context,String orderId,String appSource,String cancelType){
        // Calls getWxAccessToken with orderId, appSource and cancelType; the result goes to
        // resultListener.
        OrderRequests.getWxAccessToken(context, orderId, appSource, cancelType, new DataResponse() {
            @Override
            public void onSucc(Object data) {
                resultListener.onSuccess(data);
            }

            @Override
            public void onFail(String error) {
                resultListener.onFailure(error);
            }
        });
    }
        /**
         * Sets only baseCallback, which loadOrder needs.
         */
        public OrderPresenter(BaseResultCallback baseCallback) {
        this.baseCallback =baseCallback;
    }

}
