/*
 * Half-open heading ranges, each 45 degrees wide, for seven compass points. North wraps past zero
 * and has no range here.
 */
package com.ch999.lib.tools.function.compass.model

internal val NORTHEAST_RANGE = 22.5f.rangeUntil(67.5f)

internal val EAST_RANGE = 67.5f.rangeUntil(112.5f)

internal val SOUTHEAST_RANGE = 112.5f.rangeUntil(157.5f)

internal val SOUTH_RANGE = 157.5f.rangeUntil(202.5f)

internal val SOUTHWEST_RANGE = 202.5f.rangeUntil(247.5f)

internal val WEST_RANGE = 247.5f.rangeUntil(292.5f)

internal val NORTHWEST_RANGE = 292.5f.rangeUntil(337.5f)
