/*
 * Everything shown comes from the launching intent's extras, so nothing is loaded. onCreate reads
 * the extras, sets the title and fills the white-bill block with the method list hidden. pay sends
 * the bill's id, price and period code to the presenter, and the shared callbacks handle the
 * result.
 */
package com.ch999.payment;

import android.os.Bundle;
import android.view.View;

import com.gardevex.mylib.Tools.StringUtils;

/**
 * Pays a white-bill (credit) bill (route "whiteBillPay"): the scanned bill's extras "order_id",
 * "order_price", "usable_amount", "period_code", "page_title"; the pay button pays it by
 * instalments through the unified pay plugin.
 */
public class WhiteBillPaymentActivity extends PayBaseActivity {

    private String orderId;
    private String orderPrice;
    private String periodCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderId = getIntent().getStringExtra("order_id");
        orderPrice = getIntent().getStringExtra("order_price");
        periodCode = getIntent().getStringExtra("period_code");
        setUp();
        refreshView();
    }

    @Override
    public void setUp() {
        String title = getIntent().getStringExtra("page_title");
        // A missing or empty page_title extra falls back to the default title.
        setUp(StringUtils.isEmpty(title) ? "白条支付" : title);
    }

    @Override
    public void refreshView() {
        binding.itemData.setVisibility(View.GONE);
        binding.whiteBillLayout.setVisibility(View.VISIBLE);
        binding.orderId.setText("订单编号：" + orderId);
        binding.orderPrice.setText("¥" + orderPrice);
        binding.whiteBillTitle.setText("白条分期");
        // The usable amount is read from the extra each time the view is filled and is never
        // stored.
        binding.whiteBillAmount.setText("可用额度：¥" + getIntent().getStringExtra("usable_amount"));
        // The order price serves as both the amount due and the total to repay.
        binding.whiteBillTotal.setText("应还总额：¥" + orderPrice);
    }

    @Override
    protected void pay() {
        dialog.show();
        presenter.requestPaymentByType(context, true, "baitiao", orderPrice, orderId, "1", periodCode, getIntent());
    }
}
