/*
 * Subclasses inflate the shared layout through onCreate and must then call setUp(String). That
 * call gives the pay button its listener and creates the presenter, so no payment can start before
 * it. Every result callback dismisses the loading dialog. Success finishes the activity; failure
 * keeps the screen open, with a toast where there is a message.
 */
package com.ch999.payment;

import android.os.Bundle;

import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.payment.databinding.ActivityPayMentBinding;
import com.ch999.payment.model.bean.PaymentDetailData;
import com.ch999.payment.presenter.PaymentPresenter;
import com.ch999.payment.view.PaymentResultView;
import com.gardevex.mylib.Tools.StringUtils;

/**
 * What the pay screens share: the cashier layout, the pay button that calls {@link #pay()}, the
 * payment presenter, and the pay results (a paid order closes the screen, a failure is shown).
 */
public abstract class PayBaseActivity extends PririlixBaseActivity implements PaymentResultView {

    protected ActivityPayMentBinding binding;
    /**
     * Null until setUp(String) runs; subclasses' load and pay methods call through it.
     */
    protected PaymentPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPayMentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /** The title, the pay button and the presenter. */
    protected void setUp(String title) {
        binding.toolbar.setMainTitle(title);
        binding.btnPay.setText("确认支付");
        binding.btnPay.setOnClickListener(v -> pay());
        presenter = new PaymentPresenter(this, context, this);
    }

    protected abstract void pay();

    /**
     * Does nothing here; the cashier overrides it to take the loaded detail.
     */
    @Override
    public void onPaymentDetailLoaded(PaymentDetailData data, String dialogText) {
    }

    /**
     * Only success shows a toast and closes the screen; msg is not shown in either case.
     */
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

    /**
     * Closes the screen without a toast; msg is ignored.
     */
    @Override
    public void onPayResultSucc(String msg) {
        dialog.dismiss();
        finish();
    }

    /**
     * Handled exactly like a general failure.
     */
    @Override
    public void onPayResultFailed(String msg) {
        onFail(msg);
    }

    @Override
    public void onSucc(Object data) {
    }

    /**
     * A message StringUtils counts as empty only dismisses the loading dialog, with no toast.
     */
    @Override
    public void onFail(String msg) {
        dialog.dismiss();
        if (!StringUtils.isEmpty(msg)) {
            ToastUtil.show(context, msg);
        }
    }
}
