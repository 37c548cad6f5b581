/*
 * Shows one invoice fetched by id and lets an e-invoice be sent again by e-mail. loadData asks
 * InvoicePresenter for the detail, and the presenter answers through onSuccess with a type code.
 * The detail type stores the bean and fills the views. The send button opens a dialog whose OK
 * checks the address and asks the presenter to send. That answer comes back under the history type
 * and is shown as a toast, and errors of any type only show a toast.
 */
package com.ch999.order.view;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.ch999.View.MDToolbar;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.order.databinding.ActivityInvoiceDetaillBinding;
import com.ch999.order.databinding.DialogInvoiceEmailBinding;
import com.ch999.order.model.bean.InvoiceDetailBean;
import com.ch999.order.presenter.InvoicePresenter;
import com.ch999.util.FullScreenUtils;

import contract.InvoiceView;

/**
 * 发票详情：one invoice's state, title, tax number, amount, how it reaches the user (e-mail, post
 * or a store) and, for an e-invoice, sending it again to an e-mail address. Opened by the routes
 * "invoiceDetail" and the history detail URL with the invoice "id".
 */
public class InvoiceDetailActivity extends PririlixBaseActivity implements InvoiceView {

    private ActivityInvoiceDetaillBinding binding;
    private InvoicePresenter presenter;
    private InvoiceDetailBean detail;
    private String id;
    /**
     * Replaced each time the dialog opens; the OK handler dismisses whichever dialog the field
     * holds when it is tapped.
     */
    private Dialog emailDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInvoiceDetaillBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        FullScreenUtils.setFullScreenDefault(this, binding.fakeStatusBar, true);
        id = getIntent().getStringExtra("id");
        presenter = new InvoicePresenter(this);
        setUp();
        loadData();
    }

    @Override
    public void setUp() {
        binding.toolbar.setMainTitle("发票详情");
        binding.toolbar.setOnMenuClickListener(new MDToolbar.MenuClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        // Hidden until refreshView has a detail, so showEmailDialog never runs while detail is
        // null.
        binding.btnSendPdf.setVisibility(View.GONE);
        binding.btnSendPdf.setOnClickListener(v -> showEmailDialog());
    }

    @Override
    public void loadData() {
        presenter.loadInvoiceDetail(this, id);
    }

    @Override
    public void refreshView() {
        binding.tvInvoiceState.setText(detail.getStatusName());
        binding.tvTitle.setText(detail.getName());
        binding.tvTypeName.setText(detail.getKindName());
        binding.tvIdentification.setText(detail.getCreditCode());
        // The tax-number row is hidden when the credit code is empty.
        binding.llIdentification.setVisibility(TextUtils.isEmpty(detail.getCreditCode()) ? View.GONE : View.VISIBLE);
        binding.tvPrice.setText(detail.getPrice());
        binding.tvApplyTime.setText(detail.getDate());
        binding.tvInvoiceReceiveWay.setText(detail.getReceiveWay());
        binding.tvInvoiceEmail.setText(detail.getEmail());
        binding.tvInvoiceDetailTips.setText(detail.getTips());
        // only an issued e-invoice can be sent again
        binding.btnSendPdf.setVisibility(detail.getInvoiceType() == 3 && detail.isCanSend() ? View.VISIBLE : View.GONE);
    }

    private void showEmailDialog() {
        DialogInvoiceEmailBinding content = DialogInvoiceEmailBinding.inflate(getLayoutInflater());
        // Prefilled with the invoice's own e-mail, which the user may change.
        content.inputEmail.setText(detail.getEmail());
        content.btnOk.setOnClickListener(v -> {
            String email = content.inputEmail.getText().toString().trim();
            // Only a non-empty address containing '@' passes; e.g. "a@b" is sent, while "ab" keeps
            // the dialog open with a toast.
            if (TextUtils.isEmpty(email) || !email.contains("@")) {
                ToastUtil.show(this, "请输入正确的电子邮箱");
                return;
            }
            // The dialog closes before the request, so a failure shows only through onError's
            // toast.
            emailDialog.dismiss();
            presenter.loadInvoiceNote(this, id, email);
        });
        emailDialog = new Dialog(this);
        emailDialog.setContentView(content.getRoot());
        emailDialog.show();
    }

    @Override
    public void onSuccess(int type, Object data) {
        // A null detail is ignored, and the page stays as it was.
        if (type == InvoicePresenter.TYPE_INVOICE_DETAIL && data != null) {
            detail = (InvoiceDetailBean) data;
            refreshView();
        } else if (type == InvoicePresenter.TYPE_INVOICE_HISTORY) {
            // sent or not, the presenter hands over the message to show
            ToastUtil.show(this, String.valueOf(data));
        }
    }

    @Override
    public void onError(int type, String msg) {
        ToastUtil.show(this, msg);
    }
}
