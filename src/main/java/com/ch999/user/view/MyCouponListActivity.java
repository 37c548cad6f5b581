/*
 * Hosts three coupon category fragments in a view pager and is the MyCouponView that receives the
 * view model's results. Each list result is passed to every fragment, and only a fragment that
 * overrides the matching hook reacts to it. Adding a code goes from a dialog to the view model. On
 * success the activity switches to the first tab and asks that fragment to reload and find the new
 * code. The order of the fragments list must match TITLES, because the tab extra, the tab index
 * and fragments.get(0) all rely on it.
 */
package com.ch999.user.view;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.aacBase.BaseAACActivity;
import com.ch999.jiujibase.data.BaseObserverData;
import com.ch999.user.adapter.MyCoupnFragmentPagerAdapter;
import com.ch999.user.databinding.ActivityMyCouponListBinding;
import com.ch999.user.model.AddCouponResultBean;
import com.ch999.user.model.ExchangeCouponListBean;
import com.ch999.user.model.MyCouponListBean;
import com.ch999.user.model.RecommendCouponBean;
import com.ch999.user.model.ServiceCouponBean;
import com.ch999.user.model.UnionCouponListBean;
import com.ch999.user.model.UnionPermissionData;
import com.ch999.user.viewmodel.MyCouponViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠码（路由 https://m.shop.example/member/coupon，参数 tab 为打开的分类序号）：礼品兑换码、
 * 服务码、联合礼券三个分类，右上角按兑换码添加。
 */
public class MyCouponListActivity extends BaseAACActivity<MyCouponViewModel> implements MyCouponView {

    /**
     * Tab titles, whose order is tied to the fragments added in setUp.
     */
    private static final String[] TITLES = {"礼品兑换码", "服务码", "联合礼券"};

    private ActivityMyCouponListBinding binding;
    /**
     * Filled once in setUp; index 0 is the exchange-code fragment that receives newly added codes.
     */
    private final List<MyCouponListBaseFragment> fragments = new ArrayList<>();

    @Override
    public Class<MyCouponViewModel> getViewModelClass() {
        return MyCouponViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyCouponListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUp();
    }

    @Override
    public void setUp() {
        binding.tvTitle.setText("我的优惠码");
        binding.ivBack.setOnClickListener(v -> finish());
        binding.btnAddCoupon.setOnClickListener(v -> showAddDialog());
        fragments.add(new MyExchangeCouponFragment());
        fragments.add(new MyServiceCouponFragment());
        fragments.add(new MyUnionCouponFragment());
        // A limit of 3 keeps every page loaded once it has been created, so switching tabs does
        // not rebuild them.
        binding.viewPager.setOffscreenPageLimit(TITLES.length);
        binding.viewPager.setAdapter(new MyCoupnFragmentPagerAdapter(getSupportFragmentManager(), fragments, TITLES));
        binding.tabLayout.setViewPager(binding.viewPager);
        String tab = getIntent().getStringExtra("tab");
        // The tab extra is used only when it is all digits and below 3; "1" opens 服务码, while "5"
        // or "a" leaves the first tab.
        if (tab != null && tab.matches("[0-9]+") && Integer.parseInt(tab) < TITLES.length) {
            binding.viewPager.setCurrentItem(Integer.parseInt(tab));
        }
    }

    @Override
    public void refreshView() {
    }

    /** 输入兑换码添加；空码不提交。 */
    private void showAddDialog() {
        EditText input = new EditText(this);
        input.setHint("请输入兑换码");
        new AlertDialog.Builder(this)
                .setTitle("添加兑换码")
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("兑换", (dialog, which) -> {
                    // Surrounding spaces are trimmed, so a code of only spaces counts as empty.
                    String code = input.getText().toString().trim();
                    if (TextUtils.isEmpty(code)) {
                        ToastUtil.show(this, "请输入兑换码");
                        return;
                    }
                    viewModel.addCoupon(this, code);
                })
                .show();
    }

    @Override
    public void onAddCouponResult(BaseObserverData<AddCouponResultBean> data) {
        if (!data.isSucc()) {
            ToastUtil.show(this, data.getMsg());
            return;
        }
        ToastUtil.show(this, "添加成功");
        // Tab 0 is shown before it reloads, so the new code appears on the visible page.
        binding.viewPager.setCurrentItem(0);
        // showCoupon stores the code and sends a new request only if that fragment's view already
        // exists.
        fragments.get(0).showCoupon(data.getData().getMyCode());
    }

    @Override
    public void onExchangeListLoaded(BaseObserverData<ExchangeCouponListBean> data) {
        // Every fragment gets every list; the base hooks do nothing unless a subclass overrides
        // them.
        for (MyCouponListBaseFragment fragment : fragments) {
            fragment.onExchangeListLoaded(data);
        }
    }

    @Override
    public void onServiceListLoaded(BaseObserverData<ServiceCouponBean> data) {
        for (MyCouponListBaseFragment fragment : fragments) {
            fragment.onServiceListLoaded(data);
        }
    }

    @Override
    public void onUnionListLoaded(BaseObserverData<UnionCouponListBean> data) {
        for (MyCouponListBaseFragment fragment : fragments) {
            fragment.onUnionListLoaded(data);
        }
    }

    /**
     * The results of the other coupon requests are not handled on this page.
     */
    @Override
    public void onMyCouponsResult(BaseObserverData<MyCouponListBean> data) {
    }

    @Override
    public void onRecommendResult(BaseObserverData<RecommendCouponBean> data) {
    }

    @Override
    public void onReceiveResult(BaseObserverData<String> data) {
    }

    @Override
    public void onUnionPermissionResult(BaseObserverData<UnionPermissionData> data) {
    }
}
