package com.torvinor.im

/**
 * im异常通知
 */
interface ImExceptionHandler {
    /**
     * 出现异常
     */
    fun onImException(e: Throwable)
}
