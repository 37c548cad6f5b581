/*
 * Every entry point, instance or static, passes its dialog unchanged to
 * DialogGuard.DialogSafeHelper, and show returns that call's Boolean as is.
 */
package com.talraro.fastandroid.safe

import android.app.Dialog

/**
 * The same guarded show / dismiss as [DialogGuard.DialogSafeHelper], for the screens that reach
 * it through this class.
 */
class DialogSafeHelper private constructor() {

    fun safeShow(dialog: Dialog?): Boolean = DialogGuard.DialogSafeHelper.show(dialog)

    fun showSafely(dialog: Dialog?): Boolean = DialogGuard.DialogSafeHelper.show(dialog)

    fun dismissSafely(dialog: Dialog?) = DialogGuard.DialogSafeHelper.dismiss(dialog)

    companion object {
        @JvmField
        val INSTANCE = DialogSafeHelper()

        // The same object as INSTANCE under a second name; the private constructor makes it the
        // only instance.
        @JvmField
        val instance = INSTANCE

        @JvmStatic
        fun show(dialog: Dialog?): Boolean = DialogGuard.DialogSafeHelper.show(dialog)

        @JvmStatic
        fun dismiss(dialog: Dialog?) = DialogGuard.DialogSafeHelper.dismiss(dialog)
    }
}
