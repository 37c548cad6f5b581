/*
 * Converts dp to pixels using the application's display density.
 */
package com.ch999.lib.common.extension

import com.ch999.lib.common.provider.PririlixContextProvider

fun Number.dpToPxInt(): Int {
	// Adding 0.5 rounds positive values: 3 dp at density 2.75 is 8.25, plus 0.5 is 8.75, truncated
	// to 8.
	return (this.dpToPx() + 0.5f).toInt()
}

fun Number.dpToPx(): Float {
	return this.toFloat() * PririlixContextProvider.application.resources.displayMetrics.density
}
