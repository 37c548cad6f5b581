/*
 * Throwable shorthands that forward to CrashReporter; logError sends only the error report, while
 * logAll sends both the error and the fatal report.
 */
package com.ch999.lib.common.extension

/** 触发错误报告 (简写) */
@JvmOverloads
fun Throwable?.notifyError(message: String? = null) {
    CrashReporter.notifyError(this, message)
}

/** 触发错误报告 (简写) */
@JvmOverloads
fun Throwable?.reportAll(message: String? = null) {
    CrashReporter.reportAll(this, message)
}

/** 触发错误报告 (简写) */
@JvmOverloads
fun Throwable?.logError(message: String? = null) {
    notifyError(message)
}

/** 触发错误报告 (简写) */
@JvmOverloads
fun Throwable?.logAll(message: String? = null) {
    reportAll(message)
}
