/*
 * Forwards city and store searches from a CitySearchView to TopicApi and reports back to that same
 * view. Results arrive as untyped Objects, and failures arrive as the exception message, which may
 * be null.
 */
package com.ch999.topic.persenter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.topic.model.SearchCityBean;
import com.ch999.topic.model.StoreSearchData;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import topic.api.TopicApi;
import search.CitySearchView;

import java.util.List;

import okhttp3.Call;

public class SearchPresenter {
    /**
     * Each presenter instance creates its own TopicApi.
     */
    TopicApi api = new TopicApi();
    CitySearchView view;

    public SearchPresenter(CitySearchView view) {
        this.view = view;
    }

    /**
     * The result is passed on as a plain Object, and the view does its own cast.
     */
    public void searchCity(Context context, String city, String type) {
        api.searchCity(context, city, type, new JsonResponseCallback<List<SearchCityBean>>(context, new BaseHttpCallback()) {
            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                view.onFail(e.getMessage());
            }

            @Override
            public void onSucc(Object o, @Nullable String shouldidis, @Nullable String what, int wherefrom) {
                view.onSearchCityResult(o);
            }
        });
    }

    /**
     * Store results go to the view's general onSucc, unlike city results, which use
     * onSearchCityResult.
     */
    public void searchStore(Context context, String query) {
        api.searchStores(context, query, new JsonResponseCallback<StoreSearchData>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.onFail(e.getMessage());
            }

            @Override
            public void onSucc(Object o, String shouldidis, String what, int wherefrom) {
                view.onSucc(o);
            }
        });
    }
}
