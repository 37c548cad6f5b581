/*
 * Built in code with a red message and an OK link. showMessage fills in the text and shows the
 * dialog, so one instance can be shown again and again.
 */
package com.ch999.detect.View.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows why a submission failed; its button closes it and then calls the listener.
 */
public class ErrorDialog extends Dialog implements View.OnClickListener {
    private final View.OnClickListener listener;
    private final TextView messageView;

    public ErrorDialog(Context context, View.OnClickListener listener) {
        super(context);
        this.listener = listener;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(32, 32, 32, 32);
        messageView = new TextView(context);
        messageView.setTextColor(Color.RED);
        root.addView(messageView);
        TextView buttonView = new TextView(context);
        buttonView.setText("确定");
        buttonView.setTextColor(Color.BLUE);
        buttonView.setPadding(0, 32, 0, 0);
        buttonView.setOnClickListener(this);
        root.addView(buttonView);
        setContentView(root);
    }

    /**
     * The text is set before show(), so the dialog never appears with the old message.
     */
    public void showMessage(String message) {
        messageView.setText(message);
        show();
    }

    @Override
    public void onClick(View v) {
        // Dismissed first, then the listener gets the tapped button view; a null listener just
        // closes the dialog.
        dismiss();
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
