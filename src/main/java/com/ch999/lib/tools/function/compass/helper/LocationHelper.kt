/*
 * Delivers device locations to a supplied LocationListener and follows the owner's lifecycle.
 * registerObserver fetches the LocationManager, and it must run before any other method uses it.
 * On each resume with permission granted, it requests continuous updates from GPS, or from network
 * if GPS is off; the first resume also replays the last known fix. Without permission, the first
 * resume launches the permission request, and the caller passes the result to onPermissionResult.
 * Pause removes the listener, so updates stop until the next resume.
 */
package com.ch999.lib.tools.function.compass.helper

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.ch999.lib.tools.base.ToolsFacade
import com.ch999.lib.tools.base.helper.BaseLifecycleHelper
import com.ch999.lib.tools.base.helper.permission.PermissionHost

class LocationHelper(
    private val context: Context,
    lifecycleOwner: LifecycleOwner,
    private val locationPermissionRequester: PermissionHost,
    private val locationListener: LocationListener,
) : BaseLifecycleHelper(lifecycleOwner) {

    private lateinit var locationManager: LocationManager
    /**
     * Set to true at the end of the first onResume, so the last-known replay and the permission
     * prompt each happen only on that first resume.
     */
    private var hasResumed = false

    @SuppressLint("MissingPermission")
    private fun requestLastKnownLocation() {
        val provider = getAvailableProvider()
        if (provider != null) {
            locationManager.getLastKnownLocation(provider)?.let {
                // The cached fix reaches the listener with its speed forced to 0, before any live
                // update arrives.
                it.speed = 0.0f
                locationListener.onLocationChanged(it)
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates() {
        val _provider = when {
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) -> LocationManager.GPS_PROVIDER
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) -> LocationManager.NETWORK_PROVIDER
            else -> null
        }
        _provider?.let {
            // Any earlier registration of this listener is cleared before registering again with a
            // 0 ms interval and a 0 m distance, so every update the provider produces is
            // delivered.
            locationManager.removeUpdates(locationListener)
            locationManager.requestLocationUpdates(_provider, 0L, 0.0f, locationListener)
        } ?: showToast("no location provider available")
    }

    private fun getAvailableProvider(): String? {
        return when {
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) -> LocationManager.GPS_PROVIDER
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) -> LocationManager.NETWORK_PROVIDER
            else -> null
        }
    }

    private fun showToast(message: String) = ToolsFacade.showToast(context, message)

    private fun stopLocationUpdates() {
        locationManager.removeUpdates(locationListener)
    }

    override fun registerObserver() {
        super.registerObserver()
        // The !! throws if the system returns no LocationManager.
        locationManager = ContextCompat.getSystemService(context, LocationManager::class.java)!!
    }

    fun onPermissionResult(permissions: Map<String, Boolean>) {
        if (locationPermissionRequester.hasPermission) {
            requestLastKnownLocation()
            requestLocationUpdates()
        } else {
            showToast("请前往设置-系统权限管理中打开定位权限")
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        stopLocationUpdates()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (locationPermissionRequester.hasPermission) {
            if (!hasResumed) {
                requestLastKnownLocation()
            }
            requestLocationUpdates()
        } else {
            if (!hasResumed) {
                locationPermissionRequester.launchPermissionRequest()
            }
        }
        hasResumed = true
    }
}
