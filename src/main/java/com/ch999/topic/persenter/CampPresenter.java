/*
 * Loads camp data for a given type through TopicApi.loadTopicList, stores the
 * TopicUnusualToCampData result in campData and passes it to a BaseResultCallback view. Every
 * network success reaches the view, but a cached result is used only for type 1. Errors go to
 * view.onFail with the exception message.
 */
package com.ch999.topic.persenter;

import android.content.Context;

import com.ch999.baseres.BaseResultCallback;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.topic.model.TopicUnusualToCampData;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import okhttp3.Call;
import topic.api.TopicApi;

public class CampPresenter {

    TopicApi api = new TopicApi();
    BaseResultCallback view;
    TopicUnusualToCampData campData;

    public CampPresenter(BaseResultCallback view) {
        this.view = view;
    }

    public void loadCampData(Context context,int type){
        api.loadTopicList(context, type, new JsonResponseCallback<TopicUnusualToCampData>(context, new BaseHttpCallback()) {
            @Override
            public void onCache(Object data, int tag) {
                super.onCache(data, tag);
                // For example, loadCampData(ctx, 2) with a non-null cache skips this branch, so
                // the view waits for the network answer; type 1 shows the cache first.
                if(data!=null&&type==1){
                    campData=(TopicUnusualToCampData)data;
                    view.onSucc(data);
                }
            }

            @Override
            public void onSucc(Object data, String json, String desc, int tag) {

                campData=(TopicUnusualToCampData)data;
                view.onSucc(data);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                view.onFail(e.getMessage());
            }
        });
    }
}
