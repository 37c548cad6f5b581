/*
 * Sends two kinds of product alert requests, a price-drop notice and a stock notice, as GET calls
 * to fixed paths under HOST_URL. Each request is built from a parameter map and its result goes to
 * the caller's JsonResponseCallback.
 */
package com.ch999.cart.model;

import android.content.Context;
import android.text.TextUtils;

import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.HttpManager;

import java.util.HashMap;
import java.util.Map;

public class ProductOnSaleModel {


    public static final String HOST_URL = "https://m.retail.example/web/api/";

    private Context context;

    /**
     * Both methods use context only as the request tag.
     */
    public ProductOnSaleModel(Context context) {
        this.context=context;
    }

    public void notifyOnSale(String ppid, String price, String type, String phone, int deliveryType,String dataId, JsonResponseCallback<String> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("ppid", ppid);
        map.put("price", price);
        map.put("type", type);
        // type is compared with equals, so a null type throws NullPointerException; phone is sent
        // only when type is "0".
        if (type.equals("0")){
            map.put("phone", phone);
        }
        map.put("register", String.valueOf(0));
        map.put("msgCode", "");
        map.put("deliveryType", ""+deliveryType);
        // String concatenation turns a null dataId into the text "null" instead of leaving the
        // parameter out.
        map.put("dataId", ""+dataId);
        new HttpManager().get().setUrl(HOST_URL + "products/priceReduction/v1")
                .addParams(map)
                .setTag(context)
                .build().execute(callback);
    }

    public void notifyStock(String ppid, String phone, int deliveryType,String dataId, JsonResponseCallback<String> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("ppid", ppid);
        // phone decides type: an empty or null phone sends type "2" with no phone, and any other
        // value sends type "0" plus the phone.
        if (TextUtils.isEmpty(phone)){
            map.put("type", "2");
        }else {
            map.put("type", "0");
            map.put("phone", phone);
        }
        map.put("register", String.valueOf(0));
        map.put("msgCode", "");
        map.put("deliveryType", ""+deliveryType);
        map.put("dataId", ""+dataId);
        new HttpManager().get().setUrl(HOST_URL + "products/cargoNotice/v1")
                .addParams(map)
                .setTag(context)
                .build().execute(callback);
    }

}
