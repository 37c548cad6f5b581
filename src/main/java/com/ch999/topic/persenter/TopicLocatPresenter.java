/*
 * Location presenter that turns coordinates into a city through ServiceApi, saves the coordinates
 * once that lookup succeeds, and forwards city and store searches. Location results and failures
 * go to the TopicLocatInterface view. Search results go to the CitySearchView callback, which may
 * be null and is checked before each use. getAreaId is the only method that fills the areaId
 * field.
 */
package com.ch999.topic.persenter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.data.LocationCity;
import com.ch999.jiujibase.request.ServiceApi;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.topic.model.SearchCityBean;
import com.ch999.topic.model.StoreSearchData;
import com.ch999.topic.model.TopicAreaIdData;
import com.ch999.topic.model.iterface.TopicLocatInterface;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import topic.api.TopicApi;
import search.CitySearchView;

import java.util.List;

import okhttp3.Call;

public class TopicLocatPresenter {
    TopicApi api = new TopicApi();
    ServiceApi request = new ServiceApi();
    /**
     * Set only by getAreaId. locate uses a local variable of the same name and leaves this field
     * unchanged.
     */
    TopicAreaIdData areaId;
    TopicLocatInterface view;
    /**
     * May be null, in which case the search methods skip reporting.
     */
    CitySearchView callback;

    public TopicLocatPresenter(TopicLocatInterface view, CitySearchView callback) {
        this.view = view;
        this.callback = callback;
    }


    /**
     * Writes lat and lng into BaseInfo as the given strings. Only NumberFormatException is caught,
     * so any other failure from update propagates to the caller.
     */
    private void saveLocation(Context context, String lat, String lng) {
        try {
            BaseInfo.getInstance(context).update("lat", lat);
            BaseInfo.getInstance(context).update("lng", lng);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public void searchCity(Context context, String city, String type) {
        api.searchCity(context, city, type, new JsonResponseCallback<List<SearchCityBean>>(context, new BaseHttpCallback()) {
            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                if (callback != null) {
                    callback.onFail(e.getMessage());
                }
            }

            @Override
            public void onSucc(Object o, @Nullable String id, @Nullable String what, int wherefrom) {
                if (callback != null) callback.onSearchCityResult(o);
            }
        });
    }

    /**
     * 此接口已废弃
     * @param context
     * @param lat
     * @param lng
     */
    @Deprecated
    public void getAreaId(Context context, String lat, String lng) {
        api.loadAreaId(context, lat, lng, new JsonResponseCallback<TopicAreaIdData>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.fail(e.getMessage());
            }

            @Override
            public void onSucc(Object o, String id, String what, int wherefrom) {
                // Kept in the field as well as passed to the view.
                areaId = (TopicAreaIdData) o;
                view.succs(areaId);
            }
        });
    }

    public void locate(Context context, String lat, String lng) {
        request.getPosition(context, lat, lng, new JsonResponseCallback<LocationCity>(context, new BaseHttpCallback()) {
            @Override
            public void onError(@org.jetbrains.annotations.NotNull Call call, @org.jetbrains.annotations.NotNull Exception what, int wherefrom) {
                // The failure goes to view without a null check, so view must not be null when
                // locate is called.
                view.fail(what.getMessage());
            }

            @Override
            public void onSucc(@org.jetbrains.annotations.NotNull Object o, @org.jetbrains.annotations.Nullable String shouldidis, @org.jetbrains.annotations.Nullable String what, int wherefrom) {
                LocationCity areaId = (LocationCity) o;
                view.succs(areaId);
                // Coordinates are saved only after the view has the city, so a failed lookup
                // stores nothing.
                saveLocation(context, lat, lng);
            }
        });
    }

    public void searchStore(Context context, String query) {
        api.searchStores(context, query, new JsonResponseCallback<StoreSearchData>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (callback != null) {
                    callback.onFail(e.getMessage());
                }
            }

            @Override
            public void onSucc(Object o, String shouldidis, String what, int wherefrom) {
                // Store results go to the callback's general onSucc, and city results go to
                // onSearchCityResult.
                if (callback != null) {
                    callback.onSucc(o);
                }
            }
        });
    }
}
