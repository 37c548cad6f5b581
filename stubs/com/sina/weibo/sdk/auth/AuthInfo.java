package com.sina.weibo.sdk.auth;

import android.content.Context;

/**
 * Stand-in for the Weibo SDK: the app key, redirect URL and scope the app registers with.
 */
public class AuthInfo {
    private final String appKey;

    /**
     * Redirect URL and scope are dropped here.
     */
    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
        this.appKey = appKey;
    }
}
