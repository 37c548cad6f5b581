/*
 * Pays an order ahead by bank card in two steps, then shows the result. With the card option
 * checked, the button calls loadSummary. The answer through showTip opens a dialog asking for the
 * verification code, and its value goes to loadReceipt. The answer through showWarning makes
 * PaySuccessPresenter load the result for the order with AHEAD, and onSuccess2 fills the page with
 * it. The order id and amount come in the order_id and amount extras.
 */
package com.ch999.finance.view;

import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import app.finance.AccountView;
import com.ch999.commonUI.ToastUtil;
import com.ch999.finance.R;
import com.ch999.finance.data.PaySuccessEntity;
import com.ch999.finance.databinding.ActivityInitiativepaymentBinding;
import com.ch999.finance.presenter.BillDetailPresenter;
import com.ch999.finance.presenter.PaySuccessPresenter;

import finance.api.AllinCodeApi;

/**
 * 描述：提前还款：银行卡（通联验证码）扣款，提交后显示还款申请结果
 */
public class InitiativePaymentActivity extends FinanceBaseActivity implements AccountView, PaySuccessPresenter.PaySuccessView {
    public static final String ORDER_EXTRA = "order_id";
    public static final String AMOUNT_EXTRA = "amount";
    /** paying ahead, per order */
    private static final int AHEAD = 2;

    private ActivityInitiativepaymentBinding binding;
    private BillDetailPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInitiativepaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUp();
    }

    @Override
    public void setUp() {
        setUpToolbar(binding.toolbar, "提前还款");
        // The amount extra is shown as passed, after the price symbol; a missing extra shows as
        // "null" through string concatenation.
        binding.tvAmount.setText(getString(R.string.priceicon) + getIntent().getStringExtra(AMOUNT_EXTRA));
        // The card option starts checked, so the click listener's check passes unless the user
        // changes the group.
        binding.rbPaywayBankcard.setChecked(true);
        binding.tvRefund.setText("确认还款");
        new BillDetailPresenter(this, this, new AllinCodeApi(this));
        binding.tvRefund.setOnClickListener(v -> {
            if (!binding.rbPaywayBankcard.isChecked()) {
                ToastUtil.show(this, "请选择还款方式");
                return;
            }
            presenter.loadSummary();
        });
    }

    @Override
    public void setPresenter(BillDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /** An error of either step. */
    @Override
    public void showResult(String res) {
        ToastUtil.show(this, res);
    }

    /** The code is right: the card pays the order ahead. */
    @Override
    public void showWarning(String msg) {
        new PaySuccessPresenter(this, this).loadPaySuccessByNo(AHEAD, getIntent().getStringExtra(ORDER_EXTRA));
    }

    /** The code was sent: it is asked for. */
    @Override
    public void showTip(String tip) {
        ToastUtil.show(this, tip);
        EditText code = new EditText(this);
        code.setId(R.id.et_allin_code);
        code.setHint("请输入验证码");
        code.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The positive button gets a null listener here and its real one below, after show(). Set
        // this way, the dialog does not close on its own when tapped, so an empty code keeps it
        // open.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("银行卡验证")
                .setView(code)
                .setPositiveButton("确定", null)
                .show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (code.getText().toString().trim().isEmpty()) {
                ToastUtil.show(this, "请输入验证码");
                return;
            }
            dialog.dismiss();
            presenter.loadReceipt(code.getText().toString().trim());
        });
    }

    @Override
    public void onSuccess2(int paymentType, Object data) {
        // data is cast without a check, so it must be a PaySuccessEntity.
        PaySuccessEntity result = (PaySuccessEntity) data;
        // The pay options and button are hidden, so the page offers no second payment.
        binding.rgPayway.setVisibility(android.view.View.GONE);
        binding.tvRefund.setVisibility(android.view.View.GONE);
        binding.tvAmount.setText(getString(R.string.priceicon) + result.getAmount());
        binding.tvHint1.setText("还款申请已提交");
        binding.tvHint2.setText("订单号：" + result.getOrderNo() + "  " + result.getPayTime());
    }

    @Override
    public void onError3(int paymentType, String msg) {
        ToastUtil.show(this, msg);
    }
}
