/*
 * Builds the product-search query from three sources: a map supplied by the caller, an optional
 * ProSearchFilterBean, and explicit arguments. It also fetches special prices and the search gift.
 * requestProductList copies the caller's map first, lets filter values overwrite matching keys,
 * and then adds coll, keyword, productId, page and screeningAct on top. The Context from the
 * constructor tags every request.
 */
package com.ch999.product.model;

import android.content.Context;

import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.JsonResponseCallback2;
import com.ch999.product.data.GiftEntity;
import com.ch999.product.data.ProSearchFilterBean;
import com.ch999.product.data.ProducListSearchEntity;
import com.ch999.product.data.SpaciaPriceEntity;
import com.gardevex.baselib.http.HttpManager;
import com.gardevex.mylib.Tools.StringUtils;

import product.contract.ProductListContract;

import java.util.ArrayList;
import java.util.HashMap;

public class ProductSearchModel implements ProductListContract.ProductListModel {

    /**
     * Final, so all requests from one instance carry the same tag.
     */
    private final Context context;

    public ProductSearchModel(Context context) {
        this.context = context;
    }

    @Override
    public void requestProductList(String pid, String key, String productId, int page, ProSearchFilterBean filterBean, HashMap<String, String> params, boolean screeningAct, JsonResponseCallback2<ProducListSearchEntity> callback) {
        // The copy means the caller's map is never written to. A null params argument just leaves
        // the copy empty.
        HashMap<String,String> hashMap = new HashMap<>();
        if (params != null){
            hashMap.putAll(params);
        }
        if (filterBean != null){
            // Empty filter fields are skipped, so a ppid already present in params survives unless
            // the filter has its own non-empty ppid.
            if (!StringUtils.isEmpty(filterBean.getPpid())){
                hashMap.put("ppid", filterBean.getPpid());
            }
            // getHspid is read without a null check, so the filter must return a collection, which
            // may be empty. An empty collection adds no hspid key.
            if (!filterBean.getHspid().isEmpty()){
                StringBuilder hspids = new StringBuilder();
                for (String hspid: filterBean.getHspid()){
                    // Each value is followed by a comma, so the values 12 and 34 become "12,34,"
                    // with a trailing comma.
                    hspids.append(hspid).append(",");
                }
                hashMap.put("hspid", hspids.toString());
            }
            if (!StringUtils.isEmpty(filterBean.getCityId())){
                hashMap.put("cityId", filterBean.getCityId());
            }
            if (!StringUtils.isEmpty(filterBean.getStockId())){
                hashMap.put("stockId", filterBean.getStockId());
            }
            // inStock and searchType are set whenever a filter exists, unlike the optional fields
            // above, which are skipped when empty.
            hashMap.put("inStock", ""+filterBean.getInStock());
            hashMap.put("searchType", filterBean.getSearchType());
        }
        // screeningAct is sent as 1 for true and 0 for false. page is sent as an integer.
        new HttpManager().get().url("https://m.mall.example/web/api/products/search/v1")
                .setEnableNullFilter(false)
                .addParams(hashMap)
                .addParam("coll", pid)
                .addParam("keyword", key)
                .addParam("productId",productId)
                .addIntParam("page", page)
                .addIntParam("screeningAct", screeningAct?1:0)
                .tag(context)
                .build()
                .execute(callback);
    }

    @Override
    public void requestSpecialPrices(String ppids, JsonResponseCallback<ArrayList<SpaciaPriceEntity>> jsonResponseCallback) {
        // The current time in milliseconds goes in the data parameter, so repeated calls with the
        // same ppids still produce distinct queries.
        new HttpManager().get()
                .url("https://m.mall.example/web/api/nc/products/getSpecialPrice/v1")
                .addParam("ppids", ppids)
                .addParam("data", ""+System.currentTimeMillis())
                .tag(context)
                .build()
                .execute(jsonResponseCallback);
    }

    @Override
    public void requestGift(String word, JsonResponseCallback<GiftEntity> jsonResponseCallback) {
        // The act parameter selects loadSearchGift on the shared handler, and the response is
        // parsed into GiftEntity.
        new HttpManager().get().url("https://m.mall.example/app/3_0/UserHandler.ashx")
                .addParam("act", "loadSearchGift")
                .addParam("word", word)
                .tag(context)
                .build()
                .execute(jsonResponseCallback);
    }

}
