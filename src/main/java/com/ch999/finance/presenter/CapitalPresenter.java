/*
 * Loads capital data through a CapitalApi it creates itself: a list of CapitalData for a
 * CapitalView, or one CapitalDetailData for a CapitalDetailView. The constructor chosen decides
 * which view field is set, and each load method uses only its own view.
 */
package com.ch999.finance.presenter;

import android.content.Context;

import app.finance.CapitalDetailView;
import app.finance.CapitalView;
import com.ch999.finance.data.CapitalData;
import com.ch999.finance.data.CapitalDetailData;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import finance.api.CapitalApi;

import java.util.List;

import okhttp3.Call;

public class CapitalPresenter {

    private Context context;
    /**
     * Set only by the list-view constructor.
     */
    private CapitalView listView;
    /**
     * Set only by the detail-view constructor.
     */
    private CapitalDetailView detailView;
    private CapitalApi model;

    /**
     * With this constructor detailView stays null, so only loadCapitals has a view to report to.
     */
    public CapitalPresenter(Context context, CapitalView listView) {
        this.context = context;
        this.listView = listView;
        model = new CapitalApi();
    }

    /**
     * With this constructor listView stays null, so only loadCapitalDetail has a view to report
     * to.
     */
    public CapitalPresenter(Context context, CapitalDetailView detailView) {
        this.context = context;
        this.detailView = detailView;
        model = new CapitalApi();
    }

    public void loadCapitals() {
        // Success delivers the list to showCapitalList; failure sends the exception's localized
        // message to showCapitalError.
        model.getCapitalList(context, new JsonResponseCallback<List<CapitalData>>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String msg, String url, int errorNo) {
                listView.showCapitalList((List<CapitalData>) data);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                listView.showCapitalError(e.getLocalizedMessage());
            }
        });
    }

    public void loadCapitalDetail(String channelIdAndDate) {
        // The one string argument carries both the channel ID and the date, sent as-is to the API.
        model.getCapitalDetail(context, channelIdAndDate, new JsonResponseCallback<CapitalDetailData>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String msg, String url, int errorNo) {
                detailView.showCapitalDetail((CapitalDetailData) data);
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }
}
