/*
 * Holds one app-wide callback that receives crash stack traces as text. When no callback is set,
 * reports do nothing.
 */
package com.ch999.lib.view.recyclerview

object CrashReporter {
    private var callback: ((String?) -> Unit)? = null

    fun getCallback(): ((String?) -> Unit)? {
        return callback
    }

    fun reportThrowable(t: Throwable?) {
        callback?.invoke(t?.stackTraceToString())
    }

    fun reportMessage(msg: String?) {
        // The message is wrapped in a RuntimeException, so the callback gets a stack trace
        // pointing here.
        reportThrowable(RuntimeException(msg))
    }
    fun setCallback(callback: ((String?) -> Unit)?) {
        this.callback = callback
    }
}
