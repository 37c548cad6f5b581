/*
 * Walks a Context's wrapper chain to find its Activity.
 */
package com.ch999.lib.common.extension

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * 通过递归拿到Context对应的Activity,若没有则返回null
 */
fun findActivity(ctx: Context?): Activity? {
    // Activity is checked first because it is also a ContextWrapper; null or any other context
    // yields null.
    return when (ctx) {
        is Activity -> ctx
        is ContextWrapper -> findActivity(ctx.baseContext)
        else -> null
    }
}
