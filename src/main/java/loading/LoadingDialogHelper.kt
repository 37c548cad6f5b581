/*
 * Builds the dialog on the first show and reuses it afterwards; the transparent window background
 * leaves only the spinner visible.
 */
package loading

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

/**
 * Shows one spinning, non-cancelable loading dialog over the activity; show and dismiss may be
 * called any number of times, and nothing is shown once the activity is finishing.
 */
class LoadingDialogHelper(private val activity: Activity) {

    private var dialog: Dialog? = null

    fun show() {
        // A window cannot be attached to a finishing or destroyed activity, so show returns early
        // then.
        if (activity.isFinishing || activity.isDestroyed) return
        val current = dialog ?: Dialog(activity).apply {
            setContentView(ProgressBar(activity))
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }.also { dialog = it }
        if (!current.isShowing) current.show()
    }

    fun dismiss() {
        // Does nothing before the first show or while the dialog is hidden.
        dialog?.takeIf { it.isShowing }?.dismiss()
    }
}
