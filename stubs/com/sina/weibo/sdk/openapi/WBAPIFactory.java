package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

/**
 * Stand-in for the Weibo SDK (social share service): the Weibo app is never installed here. A
 * share is not sent; the next result handed to doResultIntent reports it as an error.
 */
public class WBAPIFactory {

    public static IWBAPI createWBAPI(Activity activity) {
        return new IWBAPI() {
            private boolean sharePending;

            @Override
            public void registerApp(Context context, AuthInfo authInfo) {
            }

            @Override
            public boolean isWBAppInstalled() {
                // Always false here, whatever is installed on the device.
                return false;
            }

            @Override
            public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
                // Nothing is sent here; the next doResultIntent call reports it as an error.
                sharePending = true;
            }

            @Override
            public void doResultIntent(Intent data, WbShareCallback callback) {
                if (sharePending && callback != null) {
                    sharePending = false;
                    callback.onError(new UiError(-1, "Weibo not available", "the Weibo app is not installed"));
                }
            }
        };
    }
}
