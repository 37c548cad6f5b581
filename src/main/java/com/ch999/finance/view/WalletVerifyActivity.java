/*
 * Sends an SMS code to the logged-in user and checks it. The get-code button asks the presenter to
 * send a code for the user, the submit button sends the trimmed code for checking, and showTitle
 * toasts the result and closes the page. showNotice and onFail only toast; the other view
 * callbacks do nothing.
 */
package com.ch999.finance.view;

import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.Nullable;

import app.finance.WalletContract;
import com.ch999.commonUI.ToastUtil;
import com.ch999.finance.R;
import com.ch999.finance.presenter.AccountPresenter;
import com.ch999.jiujibase.data.BaseInfo;

import finance.api.PayPasswordSmsApi;

/**
 * 描述：钱包/支付密码身份验证：向登录用户发送短信验证码并校验
 */
public class WalletVerifyActivity extends FinanceBaseActivity implements WalletContract.WalletView {
    private WalletContract.WalletPresenter presenter;
    private EditText code;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_verify);
        setUp();
    }

    @Override
    public void setUp() {
        code = findViewById(R.id.et_wallet_code);
        // The presenter reaches the field through setPresenter, which the click handlers below
        // need to have run.
        new AccountPresenter(this, new PayPasswordSmsApi());
        // The user id is read once here and captured by both handlers, so both requests use the
        // same id for the life of the page.
        String userId = BaseInfo.getInstance(this).getInfo().getUserId();
        findViewById(R.id.tv_wallet_getcode).setOnClickListener(v -> presenter.loadWallet(this, userId));
        findViewById(R.id.btn_wallet_submit).setOnClickListener(v -> {
            if (code.getText().toString().trim().isEmpty()) {
                ToastUtil.show(this, "请输入验证码");
                return;
            }
            presenter.bindWallet(this, userId, code.getText().toString().trim());
        });
    }

    @Override
    public void setPresenter(WalletContract.WalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showTitle(String title) {
        ToastUtil.show(this, title);
        finish();
    }

    @Override
    public void showNotice(String tokenNo) {
        ToastUtil.show(this, tokenNo);
    }

    @Override
    public void showData(Object data) {
    }

    @Override
    public void onSucc(Object log) {
    }

    @Override
    public void onFail(String msg) {
        ToastUtil.show(this, msg);
    }

    @Override
    public void hideContent() {
    }
}
