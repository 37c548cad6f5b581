/*
 * Requests stage data through the model and hands the typed entity to showStage, or the error's
 * localized message to onFail. The Context stored at construction is used only for the callback,
 * and the presenter registers itself with the view when built.
 */
package com.ch999.finance.presenter;

import android.content.Context;

import app.finance.StageContract;
import com.ch999.finance.data.PririlixStageEntity;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import okhttp3.Call;

public class PririlixStagePresenter implements StageContract.StagePresenter {
    private Context context;
    private StageContract.StageView view;
    private StageContract.StageModel model;

    public PririlixStagePresenter(Context context, StageContract.StageView view, StageContract.StageModel model) {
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
    public void loadStage() {
        model.requestStage(new JsonResponseCallback<PririlixStageEntity>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.onFail(e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object result, String msg, String userMsg, int id) {
                // result is cast to PririlixStageEntity, the type the callback is parameterized
                // with; another type would throw ClassCastException.
                view.showStage((PririlixStageEntity) result);
            }
        });
    }
}
