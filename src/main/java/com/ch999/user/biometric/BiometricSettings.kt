package com.ch999.user.biometric

import config.AppConfig

/**
 * 生物识别免密登录开关，按手机号分别保存（设置—账号与安全里开启）。
 */
object BiometricSettings {

    private const val KEY_PREFIX = "biometric_enabled_"

    @JvmStatic
    fun isEnabled(mobile: String?): Boolean {
        if (mobile.isNullOrEmpty()) return false
        return AppConfig.getBoolean(KEY_PREFIX + mobile, false)
    }

    @JvmStatic
    fun setEnabled(mobile: String?, enabled: Boolean) {
        if (mobile.isNullOrEmpty()) return
        AppConfig.putBoolean(KEY_PREFIX + mobile, enabled)
    }
}
