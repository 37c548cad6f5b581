/*
 * Shows the instalment home page: usable and total quota plus the current bill and repayment day.
 * setUp creates the presenter and starts the load; showStage fills the fields and reveals content,
 * while onFail puts the message on the error layer and toasts it.
 */
package com.ch999.finance.view;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.finance.StageContract;
import com.ch999.commonUI.ToastUtil;
import com.ch999.finance.R;
import com.ch999.finance.data.PririlixStageEntity;
import com.ch999.finance.databinding.ActivityStageHomeBinding;
import com.ch999.finance.presenter.PririlixStagePresenter;
import com.example.ricky.loadinglayout.LoadingLayout;

import finance.api.StageApi;

/**
 * 描述：分期首页：可用额度与总额度，本期账单与还款日
 */
public class StageHomeActivity extends FinanceBaseActivity implements StageContract.StageView {
    private ActivityStageHomeBinding binding;
    private StageContract.StagePresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStageHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUp();
    }

    @Override
    public void setUp() {
        setUpPage(binding.toolbar, binding.loadingLayout, "分期");
        // The field is assigned only in setPresenter, so the load below relies on this constructor
        // calling it.
        new PririlixStagePresenter(this, this, new StageApi(this));
        presenter.loadStage();
    }

    @Override
    public void setPresenter(StageContract.StagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showStage(PririlixStageEntity entity) {
        // Quota lines get a label and the price icon; the bill and repayment-day views below are
        // found inside the status view by id, not through generated binding fields.
        binding.usableAmount.setText("可用额度 " + getString(R.string.priceicon) + entity.getUsableQuota());
        binding.totalAmount.setText("总额度 " + getString(R.string.priceicon) + entity.getTotalQuota());
        ((TextView) binding.status.findViewById(R.id.tv_stage_bill)).setText("本期账单 " + getString(R.string.priceicon) + entity.getCurrentBill());
        ((TextView) binding.status.findViewById(R.id.tv_stage_date)).setText("还款日 " + entity.getRepaymentDate());
        binding.loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_CONTENT);
    }

    @Override
    public void onFail(String msg) {
        // The message shows centred in the error layer, with an empty second text.
        binding.loadingLayout.showLayerMessage(LoadingLayout.LAYER_ERROR, msg, "", Gravity.CENTER);
        ToastUtil.show(this, msg);
    }
}
