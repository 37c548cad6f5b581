/*
 * Shows the user's service-code coupons in a pull-to-refresh list and can jump to one requested
 * code after a load. setupList sets the refresh listener, puts up the loading layer and attaches a
 * new adapter. Every refresh calls requestCoupons, and onServiceListLoaded receives the result,
 * finds couponCode's position, clears couponCode, renders the bottom links and switches to the
 * content layer. initViews looks its views up in rootView, so onCreateView has to set rootView
 * first.
 */
package com.ch999.user.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.jiujibase.data.BaseObserverData;
import com.ch999.user.R;
import com.ch999.user.adapter.ServiceCouponItemAdapter;
import com.ch999.user.databinding.LayoutCouponListEmptyBinding;
import com.ch999.user.model.ServiceCouponBean;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MyServiceCouponFragment extends MyCouponListBaseFragment {
    private SmartRefreshLayout refreshLayout;
    private LoadingLayout loadingLayout;
    private RecyclerView recyclerView;
    private LinearLayout bottomLinks;
    private LinearLayoutManager layoutManager;
    private ServiceCouponItemAdapter serviceAdapter;

    @Override
    protected void initViews() {
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        loadingLayout = rootView.findViewById(R.id.loading_layout);
        recyclerView = rootView.findViewById(R.id.rv_coupon_list);
        bottomLinks = rootView.findViewById(R.id.ll_bottom_links);
    }

    @Override
    protected void setupList() {
        refreshLayout.setOnRefreshListener(this::onRefresh);
        // The loading layer is replaced by the content layer in updateEmptyState, on both
        // successful and failed loads.
        loadingLayout.showLoading();
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        serviceAdapter = new ServiceCouponItemAdapter();
        recyclerView.setAdapter(serviceAdapter);
    }

    private void onRefresh(RefreshLayout event) {
        requestCoupons();
    }

    @Override
    public void onServiceListLoaded(BaseObserverData<ServiceCouponBean> data) {
        // Ended before checking success, so the refresh header never keeps spinning after a
        // failure.
        refreshLayout.finishRefresh();
        if (!data.isSucc()) {
            // A failed load leaves the adapter's current items alone; only visibility, layer and
            // empty view are refreshed.
            updateEmptyState();
            return;
        }
        ServiceCouponBean listBean = data.getData();
        int scrollIndex = serviceAdapter.findIndexByCode(listBean.getServiceCodeList(), couponCode);
        // A negative result means couponCode is absent from the list, and no scroll is scheduled.
        if (scrollIndex > -1) {
            // Delayed by 200 ms rather than run immediately, so the scroll happens after this
            // callback returns.
            recyclerView.postDelayed(() -> scrollToPosition(scrollIndex), 200);
        }
        // Reset so the requested code only affects this load and later refreshes do not jump
        // again.
        couponCode = "";
        renderBottomLinks(bottomLinks, listBean.getBottomLink());
        updateEmptyState();
    }

    private void scrollToPosition(int index) {
        layoutManager.scrollToPositionWithOffset(index, 0);
    }

    private void updateEmptyState() {
        // Collapsed when renderBottomLinks added no child views, so an empty strip takes no space.
        bottomLinks.setVisibility(bottomLinks.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_CONTENT);
        // The empty view is only created while hasEmptyView() is false, avoiding a fresh inflation on every
        // refresh.
        if (!serviceAdapter.hasEmptyView()) {
            LayoutCouponListEmptyBinding emptyBinding = LayoutCouponListEmptyBinding.inflate(getLayoutInflater());
            emptyBinding.tvTips.setText("暂无相关服务码");
            serviceAdapter.setEmptyView(emptyBinding.getRoot());
        }
    }

    @Override
    public void requestCoupons() {
        couponRequest.loadServiceCoupons(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the exchange-coupon layout, so initViews finds the same view ids.
        rootView = inflater.inflate(R.layout.fragment_exchange_coupon_list, null);
        return rootView;
    }
}
