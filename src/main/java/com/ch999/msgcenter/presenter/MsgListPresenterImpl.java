/*
 * Loads a message-list page through MsgCenterApi.loadMsgList and hands the outcome to the hosting
 * activity as a MsgDetailView: the list on success, the empty state on failure.
 */
package com.ch999.msgcenter.presenter;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.msgcenter.model.request.MsgCenterApi;
import com.ch999.msgcenter.view.MsgDetailView;
import com.gardevex.mylib.http.iface.DataResponse;

import java.util.List;

public class MsgListPresenterImpl implements MsgListPresenter {

    MsgCenterApi api;
    private MsgDetailView view;

    public MsgListPresenterImpl(Activity activity, MsgDetailView view) {
        api = new MsgCenterApi(activity);
        // The activity itself must implement MsgDetailView; otherwise this cast throws.
        this.view = (MsgDetailView) activity;
    }

    @Override
    public void loadList(String showType,String kind, int page, RecyclerView view) {
        api.loadMsgList(showType,kind, page, new DataResponse() {
            @Override
            public void onFail(String msg) {
                // 加载失败，显示空态
                MsgListPresenterImpl.this.view.showEmpty();
            }

            @Override
            public void onSucc(Object data) {
                // Cast to a raw List; page 1 can arrive twice, cached then fresh, and each call
                // shows the list again.
                List list = (List) data;
                MsgListPresenterImpl.this.view.showMsgDetailList(list);
            }
        });
    }

}
