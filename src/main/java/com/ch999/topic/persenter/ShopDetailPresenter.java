/*
 * Fetches a shop's comments and its detail through TopicApi and reports both to one
 * BaseResultCallback. The callback's onSucc therefore receives either a ShopCommentBean or a
 * ShopdetailData and has to check which.
 */
package com.ch999.topic.persenter;

import android.content.Context;

import com.ch999.baseres.BaseResultCallback;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.topic.model.ShopdetailData;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import topic.api.TopicApi;

import okhttp3.Call;

public class ShopDetailPresenter {

    TopicApi api;
    /**
     * Stored but not used by these methods, which take their own context parameter and pass that
     * to the API.
     */
    Context context;
    BaseResultCallback callback;

    public ShopDetailPresenter(Context context, BaseResultCallback callback) {
        this.context = context;
        api = new TopicApi();
        this.callback = callback;
    }

    public void getShopComment(Context context, String shopId) {
        api.loadShopComment(context, shopId, new JsonResponseCallback<ShopdetailData.ShopCommentBean>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                callback.onFail(e.getMessage());
            }

            @Override
            public void onSucc(Object o, String shouldidis, String what, int wherefrom) {
                // Casts the converted result; a null result passes through as null.
                ShopdetailData.ShopCommentBean data = (ShopdetailData.ShopCommentBean) o;
                callback.onSucc(data);
            }
        });
    }

    /**
     * Same request as ShopDataPresenter.getShopDetail, but the result goes to callback instead of
     * a view.
     */
    public void getShopDetail(Context context, int storeId, String token) {
        api.loadShopDetail(context, storeId, token, new JsonResponseCallback<ShopdetailData>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                callback.onFail(e.getMessage());
            }

            @Override
            public void onSucc(Object o, String shouldidis, String what, int wherefrom) {
                ShopdetailData data = (ShopdetailData) o;
                callback.onSucc(data);
            }
        });
    }
}
