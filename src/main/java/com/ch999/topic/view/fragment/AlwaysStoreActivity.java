/*
 * Lists the stores the user bought from, loaded through AlwaysStorePresenter. setUp creates the
 * presenter and asks once, and the pull-down refresh and the loading layout's retry ask again. The
 * presenter answers through the view callbacks: one hands the list to the adapter, the others
 * switch the loading layout between content, empty and error, and hideLoading stops the spinner.
 * The adapter reports taps on a store and on its buttons through OnStoreClickListener, and each
 * tap opens another page with that store's data. The presenter is detached in onDestroy.
 */
package com.ch999.topic.view.fragment;

import android.content.Intent;
import android.net.Uri;

import com.ch999.jiujibase.util.UrlNavigator;
import com.ch999.topic.ShopPositionIntroduceActivity;
import com.ch999.topic.adapter.AlwaysStoreAdapter;
import com.ch999.topic.databinding.ActivityAlwaysStoreBinding;
import com.ch999.topic.model.AlwaysStoreData;
import com.ch999.topic.model.iterface.AlwaysStoreInterface;
import com.ch999.topic.persenter.AlwaysStorePresenter;
import com.ch999.topic.view.TopicBindingActivity;
import com.ch999.topic.view.page.MapStoresActivity;
import com.example.ricky.loadinglayout.LoadingCallbacks;
import com.example.ricky.loadinglayout.LoadingLayout;

import java.util.List;

/**
 * The stores the user bought from (route ".../stores/purchased"): each with how many products were
 * bought there; a store opens its page, its phone, map and parking buttons what they say.
 */
public class AlwaysStoreActivity extends TopicBindingActivity<ActivityAlwaysStoreBinding> implements AlwaysStoreInterface.IAlwaysStoreView,
        AlwaysStoreAdapter.OnStoreClickListener {

    private AlwaysStorePresenter presenter;
    private AlwaysStoreAdapter adapter;

    public AlwaysStoreActivity() {
        super(ActivityAlwaysStoreBinding::inflate);
    }

    @Override
    public void findViewById() {
        initToolbar(binding.storeToolbar, "常去门店");
        binding.loadingLayout.init();
        // presenter is only created in setUp, so this retry handler and the refresh handler below
        // rely on setUp having run before the user can use them.
        binding.loadingLayout.setOnLoadingRepeatListener(new LoadingCallbacks.OnRepeatListener() {
            @Override
            public void onRepeat() {
                presenter.requestAlwaysStore();
            }
        });
        adapter = new AlwaysStoreAdapter(this);
        adapter.setOnStoreClickListener(this);
        binding.storeRecyclerView.setAdapter(adapter);
        // Only pull-down refresh is used; requestAlwaysStore takes no page, so there is nothing to
        // load more.
        binding.storeRefreshLayout.setEnableLoadMore(false);
        binding.storeRefreshLayout.setOnRefreshListener(layout -> presenter.requestAlwaysStore());
    }

    @Override
    public void setUp() {
        presenter = new AlwaysStorePresenter(this, this);
        presenter.requestAlwaysStore();
    }

    @Override
    public void refreshView() {
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before super.onDestroy, so it drops this view while the page
        // still exists.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void getAlwaysStoreSuccess(List<AlwaysStoreData> stores) {
        // The whole result goes to the adapter; the layer that shows is set separately by the
        // show*View calls.
        adapter.setData(stores);
    }

    @Override
    public void showContentView() {
        binding.loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_CONTENT);
    }

    @Override
    public void showEmptyView() {
        binding.loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_EMPTY);
    }

    @Override
    public void showErrorView() {
        binding.loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_ERROR);
    }

    @Override
    public void hideLoading() {
        // Stops the pull-down spinner only; the loading layout's layer is left as it is.
        binding.storeRefreshLayout.finishRefresh();
    }

    @Override
    public void onItemClick(AlwaysStoreData data) {
        // The store page takes its id as a string extra "id", so the numeric id is converted.
        startActivity(new Intent(this, ShopPositionIntroduceActivity.class).putExtra("id", String.valueOf(data.getId())));
    }

    @Override
    public void onPhoneClick(AlwaysStoreData data) {
        // ACTION_DIAL opens the dialer with the number filled in and needs no call permission; the
        // user still has to press call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.getTel())));
    }

    @Override
    public void onMapClick(AlwaysStoreData data) {
        // Opens the map page with this store as its only place.
        MapStoresActivity.startWithStore(this, data.getName(), data.getAddress(), data.getLat(), data.getLng());
    }

    @Override
    public void onParkClick(AlwaysStoreData data) {
        // Parking guidance is opened by route rather than by class, with the store id as a query
        // parameter.
        UrlNavigator.INSTANCE.openUrl(this, "parkGuidance?id=" + data.getId());
    }
}
