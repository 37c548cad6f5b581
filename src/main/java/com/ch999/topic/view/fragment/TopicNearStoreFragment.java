/*
 * Shows the stores near the user as a pull-to-refresh list. Each onStart runs initViews, which
 * calls loadData. loadData either reuses the coordinates saved in BaseInfo (when the
 * "isFromLocation" argument is true) or goes through the permission check and then a location
 * request, retrying a failed fix. Valid coordinates go to two presenters. Their results come back
 * through onSucc/onFail and succs/fail, which end the refresh and switch the loading layer, while
 * denied permission leads to a delayed prompt that opens the app settings.
 */
package com.ch999.topic.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.ch999.baseres.BaseFragment;
import com.ch999.baseres.BaseResultCallback;
import com.ch999.baseres.permission.PermissionRequest;
import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.RxTools.location.LocationPermission;
import com.ch999.jiujibase.RxTools.location.LocationSubscriber;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.statistics.Statistics;
import com.ch999.topic.R;
import com.ch999.topic.adapter.TopicAllStoreAdapter;
import com.ch999.topic.model.StoreData2;
import com.ch999.topic.model.iterface.TopicLocatInterface;
import com.ch999.topic.persenter.NearbyStorePresenter;
import com.ch999.topic.persenter.TopicLocatPresenter;
import com.example.ricky.loadinglayout.LoadingCallbacks;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.talraro.fastandroid.safe.DialogGuard;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.utils.LocationResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.Observer;

public class TopicNearStoreFragment extends BaseFragment implements BaseResultCallback, TopicLocatInterface, LoadingCallbacks.OnRepeatListener {


