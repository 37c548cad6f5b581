/*
 * Four top-level functions forward to DialogSafeHelper. The JvmName makes Java see them as static
 * methods of DialogFunctions, and the Boolean ones report whether the dialog ends up showing.
 */
@file:JvmName("DialogFunctions")

package com.talraro.fastandroid

import android.app.Dialog
import com.talraro.fastandroid.safe.DialogGuard

// Guarded show / dismiss (see DialogGuard) as plain functions, for Kotlin callers.

fun showDialog(dialog: Dialog?): Boolean = DialogGuard.DialogSafeHelper.show(dialog)

fun dismissDialog(dialog: Dialog?) = DialogGuard.DialogSafeHelper.dismiss(dialog)

fun show(dialog: Dialog?): Boolean = DialogGuard.DialogSafeHelper.show(dialog)

fun dismiss(dialog: Dialog?) = DialogGuard.DialogSafeHelper.dismiss(dialog)
