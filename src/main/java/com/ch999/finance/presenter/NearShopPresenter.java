/*
 * Presenter for a nearby-shop screen that registers itself with its view and forwards two model
 * requests. loadNearShops parses the reply into a list of NearShopData with Gson and passes it to
 * showShops. loadShopsByLocation reports only the reply's msg, through showShopError. In both
 * methods a network error goes to showError with the exception's localized message.
 */
package com.ch999.finance.presenter;

import android.content.Context;

import app.finance.NearShopContract;
import com.blankj.utilcode.util.GsonUtils;
import com.ch999.finance.data.NearShopData;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.google.gson.reflect.TypeToken;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class NearShopPresenter implements NearShopContract.NearShopPresenter {
    private NearShopContract.NearShopView view;
    private NearShopContract.NearShopModel model;

    public NearShopPresenter(NearShopContract.NearShopView view, NearShopContract.NearShopModel model) {
        this.view=view;
        this.model=model;
        view.setPresenter(this);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void loadNearShops(Context context) {
        model.requestShopLocation(context, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.showError(e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object result, String msg, String userMsg, int id) {
                // A parse failure is only printed, so the view gets neither shops nor an error.
                try {
                    // The anonymous TypeToken subclass keeps the generic type
                    // ArrayList<NearShopData> at runtime, so Gson builds NearShopData elements
                    // instead of untyped maps.
                    List<NearShopData> temp = GsonUtils.fromJson(String.valueOf(result), new TypeToken<ArrayList<NearShopData>>() {
                    }.getType());
                    view.showShops(temp);
                } catch (Exception e) { e.printStackTrace(); }
            }
        });
    }

    @Override
    public void loadShopsByLocation(Context context) {
        // This method calls requestNearShops, while loadNearShops calls requestShopLocation; a
        // successful reply is not parsed here.
        model.requestNearShops(context, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.showError(e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object result, String msg, String userMsg, int id) {
                view.showShopError(msg);
            }
        });
    }
}
