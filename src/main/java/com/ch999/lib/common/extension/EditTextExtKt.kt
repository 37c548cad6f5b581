/*
 * Caps EditText input with MaxLengthFilter and reads the cap back, returning 0 when no
 * MaxLengthFilter is installed.
 */
package com.ch999.lib.common.extension

import android.text.InputFilter
import android.widget.EditText

/**
 * 获取输入长度上限
 */
fun EditText.getMaxLength(): Int {
    val f = filters ?: return 0
    return f.filter { it is MaxLengthFilter }.map { it as MaxLengthFilter }.map { it.maxLength }.firstOrNull()
            ?: 0
}

/**
 * 设置长度上限
 */
fun EditText.setMaxLength(maxLength: Int) {
    // Replaces all existing filters, not just an earlier length cap.
    filters = arrayOf<InputFilter>(MaxLengthFilter(maxLength))
}
