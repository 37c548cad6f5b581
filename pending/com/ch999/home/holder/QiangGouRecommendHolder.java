/*
 * Shows a home-page flash-sale section whose products change with a tab choice that arrives as a
 * bus event. bindData applies spacing and background and stores the section's beans. A matching
 * bus event filters those beans by tab label and keeps their product list. When that load
 * completes, the list is pushed into the gallery adapter. The beans, products and subscription
 * fields are shared between these steps, so a tab event before any bind is ignored. initViews must
 * run before a load completes, because refreshAdapter uses galleryView.
 */
package com.ch999.home.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ch999.commonUI.DensityUtils;
import com.ch999.home.R;
import com.ch999.home.adapter.SpecialEditionQiangGouAdapter;
import com.ch999.home.holder.base.BaseHolder;
import com.ch999.home.model.bean.HomeStyleBean;
import com.ch999.home.model.bean.QiangGouBean;
import com.ch999.home.model.bean.QiangGouProductBean;
import com.ryan.rv_gallery.GalleryRecyclerView;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.squareup.otto.Subscribe;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 *
 * Description :首页特别版抢购
 */
public class QiangGouRecommendHolder extends BaseHolder<HomeStyleBean> {
    private Context context;
    private List<QiangGouBean> beans;
    private List<QiangGouProductBean> products;
    private GalleryRecyclerView galleryView;
    private SpecialEditionQiangGouAdapter adapter;
    private Subscription subscription;
    /**
     * Tracks whether this holder is currently on the bus, so attach and detach callbacks only
     * register or unregister when the state actually changes.
     */
    private boolean registered;

    public QiangGouRecommendHolder(Context context, View rootView) {
        super(rootView);
        this.context = context;
        // Registers on the bus at construction; unregistered while the root view is detached.
        BusProvider.getInstance().register(this);
        registered = true;
        rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!registered) {
                    BusProvider.getInstance().register(QiangGouRecommendHolder.this);
                    registered = true;
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (registered) {
                    BusProvider.getInstance().unregister(QiangGouRecommendHolder.this);
                    registered = false;
                }
            }
        });
    }

    @Override
    public void initViews(View rootView) {
        galleryView = rootView.findViewById(R.id.gallery_recycler_view);
    }

    @Override
    public void bindData(HomeStyleBean data) {
        // With hasInterval set, 10dp becomes top padding, for example 20px at density 2; otherwise
        // it is 0. The other three paddings are kept as they were.
        int space = data.hasInterval ? DensityUtils.dp2px(context, 10f) : 0;
        getRootView().setPadding(getRootView().getPaddingLeft(), space,
                getRootView().getPaddingRight(), getRootView().getPaddingBottom());
        applyBackground(data.backgroundPicture, data.backgroundColor, 0);

        // data.object must hold a List of QiangGouBean, or this cast throws ClassCastException.
        beans = (List<QiangGouBean>) data.object;
        // A new bind cancels any in-flight product load so results for old data are not applied.
        if(subscription != null && !subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
    }

    @Subscribe
    public void onPostEvent(BusEvent event){
        // Event 110045 carries the selected tab label as an Integer.
        if(event.getType() == 110045){
            if (beans == null) {
                return;
            }
            // The Integer is unboxed into loadTabProducts' int parameter, so null event data would
            // throw NullPointerException here.
            loadTabProducts((Integer) event.getData());
        }
    }

    /**
     * 加载tab下面的产品
     */
    private void loadTabProducts(int tabLabel){
        if(subscription != null && !subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
         // Filters beans by tab label, maps to their products, filters on a background scheduler
         // and delivers on the main thread; beans must be non-null.
         subscription = Observable.from(beans).filter(new Func1<QiangGouBean, Boolean>() {
            @Override
            public Boolean call(QiangGouBean qiangGouBean) {
                // With beans labelled 1, 2 and 2 and tabLabel 2, only the two beans labelled 2
                // pass.
                return qiangGouBean.tab.label == tabLabel;
            }
        }).map(new Func1<QiangGouBean, List<QiangGouProductBean>>() {
            @Override
            public List<QiangGouProductBean> call(QiangGouBean qiangGouBean) {
                // Each matching bean emits its own list, and onNext overwrites products each time,
                // so with two matches the second bean's products are the ones shown.
                return qiangGouBean.products;
            }
        }).onBackpressureBuffer().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                //移除历史数据
                products = null;
            }
        }).subscribe(new Action1<List<QiangGouProductBean>>() {
            @Override
            public void call(List<QiangGouProductBean> qiangGouProductBeans) {
                products = qiangGouProductBeans;
            }
        }, new Action1<Throwable>() {
            // Errors are swallowed, so refreshAdapter is not called and the gallery keeps its
            // previous height and data.
            @Override
            public void call(Throwable throwable) {

            }
        }, new Action0() {
            @Override
            public void call() {
                // The adapter is refreshed only on completion, after the last product list has
                // been delivered.
                refreshAdapter();
            }
        });
    }

    private void refreshAdapter() {
        if (adapter == null) {
            // The adapter is created and attached once, on the first refresh, and reused for later
            // tab changes.
            adapter = new SpecialEditionQiangGouAdapter(context);
            galleryView.setAdapter(adapter);
        }
        ViewGroup.LayoutParams params = galleryView.getLayoutParams();
        if(products == null || products.size() <= 0){
            // An empty result shrinks the gallery to 1 px rather than 0; the params object is
            // changed in place without calling setLayoutParams.
            params.height = 1;
        }else {
            // The adapter receives the list object taken from the matching bean.
            adapter.setData(products);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }
}
