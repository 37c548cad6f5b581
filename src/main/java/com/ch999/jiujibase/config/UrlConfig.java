/*
 * Holds full handler addresses as constants; callers choose the operation with the act parameter,
 * so one address serves many calls. All handlers share one host and path prefix, so moving the
 * server means editing every constant.
 */
package com.ch999.jiujibase.config;

/**
 * Addresses of the older app endpoints, where the "act" parameter picks the operation.
 */
public final class UrlConfig {

    private UrlConfig() {
    }

    public static final String APPAPI_URL = "https://m.shop.example/app/3_0/AppApiHandler.ashx";
    /** Comments, topics and messages. */
    public static final String PRODUCT_COMMENT_URL = "https://m.shop.example/app/3_0/ProductHandler.ashx";
    /** Order payment details. */
    public static final String NOTIFY_PAY_URL = "https://m.shop.example/app/3_0/OrderHandler.ashx";
    /** Order payment details through the UnionPay (ChinaUMS) channel. */
    public static final String CHINAUMS_NOTIFY_URL = "https://m.shop.example/app/3_0/ChinaumsPayHandler.ashx";
    /** Pay in the app ("act=app"). */
    public static final String WEIXIN_TEST_PAY_URL = "https://m.shop.example/app/3_0/WeixinPayHandler.ashx";
}
