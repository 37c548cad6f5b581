/*
 * Combines remote search requests with a local Realm store of past search keywords kept through
 * ProductRealmOperation. The remote requests cover hot and history terms, suggestions,
 * page-content modules and history deletion. loadSearchHistory reads the stored keywords newest
 * first, caches them in searchKeys and returns them through DataResponse. saveSearchKey checks
 * that cache, so it only removes an earlier copy of a keyword that the last loadSearchHistory
 * returned before saving it again.
 */
package com.ch999.product.model;

import android.content.Context;

import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.JsonResponseCallback2;
import com.ch999.product.data.AdAndRankEntity;
import com.ch999.product.data.ImmediateSearchEntity;
import com.ch999.product.data.PageContentListEntity;
import com.ch999.product.data.ProductRealmOperation;
import com.ch999.product.data.ProductSearchHistoryEntity;
import com.ch999.product.data.SearchHostoryEntity;
import com.gardevex.baselib.http.HttpManager;
import com.gardevex.mylib.http.iface.DataResponse;

import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SearchHistoryModel {
    /**
     * Holds the keywords from the last loadSearchHistory, newest first. It is empty until that
     * method runs, and saveSearchKey reads it without ever adding to it.
     */
    private ArrayList<String> searchKeys;

    public SearchHistoryModel() {
        searchKeys = new ArrayList<>();
    }

    public void getHotAndHistorySearch(Context context, String history, String searchType, JsonResponseCallback2<SearchHostoryEntity> jsonResponseCallback) {
        new HttpManager().get()
                .url("https://m.mall.example/web/api/search/hotAndHistorySearch/v1")
                .addParam("history", history)
                .addParam("searchType", searchType)
                .tag(context)
                .build()
                .execute(jsonResponseCallback);
    }

    /**
     * Clears every stored row of the given Realm class through the shared ProductRealmOperation
     * instance.
     */
    public void clearTable2(Context context, Class pClass) {
        ProductRealmOperation.getInstance().clearTable(pClass);
    }

    /**
     * Removes the stored history row for searchKey. searchKeys is not changed here, so it can
     * still list the key until the next load.
     */
    public void deleteSearchHistory(Context context, String searchKey) {
        ProductRealmOperation.getInstance().deleteSearchHistoryFromTable(searchKey);
    }

    public void loadSearchHistory(Context context, DataResponse dataResponse){
        // Sorting searchTime in descending order puts the newest first. saveSearchKey stores
        // searchTime as a millisecond string, and string order matches numeric order while all
        // values have the same number of digits.
        RealmResults<ProductSearchHistoryEntity> realmResults = ProductRealmOperation.getInstance().findAll(ProductSearchHistoryEntity.class
                , "searchTime"
                , Sort.DESCENDING);
        ArrayList<String> strings = new ArrayList<>();
        for (ProductSearchHistoryEntity entity: realmResults){
            strings.add(entity.getSearchKey());
        }
        BaseInfo.getInstance(context).getInfo();
        // The cache is replaced with the keywords just read before they are reported, so
        // saveSearchKey later checks the same list the caller received.
        searchKeys.clear();
        searchKeys.addAll(strings);
        dataResponse.onSucc(strings);
    }

    public void getSearchAds(JsonResponseCallback2<AdAndRankEntity> jsonResponseCallback) {
        // Asks the page-content endpoint for the m-search module. This request has no Context tag.
        new HttpManager().get()
                .url("https://m.mall.example/web/api/pageContent/query/list/v1")
                .addParam("moduleId","m-search")
                .build()
                .execute(jsonResponseCallback);
    }

    /**
     * 二手首页页面内容
     * @param context
     * @param callback
     */
    public void getSecondhandHomeContent(Context context, JsonResponseCallback2<PageContentListEntity> callback){
        // Uses the same endpoint as getSearchAds with the secondhand-home module, but parses into
        // PageContentListEntity and tags the request with the Context.
        new HttpManager().get()
                .url("https://m.mall.example/web/api/pageContent/query/list/v1")
                .addParam("moduleId", "secondhand-home")
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 二手详情页面内容
     * @param callback
     */
    public void getSecondhandDetailContent(JsonResponseCallback2<AdAndRankEntity> callback){
        // Uses the same endpoint and result type as getSearchAds, selecting the secondhand-detail
        // module, and also has no tag.
        new HttpManager().get()
                .url("https://m.mall.example/web/api/pageContent/query/list/v1")
                .addParam("moduleId", "secondhand-detail")
                .build()
                .execute(callback);
    }

    public void deleteHistory(Context context, List<String> searchKey,JsonResponseCallback<String> jsonResponseCallback) {
        // postString with listContent sends the keyword list as the string body of the POST. The
        // local Realm rows are not touched.
        new HttpManager().postString()
                .listContent(searchKey)
                .url("https://m.mall.example/web/api/search/deleteHistory/v2")
                .tag(context)
                .build()
                .execute(jsonResponseCallback);
    }

    /**
     * 联想查询
     *
     * @param searchKey
     * @param searchType
     * @param jsonResponseCallback
     */
    public void getRecommendSearch(Context context, String searchKey, String searchType, JsonResponseCallback2<ArrayList<ImmediateSearchEntity>> jsonResponseCallback) {
        // count is fixed at 10, so at most ten suggestions are asked for per keyword.
        new HttpManager().get()
                .url("https://m.mall.example/web/api/search/recommendSearch/v2")
                .addParam("keyword", searchKey)
                .addIntParam("count", 10)
                .addParam("searchType", searchType)
                .tag(context)
                .build()
                .execute(jsonResponseCallback);
    }

    public void saveSearchHistoryList(Context context, ArrayList<String> searchKeyList){
        // Each key becomes an entity through the one-argument constructor, and all of them are
        // inserted in one call. Unlike saveSearchKey, there is no duplicate check against
        // searchKeys.
        List<ProductSearchHistoryEntity> entityList =new ArrayList<>();
        for (String key: searchKeyList){
            entityList.add(new ProductSearchHistoryEntity(key));
        }
        ProductRealmOperation.getInstance().insertAll(entityList);
    }

    public void saveSearchKey(Context context,String searchkey) {
        ProductSearchHistoryEntity productSearchHistoryEntity = new ProductSearchHistoryEntity();
        ProductRealmOperation instance = ProductRealmOperation.getInstance();
        // contains checks the cached list, not the database, so the delete only runs for keywords
        // returned by the last loadSearchHistory.
        if (searchKeys.contains(searchkey)){
            instance.deleteSearchHistoryFromTable(searchkey);
        }
        productSearchHistoryEntity.setSearchKey(searchkey);
        // searchTime is set to the current milliseconds as a string, which puts this keyword first
        // in the next loadSearchHistory.
        productSearchHistoryEntity.setSearchTime(String.valueOf(new Date().getTime()));
        instance.save(productSearchHistoryEntity);
    }
}
