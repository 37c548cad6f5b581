/*
 * Routes a message to a single global listener, dropping calls with a null context, a null or
 * empty message, or no listener set.
 */
package com.ch999.lib.common.extension

import android.content.Context

/**
 * 消息分发器
 *
 */
object MessageDispatcher {
    /** 消息监听 */
    var messageListener: ((Context, String) -> Unit)? = null

    /** 分发一个消息 */
    internal fun dispatchMessage(ctx: Context?, message: String?) {
        ctx ?: return
        if (message.isNullOrEmpty()) return
        messageListener?.invoke(ctx, message)
    }
}
