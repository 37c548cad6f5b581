/*
 * Fetches the activity category list through TopicApi and passes it to a BaseResultCallback view,
 * keeping the latest list in actList. Both a cached result and a network result reach the view
 * through onSucc, so one load can notify the view twice. A network error reaches it through onFail
 * with the exception message.
 */
package com.ch999.topic.persenter;

import android.content.Context;

import com.ch999.baseres.BaseResultCallback;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.topic.model.ActData;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import java.util.List;

import okhttp3.Call;
import topic.api.TopicApi;

public class ActListPresenter {

    TopicApi api = new TopicApi();
    BaseResultCallback view;
    /**
     * Replaced by each cached or network result as it arrives, so it holds whichever came last.
     */
    List<ActData> actList;

    public ActListPresenter(BaseResultCallback view) {
        this.view = view;
    }


    public void loadActivities(Context context){
        api.loadActCategories(context,new JsonResponseCallback<List<ActData>>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String json, String desc, int tag) {

                actList=(List<ActData>)data;

                view.onSucc(data);


            }

            @Override
            public void onError(Call call, Exception e, int id) {
                view.onFail(e.getMessage());

            }

            @Override
            public void onCache(Object data, int tag) {
                super.onCache(data, tag);
                // Cached data is forwarded only when non-null, while onSucc forwards network data
                // without this check.
                if(data!=null){
                    actList=(List<ActData>)data;
                    view.onSucc(data);
                }
            }
        });

    }
}
