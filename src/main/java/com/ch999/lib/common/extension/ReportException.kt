/*
 * Report carrier built without suppression or a writable stack trace.
 */
package com.ch999.lib.common.extension

internal class ReportException(message: String, cause: Throwable?) : RuntimeException(message, cause, false, false)
