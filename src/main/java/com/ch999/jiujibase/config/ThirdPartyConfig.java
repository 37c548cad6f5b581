package com.ch999.jiujibase.config;

/**
 * 第三方平台的应用标识。The values are placeholders, as are the app secrets the login code
 * passes beside them; a build for release puts the registered ids here.
 */
public final class ThirdPartyConfig {

    private ThirdPartyConfig() {
    }

    /** 微信开放平台 AppID */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /** QQ 互联 AppID */
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

    /** 推送 / IM 的 AppKey */
    public static final String PUSH_APP_KEY = "YOUR_PUSH_APP_KEY";
}
