/*
 * Adapts the Tencent SDK map view to the MapView2 interface, so callers use the core library's
 * data and listener types. Each call goes to the inherited map, with core values turned into
 * Tencent ones by the app.map.convert extensions on the way in. Tencent objects come back wrapped
 * as TencentMarker or TencentPolyline. The nested classes work the other way, wrapping core
 * listeners and location sources so SDK events reach them as core types.
 */
package com.ch999.lib.map.tencent.widget

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.util.AttributeSet
import app.map.convert.toCameraPosition
import app.map.convert.toCameraUpdate
import app.map.convert.toTencentLocationStyle
import app.map.convert.toTencentMarkerOptions
import app.map.convert.toTencentPolylineOptions
import com.ch999.lib.map.core.data.CameraPosition
import com.ch999.lib.map.core.data.LatLng
import com.ch999.lib.map.core.data.LocationBean
import com.ch999.lib.map.core.data.MapConfig
import com.ch999.lib.map.core.data.MarkerOptions
import com.ch999.lib.map.core.data.MyLocationStyle
import com.ch999.lib.map.core.data.PolylineOptions
import com.ch999.lib.map.core.interfaces.CameraChangeListener
import com.ch999.lib.map.core.interfaces.LocationSource2
import com.ch999.lib.map.core.interfaces.Polyline2
import com.ch999.lib.map.core.interfaces.MapView2
import com.ch999.lib.map.core.interfaces.Marker2
import com.ch999.lib.map.core.interfaces.MarkerClickListener
import com.ch999.lib.map.core.interfaces.MyLocationChangeListener
import com.ch999.lib.map.core.utils.CoordinateConverter
import com.tencent.tencentmap.mapsdk.maps.LocationSource
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition as TencentCameraPosition

class MapView : com.tencent.tencentmap.mapsdk.maps.MapView, MapView2 {

    /**
     * Holds the config last passed to setMapConfig, and stays null until the first call.
     */
    var config: MapConfig? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    /**
     * The core source is wrapped so the SDK can activate and deactivate it. A null argument
     * returns early, so it does not unset a source set earlier.
     */
    override fun setLocationSource(locationSource: LocationSource2?) {
        val mapLocationSource = locationSource
            ?.let { MyLocationSource(it) }
            ?: return
        map.setLocationSource(mapLocationSource)
    }

    /**
     * Null follows the same early return and leaves any earlier listener registered.
     */
    override fun setOnMyLocationChangeListener(listener: MyLocationChangeListener?) {
        val onLocationChangeListener = listener
            ?.let { MyLocationChangeAdapter(it) }
            ?: return
        map.setOnMyLocationChangeListener(onLocationChangeListener)
    }

    override fun setOnCameraChangeListener(listener: CameraChangeListener?) {
        val onCameraChangeListener = listener
            ?.let { MyCameraChangeListener(it) }
            ?: return
        map.setOnCameraChangeListener(onCameraChangeListener)
    }

    /**
     * Jumps to the position without animation, while animateCamera2 makes the same move animated.
     */
    override fun moveCamera2(position: CameraPosition) {
        val cameraUpdate = position.toCameraUpdate()
        map.moveCamera(cameraUpdate)
    }

    override fun animateCamera2(position: CameraPosition) {
        val cameraUpdate = position.toCameraUpdate()
        map.animateCamera(cameraUpdate)
    }

    override fun getMapView(): MapView2 {
        return this
    }

    /**
     * A new TencentMarker is made on every click, so the listener does not get the object
     * addMarker2 returned; use getObject to tell markers apart. The listener's result is returned
     * to the SDK as the click handler's result.
     */
    override fun setOnMarkerClickListener(listener: MarkerClickListener) {
        map.setOnMarkerClickListener { marker ->
            listener.onMarkerClick(TencentMarker(marker))
        }
    }

    override fun setMyLocationEnabled(enabled: Boolean) {
        map.setMyLocationEnabled(enabled)
    }

    override fun setTrafficEnabled(enabled: Boolean) {
        map.setTrafficEnabled(enabled)
    }

    override fun onCreate(bundle: Bundle?) {
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onSaveInstanceState(bundle: Bundle?) {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun clear() {
        map.clearAllOverlays()
    }

    override fun setMyLocationStyle(style: MyLocationStyle?) {
        map.setMyLocationStyle(style.toTencentLocationStyle())
    }

    override fun addPolyline2(options: PolylineOptions): Polyline2 {
        return TencentPolyline(map.addPolyline(options.toTencentPolylineOptions()))
    }

    override fun addMarker2(options: MarkerOptions): Marker2 {
        return TencentMarker(map.addMarker(options.toTencentMarkerOptions()))
    }

    /**
     * The config is stored first, then its UI flags are copied onto uiSettings and the my-location
     * layer is set. Both map and uiSettings are null-checked, so if either is missing those
     * settings are skipped but the config is still kept.
     */
    override fun setMapConfig(config: MapConfig) {
        this.config = config
        map?.let { tencentMap ->
            tencentMap.uiSettings?.apply {
                isZoomControlsEnabled = config.isZoomControlsEnabled
                isZoomGesturesEnabled = config.isZoomGesturesEnabled
                isCompassEnabled = config.isCompassEnabled
                isMyLocationButtonEnabled = config.isMyLocationButtonEnabled
                setLogoPosition(config.logoPosition.tencent)
            }
            tencentMap.setMyLocationEnabled(config.isMyLocationEnabled)
        }
    }

    /**
     * Forwards ongoing camera moves to onCameraChange and the end of a move to
     * onCameraChangeFinish, converting the nullable Tencent position each time.
     */
    class MyCameraChangeListener(private val listener: CameraChangeListener) : TencentMap.OnCameraChangeListener {

        override fun onCameraChange(position: TencentCameraPosition?) {
            listener.onCameraChange(position.toCameraPosition())
        }

        override fun onCameraChangeFinished(position: TencentCameraPosition?) {
            listener.onCameraChangeFinish(position.toCameraPosition())
        }
    }

    /**
     * Lets a core LocationSource2 serve as the SDK's location source. On activation the map's
     * callback is wrapped, so locations the core source reports flow back into the map.
     */
    class MyLocationSource(private val locationSource: LocationSource2) : LocationSource {

        override fun activate(listener: LocationSource.OnLocationChangedListener?) {
            locationSource.activate(CustomLocationSourceListener(listener))
        }

        override fun deactivate() {
            locationSource.deactivate()
        }

        /**
         * If the SDK passes a null callback, locations are dropped instead of failing.
         */
        class CustomLocationSourceListener(private val locationSourceListener: LocationSource.OnLocationChangedListener?) : LocationSource2.OnLocationChangedListener {

            override fun onLocationChanged(location: Location?) {
                locationSourceListener?.onLocationChanged(location)
            }
        }
    }

    /**
     * latLng holds the coordinates after CoordinateConverter.convert, and originalLatLng keeps the
     * raw ones. The whole Location goes in locationExtra for its other fields.
     */
    private class MyLocationChangeAdapter(private val listener: MyLocationChangeListener) : TencentMap.OnMyLocationChangeListener {

        override fun onMyLocationChange(location: Location) {
            val customLatLng = CoordinateConverter.convert(location.latitude, location.longitude)
            listener.onMyLocationChanged(
                LocationBean(
                    latLng = customLatLng,
                    accuracy = location.accuracy,
                    altitude = location.altitude,
                    originalLatLng = LatLng(location.latitude, location.longitude),
                    locationExtra = location
                )
            )
        }
    }
}
