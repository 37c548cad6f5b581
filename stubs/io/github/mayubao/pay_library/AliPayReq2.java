package io.github.mayubao.pay_library;

import android.app.Activity;

/**
 * Stand-in for mayubao pay_library: an Alipay request built from the server's signed order info,
 * with the listener that hears how the payment ended.
 */
public class AliPayReq2 {

    public interface OnAliPayListener {
        void onPayFailure(String resultInfo);

        void onPaySuccess(String resultInfo);

        void onPayConfirming(String resultInfo);

        void onPayCheck(String status);
    }

    public static class Builder {
        private Activity activity;
        private String signedAliPayOrderInfo;

        public Builder with(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setSignedAliPayOrderInfo(String signedAliPayOrderInfo) {
            this.signedAliPayOrderInfo = signedAliPayOrderInfo;
            return this;
        }

        public AliPayReq2 create() {
            return new AliPayReq2(activity, signedAliPayOrderInfo);
        }
    }

    final Activity activity;
    final String signedAliPayOrderInfo;
    OnAliPayListener listener;

    private AliPayReq2(Activity activity, String signedAliPayOrderInfo) {
        this.activity = activity;
        this.signedAliPayOrderInfo = signedAliPayOrderInfo;
    }

    public AliPayReq2 setOnAliPayListener(OnAliPayListener listener) {
        this.listener = listener;
        return this;
    }
}
