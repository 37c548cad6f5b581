/*
 * Shows and hides the soft keyboard through the system InputMethodManager; each method accepts
 * null and does nothing when the view, context or service is missing.
 */
package com.ch999.lib.tools.function.common.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils2 {
    fun getInputMethodManager(context: Context?) =
        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

    fun hideKeyboard(activity: Activity?) {
        hide(activity?.currentFocus)
    }
    fun hide(view: View?) {
        if (view == null) return
        getInputMethodManager(view.context)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun show(view: View?) {
        if (view == null) return
        // The keyboard is requested only after the view takes focus, because showSoftInput acts on
        // the focused view.
        if (view.requestFocus()) {
            getInputMethodManager(view.context)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
