package com.ch999.lib.common.extension

import android.text.InputFilter

/**
 * 最大输入长度
 */
internal class MaxLengthFilter(val maxLength: Int) : InputFilter.LengthFilter(maxLength)
