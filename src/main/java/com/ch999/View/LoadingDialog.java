/*
 * Adds no behaviour; the one-argument constructor passes the context straight to
 * com.ch999.order.LoadingDialog.
 */
package com.ch999.View;

import android.content.Context;

/**
 * The app's loading indicator: the square loading dialog of {@link com.ch999.order.LoadingDialog}
 * (centred, cancelable, sized to a third of the screen width), under the name the screens use.
 */
public class LoadingDialog extends com.ch999.order.LoadingDialog {

    public LoadingDialog(Context context) {
        super(context);
    }
}
