/*
 * Immutable route made of an ordered list of RouteStep segments.
 */
package com.ch999.lib.map.core.data

data class RoutePath(
    val steps: List<RouteStep>
)