    /**
     * Set to the hosting activity in onCreateView; it is what the presenters and the layout
     * manager receive.
     */
    private Context context;
    private View rootView;
    private RecyclerView storeList;
    private LinearLayout emptyLayout;
    /**
     * Replaced by the list delivered to onSucc, which also backs the adapter built there.
     */
    private List<StoreData2> storeDataList = new ArrayList<>();
    private TextView emptyText;
    private NearbyStorePresenter nearStorePresenter;
    private TopicAllStoreAdapter storeAdapter;
    /**
     * Hold the last coordinates from a successful location fix.
     */
    private double latitude;
    private double longitude;
    private SmartRefreshLayout refreshLayout;
    private LoadingLayout loadingLayout;
    private TopicLocatPresenter storePresenter;
    private Dialog locationDialog;
    /**
     * 定位界面请求码
     */
    public static final int LOCATION_REQUEST_CODE = 0x0866;
    /**
     * Counts delayed retries after location failures; onLocateFail compares it with 3 and
     * increments it, and nothing shown resets it.
     */
    int locationRetryCount = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.topic_store_comment, null);
        context = getActivity();
        findViews();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Because this runs on every onStart, returning to the fragment reloads data and
        // re-installs the refresh header, footer and listeners.
        initViews();
        Statistics.getInstance().recordCustomView(getActivity(), "TopicNearStoreFragment");
    }

    @Override
    public void findViews() {
        storeList = rootView.findViewById(R.id.swipe_target);
        emptyLayout = rootView.findViewById(R.id.nothing);
        emptyText = rootView.findViewById(R.id.tv_text);
        refreshLayout = rootView.findViewById(R.id.swipe_load_layout);
        loadingLayout = rootView.findViewById(R.id.loading_layout);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void updateItemWidth() {
        // Item width is screen width minus 22dp, e.g. a 1080px screen at density 3 gives 1080 - 66
        // = 1014px.
        int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(22.0F);
        storeAdapter.setItemWidth(width);
    }

    @Override
    public void loadData() {
        Bundle bundle = getArguments();
        // Both checks are needed: the key must exist and its value must be true, otherwise the
        // normal permission/location path runs.
        if (bundle != null && bundle.containsKey("isFromLocation")
                && bundle.getBoolean("isFromLocation", false)) {
            double lat = BaseInfo.getInstance(requireContext()).getInfo().getLat();
            double lng = BaseInfo.getInstance(requireContext()).getInfo().getLng();
            // The saved coordinates feed both presenters, just as a fresh location fix does.
            loadNearStores(lat, lng);
            searchStores(lat, lng);
            return;
        }
        if (!LocationPermission.hasPermission(mContext)) {
            requestLocationPermission();
        } else {
            requestLocation();
        }
    }

    public void editUserInfoSucc() {

    }

    public void loadNearStores(double lat, double lon) {
        // A new presenter is created per call, so each refresh starts a separate request.
        nearStorePresenter = new NearbyStorePresenter(this);
        nearStorePresenter.loadNearbyStores(context, lat, lon);
    }

    @Override
    public void initViews() {
        // loadData starts before the list and loading layout are configured, so results are
        // expected to arrive after this method returns.
        loadData();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        storeList.setLayoutManager(linearLayoutManager);
        emptyText.setText("该地区暂无门店，支持免邮快递配送");
        loadingLayout.init();
        loadingLayout.setOnLoadingRepeatListener(this);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new FalsifyFooter(mContext));
        // A pull-to-refresh repeats the whole load path, including the permission check.
        refreshLayout.setOnRefreshListener(refreshEvent -> onRefresh(refreshEvent));
    }

    private void onRefresh(RefreshLayout refreshEvent) {
        loadData();
    }

    @Override
    public void succs(Object data) {
        refreshLayout.finishRefresh();
        // Shares the loading-layer values used in onSucc (4) and onFail (2).
        loadingLayout.setDisplayViewLayer(4);
    }

    @Override
    public void fail(String msg) {
        refreshLayout.finishRefresh();
        loadingLayout.setDisplayViewLayer(2);
    }

    @Override
    public void onSucc(Object data) {
        // The permission dialog is dismissed before the activity check, so it closes even when the
        // rest is skipped.
        DialogGuard.DialogSafeHelper.dismiss(locationDialog);
        if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(mContext)) {
            return;
        }
        refreshLayout.finishRefresh();
        // Expects the presenter to deliver a List<StoreData2>; a new adapter is built on each
        // non-empty result.
        storeDataList = (List<StoreData2>) data;
        if (storeDataList.size() > 0) {
            emptyLayout.setVisibility(View.GONE);
            storeAdapter = new TopicAllStoreAdapter(storeDataList, getActivity());
            Bundle arguments = getArguments();
            // A "select" argument marks that store as chosen in the new adapter.
            if (arguments != null && arguments.containsKey("select")) {
                // 如果是从选择中传递来的bundle，需要设置已选中的门店
                String select = arguments.getString("select");
                storeAdapter.setSelectedStore(select);
            }
            storeList.setAdapter(storeAdapter);

            // 更新itemWidth
            storeList.post(this::updateItemWidth);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }
        loadingLayout.setDisplayViewLayer(4);
    }

    @Override
    public void onFail(String msg) {
        refreshLayout.finishRefresh();
        // The empty view is hidden so only the error layer shows.
        emptyLayout.setVisibility(View.GONE);
        loadingLayout.setDisplayViewLayer(2);
    }

    @Override
    public void onRepeat() {
        // Retry only relocates when permission is already held; otherwise nothing happens.
        if (LocationPermission.hasPermission(mContext)) {
            requestLocation();
        }
    }

    public void onLocationPermissionGranted() {
        if (LocationPermission.hasPermission(mContext)) {
            requestLocation();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from the location screen re-requests permission whatever the result code.
        if (requestCode == LOCATION_REQUEST_CODE) {
            requestLocationPermission();
        }
    }

    private void requestLocationPermission() {
        if (getActivity() == null) return;
        // The grant result is handled in onPermissionResult.
        new PermissionRequest(getActivity())
                .request(4099, granted -> onPermissionResult(granted));
    }

    private void requestLocation() {
        LocationPermission.getInstance().locate(getActivity(), false).subscribe(new LocationSubscriber() {
            @Override
            public void onLocateSucc(LocationResult bdLocation) {
                // A result code of -1 shows layer 1 and loads no stores.
                if (bdLocation.getCode() == -1) {
                    loadingLayout.setDisplayViewLayer(1);
                    return;
                }
                // Stores are loaded only when the result's text form is non-empty.
                if (!StringUtils.isEmpty(bdLocation.toString())) {
                    latitude = bdLocation.getLatitude();
                    longitude = bdLocation.getLongitude();
                    loadNearStores(latitude, longitude);
                    searchStores(latitude, longitude);
                }
            }

            @Override
            public void onLocateFail(Throwable throwable) {
                // 定位失败时延时重试，最多3次
                if (locationRetryCount < 3) {
                    Observer timerObserver = new Observer<Long>() {
                        @Override
                        public void onCompleted() {
                            requestLocation();
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(Long aLong) {

                        }
                    };
                    // Emits at 0s and 1s, then completes; completion calls requestLocation, so
                    // each retry comes about one second later, and the mapped values (1, 0) are
                    // ignored by onNext.
                    Observable.interval(0, 1, TimeUnit.SECONDS).take(2).map(new Func1<Long, Long>() {
                        @Override
                        public Long call(Long aLong) {
                            return 1 - aLong;
                        }
                    }).doOnSubscribe(new Action0() {
                        @Override
                        public void call() {

                        }
                    }).observeOn(AndroidSchedulers.mainThread()).subscribe(timerObserver);
                    // Incremented at once, before the timer fires: failures at counts 0, 1 and 2
                    // retry, and the fourth failure (count 3) shows the tip and ends the refresh.
                    locationRetryCount++;
                } else {
                    DensityUtils.showLocationFailTip(context);
                    refreshLayout.finishRefresh();
                }

            }
        });
    }

    private void onPermissionResult(boolean granted) {
        if (granted) {
            requestLocation();
        } else {
            // On denial the empty message is shown and the settings prompt follows.
            emptyLayout.setVisibility(View.VISIBLE);
            loadingLayout.setDisplayViewLayer(4);
            scheduleLocationTip();
        }
    }

    private void scheduleLocationTip() {
        // Waits 1000 ms; the callback runs on the empty text view's handler.
        emptyText.postDelayed(() -> showLocationTipDialog(), 1000);
    }

    private void showLocationTipDialog() {
        String appName = mContext.getString(R.string.comp_pririlix_nick_name);
        // The dialog is built once and reused; later calls only show it again if it is hidden.
        if (locationDialog == null) {
            locationDialog = DensityUtils.showDialog(mContext, appName + "提示您",
                    appName + "还不能找到您，开启您的定位服务后为您提供精准的位置信息，现在去开启吧",
                    "去开启", "下次吧", false,
                    (dialog, which) -> onEnableLocationClick(dialog, which),
                    (dialog, which) -> onLaterClick(dialog, which));
        } else {
            if (!locationDialog.isShowing()) {
                locationDialog.show();
            }
        }
    }

    private void onLaterClick(DialogInterface dialog, int which) {
        // Choosing later leaves the empty message visible with layer 4.
        loadingLayout.setDisplayViewLayer(4);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Static because it reads no fragment state; it only calls PermissionUtils.launchAppDetailsSettings().
     */
    private static void onEnableLocationClick(DialogInterface dialog, int which) {
        PermissionUtils.launchAppDetailsSettings();
    }

    private void searchStores(double latitude, double longitude) {
        storePresenter = new TopicLocatPresenter(this, null);
        // Coordinates go as strings by concatenation, e.g. 22.5 becomes "22.5"; the second
        // constructor argument is null.
        storePresenter.locate(context, latitude + "", longitude + "");
    }

}
