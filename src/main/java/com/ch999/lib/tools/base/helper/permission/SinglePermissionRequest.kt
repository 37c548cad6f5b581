/*
 * Requests one permission through the AndroidX RequestPermission contract and maps its boolean
 * result directly to notifyPermissionGranted or notifyPermissionDenied; below API 23, or when
 * useRequestPermissions is set, the base helper handles the request.
 */
package com.ch999.lib.tools.base.helper.permission

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

open class SinglePermissionRequest(
    activity: ComponentActivity,
    protected val permission: String,
    protected val useRequestPermissions: Boolean = false,
    onPermissionDenied: Runnable? = null,
    onPermissionGranted: Runnable,
) : ActivityPermissionHelper(
    activity,
    arrayOf(permission),
    0,
    onPermissionDenied,
    onPermissionGranted
) {

    /**
     * Created in the initializer because registration must happen before the activity is STARTED;
     * building this after onStart makes AndroidX throw IllegalStateException.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String>? =
        if (useRequestPermissions) {
            null
        } else {
            activity.registerForActivityResult(
                ActivityResultContracts.RequestPermission(),
            ) { isGranted ->
                if (isGranted) {
                    notifyPermissionGranted()
                } else {
                    notifyPermissionDenied()
                }
            }
        }

    override fun requestSystemPermissions() {
        // The null check also lets Kotlin smart-cast the private val so launch can be called on
        // it.
        if (isAtLeastM && !useRequestPermissions && requestPermissionLauncher != null) {
            requestPermissionLauncher.launch(permission)
        } else {
            super.requestSystemPermissions()
        }
    }
}
