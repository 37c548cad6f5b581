/*
 * Sends a do-not-disturb change for one message type through MsgCenterApi and reports the server's
 * string reply or the error message to a NoDisturbView.
 */
package com.ch999.msgcenter.presenter;

import android.content.Context;

import com.ch999.msgcenter.model.request.MsgCenterApi;
import com.ch999.msgcenter.model.request.MsgCenterCallback;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import okhttp3.Call;

public class MsgSettingPresenter {

    private Context context;
    private NoDisturbView view;
    private MsgCenterApi api;

    public MsgSettingPresenter(Context context, NoDisturbView view) {
        this.context = context;
        this.view = view;
        api = new MsgCenterApi(context);
    }

    public void changeNoDisturb(boolean open, int type) {
        api.changeNoDisturb(open, type, new MsgCenterCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                // Both outcomes check view for null, so a null view just drops the result.
                if (view != null) {
                    view.onNoDisturbError(e.getMessage());
                }
            }

            @Override
            public void onSucc(@NotNull Object response, @Nullable String msg, @Nullable String extra, int id) {
                if (view != null) {
                    // The callback is typed String, so the reply is cast straight to a message
                    // string.
                    view.onNoDisturbChanged((String)response);
                }
            }
        });
    }
}
