package com.ch999.lib.tools.base.util

import java.math.BigDecimal
import java.math.RoundingMode

object NumberFormatter {

    fun formatNumber(
        number: Number,
        scale: Int,
        ignoreZero: Boolean = false,
        roundingMode: RoundingMode = RoundingMode.HALF_UP
    ): String {
        // With ignoreZero, zero gives "0" without padding, while for example scale 2 would
        // otherwise give "0.00".
        return if (ignoreZero && number.toDouble() == 0.0) {
            "0"
        } else {
            // valueOf uses the double's decimal form, so e.g. 1.005 rounds half-up as written
            BigDecimal.valueOf(number.toDouble()).setScale(scale, roundingMode).toString()
        }
    }
}
