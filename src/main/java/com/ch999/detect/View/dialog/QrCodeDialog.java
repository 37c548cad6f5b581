/*
 * Displays an image decoded from a file path and closes on a tap on the image; showImage can be
 * called again on the same instance to show another file.
 */
package com.ch999.detect.View.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.ImageView;

/**
 * Shows a QR code image file; a tap closes it.
 */
public class QrCodeDialog extends Dialog {
    private final ImageView imageView;

    public QrCodeDialog(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setBackgroundColor(Color.WHITE);
        imageView.setOnClickListener(v -> dismiss());
        setContentView(imageView);
    }

    public void showImage(String path) {
        // BitmapFactory.decodeFile returns null for a missing or unreadable file, so the dialog
        // then opens with an empty image.
        imageView.setImageBitmap(BitmapFactory.decodeFile(path));
        show();
    }
}
