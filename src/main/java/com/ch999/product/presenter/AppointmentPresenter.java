/*
 * Bridges a booking model and a ProductMessageView. Each public method starts one asynchronous
 * BookingModel request and routes its outcome to the view. Failures pass the exception message to
 * view.onFail. Successes either show a fixed message, show the returned object as text, or hand
 * the parsed appointment list to view.onSucc. Nothing is kept between calls except the view and
 * the model set in the constructor.
 */
package com.ch999.product.presenter;

import android.content.Context;

import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.product.data.MyAppointmentEntity;
import com.ch999.product.model.BookingModel;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import product.contract.ProductMessageView;

import java.util.List;

import okhttp3.Call;

public class AppointmentPresenter {
    private ProductMessageView view;
    private BookingModel model;

    public AppointmentPresenter(ProductMessageView productMessageView) {
        view = productMessageView;
        model = new BookingModel();
    }

    /**
     * Adds num units of skuId through the model's addToBasket call. The response body is ignored,
     * and only a fixed message is shown on success.
     */
    public void addAppointment(Context context, int skuId, int num) {
        model.addToBasket(context, skuId, num, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.onFail(e.getMessage());
            }

            @Override
            public void onSucc(Object o, String msg, String ext, int id) {
                view.showMessage("添加成功");
            }
        });
    }

    public void cancelAppointment(Context context, int id) {
        model.deleteBooking(context, id, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.onFail(e.getMessage());
            }

            @Override
            public void onSucc(Object o, String msg, String ext, int id) {
                // The object the server returns is displayed via toString, rather than as a fixed
                // message.
                view.showMessage(o.toString());
            }
        });
    }

    public void loadAppointments(Context context) {
        model.getBookings(context, new JsonResponseCallback<List<MyAppointmentEntity>>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.onFail(e.getMessage());
            }

            @Override
            public void onSucc(Object o, String msg, String ext, int id) {
                // The payload, typed by the callback as List<MyAppointmentEntity>, reaches the
                // view as a plain Object.
                view.onSucc(o);
            }
        });
    }
}
