/*
 * Issues the requests behind product-list brand filtering: a province tree through ServiceApi, a
 * brand list for one city, and a maintenance brand list that carries a position when BaseInfo has
 * one. The Context stored by the constructor tags both HttpManager requests and is used to look up
 * BaseInfo. getProvinces uses its own Context argument instead.
 */
package com.ch999.product.model;

import android.content.Context;
import android.text.TextUtils;

import com.ch999.commonModel.ProvinceData;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.request.ServiceApi;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.JsonResponseCallback2;
import com.ch999.product.data.BrandsPeirData;
import com.ch999.product.data.ProducListSearchEntity;
import com.gardevex.baselib.http.HttpManager;
import com.gardevex.baselib.http.builder.GetBuilder;

import java.util.List;

/**
 * @description 商品列表品牌筛选请求model
 */
public class BrandDataModel {

    /**
     * Used as the tag on each HttpManager request here and to look up BaseInfo in addPosition.
     */
    private Context context;

    public BrandDataModel(Context context) {
        this.context = context;
    }

    /**
     * Adds the position parameter only when BaseInfo has a location string. When the string is
     * null or empty, the builder comes back unchanged and the request is sent without position.
     */
    private GetBuilder addPosition(GetBuilder builder){
        String location = BaseInfo.getInstance(context).getInfo().getLngLatStr();
        if (TextUtils.isEmpty(location)) return builder;
        return builder.addParam("position", location);
    }

    /**
     * The context passed here is used for this call, not the stored field. The second argument to
     * getAllAreaTree is fixed at 1.
     */
    public void getProvinces(Context context, JsonResponseCallback<List<ProvinceData>> callback) {
        new ServiceApi().getAllAreaTree(context, 1,callback);
    }

    /**
     * 获取商品筛选品牌列表
     * @param cityId 城市id
     * @param callback
     */
    public void getBrandsByCity(String cityId, JsonResponseCallback<List<ProducListSearchEntity.ModelListBean.BrandsBean>> callback){
        // cityId is sent as given, and the stored Context tags the request.
        new HttpManager().get()
                .url("https://m.mall.example/web/api/area/getBrands/v1")
                .addParam("cityId", cityId)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 获取商品筛选维修品牌列表
     * @param callback
     */
    public void getMaintenanceBrands(JsonResponseCallback2<BrandsPeirData> callback){
        // addPosition wraps the builder before tag and build are called, so any position value is
        // part of the built request.
        addPosition(
                new HttpManager().get()
                .url("https://m.mall.example/web/api/brand/maintenance"))
                .tag(context)
                .build()
                .execute(callback);
    }

}
