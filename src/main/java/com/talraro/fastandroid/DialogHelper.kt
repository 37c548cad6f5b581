/*
 * One entry point, show, forwards to DialogSafeHelper; @JvmStatic lets Java call DialogHelper.show
 * directly.
 */
package com.talraro.fastandroid

import android.app.Dialog
import com.talraro.fastandroid.safe.DialogGuard

/**
 * Shows a dialog through [DialogGuard], so a finishing screen doesn't crash on it.
 */
object DialogHelper {

    @JvmStatic
    fun show(dialog: Dialog?): Boolean = DialogGuard.DialogSafeHelper.show(dialog)
}
