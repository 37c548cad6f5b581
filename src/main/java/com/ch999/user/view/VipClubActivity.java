/*
 * Hosts a membership page as a list driven by VipPresenter. onCreate inflates the binding, creates
 * the presenter, then calls setUp and loadData, and the presenter answers through the View2
 * callbacks here. Two tab rows are kept in step: the page's own tlSaleTab and the adapter's tab
 * layout each select the other's tab at the same position, checking isSelected first so the
 * mirroring stops after one hop. Answers fill the adapter or the tab row, and the loading layout
 * switches between its loading, content, empty and error layers.
 */
package com.ch999.user.view;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ch999.View.MDToolbar;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.user.adapter.VipClubAdapter;
import com.ch999.user.databinding.ActivityVipClubBinding;
import com.ch999.user.model.IphoneVipData;
import com.ch999.user.model.IphoneVipStatusBean;
import com.ch999.user.model.MembershipDivisionEntity;
import com.ch999.user.model.UserCenterMedalData;
import com.ch999.user.model.UserGlorySystemBean;
import com.ch999.user.model.VipClubBean;
import com.ch999.user.model.VipShowBean;
import com.ch999.user.presenter.VipPresenter;
import com.ch999.user.request.UserCenterContract;
import com.ch999.user.widget.MedalDialog;
import com.example.ricky.loadinglayout.LoadingCallbacks;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * 会员俱乐部（路由 user_vipclub）：会员卡（等级、成长值）、我的权益、会员任务、积分、广告、积分兑换、
 * 会员专区（分区标签与商品），顶部签到；已点亮的勋章弹窗告知。
 */
public class VipClubActivity extends PririlixBaseActivity implements UserCenterContract.View2, MDToolbar.MenuClickListener,
        VipClubAdapter.ItemActionListener {

    private ActivityVipClubBinding binding;
    private VipPresenter presenter;
    private VipClubAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVipClubBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The presenter must exist before setUp, whose listeners call it, and before loadData.
        presenter = new VipPresenter(this);
        setUp();
        loadData();
    }

    @Override
    public void setUp() {
        binding.toolbar.setMainTitle("会员俱乐部");
        binding.toolbar.setOnMenuClickListener(this);
        // This activity is the item listener, so the adapter's rows report back through
        // onPositionChanged and onExchange.
        adapter = new VipClubAdapter(this);
        adapter.setItemActionListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Pull-to-refresh reloads only the medal data; finishRefresh in onLoadComplete,
        // onRefreshComplete or onDataEmpty stops the spinner.
        binding.refreshLayout.setOnRefreshListener(layout -> presenter.loadMedalData(this));
        binding.loadingLayout.setOnLoadingRepeatListener(new LoadingCallbacks.OnRepeatListener() {
            @Override
            public void onRepeat() {
                loadData();
            }
        });
        binding.layoutSignin.setOnClickListener(v -> presenter.loadVipClub(this));
        // the page's own tab row picks the list's partition of the same place
        binding.tlSaleTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The adapter's tab layout may be null, so the lookup guards it; the same index is
                // used, so both rows must hold their tabs in the same order.
                TabLayout.Tab listTab = adapter.getTabLayout() == null ? null : adapter.getTabLayout().getTabAt(tab.getPosition());
                // Only an unselected tab is selected, so the two listeners cannot keep calling
                // each other: after one hop the target is already selected.
                if (listTab != null && !listTab.isSelected()) {
                    listTab.select();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void loadData() {
        // The loading layer goes up before both requests; hideLoading, showEmptyView or
        // onDataEmpty later replaces it.
        showLoading();
        presenter.loadMedalData(this);
        presenter.loadVipAds(this);
    }

    @Override
    public void refreshView() {
    }

    @Override
    protected void onDestroy() {
        presenter.loadMemberPartitions(this);
        super.onDestroy();
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void showLoading() {
        binding.loadingLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        binding.loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_CONTENT);
    }

    @Override
    public void showError(String errorMsg) {
        // Null or empty messages are dropped, so a blank result passed from showExchangeResult
        // shows no toast.
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtil.show(this, errorMsg);
        }
    }

    @Override
    public void showVipClubData(List<VipShowBean> vipShowBean, VipClubBean vipShowData) {
        // Only the row list reaches the adapter; the second argument is not used here.
        adapter.setRows(vipShowBean);
    }

    @Override
    public void showGlorySystem(boolean isRefresh, UserGlorySystemBean entity) {
    }

    /** A placeholder row answered: an empty one is dropped (the presenter moves the rows after it one place up), else shown again. */
    @Override
    public void showPartitionPage(int position, boolean isCurrent) {
        // A position outside 0..itemCount-1 does nothing, so a stale or negative index cannot
        // reach the adapter.
        if (position >= 0 && position < adapter.getItemCount()) {
            if (isCurrent) {
                adapter.removeRow(position);
            } else {
                adapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void showMembershipDivisions(List<MembershipDivisionEntity> data) {
        // The tabs are rebuilt from scratch, one per division in list order, so tab i matches
        // data.get(i), the index onPositionChanged and the setUp listener rely on.
        binding.tlSaleTab.removeAllTabs();
        for (MembershipDivisionEntity division : data) {
            binding.tlSaleTab.addTab(binding.tlSaleTab.newTab().setText(division.getName()));
        }
    }

    /** The list's partition tabs picked one: the page's own tab row follows. */
    @Override
    public void onPositionChanged(int position) {
        TabLayout.Tab tab = binding.tlSaleTab.getTabAt(position);
        // The same guard as in setUp: a tab that is already selected is left alone, so the rows do
        // not echo each other.
        if (tab != null && !tab.isSelected()) {
            tab.select();
        }
    }

    /** A goods of the exchange row: exchanged for points, then the club reloads. */
    @Override
    public void onExchange(VipClubBean.CouponBean coupon) {
        presenter.loadMemberProducts(this, coupon.getId());
    }

    @Override
    public void onLoadComplete() {
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void onRefreshComplete() {
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void onDataEmpty() {
        binding.refreshLayout.finishRefresh();
        binding.loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_ERROR);
    }

    @Override
    public void showEmptyView() {
        binding.loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_EMPTY);
    }

    @Override
    public void showMedalData(UserCenterMedalData data) {
        // the lit medals, with their link
        if (data != null && !TextUtils.isEmpty(data.getContent())) {
            // The dialog opens only when data is non-null and has non-empty content; any other
            // answer shows nothing.
            new MedalDialog(this, data).show();
        }
    }

    @Override
    public void showIphoneVipStatus(boolean isRefresh, IphoneVipStatusBean data) {
    }

    @Override
    public void showExchangeResult(boolean isRefresh, String result) {
        showError(result);
    }

    @Override
    public void onTaskDone() {
        // A finished task reloads the medal data, which can open the medal dialog again through
        // showMedalData.
        presenter.loadMedalData(this);
    }

    @Override
    public void showIphoneVipData(boolean isRefresh, IphoneVipData data) {
    }
}
