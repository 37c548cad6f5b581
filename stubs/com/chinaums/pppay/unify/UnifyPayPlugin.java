package com.chinaums.pppay.unify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for ChinaUMS UnifyPay (payment SDK): the payment service is not available here, so a
 * request is never paid; the listener gets the code "1000" (not paid) with a message saying so.
 */
public class UnifyPayPlugin {

    public static final String CODE_NOT_AVAILABLE = "1000";

    private static UnifyPayPlugin instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private UnifyPayListener listener;

    private UnifyPayPlugin() {
    }

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) {
            instance = new UnifyPayPlugin();
        }
        return instance;
    }

    public void setListener(UnifyPayListener listener) {
        this.listener = listener;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        // Opens no pay channel, unlike the SDK; the current listener just gets 1000 on the main
        // thread.
        UnifyPayListener target = listener;
        if (target != null) {
            handler.post(() -> target.onResult(CODE_NOT_AVAILABLE, "UnifyPay not available: not paid"));
        }
    }
}
