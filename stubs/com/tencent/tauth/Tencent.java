package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;

/**
 * Stand-in for the QQ Open SDK: QQ login and share need the QQ app and service, which are not
 * available here. No session is ever valid, login never logs anyone in, and login and share
 * answer the listener with an error saying QQ is not available.
 */
public class Tencent {

    public static final int ERROR_NOT_AVAILABLE = -6;

    private final QQToken token;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId);
    }

    public static void setIsPermissionGranted(boolean granted) {
    }

    /** Results of QQ activities never arrive here; returns whether one was handled. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    private static void reportNotAvailable(IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(ERROR_NOT_AVAILABLE, "QQ not available", "the QQ service is not available"));
        }
    }

    public boolean isSessionValid() {
        return false;
    }

    public void login(Activity activity, String scope, IUiListener listener) {
        reportNotAvailable(listener);
    }

    public void logout(Context context) {
        token.setOpenId(null);
        token.setAccessToken(null);
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    /**
     * expiresIn is ignored, so no expiry is kept, unlike the SDK; isSessionValid answers false
     * either way.
     */
    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken);
    }

    public QQToken getQQToken() {
        return token;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        reportNotAvailable(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        reportNotAvailable(listener);
    }
}
