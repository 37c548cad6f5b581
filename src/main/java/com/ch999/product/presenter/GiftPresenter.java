/*
 * Loads and sends search gifts for a search list through SearchGiftModel. Outcomes are reported to
 * a BaseResultCallback supplied at construction. The Context given to the constructor is kept and
 * reused for every request and callback.
 */
package com.ch999.product.presenter;

import android.content.Context;

import com.ch999.baseres.BaseResultCallback;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.product.data.GiftEntity;
import com.ch999.product.model.SearchGiftModel;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.Tools.Logger;

import okhttp3.Call;

/**
 * Description : 搜索列表中红包相关逻辑处理
 */

public class GiftPresenter {
    private Context context;
    private BaseResultCallback callback;
    private SearchGiftModel model;

    public GiftPresenter(Context cxt, BaseResultCallback callback) {
        context = cxt;
        this.callback = callback;
        model = new SearchGiftModel();
    }

    /**
     * On failure, logs the localized error text and then sends a fixed user-facing message to
     * callback.onFail. A successful response makes no callback call.
     */
    public void loadSearchGift(String searchKey) {
        model.getSearchGift(context, searchKey, new JsonResponseCallback<GiftEntity>(context,new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                Logger.log("loadSearchGift==" + e.getLocalizedMessage());
                callback.onFail("红包已经失踪了ㄟ( ▔, ▔ )ㄏ");
            }

            @Override
            public void onSucc(Object o, String msg, String ext, int id) {

            }
        });
    }

    /**
     * Sends the gift for userPhone with qd. Only success reaches the callback, as a fixed message,
     * and a failure produces no callback call.
     */
    public void sendGift(String userPhone, String qd) {
        model.sendSearchGift(context, userPhone, qd, new JsonResponseCallback<String>(context,new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onSucc(Object o, String msg, String ext, int id) {
                callback.onSucc("发送成功");
            }
        });

    }
}
