/*
 * Holds the identifiers as compile-time String constants, which are copied into every class that
 * reads them, so a changed value needs those modules rebuilt.
 */
package com.ch999.jiujibase.config;

/**
 * Keys of the app at outside services (WeChat, QQ, push). The real keys belong to the app's
 * accounts at those services and are not part of the sources.
 */
public final class ThirdPartyConfig {

    private ThirdPartyConfig() {
    }

    public static final String WX_APP_ID = "WX_APP_ID_PLACEHOLDER";
    public static final String QQ_APP_ID = "QQ_APP_ID_PLACEHOLDER";
    public static final String PUSH_APP_KEY = "PUSH_APP_KEY_PLACEHOLDER";
}
