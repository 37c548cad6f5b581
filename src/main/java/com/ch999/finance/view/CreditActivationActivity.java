/*
 * Activates the credit account. The user fills in identity and contact fields, and the presenter
 * runs the identity check. On its answer the contact is sent up with queryActivation. The
 * presenter is a BankCardBindPresenter over IdentityCheckApi and reaches this view only through
 * setPresenter. showBindResult is the only caller of queryActivation, so the contact goes out only
 * after an answer arrives.
 */
package com.ch999.finance.view;

import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.Nullable;

import app.finance.ActivationContract;
import com.alibaba.fastjson.JSON;
import com.ch999.commonUI.ToastUtil;
import com.ch999.finance.R;
import com.ch999.finance.presenter.BankCardBindPresenter;

import finance.api.IdentityCheckApi;

/**
 * 描述：激活信用账户：身份校验，激活后上传联系人
 */
public class CreditActivationActivity extends FinanceBaseActivity implements ActivationContract.ActivationView {
    private ActivationContract.ActivationPresenter presenter;
    private EditText name;
    private EditText idCard;
    private EditText phone;
    private EditText email;
    private EditText contactName;
    private EditText contactPhone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_activation);
        setUp();
    }

    @Override
    public void setUp() {
        name = findViewById(R.id.et_activation_name);
        idCard = findViewById(R.id.et_activation_idcard);
        phone = findViewById(R.id.et_activation_phone);
        email = findViewById(R.id.et_activation_email);
        contactName = findViewById(R.id.et_activation_contact_name);
        contactPhone = findViewById(R.id.et_activation_contact_phone);
        new BankCardBindPresenter(this, new IdentityCheckApi());
        findViewById(R.id.btn_activation_submit).setOnClickListener(v -> {
            // Email is left out of this list, so it is the one field that may stay empty. The
            // toast names the first empty field by its hint.
            for (EditText field : new EditText[]{name, idCard, phone, contactName, contactPhone}) {
                if (text(field).isEmpty()) {
                    ToastUtil.show(this, "请填写" + field.getHint());
                    return;
                }
            }
            // in the order the identity check sends them: name, phone, idCard, qqEmail, contactPhone, contactName
            presenter.activate(this, text(name), text(phone), text(idCard), text(email), text(contactPhone), text(contactName));
        });
    }

    private static String text(EditText field) {
        return field.getText().toString().trim();
    }

    @Override
    public void setPresenter(ActivationContract.ActivationPresenter presenter) {
        this.presenter = presenter;
    }

    /** The whole answer, as the presenter hands it on. */
    @Override
    public void showBindResult(String res) {
        // res is parsed as a JSON object, and only its userMsg field is shown.
        ToastUtil.show(this, JSON.parseObject(res).getString("userMsg"));
        // The contact goes up as one "name:phone" string: a contact "A" with phone "123" is sent
        // as "A:123".
        presenter.queryActivation(this, text(contactName) + ":" + text(contactPhone));
    }
}
