package com.ch999.jiujibase.config;

/**
 * 接口地址：按 "act" 参数分派的旧版接口与支付通知地址。
 */
public final class UrlConfig {

    private UrlConfig() {
    }

    /** 评论、专题与消息的旧版接口，act 选操作 */
    public static final String PRODUCT_COMMENT_URL = "https://m.shop.example/app/3_0/ProductHandler.ashx";

    /** 资讯等通用旧版接口，act 选操作 */
    public static final String APPAPI_URL = "https://m.shop.example/app/3_0/AppApi.ashx";

    /** 订单支付信息 */
    public static final String NOTIFY_PAY_URL = "https://m.shop.example/app/3_0/PayHandler.ashx";

    /** 银联商务支付信息 */
    public static final String CHINAUMS_NOTIFY_URL = "https://m.shop.example/web/api/pay/chinaums/notify/v1";

    /** App 支付下单（act=app） */
    public static final String WEIXIN_TEST_PAY_URL = "https://m.shop.example/app/3_0/WeixinPay.ashx";
}
