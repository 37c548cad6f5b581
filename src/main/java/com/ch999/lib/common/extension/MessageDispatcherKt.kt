/*
 * Context shorthand for MessageDispatcher.dispatchMessage, which is internal.
 */
package com.ch999.lib.common.extension

import android.content.Context

/** 分发一个消息 */
fun Context?.sendMessage(message: String?) {
    MessageDispatcher.dispatchMessage(this, message)
}
