/*
 * Loads a topic together with its comments through TopicApi.loadTopicAndComments and hands the
 * TopicCommData to a BaseResultCallback view, keeping it in topicData. A non-null cached copy
 * reaches the view first, then the network copy replaces it, so the view can be notified twice.
 * Errors reach the view through onFail.
 */
package com.ch999.topic.persenter;

import android.app.Activity;

import com.ch999.baseres.BaseResultCallback;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.topic.model.TopicCommData;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import okhttp3.Call;
import topic.api.TopicApi;

public class TopicDetailPresenter {

    TopicApi api = new TopicApi();
    BaseResultCallback view;
    TopicCommData topicData;

    public TopicDetailPresenter(BaseResultCallback view) {
        this.view = view;
    }


    public void loadTopicDetail(Activity context,String persionId){

        // persionId is passed through unchanged as the request key.
        api.loadTopicAndComments(context, persionId, new JsonResponseCallback<TopicCommData>(context, new BaseHttpCallback()) {


            @Override
            public void onCache(Object data, int tag) {
                super.onCache(data, tag);
                if(data!=null){
                    topicData= (TopicCommData) data;
                    view.onSucc(data);
                }

            }

            @Override
            public void onSucc(Object data, String json, String desc, int tag) {

                topicData= (TopicCommData) data;

                view.onSucc(data);

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                view.onFail(e.getMessage());
            }
         });

    }
}
