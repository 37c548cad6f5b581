/*
 * Fetches a product's price trend with one GET keyed by ppid. The request is tagged with the
 * Context given to the constructor, and the parsed ProductPriceTrendEntity goes to the callback.
 */
package com.ch999.product.model;

import android.content.Context;

import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.product.data.ProductPriceTrendEntity;
import com.gardevex.baselib.http.HttpManager;

public class PriceTrendModel {

    private Context context;

    public PriceTrendModel(Context context) {
        this.context = context;
    }

    public void getPriceTrend(String ppid,JsonResponseCallback<ProductPriceTrendEntity> callback){
        new HttpManager().get().url("https://m.mall.example/web/api/cc/products/productPriceTrend/v1")
                .addParam("ppid", ppid)
                .tag(context)
                .build()
                .execute(callback);
    }

}
