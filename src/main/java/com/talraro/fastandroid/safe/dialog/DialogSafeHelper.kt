/*
 * Both methods pass their dialog unchanged to DialogGuard.DialogSafeHelper; being members of a
 * Kotlin object marked @JvmStatic, Java reaches them as plain static calls.
 */
package com.talraro.fastandroid.safe.dialog

import android.app.Dialog
import com.talraro.fastandroid.safe.DialogGuard

/**
 * Guarded show / dismiss (see [DialogGuard.DialogSafeHelper]) under the older package name.
 */
object DialogSafeHelper {

    @JvmStatic
    fun show(dialog: Dialog?): Boolean = DialogGuard.DialogSafeHelper.show(dialog)

    @JvmStatic
    fun dismiss(dialog: Dialog?) = DialogGuard.DialogSafeHelper.dismiss(dialog)
}
