/*
 * Shows one instalment order: header amounts, a list of its periods, and the amount still owed
 * with a button to settle early. onCreate inflates the binding and calls setUp, which builds the
 * list, creates the presenter and asks it to load the order named by the order_id extra. The
 * presenter answers with showPaymentDetail, which fills the views and then reveals the content
 * layer, or with showDetailError, which shows the error layer and a toast.
 */
package com.ch999.finance.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import android.widget.TextView;

import app.finance.PaymentDetailContract;
import com.ch999.commonUI.ToastUtil;
import com.ch999.finance.R;
import com.ch999.finance.common.RecyclerViewAdapterCommon;
import com.ch999.finance.common.RecyclerViewHolderCommon;
import com.ch999.finance.data.PaymentDetailEntity;
import com.ch999.finance.databinding.ActivityPaymentDetailBinding;
import com.ch999.finance.presenter.PaymentDetailPresenter;
import com.example.ricky.loadinglayout.LoadingLayout;

import finance.api.PaymentDetailApi;

/**
 * 描述：分期订单详情，订单id由"order_id"传入
 */
public class PaymentDetailActivity extends FinanceBaseActivity implements PaymentDetailContract.PaymentDetailView {
    private ActivityPaymentDetailBinding binding;
    private PaymentDetailContract.PaymentDetailPresenter presenter;
    private PeriodAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUp();
    }

    @Override
    public void setUp() {
        setUpPage(binding.toolbar, binding.loadingLayout, "订单详情");
        adapter = new PeriodAdapter();
        setUpList(binding.paymentList, adapter);
        // The constructed presenter is not kept here; the field is only assigned through
        // setPresenter, so the next line depends on this constructor having already called
        // setPresenter on this view.
        new PaymentDetailPresenter(this, this, new PaymentDetailApi(this));
        // A missing order_id extra makes getStringExtra return null, and that null is passed to
        // the presenter.
        presenter.loadPaymentDetail(getIntent().getStringExtra("order_id"));
    }

    @Override
    public void setPresenter(PaymentDetailContract.PaymentDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showPaymentDetail(PaymentDetailEntity detail) {
        binding.paymentName.setText(detail.getPaymentName());
        binding.paymentId.setText("订单号：" + detail.getPaymentId());
        binding.paymentDate.setText(detail.getPaymentDate());
        binding.totalAmount.setText(getString(R.string.priceicon) + detail.getTotalAmount());
        binding.principalAmount.setText(getString(R.string.priceicon) + detail.getPrincipalAmount());
        binding.serviceAmount.setText(getString(R.string.priceicon) + detail.getServiceAmount());
        binding.paidAmount.setText(getString(R.string.priceicon) + detail.getPaidAmount());
        adapter.setData(detail.getPeriods());
        // Remaining debt is total minus paid, parsed as BigDecimal so decimal amounts subtract
        // exactly; for example total 1200.00 and paid 300.00 give 900.00. Both strings must be
        // numeric, since the BigDecimal constructor throws on null or non-numeric text.
        java.math.BigDecimal left = new java.math.BigDecimal(detail.getTotalAmount()).subtract(new java.math.BigDecimal(detail.getPaidAmount()));
        // Only a positive remainder shows the settle button; zero, or a negative remainder when
        // paid exceeds total, hides it and the hint reads 已还清.
        binding.tvSettle.setVisibility(left.signum() > 0 ? View.VISIBLE : View.GONE);
        binding.tvSettleHint.setText(left.signum() > 0 ? "剩余应还 " + getString(R.string.priceicon) + left.toPlainString() : "已还清");
        binding.tvSettle.setText("提前结清");
        // The click passes the same remainder, in plain notation without an exponent, together
        // with this page's order id to InitiativePaymentActivity.
        binding.tvSettle.setOnClickListener(v -> startActivity(new android.content.Intent(this, InitiativePaymentActivity.class)
                .putExtra(InitiativePaymentActivity.ORDER_EXTRA, getIntent().getStringExtra("order_id"))
                .putExtra(InitiativePaymentActivity.AMOUNT_EXTRA, left.toPlainString())));
        binding.loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_CONTENT);
    }

    @Override
    public void showDetailError(String err) {
        binding.loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_ERROR);
        ToastUtil.show(this, err);
    }

    private class PeriodAdapter extends RecyclerViewAdapterCommon<PaymentDetailEntity.PeriodBean> {
        @Override
        protected void initLayout() {
            setLayout(R.layout.item_finance_row);
        }

        @Override
        protected void bindView(RecyclerViewHolderCommon holder, PaymentDetailEntity.PeriodBean period, int position) {
            ((TextView) holder.getView(R.id.tv_row_title)).setText(period.getPeriod() + "  " + period.getDate());
            ((TextView) holder.getView(R.id.tv_row_value)).setText(getString(R.string.priceicon) + period.getAmount() + "  " + period.getStatus());
        }
    }
}
