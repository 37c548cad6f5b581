/*
 * Converts altitude to air pressure and formats pressure, speed, coordinates and
 * degree-minute-second angles as display strings. Every function is a pure conversion of its
 * argument.
 */
package com.ch999.lib.tools.function.compass.util

import com.ch999.lib.tools.base.util.NumberFormatter
import java.text.DecimalFormat
import kotlin.math.floor
import kotlin.math.pow

internal object UnitFormatter {
    /**
     * 根据高度换算出气压单位
     *
     * @return 气压单位数字
     */
    fun getPressureFromAltitude(altitude: Double): Double {
        val airPressure = 1013.25f
        // Uses the standard barometric formula with 1013.25 hPa at sea level, so an altitude of 0
        // gives 1013.25.
        return airPressure * (1 - altitude / 44330.0f).pow(5.256)
    }

    fun formatPressure(pressure: Double): String {
        // The pattern keeps one decimal and appends a literal hPa, so 1000.0 formats as
        // "1000.0hPa".
        val formatter = DecimalFormat("0.0hPa")
        return formatter.format(pressure)
    }

    fun formatDegreesMinutesSeconds(coordinate: Double): String {
        val builder = StringBuilder()
        var remainingMinutes = coordinate
        // The sign is written once and the rest works on the absolute value, so floor truncates
        // toward zero. For example, -12.5 becomes "-12°30'0"".
        if (remainingMinutes < 0) {
            builder.append('-')
            remainingMinutes = -remainingMinutes
        }
        val degrees: Int = floor(remainingMinutes).toInt()
        builder.append(degrees).append('\u00B0')
        remainingMinutes = (remainingMinutes - degrees) * 60
        val minutes: Int = floor(remainingMinutes).toInt()
        builder.append(minutes).append('\'')
        remainingMinutes = (remainingMinutes - minutes) * 60

        // format with one fractional digit
        val seconds: String =
            DecimalFormat("#.#").format(remainingMinutes)
        builder.append(seconds).append('"')
        return builder.toString()
    }

    fun formatSpeed(speed: Float): String {
        return DecimalFormat("0.0").format(speed) + "m/s"
    }

    fun formatCoordinate(coordinate: Double): String {
        // Passes 5 to NumberFormatter along with the coordinate.
        return NumberFormatter.formatNumber(coordinate, 5)
    }
}
