/*
 * Keeps the server's answer on whether the user may consult customer service as a boolean in the
 * app-wide SPUtils preferences, under one fixed key.
 */
package com.ch999.jiujibase.util;

import com.blankj.utilcode.util.SPUtils;

/**
 * 在线咨询开关：服务端告知当前用户能否咨询客服，保存下来供客服入口读取。
 */
public class CustomerServiceHelper {

    private static final String CONSULTING_DISABLED = "consultingCustomerServiceDisabled";

    /** Stores whether consulting customer service is turned off for the user. */
    public static void updateConsultingState(boolean disabled) {
        SPUtils.getInstance().put(CONSULTING_DISABLED, disabled);
    }
}
