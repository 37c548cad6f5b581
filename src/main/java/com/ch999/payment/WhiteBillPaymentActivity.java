package com.ch999.payment;

import android.os.Bundle;
import android.view.View;

import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.payment.databinding.ActivityPayMentBinding;
import com.ch999.payment.model.bean.PaymentDetailData;
import com.ch999.payment.presenter.PaymentPresenter;
import com.ch999.payment.view.PaymentResultView;
import com.gardevex.mylib.Tools.StringUtils;

/**
 * Pays a white-bill (credit) bill (route "whiteBillPay"): the scanned bill's extras "order_id",
 * "order_price", "usable_amount", "period_code", "page_title"; the pay button pays it by
 * instalments through the unified pay plugin.
 */
public class WhiteBillPaymentActivity extends PririlixBaseActivity implements PaymentResultView {

    private ActivityPayMentBinding binding;
    private PaymentPresenter presenter;
    private String orderId;
    private String orderPrice;
    private String periodCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPayMentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        orderId = getIntent().getStringExtra("order_id");
        orderPrice = getIntent().getStringExtra("order_price");
        periodCode = getIntent().getStringExtra("period_code");
        setUp();
        refreshView();
    }

    @Override
    public void setUp() {
        String title = getIntent().getStringExtra("page_title");
        binding.toolbar.setMainTitle(StringUtils.isEmpty(title) ? "白条支付" : title);
        binding.btnPay.setText("确认支付");
        binding.btnPay.setOnClickListener(v -> pay());
        presenter = new PaymentPresenter(this, context, this);
    }

    @Override
    public void refreshView() {
        binding.itemData.setVisibility(View.GONE);
        binding.whiteBillLayout.setVisibility(View.VISIBLE);
        binding.orderId.setText("订单编号：" + orderId);
        binding.orderPrice.setText("¥" + orderPrice);
        binding.whiteBillTitle.setText("白条分期");
        binding.whiteBillAmount.setText("可用额度：¥" + getIntent().getStringExtra("usable_amount"));
        binding.whiteBillTotal.setText("应还总额：¥" + orderPrice);
    }

    private void pay() {
        dialog.show();
        presenter.requestPaymentByType(context, true, "baitiao", orderPrice, orderId, "1", periodCode, getIntent());
    }

    @Override
    public void onUnifyPayResult(boolean success, String msg) {
        dialog.dismiss();
        if (success) {
            ToastUtil.show(context, "支付成功");
            finish();
        } else {
            ToastUtil.show(context, "支付未完成");
        }
    }

    @Override
    public void onPaymentDetailLoaded(PaymentDetailData data, String dialogText) {
    }

    @Override
    public void onPayResultSucc(String msg) {
        dialog.dismiss();
        finish();
    }

    @Override
    public void onPayResultFailed(String msg) {
        onFail(msg);
    }

    @Override
    public void onSucc(Object data) {
    }

    @Override
    public void onFail(String msg) {
        dialog.dismiss();
        if (!StringUtils.isEmpty(msg)) {
            ToastUtil.show(context, msg);
        }
    }
}
