package com.ch999.jiujibase.config;

/**
 * 事件总线上的动作码（BusEvent.action）。
 */
public final class ResultCodes {

    private ResultCodes() {
    }

    /** 微信授权回来的 code，content 是授权码 */
    public static final int WECHAT_AUTH_CODE = 110048;
    public static final int CODE_110048 = WECHAT_AUTH_CODE;
}
