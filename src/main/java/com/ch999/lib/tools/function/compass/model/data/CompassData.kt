package com.ch999.lib.tools.function.compass.model.data

/**
 * The place the compass stands at, as the location service describes it.
 */
data class CompassData(
    val address: String? = null,
    /** what the address's copy link puts on the clipboard */
    val copyText: String? = null
)
