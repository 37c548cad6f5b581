/*
 * onCreate reads the type and order number, wires the shared pay screen and starts loading the
 * payment detail behind the loading dialog. onPaymentDetailLoaded stores the detail and redraws.
 * refreshView builds one row per supported method and picks the current choice, a tap on a row
 * changes that choice, and pay sends the chosen method's id with the order total.
 */
package com.ch999.payment;

import android.os.Bundle;
import android.view.View;

import com.ch999.commonUI.ToastUtil;
import com.ch999.payment.databinding.ItemPayMethodBinding;
import com.ch999.payment.model.bean.PaymentDetailData;

/**
 * The cashier (route "payment", extras "type" and "orderNo"): the order's number and amount due,
 * its payment methods to choose from, and the pay button that starts the chosen method's pay
 * through the unified pay plugin.
 */
public class PayMentActivity extends PayBaseActivity {

    private int type;
    private String orderNo;
    /**
     * Set only in onPaymentDetailLoaded; pay refuses to run while it is null.
     */
    private PaymentDetailData detail;
    /**
     * The chosen method; the same reference is the tag of its row, which showChosen compares
     * against.
     */
    private PaymentDetailData.PaymentBean payment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object typeExtra = getIntent().getExtras() == null ? null : getIntent().getExtras().get("type");
        // The type may arrive as a number or as text: 2 or "2" both give 2. A missing extra, or no
        // extras at all, gives 1.
        type = typeExtra instanceof Number ? ((Number) typeExtra).intValue()
                : typeExtra == null ? 1 : Integer.parseInt(typeExtra.toString());
        orderNo = getIntent().getStringExtra("orderNo");
        setUp();
        loadData();
    }

    @Override
    public void setUp() {
        setUp("收银台");
    }

    @Override
    public void loadData() {
        dialog.show();
        presenter.loadPaymentDetail(context, type, orderNo, 0, 0, 0);
    }

    @Override
    public void refreshView() {
        binding.orderId.setText("订单编号：" + orderNo);
        binding.orderPrice.setText("¥" + detail.getTotalPrice());
        // Rows and choice are rebuilt from scratch, so a second load leaves no rows or choice from
        // the old list.
        binding.itemData.removeAllViews();
        payment = null;
        // With no method list there are no rows and no choice, and pay then asks the user to
        // choose.
        if (detail.getPayment() == null) {
            return;
        }
        for (PaymentDetailData.PaymentBean bean : detail.getPayment()) {
            if (!bean.isSupport()) {
                continue;
            }
            ItemPayMethodBinding item = ItemPayMethodBinding.inflate(getLayoutInflater(), binding.itemData, false);
            item.tvMethodName.setText(bean.getName());
            item.rlItem.setOnClickListener(v -> choose(bean));
            // The tag ties the row to its bean so showChosen can find the chosen row by reference.
            item.getRoot().setTag(bean);
            binding.itemData.addView(item.getRoot());
            // The first supported method is the default, and any method flagged selected replaces
            // it. With A (supported), B (unsupported) and C (supported, selected) the choice is C;
            // if several are flagged, the last one wins.
            if (payment == null || bean.isSelected()) {
                payment = bean;
            }
        }
        showChosen();
    }

    private void choose(PaymentDetailData.PaymentBean bean) {
        payment = bean;
        showChosen();
    }

    private void showChosen() {
        for (int i = 0; i < binding.itemData.getChildCount(); i++) {
            View row = binding.itemData.getChildAt(i);
            // Exactly one box ends up checked, matched by reference, not by id.
            ItemPayMethodBinding.bind(row).cbMethod.setChecked(row.getTag() == payment);
        }
    }

    @Override
    protected void pay() {
        if (detail == null || payment == null) {
            ToastUtil.show(context, "请选择支付方式");
            return;
        }
        dialog.show();
        // Preloads the chosen method, then sends the pay request with the total price text parsed
        // as a double; the loading dialog stays up until a result callback dismisses it.
        presenter.preloadPayment(context, payment.getId());
        presenter.requestPay(true, orderNo, Double.valueOf(detail.getTotalPrice()), "", payment.getId(), 0, getIntent());
    }

    @Override
    public void onPaymentDetailLoaded(PaymentDetailData data, String dialogText) {
        dialog.dismiss();
        detail = data;
        refreshView();
    }
}
