/*
 * Requests data through TopicApi.listLaunchableApps using a DataResponse, whose onSucc takes only
 * the data, unlike the JsonResponseCallback used elsewhere. Each successful result is passed
 * unchanged to the BaseResultCallback view.
 */
package com.ch999.topic.persenter;

import android.content.Context;

import com.ch999.baseres.BaseResultCallback;
import com.ch999.topic.model.TopicMapData;
import com.gardevex.mylib.http.iface.DataResponse;

import topic.api.TopicApi;

public class TopicMapPresenter {

    TopicApi api = new TopicApi();
    BaseResultCallback view;
    TopicMapData mapData;

    public TopicMapPresenter(BaseResultCallback view) {
        this.view = view;
    }

    public void loadMap(Context context){

        api.listLaunchableApps(context, new DataResponse() {
            @Override
            public void onSucc(Object data) {
                view.onSucc(data);
            }

            @Override
            public void onFail(String e) {

            }
        });

    }
}
