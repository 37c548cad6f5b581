package com.ch999.user.biometric

/**
 * 生物识别验证结果回调（[BiometricHelper.authenticate]）
 */
interface BiometricCallback {

    /** 验证通过：登录时为解出的登录凭证，开启时为新保存的凭证 */
    fun onSuccess(publicKey: String?)

    /** 提示框结束于错误（取消、锁定等），errorCode 为 BiometricPrompt 的错误码 */
    fun onError(errorCode: Int, errorMessage: String)

    /** 单次比对不通过，提示框仍在 */
    fun onFailed() {
    }

    /** 已录入的生物识别信息有变，保存的凭证无法再解开 */
    fun onChange()

    /** 用户取消 */
    fun onCancel() {
    }
}
