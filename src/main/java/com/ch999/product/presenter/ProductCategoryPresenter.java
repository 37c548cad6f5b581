/*
 * Implements the category presenter contract for ProductCategoryFragment, pulling category data
 * from the model and pushing it into the view. The constructor registers this presenter with the
 * fragment, so the fragment can call back into it as soon as construction ends. Both loaders are
 * asynchronous. The list loader also handles cached results arriving through onCache and renders
 * them the same way as network results.
 */
package com.ch999.product.presenter;

import android.content.Context;

import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.product.data.ProductCategoryEntity;
import com.ch999.product.model.ProductCategoryModel;
import com.ch999.product.view.fragment.ProductCategoryFragment;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import product.contract.CategoryContract;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 全部商品分类相关逻辑
 *
 */

public class ProductCategoryPresenter implements CategoryContract.CategoryPresenter {
    private final CategoryContract.CategoryModel model;
    private final CategoryContract.CategoryView view;

    /**
     * The fragment is stored as the contract's CategoryView and is given this presenter through
     * setPresenter.
     */
    public ProductCategoryPresenter(ProductCategoryFragment productCategoryActivity,ProductCategoryModel productCategoryModel) {
        this.model = productCategoryModel;
        this.view = productCategoryActivity;
        productCategoryActivity.setPresenter(this);
    }

    @Override
    public void loadCategories(Context context) {
        // Requests child category data through requestChildCategories and passes the single
        // ProductChildEntity to showChildCategory. An error produces no view call.
        model.requestChildCategories(context, new JsonResponseCallback<ProductCategoryEntity.ProductChildEntity>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onSucc(Object o, String msg, String ext, int id) {
                ProductCategoryEntity.ProductChildEntity childEntity = (ProductCategoryEntity.ProductChildEntity) o;
                view.showChildCategory(childEntity);
            }
        });
    }

    @Override
    public void loadChildCategories(Context context) {
        // Calls hideLoading before the request and showLoading on error, success and cache alike,
        // so every completion path ends with the same view call.
        view.hideLoading();
        model.requestCategories(context, new JsonResponseCallback<List<ProductCategoryEntity>>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.showLoading();
            }

            @Override
            public void onSucc(Object o, String msg, String ext, int id) {
                // The payload is cast to ArrayList, so the parsed list must be an ArrayList and
                // not just any List, or the cast throws ClassCastException.
                view.showCategories((ArrayList<ProductCategoryEntity>) o);
                view.showLoading();
            }

            @Override
            public void onCache(Object o, int id) {
                // Cached data is rendered at once, and a later network success renders again, so
                // showCategories may run twice for one load.
                super.onCache(o, id);
                view.showCategories((ArrayList<ProductCategoryEntity>) o);
                view.showLoading();
            }
        });
    }
}
