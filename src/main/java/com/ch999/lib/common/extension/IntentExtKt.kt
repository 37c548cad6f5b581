/*
 * Reads a string extra, defaulting to "" for a null Intent or extra.
 */
package com.ch999.lib.common.extension

import android.content.Intent

fun Intent?.getStringExtraOrEmpty(name: String): String {
    return this?.getStringExtra(name) ?: ""
}
