/*
 * Turns coordinates into location data through ServiceApi and reports the results to a
 * LocationView. queryLocationCity resolves a latitude and longitude pair to a LocationCity, and
 * queryPoi resolves a LocationInfo to a MapPoiEntity. Each query has its own success and error
 * method on the view, and errors are passed as the exception message.
 */
package com.ch999.jiujibase.preseter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ch999.jiujibase.data.LocationCity;
import com.ch999.jiujibase.data.MapPoiEntity;
import com.ch999.jiujibase.request.ServiceApi;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.JsonResponseCallback2;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.utils.GpsPoint;
import com.gardevex.mylib.utils.LocationInfo;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;

public class LocationPresenter {
    private ServiceApi locationRequest;
    private LocationView view;
    private Context context;

    public LocationPresenter(Context context, LocationView view) {
        this.context = context;
        this.view = view;
        locationRequest = new ServiceApi();
    }

    /**
     * Uses the Context argument for the request rather than the one stored by the constructor; lat
     * and lng are passed on unchanged as strings.
     */
    public void queryLocationCity(Context context, String lat, String lng) {
        locationRequest.getPosition(context, lat, lng, new JsonResponseCallback<LocationCity>(context, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                view.onLocationError(e.getMessage());
            }

            @Override
            public void onSucc(@NotNull Object o, @org.jetbrains.annotations.Nullable String s, @org.jetbrains.annotations.Nullable String map, int id) {
                view.onLocationLoaded((LocationCity) o);
            }
        });
    }

    /**
     * Builds a GpsPoint from the info's latitude and longitude and uses the current top activity
     * as the callback context, so no Context argument is needed.
     */
    public void queryPoi(LocationInfo locationInfo) {
        locationRequest.getAddressByMap(new GpsPoint(locationInfo.getLatitude(), locationInfo.getLongitude()), new JsonResponseCallback2<MapPoiEntity>(com.blankj.utilcode.util.ActivityUtils.getTopActivity()) {

            @Override
            public void onSucc(MapPoiEntity bean, @Nullable String message, @Nullable String response, int id) {
                view.onPoiLoaded(bean);
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                view.onPoiError(e.getMessage());
            }
        });
    }

    /**
     * Provides a success method and an error method for each of the two queries.
     */
    public interface LocationView {
        void onLocationLoaded(LocationCity city);

        void onLocationError(String message);

        void onPoiLoaded(MapPoiEntity bean);

        void onPoiError(String message);
    }
}
