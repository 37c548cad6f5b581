/*
 * Shows the user's union gift coupons in a pull-to-refresh list and can scroll to one requested
 * code after a load. setupList installs the refresh listener, shows the loading layer and attaches
 * a new adapter. Each refresh runs requestCoupons; the result arrives in onUnionListLoaded, which
 * hands the list and couponCode to the adapter, clears couponCode, renders the bottom links and
 * reveals the content layer. initViews reads views from rootView, which onCreateView must set
 * beforehand.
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
import com.ch999.user.adapter.UnionCouponItemAdapter;
import com.ch999.user.databinding.LayoutCouponListEmptyBinding;
import com.ch999.user.model.UnionCouponListBean;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MyUnionCouponFragment extends MyCouponListBaseFragment {
    private SmartRefreshLayout refreshLayout;
    private LoadingLayout loadingLayout;
    private RecyclerView recyclerView;
    private LinearLayout bottomLinks;
    private LinearLayoutManager layoutManager;
    private UnionCouponItemAdapter unionAdapter;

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
        // updateEmptyState later swaps this loading layer for the content layer, whether the load
        // succeeded or failed.
        loadingLayout.showLoading();
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        unionAdapter = new UnionCouponItemAdapter();
        recyclerView.setAdapter(unionAdapter);
    }

    private void onRefresh(RefreshLayout event) {
        requestCoupons();
    }

    @Override
    public void onUnionListLoaded(BaseObserverData<UnionCouponListBean> data) {
        // Finished first so a failed load does not leave the refresh header spinning.
        refreshLayout.finishRefresh();
        if (!data.isSucc()) {
            // On failure the adapter's existing items stay; only the visibility, layer and empty
            // view are updated.
            updateEmptyState();
            return;
        }
        UnionCouponListBean listBean = data.getData();
        int scrollIndex = unionAdapter.setListAndFindPosition(listBean.getUnionGiftCouponList(), couponCode);
        // setListAndFindPosition's result is used as the target position; a negative value skips
        // the scroll.
        if (scrollIndex > -1) {
            // Deferred 200 ms instead of scrolling at once, so the scroll runs after this callback
            // has returned.
            recyclerView.postDelayed(() -> scrollToPosition(scrollIndex), 200);
        }
        // Cleared so the requested code applies to this load only and not to later refreshes.
        couponCode = "";
        renderBottomLinks(bottomLinks, listBean.getBottomLink());
        updateEmptyState();
    }

    private void scrollToPosition(int index) {
        layoutManager.scrollToPositionWithOffset(index, 0);
    }

    private void updateEmptyState() {
        // Gone when renderBottomLinks produced no child views, so an empty strip takes no space.
        bottomLinks.setVisibility(bottomLinks.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_CONTENT);
        // The empty view is inflated only while hasEmptyView() is false.
        if (!unionAdapter.hasEmptyView()) {
            LayoutCouponListEmptyBinding emptyBinding = LayoutCouponListEmptyBinding.inflate(getLayoutInflater());
            emptyBinding.tvTips.setText("暂无相关联合礼券");
            unionAdapter.setEmptyView(emptyBinding.getRoot());
        }
    }

    @Override
    public void requestCoupons() {
        couponRequest.loadUnionCoupons(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Shares the exchange-coupon layout, which is why initViews uses the same view ids.
        rootView = inflater.inflate(R.layout.fragment_exchange_coupon_list, null);
        return rootView;
    }
}
