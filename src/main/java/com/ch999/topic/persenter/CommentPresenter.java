/*
 * Sends comment requests through TopicApi and reports each outcome to a BaseResultCallback view.
 * submitComment posts comment text for a product code, shows a toast with the returned comment and
 * then forwards the entity. reportComment passes the same two strings to addOrDelPraise and
 * forwards its String result. Neither request reads a cache, and errors go to view.onFail with the
 * exception message.
 */
package com.ch999.topic.persenter;

import android.app.Activity;
import android.content.Context;

import com.ch999.baseres.BaseResultCallback;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.topic.model.TopicCommData;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import okhttp3.Call;
import topic.api.TopicApi;

public class CommentPresenter {

    TopicApi api = new TopicApi();
    BaseResultCallback view;

    public CommentPresenter(BaseResultCallback view) {
        this.view = view;
    }



    public void submitComment(Context context,String productCode,String comment){
        api.addTopicComment(context, productCode, comment, new JsonResponseCallback<TopicCommData.CommentEntity>(context, new BaseHttpCallback()) {


            @Override
            public void onSucc(Object data, String json, String desc, int tag) {

                TopicCommData.CommentEntity topicCommData=(TopicCommData.CommentEntity)data;

                // The toast is shown before view.onSucc and reads getComment from the returned
                // entity, so data must be non-null at this point.
                ToastUtil.show(context, "评论内容:"+topicCommData.getComment());

                view.onSucc(data);

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                view.onFail(e.getMessage());
            }
        });
    }

    /**
     * Takes an Activity rather than a Context. The view receives the response data as it is,
     * without a toast.
     */
    public void reportComment(Activity context,String productCode,String comment){

        api.addOrDelPraise(context, productCode, comment, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {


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
