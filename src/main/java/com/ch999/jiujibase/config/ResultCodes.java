/*
 * Holds one int event action under two names; WECHAT_AUTH_CODE is an alias of CODE_110048, so the
 * two always compare equal.
 */
package com.ch999.jiujibase.config;

/**
 * Actions of bus events shared between modules.
 */
public final class ResultCodes {

    private ResultCodes() {
    }

    /** The WeChat auth code, posted when a WeChat login or bind returns; the content is the code. */
    public static final int CODE_110048 = 110048;
    public static final int WECHAT_AUTH_CODE = CODE_110048;
}
