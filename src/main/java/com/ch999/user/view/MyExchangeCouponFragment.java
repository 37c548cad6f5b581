/*
 * Shows the user's exchange-code coupons in a pull-to-refresh list and can jump to one requested
 * code after a load. setupList wires the refresh listener, shows the loading layer and attaches a
 * new adapter. Each refresh calls requestCoupons, whose result comes back through
 * onExchangeListLoaded, which looks up couponCode, clears it, renders the bottom links and shows
 * the content layer. initViews reads its views out of rootView, so onCreateView must have stored
 * it first.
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
import com.ch999.user.adapter.ExchangeCouponItemAdapter;
import com.ch999.user.databinding.LayoutCouponListEmptyBinding;
import com.ch999.user.model.ExchangeCouponListBean;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MyExchangeCouponFragment extends MyCouponListBaseFragment {
    private SmartRefreshLayout refreshLayout;
    private LoadingLayout loadingLayout;
    private RecyclerView recyclerView;
    private LinearLayout bottomLinks;
    private LinearLayoutManager layoutManager;
    private ExchangeCouponItemAdapter exchangeAdapter;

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
        // The loading layer stays up until updateEmptyState switches to the content layer, which
        // happens on both success and failure.
        loadingLayout.showLoading();
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        exchangeAdapter = new ExchangeCouponItemAdapter();
        recyclerView.setAdapter(exchangeAdapter);
    }

    private void onRefresh(RefreshLayout event) {
        requestCoupons();
    }

    @Override
    public void onExchangeListLoaded(BaseObserverData<ExchangeCouponListBean> data) {
        // Stopped before the success check so a failed load does not leave the refresh header
        // spinning.
        refreshLayout.finishRefresh();
        if (!data.isSucc()) {
            // On failure the adapter keeps whatever it already showed; only the bottom links'
            // visibility, the layer and the empty view are updated.
            updateEmptyState();
            return;
        }
        ExchangeCouponListBean listBean = data.getData();
        int scrollIndex = exchangeAdapter.indexOfCode(listBean.getExchangeCodeList(), couponCode);
        // A negative index means couponCode was not found in the returned list, so no scroll is
        // scheduled.
        if (scrollIndex > -1) {
            // Posted with a 200 ms delay instead of scrolling at once, so the scroll is issued
            // after this callback has returned.
            recyclerView.postDelayed(() -> scrollToPosition(scrollIndex), 200);
        }
        // Cleared so the requested code drives the jump for this load only, not for later
        // refreshes.
        couponCode = "";
        renderBottomLinks(bottomLinks, listBean.getBottomLink());
        updateEmptyState();
    }

    private void scrollToPosition(int index) {
        layoutManager.scrollToPositionWithOffset(index, 0);
    }

    private void updateEmptyState() {
        // Hidden when renderBottomLinks left the container without child views, so an empty strip
        // takes no space.
        bottomLinks.setVisibility(bottomLinks.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_CONTENT);
        // The empty view is inflated only while hasEmptyView() is false, so repeated refreshes do not
        // replace it.
        if (!exchangeAdapter.hasEmptyView()) {
            LayoutCouponListEmptyBinding emptyBinding = LayoutCouponListEmptyBinding.inflate(getLayoutInflater());
            emptyBinding.tvTips.setText("暂无相关礼品兑换码");
            exchangeAdapter.setEmptyView(emptyBinding.getRoot());
        }
    }

    @Override
    public void requestCoupons() {
        couponRequest.loadExchangeCoupons(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_exchange_coupon_list, null);
        return rootView;
    }
}
