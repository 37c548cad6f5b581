/*
 * Starts requests through HttpManager, each tagged with the caller's Context. Parsing and delivery
 * of the result are left entirely to the callback the caller passes in. The class holds no state
 * of its own.
 */
package com.ch999.product.presenter;

import android.content.Context;

import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.product.data.ProductCategoryHotSaleEntity;
import com.ch999.product.data.SpecialSale;
import com.gardevex.baselib.http.HttpManager;

import java.util.List;

public class CategoryHotSalePresenter {
    /**
     * 加载热门数据
     * @param parentDiyId  父id
     */
    public void loadHotProductConfig(Context context, String parentDiyId, String cName, JsonResponseCallback<List<ProductCategoryHotSaleEntity>> callback) {
        // Builds a fresh HttpManager for each call and sends parentDiyId and cName as request
        // parameters. The result is decoded into a list of ProductCategoryHotSaleEntity.
        new HttpManager()
                .request()
                .url("https://m.shop.example/web/api/category_diy/hot_product/diy_hot_confg/v1")
                .param("parentDiyId", parentDiyId)
                .param("cName", cName)
                .tag(context)
                .build()
                .enqueue(callback);
    }

    /**
     * Follows the same pattern with no parameters, and the result is decoded as a SpecialSale.
     */
    public void loadSpecialSale(Context context, JsonResponseCallback<SpecialSale> callback) {
        new HttpManager()
                .request()
                .url("https://m.shop.example/web/api/bargain/getSpecialSale/v1")
                .tag(context)
                .build()
                .enqueue(callback);
    }
}
