@file:JvmName("DialogExtensions")

package com.talraro.fastandroid

import android.app.Dialog
import com.talraro.fastandroid.safe.DialogGuard

/** Dismisses the dialog (it may be null) through DialogGuard. */
fun Dialog?.dismissDialog() = DialogGuard.DialogSafeHelper.dismiss(this)
