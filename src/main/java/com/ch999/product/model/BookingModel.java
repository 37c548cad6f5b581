/*
 * Wraps three HTTP calls, each on its own: a GET that returns a list of MyAppointmentEntity, and
 * two form POSTs that send int fields. Each method builds a new HttpManager request, tags it with
 * the caller's Context and passes the parsed response to the given callback, so the class keeps no
 * state between calls.
 */
package com.ch999.product.model;

import android.content.Context;

import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.product.data.MyAppointmentEntity;
import com.gardevex.baselib.http.HttpManager;

import java.util.List;

public class BookingModel {

    public void getBookings(Context context, JsonResponseCallback<List<MyAppointmentEntity>> callback){
        new HttpManager().get().url("https://m.mall.example/web/api/products/myBooking/v1")
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * Sends ppid and count as integer form fields, and the callback gets the server's reply as a
     * String.
     */
    public void addToBasket(Context context,int ppid,int count, JsonResponseCallback<String> callback){
        new HttpManager().post()
                .url("https://m.mall.example/web/api/tmpBasket/add/v1")
                .addIntParam("ppid", ppid)
                .addIntParam("count", count)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * Sends only the id as an integer form field, and the callback gets the server's reply as a
     * String.
     */
    public void deleteBooking(Context context,int id,  JsonResponseCallback<String> callback){
        new HttpManager().post()
                .url("https://m.mall.example/web/api/products/delMyBooking/v1")
                .addIntParam("id", id)
                .tag(context)
                .build()
                .execute(callback);
    }

}
