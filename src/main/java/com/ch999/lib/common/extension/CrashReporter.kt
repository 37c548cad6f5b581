/*
 * Holds two optional listeners, one for error reports and one for fatal reports. Each notify call
 * wraps the cause and message in a ReportException, hands it to its listener and swallows anything
 * the listener throws. With no listener set, a call does nothing.
 */
package com.ch999.lib.common.extension

object CrashReporter {
    /** 错误日志监听 */
    var errorListener: ((Throwable) -> Unit)? = null

    /** 致命错误监听 */
    var fatalListener: ((Throwable) -> Unit)? = null

    /** 触发错误报告 */
    @JvmOverloads
    fun notifyError(cause: Throwable?, message: String? = null) {
        try {
            errorListener?.invoke(buildReport(cause, message))
        } catch (e: Throwable) {
            // ignore
        }
    }

    /** 触发错误报告 */
    @JvmOverloads
    fun reportAll(cause: Throwable?, message: String? = null) {
        notifyError(cause, message)
        notifyFatal(cause, message)
    }

    /** 触发致命错误报告 */
    @JvmOverloads
    fun notifyFatal(cause: Throwable?, message: String? = null) {
        try {
            fatalListener?.invoke(buildReport(cause, message))
        } catch (e: Throwable) {
            // ignore
        }
    }

    /** 构建一个报告对象 */
    private fun buildReport(cause: Throwable?, message: String? = null): ReportException {
        // The message falls back in order: the explicit message, then the cause's message, then an
        // empty string, so (IOException("x"), null) gives "x".
        return ReportException(message ?: cause?.message ?: "", cause)
    }
}
