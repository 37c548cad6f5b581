/*
 * Contract for objects that check, explain and launch a runtime permission request; isAtLeastM
 * checks for API 23, where runtime permissions begin.
 */
package com.ch999.lib.tools.base.helper.permission

import android.os.Build
import androidx.annotation.ChecksSdkIntAtLeast

interface PermissionHost {
    @get:ChecksSdkIntAtLeast(api = Build.VERSION_CODES.M)
    val isAtLeastM: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    val hasPermission: Boolean

    val shouldShowRequestPermissionRationale: Boolean

    fun launchPermissionRequest()
}
