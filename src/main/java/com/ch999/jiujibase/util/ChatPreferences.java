/*
 * Keeps the last welcome payload and the time it was saved in SPUtils. shouldShowWelcome compares
 * that time with now, and saveWelcomeInfo resets it.
 */
package com.ch999.jiujibase.util;

import com.blankj.utilcode.util.SPUtils;

/**
 * 在线客服的欢迎语：保存最近一次的欢迎信息，对话进行中（距上次欢迎不到 30 分钟）不再请求。
 */
public class ChatPreferences {

    private static final String WELCOME_INFO = "chatWelcomeInfo";
    private static final String WELCOME_TIME = "chatWelcomeTime";
    /**
     * 30 × 60 × 1000 = 1,800,000 ms. With no saved time, last is 0 and the difference is far above
     * this, so the first check is true.
     */
    private static final long CONVERSATION_MILLIS = 30 * 60 * 1000L;

    /** True when no welcome was shown yet, or the last one is 30 minutes old or more. */
    public static boolean shouldShowWelcome() {
        long last = SPUtils.getInstance().getLong(WELCOME_TIME, 0L);
        return System.currentTimeMillis() - last >= CONVERSATION_MILLIS;
    }

    /** Keeps the welcome payload and the time it was shown. */
    public static void saveWelcomeInfo(String json) {
        SPUtils.getInstance().put(WELCOME_INFO, json);
        SPUtils.getInstance().put(WELCOME_TIME, System.currentTimeMillis());
    }
}
