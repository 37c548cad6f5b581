/*
 * Sends two GET requests to the same handler, told apart by the act parameter. One loads the gift
 * for a search word, and the other sends the gift identified by ruleId. Both add the current time
 * in milliseconds, under t and under T respectively, so repeated calls with the same word produce
 * distinct queries.
 */
package com.ch999.product.model;

import android.content.Context;

import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.product.data.GiftEntity;
import com.gardevex.baselib.http.HttpManager;

import java.util.Date;

public class SearchGiftModel {

    public void getSearchGift(Context context, String word, JsonResponseCallback<GiftEntity> callback){
        new HttpManager().get().url("https://m.mall.example/app/3_0/UserHandler.ashx")
                .addParam("act", "loadSearchGift")
                .addParam("word", word)
                .addParam("t", ""+new Date().getTime())
                .tag(context)
                .build()
                .execute(callback);
    }

    public void sendSearchGift(Context context, String word, String ruleId, JsonResponseCallback<String> callback){
        new HttpManager().get().url("https://m.mall.example/app/3_0/UserHandler.ashx")
                .addParam("act", "sendSearchGift")
                .addParam("word", word)
                .addParam("ruleId", ruleId)
                .addParam("T", ""+new Date().getTime())
                .tag(context)
                .build()
                .execute(callback);
    }
}
