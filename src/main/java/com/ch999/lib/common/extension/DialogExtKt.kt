/*
 * Dialog show and dismiss wrappers that accept null and swallow any exception thrown by the
 * underlying call.
 */
package com.ch999.lib.common.extension

import android.app.Dialog
import android.content.DialogInterface

/**
 * 安全消失
 */
fun Dialog?.dismissSafely() {
    this ?: return

    if (isShowing) try {
        dismiss()
    } catch (e: Throwable) {
        // ignore
    }
}

/**
 * 安全消失
 */
fun DialogInterface?.dismissInterfaceSafely() {
    this ?: return

    try {
        this.dismiss()
    } catch (e: Throwable) {
        // ignore
    }
}

/**
 * 安全显示
 */
fun Dialog?.showSafely() {
    this ?: return

    try {
        val activity = findActivity(this.context)
        // Showing is skipped when the context unwraps to no Activity or when that Activity is
        // finishing.
        if (null != activity && !activity.isFinishing) {
            show()
        }
    } catch (e: Throwable) {
        // ignore
    }
}
