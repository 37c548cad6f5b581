/*
 * Holds one app-wide, mutable slot for host-supplied toast, dialog, image-view, permission and
 * host hooks. ToolsFacade reads it on every call, so an assignment takes effect at once, and null
 * means the built-in defaults are used.
 */
package com.ch999.lib.tools.base

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.widget.ImageView

object ToolsDependencyHolder {
    /**
     * Null until assigned, and it may be replaced or cleared at any time.
     */
    var dependency: ToolsDependency? = null

    interface ToolsDependency {

        fun showToast(context: Context, s: String)

        fun showDialog(
            activity: Activity,
            title: CharSequence?,
            message: CharSequence?,
            cancelText: CharSequence?,
            cancelListener: DialogInterface.OnClickListener?,
            okText: CharSequence?,
            okListener: DialogInterface.OnClickListener?
        )


        fun createImageView(context: Context): ImageView

        fun requestPermissions(activity: Activity, permissions: Array<out String>, callback: () -> Unit): Boolean

        val host: String
    }
}
