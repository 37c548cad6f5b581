/*
 * Map view contract: lifecycle methods mirror the host Activity or Fragment callbacks, setters
 * attach listeners and layers, and the add methods return Marker2 or Polyline2 handles for later
 * changes or removal.
 */
package com.ch999.lib.map.core.interfaces

import android.os.Bundle
import com.ch999.lib.map.core.data.CameraPosition
import com.ch999.lib.map.core.data.MapConfig
import com.ch999.lib.map.core.data.MarkerOptions
import com.ch999.lib.map.core.data.MyLocationStyle
import com.ch999.lib.map.core.data.PolylineOptions

interface MapView2 {

    fun getMapView(): MapView2

    fun onCreate(savedInstanceState: Bundle?)

    fun onResume()

    fun onPause()

    fun onSaveInstanceState(outState: Bundle?)

    fun onDestroy()

    /**
     * Marker click takes a non-null listener, unlike the camera, my-location and location-source
     * setters, which accept null.
     */
    fun setOnMarkerClickListener(listener: MarkerClickListener)

    fun setOnCameraChangeListener(listener: CameraChangeListener?)

    fun setOnMyLocationChangeListener(listener: MyLocationChangeListener?)

    fun setLocationSource(source: LocationSource2?)

    fun setMyLocationEnabled(enabled: Boolean)

    fun setTrafficEnabled(enabled: Boolean)

    fun setMyLocationStyle(style: MyLocationStyle?)

    /**
     * Keep the returned handle to move, rotate or remove this marker later.
     */
    fun addMarker2(options: MarkerOptions): Marker2

    fun addPolyline2(options: PolylineOptions): Polyline2

    fun moveCamera2(position: CameraPosition)

    fun animateCamera2(position: CameraPosition)

    fun setMapConfig(config: MapConfig)

    fun clear()
}
