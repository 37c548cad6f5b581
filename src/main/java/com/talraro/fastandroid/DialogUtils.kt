package com.talraro.fastandroid

import android.app.Dialog
import com.talraro.fastandroid.safe.DialogGuard

// Extensions that hand a dialog to DialogGuard and take it back out again
fun Dialog?.attachDialogGuard() {
    // The receiver may be null; it is passed to DialogGuard unchanged.
    DialogGuard.DialogSafeHelper.attach(this)
}

fun Dialog?.detachDialogGuard() {
    DialogGuard.DialogSafeHelper.detach(this)
}
