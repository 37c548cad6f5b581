/*
 * Builds one dialog from the inflated binding when constructed and reuses it. Each show call
 * rewrites the title and prompt before showing, so the same instance can be shown again with
 * changed invoice data. The close image only dismisses; the confirm button dismisses and then runs
 * the callback.
 */
package com.ch999.order.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.ch999.order.databinding.DialogInvoiceInformationBinding;

/**
 * Asks the user to check an e-invoice's title, e-mail and tax number before it is requested;
 * the confirm button runs the submission, the close button drops it.
 */
public class InvoiceConfirmDialog {
    private final Dialog dialog;
    private final DialogInvoiceInformationBinding binding;

    public InvoiceConfirmDialog(Context context, Runnable onConfirm) {
        this.dialog = new Dialog(context);
        this.binding = DialogInvoiceInformationBinding.inflate(LayoutInflater.from(context));
        this.dialog.setContentView(this.binding.getRoot());
        this.binding.closeImg.setOnClickListener(v -> this.dialog.dismiss());
        // The dialog is dismissed before the callback runs, so anything the callback opens is not
        // shown under a still-open dialog.
        this.binding.confirmBt.setOnClickListener(v -> {
            this.dialog.dismiss();
            onConfirm.run();
        });
    }

    public void show(String title, String email, String taxNo) {
        this.binding.invoiceTitleText.setText(title);
        StringBuilder prompt = new StringBuilder("电子邮箱：").append(email);
        if (taxNo != null && taxNo.length() > 0) {
            prompt.append("\n纳税人识别号：").append(taxNo);
        }
        this.binding.invoicePromptText.setText(prompt);
        this.dialog.show();
    }
}
