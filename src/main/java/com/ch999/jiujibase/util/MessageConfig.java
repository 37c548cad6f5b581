/*
 * Static flag shared by all callers: loadData clears it after reading, onResume here reloads when
 * it is set.
 */
package com.ch999.jiujibase.util;

/**
 * 消息中心：登录身份变化后，消息列表下次显示时需重新加载。
 */
public class MessageConfig {

    private static boolean needRefresh;

    public static void setNeedRefresh(boolean refresh) {
        needRefresh = refresh;
    }

    public static boolean isNeedRefresh() {
        return needRefresh;
    }
}
