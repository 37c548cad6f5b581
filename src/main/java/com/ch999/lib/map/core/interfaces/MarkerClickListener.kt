/*
 * Marker click callback; the marker may be null, and a Boolean is returned.
 */
package com.ch999.lib.map.core.interfaces

interface MarkerClickListener {
    /**
     * @param marker Marker2?
     */
    fun onMarkerClick(marker: Marker2?): Boolean
}
