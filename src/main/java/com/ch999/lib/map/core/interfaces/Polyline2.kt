/*
 * Handle returned by MapView2.addPolyline2; removal is its only operation.
 */
package com.ch999.lib.map.core.interfaces

interface Polyline2 {

    fun remove()
}
