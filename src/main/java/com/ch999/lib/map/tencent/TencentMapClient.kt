/*
 * Provides device location through the Tencent location SDK. It builds one request from
 * locationOption and registers itself as the SDK listener. Each SDK callback is turned into a
 * LocationBean for the registered LocationListener2. The manager and the request are created
 * lazily on first use, so the request reflects locationOption only as it stood at the first start.
 */
package com.ch999.lib.map.tencent

import android.app.Notification
import android.content.Context
import android.location.Location
import android.os.Looper
import com.ch999.lib.map.core.data.LatLng
import com.ch999.lib.map.core.data.LocationBean
import com.ch999.lib.map.core.data.MapLocationClientOption
import com.ch999.lib.map.core.interfaces.IMapLocationClient
import com.ch999.lib.map.core.interfaces.LocationListener2
import com.ch999.lib.map.core.utils.CoordinateConverter
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest

class TencentMapClient(context: Context) : IMapLocationClient(context),
    TencentLocationListener {

  /**
   * Background location is served by the SDK's foreground-location mode; force is passed through
   * unchanged.
   */
  override fun disableBackgroundLocation(force: Boolean) {
    locationManager.disableForegroundLocation(force)
  }

  private val locationManager: TencentLocationManager by lazy {
    TencentLocationManager.getInstance(context)
  }

  // Maps the generic location modes to Tencent's location mode codes
  private val modeCodes: Map<MapLocationClientOption.MapLocationMode, Int> by lazy {
    mutableMapOf<MapLocationClientOption.MapLocationMode, Int>().apply {
      put(MapLocationClientOption.MapLocationMode.Battery_Saving, 11)
      put(MapLocationClientOption.MapLocationMode.Device_Sensors, 12)
      put(MapLocationClientOption.MapLocationMode.Hight_Accuracy, 10)
    }
  }

  /**
   * Built once, on the first startLocation. Later changes to locationOption do not reach the
   * request.
   */
  private val locationRequest: TencentLocationRequest by lazy {
    TencentLocationRequest.create().apply {
      // A mode missing from modeCodes skips setLocMode and leaves the request's default.
      modeCodes[locationOption.locationMode]?.let {
        setLocMode(it)
      }
      setIndoorLocationMode(true)
      setInterval(locationOption.interval)
      setGpsFirst(locationOption.isGpsFirst)
      setRequestLevel(if (locationOption.isNeedAddress) 3 else 1)
      setAllowCache(locationOption.isLocationCacheEnable)
    }
  }

  override fun enableBackgroundLocation(id: Int, notification: Notification) {
    locationManager.enableForegroundLocation(id, notification)
  }

  /**
   * Replaces any earlier listener before starting, so only the latest caller receives results.
   */
  override fun locate(listener: LocationListener2) {
    this.listener = listener
    startLocation()
  }

  override fun onLocationChanged(tencentLocation: TencentLocation?, errCode: Int,
                                 reason: String?) {
    // A null SDK location is reported with errorCode -1 whatever errCode says, and a null reason
    // becomes an empty message.
    val location = LocationBean(errorCode = if (tencentLocation == null) -1 else errCode,
        errorMsg = reason ?: "")
    // The !! below relies on isSuc() returning false for the -1 set above.
    if (location.isSuc()) {
      location.also { l ->
        tencentLocation!!.also { tcl ->
          l.latLng = CoordinateConverter.toLatLng(tcl.latitude,
              tcl.longitude)
          l.accuracy = tcl.accuracy
          l.altitude = tcl.altitude
          // Nullable SDK strings become "", so consumers get non-null fields.
          l.cityId = tcl.cityCode ?: ""
          l.provinceName = tcl.province ?: ""
          l.cityName = tcl.city ?: ""
          l.address = tcl.address ?: ""
          // latLng goes through CoordinateConverter, while originalLatLng keeps the raw SDK
          // coordinates.
          l.originalLatLng = LatLng(tcl.latitude, tcl.longitude)
          // The platform Location carries only provider, latitude, longitude and accuracy;
          // altitude and time are left unset.
          l.locationExtra = Location(tcl.provider).apply {
            latitude = tcl.latitude
            longitude = tcl.longitude
            accuracy = tcl.accuracy
          }
        }
      }
    }
    // Called on both success and failure; if no listener is set, the result is dropped.
    listener?.onLocationUpdated(location)
  }

  override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
  }

  override fun setLocationListener(listener: LocationListener2) {
    this.listener = listener
  }

  override fun startLocation() {
    // The once-only and continuous requests share the same request object. Callbacks are bound to
    // the calling thread's Looper, so start from a thread that has one.
    if (locationOption.isOnceLocation) {
      locationManager.requestSingleFreshLocation(locationRequest, this,
          Looper.myLooper())
    } else {
      locationManager.requestLocationUpdates(locationRequest, this, Looper.myLooper())
    }
  }

  override fun stopLocation() {
    // Removes only the SDK registration; the LocationListener2 is kept, so a later startLocation
    // delivers to it again.
    locationManager.removeUpdates(this)
  }

  override fun unRegisterLocationListener() {
    // SDK updates keep arriving after this and are dropped at the listener check in
    // onLocationChanged.
    listener = null
  }

  override fun onDestroy() {
    // Teardown only stops updates and does not clear the listener.
    stopLocation()
  }
}
