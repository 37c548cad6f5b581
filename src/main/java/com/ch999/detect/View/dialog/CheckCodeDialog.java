/*
 * Builds a title, an input field and a submit link in code. A tap on submit trims the input and
 * either shows a toast or closes the dialog and hands the code to the listener.
 */
package com.ch999.detect.View.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Asks for the check code of an after-sale detection; an empty code is refused.
 */
public class CheckCodeDialog extends Dialog {

    public CheckCodeDialog(Context context, CodeListener listener) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // Padding is in raw pixels, not dp.
        root.setPadding(32, 32, 32, 32);
        TextView titleView = new TextView(context);
        titleView.setText("请输入校验码");
        titleView.setTextColor(Color.BLACK);
        root.addView(titleView);
        EditText codeView = new EditText(context);
        codeView.setHint("校验码");
        root.addView(codeView);
        TextView submitView = new TextView(context);
        submitView.setText("提交");
        submitView.setTextColor(Color.BLUE);
        submitView.setPadding(0, 32, 0, 0);
        submitView.setOnClickListener(v -> {
            // Trimmed, so input that is only spaces counts as empty and is refused.
            String code = codeView.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                Toast.makeText(context, "请输入校验码", Toast.LENGTH_SHORT).show();
                return;
            }
            // The dialog is closed before the listener runs, so the listener can open another
            // dialog at once. The code it receives is already trimmed.
            dismiss();
            listener.onCode(code);
        });
        root.addView(submitView);
        setContentView(root);
    }

    public interface CodeListener {
        void onCode(String code);
    }
}
