/*
 * Loads hot areas, province trees and top areas, and reports each result to one of two receivers
 * chosen by the constructor. loadHotCities and loadCities report to a SubmitInterFace listener,
 * and loadProvinces reports to a BaseResultCallback view. Each constructor sets only one of the
 * two, so an instance can serve only the methods that use its receiver. Province and city lists
 * are kept in fields as they arrive.
 */
package com.ch999.topic.persenter;

import android.content.Context;

import com.ch999.baseres.BaseResultCallback;
import com.ch999.commonModel.ProvinceData;
import com.ch999.jiujibase.request.ServiceApi;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.topic.model.HotClitys;
import com.ch999.topic.model.TopicCityData;
import com.ch999.topic.model.iterface.SubmitInterFace;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import java.util.List;

import okhttp3.Call;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import topic.api.TopicApi;

public class CityListPresenter {
    TopicApi api = new TopicApi();
    List<TopicCityData> cityList;
    List<ProvinceData> provinceList;
    BaseResultCallback view;
    /**
     * Receiver for loadHotCities and loadCities, through isSucc and isFail.
     */
    SubmitInterFace listener;

    /**
     * Leaves view null, so only loadHotCities and loadCities can be called on this instance.
     */
    public CityListPresenter(SubmitInterFace listener){
        this.listener=listener;
    }
    /**
     * Leaves listener null, so only loadProvinces can be called on this instance.
     */
    public CityListPresenter(BaseResultCallback view) {
        this.view = view;
    }


    /**
     * Hot areas come only from the network, because onCache is not overridden here, and the list
     * is passed on without being stored.
     */
    public void loadHotCities(Context context){
        api.loadHotAreas(context, new JsonResponseCallback<List<HotClitys>>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(@NotNull Object data, @Nullable String json, @Nullable String desc, int tag) {

                List<HotClitys> hotCities=(List<HotClitys>)data;

                listener.isSucc(hotCities);

            }

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                listener.isFail(e.getMessage());
            }


        });
    }


    /**
     * Uses ServiceApi.getAllAreaTree rather than TopicApi and passes type through unchanged.
     */
    public void loadProvinces(Context context, int type){
        new ServiceApi().getAllAreaTree(context, type, new JsonResponseCallback<List<ProvinceData>>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String json, String desc, int tag) {

                provinceList=(List<ProvinceData>)data;

                // A successful response with a null list becomes a failure carrying the server's
                // desc text instead of an empty success.
                if(provinceList!=null)view.onSucc(data);
                else view.onFail(desc);

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                view.onFail(e.getMessage());
            }

            @Override
            public void onCache(Object data, int tag) {
                super.onCache(data, tag);
                // A null cache is ignored, so the view hears nothing until the network callback
                // runs.
                if(data!=null){
                    provinceList=(List<ProvinceData>)data;
                    view.onSucc(data);
                }

            }

        });
    }

    /**
     * Uses the same cache-then-network pattern as loadProvinces, but it reports to listener and
     * applies no null check to network data.
     */
    @Deprecated
    public void loadCities(Context context){
        api.loadTopArea(context, new JsonResponseCallback<List<TopicCityData>>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String json, String desc, int tag) {

                cityList=(List<TopicCityData>)data;

                listener.isSucc(cityList);

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                listener.isFail(e.getMessage());
            }

            @Override
            public void onCache(Object data, int tag) {
                super.onCache(data, tag);
                if(data!=null){
                    cityList=(List<TopicCityData>)data;
                    listener.isSucc(cityList);
                }
            }
        });
    }

}
