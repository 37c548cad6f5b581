/*
 * Runs a runtime-permission request for a ComponentActivity and reports the outcome through two
 * optional callbacks. The permissions count as held when all of them are granted
 * (PERMISSION_MODE_ALL) or when at least one is granted (any other mode). launchPermissionRequest
 * checks this first and only asks when needed, through ToolsFacade.requestPermissions or, if that
 * returns false, through Activity.requestPermissions. Both result paths recheck hasPermission, and
 * the activity must forward onRequestPermissionsResult for the second path to finish.
 */
package com.ch999.lib.tools.base.helper.permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.ch999.lib.tools.base.ToolsFacade

open class ActivityPermissionHelper(
    private val activity: ComponentActivity,
    private val permissions: Array<out String>,
    private val permissionMode: Int = PERMISSION_MODE_ANY,
    private val onPermissionDenied: Runnable? = null,
    private val onPermissionGranted: Runnable? = null
) : PermissionHost {


    companion object {
        const val PERMISSION_MODE_ALL = 1
        /**
         * This is the default, and any value other than PERMISSION_MODE_ALL acts as ANY in both
         * hasPermission and shouldShowRequestPermissionRationale.
         */
        const val PERMISSION_MODE_ANY = 0
        /**
         * onRequestPermissionsResult ignores results that carry any other request code.
         */
        const val PERMISSION_REQUEST_CODE_DEFAULT = 1
    }

    protected fun getContext(): Context {
        return activity
    }

    protected fun getActivity(): ComponentActivity = activity

    protected fun getOnPermissionDenied(): Runnable? = onPermissionDenied

    protected fun getOnPermissionGranted(): Runnable? = onPermissionGranted

    protected fun getPermissionMode(): Int = permissionMode

    protected fun getPermissions(): Array<out String> = permissions

    /**
     * 判断单个权限是否已经授予
     *
     * @param context    [Context] 上下文
     * @param permission [String] 权限
     * @return [Boolean] 是否已经授予
     */
    private fun isPermissionGranted(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 判断单个权限是否需要解释说明
     *
     * @param activity   [Activity] 上下文
     * @param permission [String] 权限
     * @return [Boolean] 是否需要解释说明
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun isRationaleRequired(activity: Activity, permission: String): Boolean {
        return activity.shouldShowRequestPermissionRationale(permission)
    }

    /**
     * Below API 23 no rationale is reported. With two permissions where only one needs a
     * rationale, ALL mode gives false and ANY mode gives true.
     */
    override val shouldShowRequestPermissionRationale: Boolean
        get() {
            if (!isAtLeastM) {
                return false
            }
            return if (permissionMode == PERMISSION_MODE_ALL) {
                permissions.all { isRationaleRequired(getActivity(), it) }
            } else {
                permissions.any { isRationaleRequired(getActivity(), it) }
            }
        }

    override fun launchPermissionRequest() {
        //小于Android M直接视为已经授予权限
        if (!isAtLeastM) {
            notifyPermissionGranted()
            return
        }
        //检查权限
        if (hasPermission) {//权限已经授予
            notifyPermissionGranted()
        } else if (shouldShowRequestPermissionRationale) {//需要解释说明
            // Both branches end in requestWithRationale, because retryRequest only forwards to it
            // unless a subclass overrides it.
            retryRequest()
        } else {//不需要解释说明
            requestWithRationale()
        }
    }

    /**
     * With permissions {A, B} and only A granted, ALL mode gives false and ANY mode gives true. An
     * empty array gives true in ALL mode and false in ANY mode.
     */
    override val hasPermission: Boolean
        get() {
            return if (permissionMode == PERMISSION_MODE_ALL) {
                permissions.all { isPermissionGranted(getContext(), it) }
            } else {
                permissions.any { isPermissionGranted(getContext(), it) }
            }
        }

    /**
     * 执行权限请求流程
     * 关键步骤：
     * 1. 请求系统权限（可能弹出对话框）
     * 2. 在onPermissionsResult中检查最终结果
     */
    protected open fun requestWithRationale() {
        // The callback passes an empty map, so onPermissionsResult decides only from a fresh
        // hasPermission check.
        val requesting = ToolsFacade.requestPermissions(
            activity = activity,
            permissions = permissions
        ) {
            onPermissionsResult(emptyMap())
        }

        // The platform request is the fallback, and its result has to arrive through
        // onRequestPermissionsResult.
        if (!requesting) {
            requestSystemPermissions()
        }
    }

    /**
     * 处理权限请求结果
     * 不处理单个权限结果，统一在此检查权限状态
     */
    open fun onPermissionsResult(permissions: Map<String, Boolean>) {
        if (hasPermission) {
            notifyPermissionGranted()
        } else {
            notifyPermissionDenied()
        }
    }

    /**
     * 触发权限授予回调
     * 通知调用者权限授予完成
     */
    protected open fun notifyPermissionGranted() {
        onPermissionGranted?.run()
    }

    /**
     * 触发权限拒绝回调
     * 通知调用者权限被拒绝
     */
    protected open fun notifyPermissionDenied() {
        onPermissionDenied?.run()
    }

    /**
     * 重试权限请求（在拒绝后）
     * 复用 requestWithRationale 的请求流程
     */
    protected open fun retryRequest() {
        requestWithRationale()
    }

    /**
     * 包装系统权限请求调用
     * 1. 确保只在支持的Android版本调用
     * 2. 结果统一使用onRequestPermissionsResult处理
     */
    protected open fun requestSystemPermissions() {
        if (isAtLeastM) {
            // On older versions nothing is requested and neither callback fires.
            activity.requestPermissions(permissions, PERMISSION_REQUEST_CODE_DEFAULT)
        }
    }

    open fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // 仅处理当前发起的权限请求
        if (requestCode == PERMISSION_REQUEST_CODE_DEFAULT) {
            // grantResults is not read; hasPermission rereads the grant state, which also applies
            // the ALL/ANY mode.
            if (hasPermission) {
                // 权限已授予
                notifyPermissionGranted()
            } else {
                // 权限未授予
                notifyPermissionDenied()
            }
        }
    }
}
