/*
 * Shows one month's repayment, with the year and month from the intent as sent by
 * PaymentRecordActivity. setUp starts the load and wires the bill count to
 * RepaymentSubsidiaryActivity; showRepaymentDetail fills the fields and reveals the content layer.
 */
package com.ch999.finance.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.finance.RepaymentDetailContract;
import com.ch999.finance.R;
import com.ch999.finance.data.RepaymentDetailEntity;
import com.ch999.finance.databinding.ActivityRepaymentDetailBinding;
import com.ch999.finance.presenter.RepaymentDetailPresenter;
import com.example.ricky.loadinglayout.LoadingLayout;

import finance.api.RepaymentDetailApi;

/**
 * 描述：还款详情：某年某月的还款，年月由"year"、"month"传入；笔数打开这笔账单（"billId"、"stagePayType"）的还款流水
 */
public class RepaymentDetailActivity extends FinanceBaseActivity implements RepaymentDetailContract.RepaymentDetailView {
    private ActivityRepaymentDetailBinding binding;
    private RepaymentDetailContract.RepaymentDetailPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRepaymentDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUp();
    }

    @Override
    public void setUp() {
        setUpPage(binding.toolbar, binding.loadingLayout, "还款详情");
        // Only setPresenter stores the presenter, so the load on the next line relies on this
        // constructor calling it.
        new RepaymentDetailPresenter(this, this, new RepaymentDetailApi(this));
        // Year and month are strings, the month without a leading zero when it comes from
        // PaymentRecordActivity; a missing extra passes null. The bill count's click, set below
        // before any data arrives, forwards this page's bill id and stage pay type extras
        // unchanged.
        presenter.loadRepaymentDetail(getIntent().getStringExtra("year"), getIntent().getStringExtra("month"));
        // the count of the bill opens its repayment records
        binding.billCount.setOnClickListener(v -> startActivity(new Intent(this, RepaymentSubsidiaryActivity.class)
                .putExtra(RepaymentSubsidiaryActivity.BILL_ID_EXTRA, getIntent().getStringExtra(RepaymentSubsidiaryActivity.BILL_ID_EXTRA))
                .putExtra(RepaymentSubsidiaryActivity.STAGE_PAY_TYPE_EXTRA, getIntent().getStringExtra(RepaymentSubsidiaryActivity.STAGE_PAY_TYPE_EXTRA))));
    }

    @Override
    public void setPresenter(RepaymentDetailContract.RepaymentDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showRepaymentDetail(RepaymentDetailEntity detail) {
        // The detail values go into the text fields as returned; only the amount gets the price
        // icon prefix.
        binding.amount.setText(getString(R.string.priceicon) + detail.getAmount());
        binding.amountDetail.setText(detail.getAmountDetail());
        binding.bankNum.setText(detail.getBankNum());
        binding.billCount.setText(detail.getBillCount());
        binding.date.setText(detail.getDate());
        binding.status.setText(detail.getStatus());
        binding.loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_CONTENT);
    }
}
