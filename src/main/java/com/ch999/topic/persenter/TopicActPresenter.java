/*
 * Loads one page of topic activity data from a URL and hands it to a TopicActFragment. For the
 * first page, a cached copy is shown first when present, and the network result can then call
 * onSucc again. Later pages use only the network result. The data field holds whichever result
 * arrived last.
 */
package com.ch999.topic.persenter;

import android.content.Context;

import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.topic.model.TopicActDetailsData;
import com.ch999.topic.view.fragment.TopicActFragment;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.Tools.Logger;
import topic.api.TopicApi;

import okhttp3.Call;

public class TopicActPresenter {
    TopicApi api = new TopicApi();
    TopicActFragment view;
    TopicActDetailsData data;

    public TopicActPresenter(TopicActFragment view) {
        this.view = view;
    }


    public void loadActDetails(Context context, int page, String url) {
        api.loadActList(context, page, url, new JsonResponseCallback<TopicActDetailsData>(context, new BaseHttpCallback()) {
            @Override
            public void onCache(Object o, int token) {
                super.onCache(o, token);
                // Cache is used only for page 1, so later pages are never shown from cache ahead
                // of the network result.
                if (o!=null && page==1){
                data = (TopicActDetailsData) o;
                if (data.getMoreproduct() != null && data.getMoreproduct().getProduct() != null)
                    Logger.log("++++请求的数据"+data.getMoreproduct().getProduct().size());
                view.onSucc(data);}
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                Logger.log("+++++错误"+e.getMessage());
                view.onFail(e.getMessage());
            }

            @Override
            public void onSucc(Object o, String shouldidis, String what, int wherefrom) {
                // Unlike the cache path, a null result is still passed to view.onSucc, so the
                // fragment must accept null.
                data = (TopicActDetailsData) o;
                if (data != null && data.getMoreproduct() != null && data.getMoreproduct().getProduct() != null)
                    Logger.log("++++请求的数据"+data.getMoreproduct().getProduct().size());
                view.onSucc(data);


            }
        });


    }


}
