/*
 * Loads the list of white-bill entries through the model and passes it, cast to
 * ArrayList<WhiteBillEntity>, to showWhiteBills. The Context is kept only to build the callback,
 * and the presenter registers itself with the view when constructed.
 */
package com.ch999.finance.presenter;

import android.content.Context;

import app.finance.WhiteBillContract;
import com.ch999.finance.data.WhiteBillEntity;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import java.util.ArrayList;

import okhttp3.Call;

public class WhiteBillPresenter implements WhiteBillContract.WhiteBillPresenter {
    private Context context;
    private final WhiteBillContract.WhiteBillView view;
    private final WhiteBillContract.WhiteBillModel model;

    public  WhiteBillPresenter(Context context, WhiteBillContract.WhiteBillView view, WhiteBillContract.WhiteBillModel model) {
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
    public void loadWhiteBills() {
        model.requestWhiteBills(new JsonResponseCallback<ArrayList<WhiteBillEntity>>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {}


            @Override
            public void onSucc(Object result, String msg, String userMsg, int id) {
                // Only the list type is checked by this cast; elements are taken to be
                // WhiteBillEntity without a check.
                view.showWhiteBills((ArrayList<WhiteBillEntity>) result);
            }
        });
    }
}
