/*
 * Normalises numeric strings: parseDouble turns text into a Double with 0.0 as the fallback, and
 * formatDecimal uses it to drop trailing fractional zeros from strings that look like integers or
 * decimals.
 */
package com.ch999.jiujibase.util

import com.blankj.utilcode.util.RegexUtils
import java.text.DecimalFormat

object DecimalUtils {
    /**字符串转double */
    fun parseDouble(str: String): Double {
        return str.toDoubleOrNull()?:0.0
    }

    /**去除小数点后面多余的零 */
    fun formatDecimal(value: String?): String {
        val intPattern = "^(-?[1-9]\\d*)|0$" // 整数模式
        val decimalPattern = "^-?([1-9]\\d*\\.\\d*|0\\.\\d*[1-9]\\d*|0?\\.0+|0)$" // 小数模式

        val v = RegexUtils.isMatch(intPattern,value)
        // Formatting happens when either pattern matches; otherwise the input comes back
        // unchanged, with null turned into "".
        if (v || RegexUtils.isMatch(decimalPattern,value)) {
            var formatStr = ""
            if (value != null) {
                try {
                    val convertedValue = parseDouble(value)
                    // The pattern has no grouping and allows up to eleven fraction digits, so
                    // "2.500" becomes "2.5" and "3.000" becomes "3".
                    formatStr = DecimalFormat("###################.###########").format(convertedValue)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return formatStr
        } else {
            return value?:""
        }
    }
}
