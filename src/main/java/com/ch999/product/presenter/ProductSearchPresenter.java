/*
 * Backs a product search list. It requests gift and special-price data for a keyword, and it loads
 * paged product results shaped by extra query parameters taken from a search URL.
 * loadSpecialPrices records searchType and fills queryParams, and loadProductList sends those
 * parameters only when the filter's search type matches. Results reach the ProductListView from
 * the network, from cache (page 1 only) or as an error flag. A statistics event is sent on each
 * successful non-empty load while hasLogged is false.
 */
package com.ch999.product.presenter;

import android.content.Context;
import android.net.Uri;

import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.JsonResponseCallback2;
import com.ch999.lib.statistics.StatisticsFacade;
import com.ch999.product.data.GiftEntity;
import com.ch999.product.data.ProSearchFilterBean;
import com.ch999.product.data.ProducListSearchEntity;
import com.ch999.product.data.SpaciaPriceEntity;
import com.ch999.product.view.baseview.BaseSearchListActivity;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import product.contract.ProductListContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import okhttp3.Call;

public class ProductSearchPresenter implements ProductListContract.ProductListPresenter {
    Context context;
    ProductListContract.ProductListView view;
    ProductListContract.ProductListModel model;
    /**
     * Search type captured by the last loadSpecialPrices call, compared with the filter's type to
     * decide whether queryParams apply.
     */
    protected String searchType;
    /**
     * Gates the search statistics event: while it is false, each non-empty product-list result
     * logs one event.
     */
    private boolean hasLogged;

    /**
     * Extra query parameters parsed from the search URL. It is rebuilt on each loadSpecialPrices
     * call and reused by every later loadProductList.
     */
    private HashMap<String, String> queryParams = new HashMap<>();

    public ProductSearchPresenter(Context context, ProductListContract.ProductListView view,
                                  ProductListContract.ProductListModel model) {
        this.context = context;
        this.view = view;
        this.model = model;
        hasLogged = false;
    }

    @Override
    public void searchProducts(String key) {
        // Spaces are stripped from the key before the gift request, so "red phone" is sent as
        // "redphone".
        model.requestGift(key.replace(" ", ""), new JsonResponseCallback<GiftEntity>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onSucc(Object o, String msg, String ext, int id) {
                GiftEntity giftEntity = (GiftEntity) o;
                // A gift is shown only when its price is positive, so a zero or negative price
                // displays nothing.
                if (giftEntity.getPrice() > 0) {
                    view.showGift(giftEntity);
                }
            }
        });
    }

    @Override
    public void loadGift(String searchKeyForSpecialPrices) {
        // Requests special prices for the given key and passes the list to showSpecialPrices. An
        // error produces no view call.
        model.requestSpecialPrices(searchKeyForSpecialPrices, new JsonResponseCallback<ArrayList<SpaciaPriceEntity>>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onSucc(Object o, String msg, String ext, int id) {
                ArrayList<SpaciaPriceEntity> spaciaPriceEntities = (ArrayList<SpaciaPriceEntity>) o;
                view.showSpecialPrices(spaciaPriceEntities);
            }
        });
    }

    @Override
    public void loadSpecialPrices(String searchType, String searchUrl) {
        this.searchType = searchType;
        // Clearing first stops parameters from an earlier URL carrying into this search, even if
        // the parsing below fails.
        queryParams.clear();
        try {
            Uri uri = Uri.parse(searchUrl);
            Set<String> set = new HashSet<>();
            // getQueryParameterNames throws on opaque URIs, so an opaque URL leaves the set empty
            // and adds no parameters.
            if (uri.isHierarchical())
                set = uri.getQueryParameterNames();
            for (String key : set) {
                // getQueryParameter returns the first value for a name, so for "?a=1&a=2" the map
                // gets a=1.
                String value = uri.getQueryParameter(key);
                // Keys equal to HSP_ID_KEY or SEARCH_TYPE_KEY are left out of queryParams.
                if (BaseSearchListActivity.HSP_ID_KEY.equals(key)
                        || BaseSearchListActivity.SEARCH_TYPE_KEY.equals(key))
                    continue;
                if (!queryParams.containsKey(key))
                queryParams.put(key,value);
            }
        } catch (Exception e) {
            // A parse error is printed and swallowed, leaving queryParams with whatever was added
            // before the failure.
            e.printStackTrace();
        }
    }

    @Override
    public void loadProductList(final String key, final String priceSort, final String salePriceSort,
                                final int pageIndex, ProSearchFilterBean filterBean,
                                final boolean isResult, boolean refreshSpare) {
        // queryParams are sent only when the filter's searchType equals the one recorded by
        // loadSpecialPrices; otherwise an empty map is sent. equals is called on
        // filterBean.getSearchType(), so that value must not be null.
        model.requestProductList(key, priceSort, salePriceSort, pageIndex, filterBean,
                filterBean.getSearchType().equals(searchType) ? queryParams : new HashMap<>(), refreshSpare, new JsonResponseCallback2<ProducListSearchEntity>(context) {

                    @Override
                    public void onSucc(ProducListSearchEntity body, String msg, String id, int code) {
                        // A null or empty body is reported as a non-error refresh result that
                        // carries the response's id string.
                        if (body == null || body.isEmpty()) {
                            view.showRefreshResult(false, id);
                            return;
                        }
                        if (!hasLogged) {
                            // The logged count is totalPage times 20, so 7 pages gives 140.
                            // priceSort is the value passed as the event keyword.
                            logSearchClick(priceSort, body.getProduct().getTotalPage() * 20);
                        }
                        // isResult chooses between a single showSearchResult call and a three-step
                        // list update: products, the appended list, then loading state with the
                        // gift flag.
                        if (isResult) {
                            view.showSearchResult(body);
                        } else {
                            view.showProducts(body, false);
                            view.showMoreProducts(body.getProduct().getPorductList());
                            view.showLoading(body.isHasGift());
                        }
                    }

                    @Override
                    public void onCache(ProducListSearchEntity body, String msg, int code) {
                        super.onCache(body, msg, code);
                        // Cache applies only to page 1 of a list load. A usable cache is shown
                        // flagged as cached, and an empty one reports a non-error empty result.
                        if (!isResult && pageIndex == 1) {
                            if (body != null&&!body.isEmpty()) {
                                view.showProducts(body, true);
                            } else {
                                view.showRefreshResult(false, "");
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure is reported with the error flag set to true and the
                        // exception message.
                        view.showRefreshResult(true, e.getMessage());
                    }
                });
    }

    /**
     * Sends a searchResult event whose label joins the keyword and the count with a hyphen. For
     * keyword k and 140 products, the label is "k-140".
     */
    private void logSearchClick(String keyword, int productSum) {
        StatisticsFacade.instance.trackEvent("searchResult", keyword + "-" + productSum, "点击搜索");
    }
}
