/*
 * Shows the demo phone's product and reports a play start, using the values
 * ShowPlaySettingActivity stored in ShowPlayHelper. onCreate inflates the view, builds the
 * presenter with this activity as its listener, hides the product area in setUp and sends both
 * requests in loadData. The presenter answers through onGoodsInfoLoaded or onError. The static
 * visible flag follows onResume and onPause, so other code can ask through isVisible whether the
 * screen is in front.
 */
package com.ch999.product.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.product.data.GoodsInfoApp;
import com.ch999.product.data.ShowPlayVerifyBean;
import com.ch999.product.databinding.ActivityShowplayBinding;
import com.ch999.product.helper.ShowPlayHelper;
import com.ch999.product.presenter.ShowPlayPresenter;

import product.contract.GoodsInfoListener;

/**
 * 真机演示页（路由 app/native/showPlay）: the product the demo phone was set to in its store (name,
 * price, configuration, marketing line); opening it reports the product's click for this phone.
 */
public class ShowPlayActivity extends PririlixBaseActivity implements GoodsInfoListener {

    /**
     * Static so it can be read without an instance; it is true only between onResume and onPause
     * of the latest instance.
     */
    private static boolean visible;

    private ActivityShowplayBinding binding;
    private ShowPlayPresenter presenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, ShowPlayActivity.class);
        // Needed because start may be given a non-activity context, which cannot start an activity
        // without a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static boolean isVisible() {
        return visible;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShowplayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter = new ShowPlayPresenter(this, this);
        setUp();
        loadData();
    }

    @Override
    public void setUp() {
        binding.closeButton.setOnClickListener(v -> finish());
        // Hidden until onGoodsInfoLoaded fills it, so empty fields never show.
        binding.productContentArea.setVisibility(View.GONE);
    }

    @Override
    public void loadData() {
        String ppid = ShowPlayHelper.INSTANCE.getPpid();
        String shopId = ShowPlayHelper.INSTANCE.getShopId();
        presenter.loadGoodsInfo(ppid, shopId, ShowPlayHelper.INSTANCE.getMachineType());
        // Both requests go out together; the product is shown without waiting for the play
        // report's answer.
        presenter.reportPlayStart(ppid, ShowPlayHelper.INSTANCE.getImei(), shopId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        visible = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        visible = false;
    }

    @Override
    public void refreshView() {
    }

    @Override
    public void onError(Exception e) {
        ToastUtil.show(this, e.getMessage());
    }

    @Override
    public void onPlayVerified(ShowPlayVerifyBean bean) {
    }

    @Override
    public void onGoodsInfoLoaded(GoodsInfoApp app) {
        binding.productName.setText(app.getName());
        binding.productPrice.setText("¥" + app.getPrice());
        binding.productConfig.setText(app.getConfig());
        binding.marketingInfoTv.setText(app.getMarketingInfo());
        binding.productStart.setText(ShowPlayHelper.INSTANCE.getArea());
        binding.productContentArea.setVisibility(View.VISIBLE);
    }
}
