/*
 * Requests several permissions at once through the AndroidX RequestMultiplePermissions contract
 * and hands the result map to onPermissionsResult; otherwise it uses the base helper's request
 * path.
 */
package com.ch999.lib.tools.base.helper.permission

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

class MultiPermissionRequest(
    activity: ComponentActivity,
    vararg permissions: String,
    permissionMode: Int = 0,
    protected val useRequestPermissions: Boolean = false,
    onPermissionDenied: Runnable? = null,
    onPermissionGranted: Runnable? = null
) : ActivityPermissionHelper(
    activity,
    permissions,
    permissionMode,
    onPermissionDenied,
    onPermissionGranted
) {

    /**
     * Registered during construction because AndroidX allows registration only before the activity
     * is STARTED, so build this early, for example in onCreate; it stays null when
     * useRequestPermissions is set.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<Array<out String>>? =
        if (useRequestPermissions) {
            null
        } else {
            activity.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions(),
            ) { result ->
                onPermissionsResult(result)
            }
        }

    override fun requestSystemPermissions() {
        // Below API 23, or when no launcher exists, the parent request runs instead.
        if (isAtLeastM && !useRequestPermissions && requestPermissionLauncher != null) {
            requestPermissionLauncher.launch(getPermissions())
        } else {
            super.requestSystemPermissions()
        }
    }
}
