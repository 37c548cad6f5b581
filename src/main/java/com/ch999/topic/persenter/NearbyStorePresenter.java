/*
 * Requests stores near a coordinate through TopicApi.loadNearStores and gives the resulting
 * StoreData2 list to a BaseResultCallback view, storing it in storeList. A non-null cached list is
 * delivered first and then the network result, and an error reaches the view through onFail.
 */
package com.ch999.topic.persenter;

import android.content.Context;

import com.ch999.baseres.BaseResultCallback;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.topic.model.StoreData2;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import java.util.List;

import okhttp3.Call;
import topic.api.TopicApi;

public class NearbyStorePresenter {

    TopicApi api=new TopicApi();
    BaseResultCallback view;
    List<StoreData2> storeList;

    public NearbyStorePresenter(BaseResultCallback view) {
        this.view = view;
    }

    public void loadNearbyStores(Context context,double lont,double lat){
        // lat is passed before lont, the reverse of this method's parameter order. The other
        // arguments are fixed at "", "0" and "".
        api.loadNearStores(context, "", lat, lont, "0", "", new JsonResponseCallback<List<StoreData2>>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String json, String desc, int tag) {

                storeList=(List<StoreData2>)data;

                view.onSucc(data);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                view.onFail(e.getMessage());
            }

            @Override
            public void onCache(Object data, int tag) {
                super.onCache(data, tag);
                if(data!=null){
                    storeList=(List<StoreData2>)data;
                    view.onSucc(data);
                }
            }
        });
    }
}
