/*
 * Loads a store list through TopicApi and drives the view's loading, empty, error and content
 * states. Cached and network results both pass through renderList. On an io thread it joins each
 * store's service tags into one display string, then delivers the list to the view on the main
 * thread. The subscription field is shared by renderList and detachView. detachView should be
 * called when the view goes away, so that pending HTTP calls for the context are cancelled and any
 * running render is unsubscribed.
 */
package com.ch999.topic.persenter;

import android.content.Context;

import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.topic.model.AlwaysStoreData;
import com.ch999.topic.model.iterface.AlwaysStoreInterface;
import com.gardevex.baselib.http.HttpManager;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import topic.api.TopicApi;

import java.util.List;

import okhttp3.Call;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AlwaysStorePresenter implements AlwaysStoreInterface.IAlwaysStorePresenter {

    private AlwaysStoreInterface.IAlwaysStoreView view;
    private Context context;
    private TopicApi api;

    public AlwaysStorePresenter(Context context, AlwaysStoreInterface.IAlwaysStoreView view) {
        this.context = context;
        this.view = view;
        api = new TopicApi();
    }

    @Override
    public void detachView() {
        // Errors from cancellation are swallowed so that the finally block still unsubscribes.
        try {
            new HttpManager().cancel(context);
        } catch (Exception e) {
        }finally {
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
    }

    @Override
    public void requestAlwaysStore() {
        // Both onCache and onSucc can render. Because renderList first drops any running
        // subscription, a later network result replaces a cached render that is still in progress.
        api.loadAlwaysStores(context, new JsonResponseCallback<List<AlwaysStoreData>>(context, new BaseHttpCallback()) {
            @Override
            public void onCache(Object result, String id, int token) {
                super.onCache(result, id, token);
                // A null cache result shows the empty state and stops loading without touching the
                // subscription.
                if (result == null) {
                    view.showEmptyView();
                    view.hideLoading();
                } else {
                    renderList((List<AlwaysStoreData>) result);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                view.showErrorView();
                view.hideLoading();
            }

            @Override
            public void onSucc(Object o, String id, String what, int wherefrom) {
                if (o == null){
                    view.showEmptyView();
                    view.hideLoading();
                }else {
                    renderList((List<AlwaysStoreData>) o);
                }
            }
        });
    }

    private void renderList(List<AlwaysStoreData> result) {
        // Unsubscribing first keeps an earlier render from delivering to the view after this one.
        if (subscription != null && !subscription.isUnsubscribed()) subscription.unsubscribe();
        subscription = Observable.create(new Observable.OnSubscribe<List<AlwaysStoreData>>() {
            @Override
            public void call(Subscriber<? super List<AlwaysStoreData>> subscriber) {
                for (AlwaysStoreData data : result) {
                    // For example, service ["Wi-Fi", "Parking"] becomes "Wi-Fi Parking " with a
                    // trailing space, and a null service list yields an empty string. The stores
                    // in result are modified in place.
                    StringBuilder builder = new StringBuilder("");
                    if (data.getService() != null) {
                        for (String str : data.getService()) {
                            builder.append(str).append(" ");
                        }
                    }
                    data.setServiceStr(builder.toString());
                }
                subscriber.onNext(result);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<AlwaysStoreData>>() {
            @Override
            public void call(List<AlwaysStoreData> data) {
                // An empty list shows the empty state instead of content.
                if (data.size() > 0) {
                    view.getAlwaysStoreSuccess(data);
                    view.showContentView();
                } else {
                    view.showEmptyView();
                }
                view.hideLoading();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                view.showErrorView();
            }
        });
    }

    private Subscription subscription;

}
