/*
 * Collects the card's bank, number, id number and phone, asks the presenter to send a verification
 * code, then binds the card once a code is typed. setUp looks up the fields, creates
 * BankCardPresenter, wires the two buttons and asks for the bank list. The presenter field is set
 * only in setPresenter, so the calls in setUp rely on that constructor having done so. The user's
 * bank data comes back to showBankCard, which shows the holder and may prefill the phone. Every
 * value is read trimmed through text().
 */
package com.ch999.finance.view;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.finance.BankCardContract;
import com.ch999.commonUI.ToastUtil;
import com.ch999.finance.R;
import com.ch999.finance.data.UserBankData;
import com.ch999.finance.presenter.BankCardPresenter;

import finance.api.BankCardApi;

/**
 * 描述：绑定银行卡：开户银行、卡号、身份证号、预留手机号，获取验证码后绑定；持卡人与手机号取自用户的银行卡信息
 */
public class BankCardBindActivity extends FinanceBaseActivity implements BankCardContract.BankCardView {
    private BankCardContract.BankCardPresenter presenter;
    private EditText bankName;
    private EditText bankNo;
    private EditText idCard;
    private EditText phone;
    private EditText code;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_bind);
        setUp();
    }

    @Override
    public void setUp() {
        setUpToolbar(findViewById(R.id.toolbar), "绑定银行卡");
        bankName = findViewById(R.id.et_bank_name);
        bankNo = findViewById(R.id.et_bank_no);
        idCard = findViewById(R.id.et_bank_idcard);
        phone = findViewById(R.id.et_bank_phone);
        code = findViewById(R.id.et_bank_code);
        new BankCardPresenter(this, new BankCardApi(this));
        // the model sends (bankName, phone, bankNo, bankId) and (bankId, bankName, phone, bankNo, code) in the presenter's order
        findViewById(R.id.tv_bank_getcode).setOnClickListener(v ->
                presenter.sendVerifyCode(this, text(bankName), text(phone), text(bankNo), text(idCard)));
        findViewById(R.id.btn_bank_bind).setOnClickListener(v -> {
            // Only the code is checked here; the other fields go to the presenter as typed, empty
            // or not.
            if (text(code).isEmpty()) {
                ToastUtil.show(this, "请输入验证码");
                return;
            }
            presenter.bindCard(this, text(idCard), text(bankName), text(phone), text(bankNo), text(code));
        });
        // Runs last, after both listeners are set.
        presenter.loadBankList(this);
    }

    private static String text(EditText field) {
        return field.getText().toString().trim();
    }

    @Override
    public void setPresenter(BankCardContract.BankCardPresenter presenter) {
        this.presenter = presenter;
    }

    /** The card checked and its code sent. */
    @Override
    public void showBindSuccess(String msg) {
        // The message is only shown; the page stays open.
        ToastUtil.show(this, msg);
    }

    /** The presenter hands the bind's answer here: the card is bound, the list shows it. */
    @Override
    public void showBindFailure(String msg) {
        ToastUtil.show(this, msg);
        // After the toast the screen closes, returning to whatever opened it.
        finish();
    }

    @Override
    public void showBankCard(UserBankData userBankData) {
        // The holder line keeps its laid-out text when no user name came back.
        if (userBankData.getUserName() != null) {
            ((TextView) findViewById(R.id.tv_bank_holder)).setText("持卡人：" + userBankData.getUserName());
        }
        // The phone is prefilled only while the field is still empty, so a number the user already
        // typed is kept.
        if (text(phone).isEmpty() && userBankData.getMobile() != null) {
            phone.setText(userBankData.getMobile());
        }
    }
}
