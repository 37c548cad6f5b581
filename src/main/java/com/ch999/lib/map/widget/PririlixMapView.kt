/*
 * A FrameLayout that implements MapView2 by inflating a layout and forwarding every call to the
 * map view inside it. The binding is inflated without attaching and then added as a child in the
 * constructor. getMapView casts the binding's mapView to MapView2, and each method, lifecycle ones
 * included, delegates to that result. Which map implementation runs therefore depends only on the
 * layout. The host must still call onCreate, onResume, onPause, onSaveInstanceState and onDestroy
 * for them to reach it.
 */
package com.ch999.lib.map.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ch999.lib.map.core.data.CameraPosition
import com.ch999.lib.map.core.data.MapConfig
import com.ch999.lib.map.core.data.MarkerOptions
import com.ch999.lib.map.core.data.MyLocationStyle
import com.ch999.lib.map.core.data.PolylineOptions
import com.ch999.lib.map.core.databinding.LayoutPririlixSdkMapViewBinding
import com.ch999.lib.map.core.interfaces.CameraChangeListener
import com.ch999.lib.map.core.interfaces.LocationSource2
import com.ch999.lib.map.core.interfaces.MapView2
import com.ch999.lib.map.core.interfaces.Marker2
import com.ch999.lib.map.core.interfaces.MarkerClickListener
import com.ch999.lib.map.core.interfaces.MyLocationChangeListener
import com.ch999.lib.map.core.interfaces.Polyline2

class PririlixMapView : FrameLayout, MapView2 {

    /**
     * This is initialized before the constructor body runs, so addView there always sees it.
     * context is already set because the superclass constructor has finished.
     */
    val binding: LayoutPririlixSdkMapViewBinding = LayoutPririlixSdkMapViewBinding.inflate(LayoutInflater.from(context), this, false)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        addView(binding.root)
    }

    override fun setLocationSource(locationSource: LocationSource2?) {
        getMapView().setLocationSource(locationSource)
    }

    override fun setOnMyLocationChangeListener(listener: MyLocationChangeListener?) {
        getMapView().setOnMyLocationChangeListener(listener)
    }

    override fun setOnCameraChangeListener(listener: CameraChangeListener?) {
        getMapView().setOnCameraChangeListener(listener)
    }

    override fun moveCamera2(position: CameraPosition) {
        getMapView().moveCamera2(position)
    }

    override fun animateCamera2(position: CameraPosition) {
        getMapView().animateCamera2(position)
    }

    /**
     * The cast throws ClassCastException if the layout's mapView does not implement MapView2, and
     * it is evaluated again on every call.
     */
    override fun getMapView(): MapView2 {
        return binding.mapView as MapView2
    }

    override fun setOnMarkerClickListener(listener: MarkerClickListener) {
        getMapView().setOnMarkerClickListener(listener)
    }

    override fun setMyLocationEnabled(enabled: Boolean) {
        getMapView().setMyLocationEnabled(enabled)
    }

    override fun setTrafficEnabled(enabled: Boolean) {
        getMapView().setTrafficEnabled(enabled)
    }

    override fun onCreate(bundle: Bundle?) {
        getMapView().onCreate(bundle)
    }

    override fun onResume() {
        getMapView().onResume()
    }

    override fun onPause() {
        getMapView().onPause()
    }

    override fun setMapConfig(config: MapConfig) {
        getMapView().setMapConfig(config)
    }

    override fun onSaveInstanceState(bundle: Bundle?) {
        getMapView().onSaveInstanceState(bundle)
    }

    override fun onDestroy() {
        getMapView().onDestroy()
    }

    override fun clear() {
        getMapView().clear()
    }

    override fun setMyLocationStyle(style: MyLocationStyle?) {
        getMapView().setMyLocationStyle(style)
    }

    /**
     * The returned Polyline2 and Marker2 come straight from the inner view, so removing them acts
     * on that view's map.
     */
    override fun addPolyline2(options: PolylineOptions): Polyline2 {
        return getMapView().addPolyline2(options)
    }

    override fun addMarker2(options: MarkerOptions): Marker2 {
        return getMapView().addMarker2(options)
    }
}
