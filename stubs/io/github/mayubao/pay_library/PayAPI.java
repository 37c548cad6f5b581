package io.github.mayubao.pay_library;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for mayubao pay_library (payment SDK wrapper): Alipay and WeChat Pay are not available
 * here, so nothing is ever paid. An Alipay request's listener is told the payment failed; a WeChat
 * Pay request (which has no listener) is only logged as not sent.
 */
public class PayAPI {

    private static final String TAG = "PayAPI";
    private static final PayAPI INSTANCE = new PayAPI();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static PayAPI getInstance() {
        return INSTANCE;
    }

    public void sendPayRequest(AliPayReq2 req) {
        AliPayReq2.OnAliPayListener listener = req.listener;
        if (listener != null) {
            handler.post(() -> listener.onPayFailure("Alipay not available: not paid"));
        }
    }

    public void sendPayRequest(WechatPayReq req) {
        Log.w(TAG, "WeChat Pay not available: request " + req.prepayId + " not sent");
    }
}
