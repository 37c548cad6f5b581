/*
 * Turns a millisecond count into an "MM:SS" string and pads each part with a leading zero when it
 * is below 10.
 */
package com.ch999.home.util

import kotlin.math.roundToInt

object DurationFormatter {

    fun formatDuration(duration: Long): String {
        val minutes = duration / 1000 / 60

        val milliseconds = duration % (1000 * 60)
        // For 125400 ms, minutes is 2, the remainder is 5400 and seconds rounds to 5, giving
        // "02:05".
        val seconds = (milliseconds/1000f).roundToInt()
        return buildString {
            if (minutes < 10){
                append(0)
            }
            append(minutes)
            append(":")
            if (seconds < 10){
                append(0)
            }
            append(seconds)
        }
    }

}
