/*
 * Loads a store list and the parking details for one store through TopicApi, and passes each
 * result unchanged to a BaseResultCallback view. The store list is delivered from a non-null cache
 * and again from the network. Parking details come only from the network. Neither result is stored
 * in a field, and errors reach the view through onFail.
 */
package com.ch999.topic.persenter;

import android.content.Context;

import com.ch999.baseres.BaseResultCallback;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.topic.model.ParkingInfoNew;
import com.ch999.topic.model.StoreData;
import com.ch999.topic.model.StoreData2;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import java.util.List;

import okhttp3.Call;
import topic.api.TopicApi;

public class StoreParkingPresenter {

    TopicApi api =new TopicApi();
    BaseResultCallback view;
    List<StoreData> storeList;

    public StoreParkingPresenter(BaseResultCallback view) {
        this.view = view;
    }

    public void loadStoreList(Context context,String storeID,String provinceId,String city){

        // storeID, provinceId and city are forwarded unchanged. The callback is typed for
        // StoreData2 lists, and the data goes to the view without being cast or stored.
        api.loadAllStores(context, storeID, provinceId, city, new JsonResponseCallback<List<StoreData2>>(context, new BaseHttpCallback()) {

            @Override
            public void onCache(Object data, int tag) {
                super.onCache(data, tag);
                if(data!=null){
                    view.onSucc(data);
                }
            }

            @Override
            public void onSucc(Object data, String json, String desc, int tag) {

                view.onSucc(data);

            }
            @Override
            public void onError(Call call, Exception e, int id) {
                view.onFail(e.getMessage());
            }
        });


    }

    public void loadParking(Context context,int id){
        // No onCache override, so only a network response reaches the view. Inside onError the
        // callback's own id parameter hides this method's id.
        api.loadParkingInfoNew(context, id, new JsonResponseCallback<ParkingInfoNew>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String json, String desc, int tag) {
                view.onSucc(data);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                view.onFail(e.getMessage());
            }
        });
    }
}
