package com.ch999.finance.presenter;

import android.content.Context;

import app.finance.PririlixStageContract;
import com.ch999.finance.data.PririlixStageEntity;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import okhttp3.Call;

/**
 * Single-request presenter; the context is kept only to build the callback.
 */
public class PririlixStagePresenter implements PririlixStageContract.PririlixStagePresenter {
    private Context context;
    private PririlixStageContract.PririlixStageView view;
    private PririlixStageContract.PririlixStageModel model;

    public PririlixStagePresenter(Context context, PririlixStageContract.PririlixStageView view, PririlixStageContract.PririlixStageModel model) {
        this.context=context;
        this.view=view;
        this.model=model;
        view.setPresenter(this);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void loadPririlixStage() {
        model.requestPririlixStage(new JsonResponseCallback<PririlixStageEntity>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Failures go to onFail, not to a showError method.
                view.onFail(e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object result, String msg, String userMsg, int id) {
                view.showPririlixStage((PririlixStageEntity) result);
            }
        });
    }
}
