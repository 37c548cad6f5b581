/*
 * Adds or edits an invoice title, personal or company. setUp reads the optional id extra into the
 * title held in memory and shows its defaults. loadData fetches the saved title only when that id
 * is non-zero, and the result replaces the held title and refills the form. save checks the form
 * and posts it together with the held title's company fields. The save answer then closes the page
 * with RESULT_OK.
 */
package com.ch999.order.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.annotation.Nullable;

import com.ch999.View.MDToolbar;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.order.R;
import com.ch999.order.model.bean.InvoiceRiseData;
import com.ch999.order.presenter.InvoicePresenter;

import contract.InvoiceView;

/**
 * 新增/编辑发票抬头：a title of the user's (personal or company) with its tax number, e-mail, phone
 * and default flag. Opened by the route "invoiceEdit"; with an "id" the saved title is read first
 * and saved back under its id, without one a new title is saved.
 */
public class InvoiceEditActivity extends PririlixBaseActivity implements InvoiceView {

    private static final int TYPE_PERSONAL = 1;
    private static final int TYPE_COMPANY = 2;

    private MDToolbar toolbar;
    private RadioButton personalButton;
    private RadioButton companyButton;
    private EditText nameEdit;
    private EditText creditCodeEdit;
    private EditText emailEdit;
    private EditText phoneEdit;
    private CheckBox defaultBox;
    private InvoicePresenter presenter;
    /**
     * Starts empty and is replaced whole when the saved title loads. Its id decides whether the
     * title is new or edited, and its company address, bank and phone are sent back unchanged,
     * since the form has no fields for them.
     */
    private InvoiceRiseData title = new InvoiceRiseData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_edit);
        presenter = new InvoicePresenter(this);
        findViewById();
        setUp();
        loadData();
    }

    @Override
    public void findViewById() {
        toolbar = findViewById(R.id.toolbar);
        personalButton = findViewById(R.id.rb_personal);
        companyButton = findViewById(R.id.rb_company);
        nameEdit = findViewById(R.id.et_invoice_title);
        creditCodeEdit = findViewById(R.id.et_identification_code);
        emailEdit = findViewById(R.id.et_email);
        phoneEdit = findViewById(R.id.tv_phone);
        defaultBox = findViewById(R.id.cb);
    }

    @Override
    public void setUp() {
        // 0 is both the default and the new-title marker, so an id of 0 is always treated as a new
        // title.
        int id = getIntent().getIntExtra("id", 0);
        toolbar.setMainTitle(id == 0 ? "新增发票抬头" : "编辑发票抬头");
        toolbar.setOnMenuClickListener(new MDToolbar.MenuClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        title.setId(id);
        // A new title starts as a company title.
        title.setCustomType(TYPE_COMPANY);
        findViewById(R.id.tv_commit_btn).setOnClickListener(v -> save());
        refreshView();
    }

    @Override
    public void loadData() {
        if (title.getId() != 0) {
            presenter.loadRiseData(this, title.getId());
        }
    }

    @Override
    public void refreshView() {
        personalButton.setChecked(title.getCustomType() == TYPE_PERSONAL);
        // Any type other than personal checks the company button, so an unknown type shows as
        // company.
        companyButton.setChecked(title.getCustomType() != TYPE_PERSONAL);
        nameEdit.setText(title.getName());
        creditCodeEdit.setText(title.getCreditCode());
        emailEdit.setText(title.getReceiveEmail());
        phoneEdit.setText(title.getPhone());
        defaultBox.setChecked(title.isIsdefaut());
    }

    private void save() {
        int customType = personalButton.isChecked() ? TYPE_PERSONAL : TYPE_COMPANY;
        String name = nameEdit.getText().toString().trim();
        String creditCode = creditCodeEdit.getText().toString().trim();
        // A name is always required, but a credit code only for a company; e.g. a personal title
        // with a blank tax number is saved.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show(this, "请先填写发票抬头");
        } else if (customType == TYPE_COMPANY && TextUtils.isEmpty(creditCode)) {
            ToastUtil.show(this, "请先填写纳税人识别号");
        } else {
            // dialog comes from the base class; both the save answer and onError dismiss it.
            dialog.show();
            // E-mail and phone are trimmed but not checked, and the default flag is read straight
            // from the box.
            presenter.submitInvoiceInfo(this, title.getId(), customType, name, creditCode,
                    title.getCompanyAddress(), title.getCompanyBank(), title.getCompanyBankName(), title.getCompanyPhone(),
                    customType, emailEdit.getText().toString().trim(), phoneEdit.getText().toString().trim(),
                    defaultBox.isChecked());
        }
    }

    @Override
    public void onSuccess(int type, Object data) {
        // The title fetch answers under TYPE_INVOICE_LIST and the save under TYPE_ADDRESS_LIST;
        // other types are ignored.
        if (type == InvoicePresenter.TYPE_INVOICE_LIST && data != null) {
            title = (InvoiceRiseData) data;
            refreshView();
        } else if (type == InvoicePresenter.TYPE_ADDRESS_LIST) {
            dialog.dismiss();
            ToastUtil.show(this, String.valueOf(data));
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onError(int type, String msg) {
        // Covers both a failed save and a failed load, and the page stays open either way.
        dialog.dismiss();
        ToastUtil.show(this, msg);
    }
}
