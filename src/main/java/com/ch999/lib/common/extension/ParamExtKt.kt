/*
 * Passes one string under the key "param" through an Intent, a Bundle or Fragment arguments. The
 * getters return "" when the holder, the arguments or the value is missing. setParam returns its
 * receiver for chaining, while param does the same write without returning anything.
 */
package com.ch999.lib.common.extension

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

const val paramKey = "param"
fun Activity.getParam() = intent?.getParam() ?: ""

fun Intent.getParam() = getStringExtra(paramKey) ?: ""

fun Bundle.getParam() = getString(paramKey) ?: ""

fun Fragment.getParam() = arguments?.getParam() ?: ""

infix fun Intent.setParam(param: String?): Intent {
    putExtra(paramKey, param)
    return this
}

infix fun Bundle.setParam(param: String?): Bundle {
    putString(paramKey, param)
    return this
}

infix fun Fragment.setParam(param: String?): Fragment {
    // Creates the arguments Bundle when it is absent, so the value is not lost.
    if (null == arguments) arguments = Bundle()
    arguments?.setParam(param)
    return this
}

infix fun Activity.param(value: String) {
    intent?.param(value)
}

infix fun Intent.param(value: String) {
    setParam(value)
}

infix fun Bundle.param(value: String) {
    setParam(value)
}

infix fun Fragment.param(value: String) {
    setParam(value)
}
