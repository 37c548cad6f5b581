/*
 * Asks for a location and reports it to an optional GpsListener.
 */
package com.ch999.jiujibase.RxTools.location

interface LocationRequester {
    fun requestLocation(listener: GpsListener?)
}
