/*
 * Implements the category model contract with two GET requests that take no query parameters. One
 * returns a list of ProductCategoryEntity and the other a single ProductChildEntity. Both are
 * tagged with the caller's Context and hand the parsed result to the callback, and nothing is
 * cached between calls.
 */
package com.ch999.product.model;

import android.content.Context;

import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.product.data.ProductCategoryEntity;
import com.gardevex.baselib.http.HttpManager;

import product.contract.CategoryContract;

import java.util.List;

public class ProductCategoryModel implements CategoryContract.CategoryModel {
    @Override
    public void requestCategories(Context context, JsonResponseCallback<List<ProductCategoryEntity>> callback) {
        new HttpManager().get().url("https://m.mall.example/web/api/products/category/v3")
                .tag(context)
                .build()
                .execute(callback);
    }

    @Override
    public void requestChildCategories(Context context, JsonResponseCallback<ProductCategoryEntity.ProductChildEntity> callback) {
        // Unlike requestCategories, the result is parsed into one ProductChildEntity rather than a
        // list.
        new HttpManager().get()
                .url("https://m.mall.example/web/api/nc/category/commonUse/v1")
                .tag(context)
                .build()
                .execute(callback);
    }
}
