/*
 * Shows a message above a single text button in a plain dialog. The dialog itself is the button's
 * click handler, so every tap dismisses it first and then hands the tapped view to the optional
 * listener. The two-argument constructor supplies the default failure message and button text.
 */
package com.ch999.detect.View.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A notice with one button; the button closes it and then calls the listener. Without a message
 * it says the detection did not pass.
 */
public class NoticeDialog extends Dialog implements View.OnClickListener {
    /**
     * May be null; a tap then only dismisses the dialog.
     */
    private final View.OnClickListener listener;

    public NoticeDialog(Context context, View.OnClickListener listener) {
        this(context, "检测未通过，无法提交估价", "知道了", listener);
    }

    public NoticeDialog(Context context, String message, String button, View.OnClickListener listener) {
        super(context);
        this.listener = listener;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(32, 32, 32, 32);
        TextView messageView = new TextView(context);
        messageView.setText(message);
        messageView.setTextColor(Color.BLACK);
        root.addView(messageView);
        TextView buttonView = new TextView(context);
        buttonView.setText(button);
        buttonView.setTextColor(Color.BLUE);
        buttonView.setPadding(0, 32, 0, 0);
        // The click goes to this dialog rather than straight to the listener, so dismissal always
        // happens, with or without a listener.
        buttonView.setOnClickListener(this);
        root.addView(buttonView);
        setContentView(root);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
