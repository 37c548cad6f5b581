/*
 * Routes toast, dialog, image-view, permission and host requests to the registered
 * ToolsDependency, or to a lazily built default when none is registered. The choice is made again
 * on each call, so registering or clearing ToolsDependencyHolder.dependency later still changes
 * what happens. The public methods also adapt their arguments: showToast drops null input, and
 * showDialog wraps a plain callback into a click listener.
 */
package com.ch999.lib.tools.base

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.view.Gravity
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import com.ch999.lib.common.extension.dismissInterfaceSafely
import com.ch999.lib.tools.base.ToolsDependencyHolder.ToolsDependency

object ToolsFacade {

    /**
     * Lazy, so the default is built only when some call finds no registered dependency; it is then
     * built once and reused.
     */
    private val defaultDependencyLazy = lazy { DefaultDependency() }

    private class DefaultDependency : ToolsDependency {
        override fun showToast(context: Context, s: String) {
            val toast = Toast.makeText(context, s, Toast.LENGTH_SHORT)
            // Centered toasts are only honoured for apps targeting API 29 or lower
            if (context.applicationInfo.targetSdkVersion <= Build.VERSION_CODES.Q) {
                toast.setGravity(Gravity.CENTER, 0, 0)
            }
            toast.show()
        }

        override fun showDialog(
            activity: Activity,
            title: CharSequence?,
            message: CharSequence?,
            cancelText: CharSequence?,
            cancelListener: DialogInterface.OnClickListener?,
            okText: CharSequence?,
            okListener: DialogInterface.OnClickListener?
        ) {
            AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(cancelText, cancelListener)
                .setPositiveButton(okText, okListener)
                .show()
        }

        override fun createImageView(context: Context): ImageView {
            return AppCompatImageView(context)
        }

        /**
         * The default never asks for anything: it returns false and never calls callback.
         */
        override fun requestPermissions(activity: Activity, permissions: Array<out String>, callback: () -> Unit): Boolean {
            return false
        }

        override val host: String = "https://m.mall.example"
    }

    private fun getDefaultDependency(): DefaultDependency {
        return defaultDependencyLazy.value
    }

    /**
     * Checked on every call, so a dependency registered after an earlier fallback still takes
     * priority over the cached default.
     */
    private fun resolveDependency(): ToolsDependencyHolder.ToolsDependency {
        return ToolsDependencyHolder.dependency ?: getDefaultDependency()
    }

    fun createImageView(context: Context): ImageView {
        return resolveDependency().createImageView(context)
    }

    val host: String get() = resolveDependency().host

    fun requestPermissions(activity: Activity, permissions: Array<out String>, callback: () -> Unit): Boolean {
        return resolveDependency().requestPermissions(activity, permissions, callback)
    }

    /**
     * Only the positive button can carry caller code. The negative button is given a null
     * listener, so pressing it runs nothing from the caller.
     */
    fun showDialog(
        activity: Activity,
        title: CharSequence? = null,
        message: CharSequence? = null,
        cancelText: CharSequence? = "取消",
        okText: CharSequence? = "确定",
        okListener: (() -> Unit)? = null
    ) {
        resolveDependency().showDialog(
            activity,
            title,
            message,
            cancelText,
            null,
            okText,
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismissInterfaceSafely()
                okListener?.invoke()
            }
        )
    }

    /**
     * The parameters are nullable so callers can pass values straight through. If either is null,
     * the call returns quietly and shows nothing.
     */
    fun showToast(context: Context?, s: String?) {
        if (context == null || s == null) {
            return
        }
        resolveDependency().showToast(context, s)
    }

}
