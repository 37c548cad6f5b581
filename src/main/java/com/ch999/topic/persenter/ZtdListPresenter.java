/*
 * Loads a list of TopicZtdData through TopicApi.loadPickupStores for a query string and hands it
 * to a BaseResultCallback view, keeping it in ztdList. A non-null cached list is delivered first
 * and then the network list replaces it. Errors reach the view through onFail with the exception
 * message.
 */
package com.ch999.topic.persenter;

import android.content.Context;

import com.ch999.baseres.BaseResultCallback;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.topic.model.TopicZtdData;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import java.util.List;

import okhttp3.Call;
import topic.api.TopicApi;

public class ZtdListPresenter {

    TopicApi api=new TopicApi();
    BaseResultCallback view;
    List<TopicZtdData> ztdList;

    public ZtdListPresenter(BaseResultCallback view) {
        this.view = view;
    }

    public void loadZtdList(Context context,String str){
        // str is forwarded unchanged as the only query parameter.
        api.loadPickupStores(context, str, new JsonResponseCallback<List<TopicZtdData>>(context, new BaseHttpCallback()) {
            @Override
            public void onCache(Object data, int tag) {
                super.onCache(data, tag);
                if(data!=null){
                    ztdList=(List<TopicZtdData>)data;
                    view.onSucc(data);
                }
            }

            @Override
            public void onSucc(Object data, String json, String desc, int tag) {

                ztdList=(List<TopicZtdData>)data;
                view.onSucc(data);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                view.onFail(e.getMessage());
            }
        });
    }
}
