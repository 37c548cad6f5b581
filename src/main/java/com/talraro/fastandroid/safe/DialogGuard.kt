/*
 * Wraps Dialog.show and dismiss in checks on the activity behind the dialog's context, which is
 * found by unwrapping ContextWrapper layers. show refuses when that activity is finishing or
 * destroyed, and dismiss refuses when it is destroyed; each also catches a RuntimeException from
 * the call. attach registers a lifecycle observer that dismisses the dialog on ON_DESTROY and then
 * detaches it. The observers map ties each attached dialog to its observer so that detach can
 * remove it, and the DialogGuard aliases all forward to DialogSafeHelper.
 */
package com.talraro.fastandroid.safe

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Shows and dismisses dialogs without crashing on a screen that is going away: a dialog whose
 * activity is finishing or destroyed is neither shown nor dismissed (the window is gone, and
 * touching it would throw). An attached dialog is also dismissed when its activity is destroyed,
 * so it never leaks the activity's window.
 */
object DialogGuard {

    /**
     * instance, helper and safeHelper all name the same DialogSafeHelper object.
     */
    @JvmField
    val instance = DialogSafeHelper

    @JvmField
    val helper = DialogSafeHelper

    @JvmField
    val safeHelper = DialogSafeHelper

    fun show(dialog: Dialog?) = DialogSafeHelper.show(dialog)

    fun dismiss(dialog: Dialog?) = DialogSafeHelper.dismiss(dialog)

    fun safeShow(dialog: Dialog?) = DialogSafeHelper.show(dialog)

    fun safeDismiss(dialog: Dialog?) = DialogSafeHelper.dismiss(dialog)

    /**
     * observers keeps every attached dialog reachable until detach runs, whether it is called
     * directly or from the ON_DESTROY observer.
     */
    object DialogSafeHelper {

        /** Observers of the attached dialogs, by dialog, so that detach can remove them. */
        private val observers = HashMap<Dialog, Pair<Lifecycle, LifecycleEventObserver>>()

        /**
         * Shows the dialog unless it is null, already showing, or its activity can't show windows
         * any more. Returns whether the dialog is showing afterwards.
         */
        @JvmStatic
        fun show(dialog: Dialog?): Boolean {
            if (dialog == null) return false
            // A dialog that is already showing returns true before the activity check, so it is
            // reported as showing even on a finishing activity.
            if (dialog.isShowing) return true
            // isAlive is true when no Activity is found in the context chain, so such a dialog is
            // shown, and any failure is caught below.
            if (!isAlive(dialog.context)) return false
            return try {
                dialog.show()
                true
            } catch (e: RuntimeException) {
                // The window went away between the check and show()
                false
            }
        }

        /**
         * Dismisses the dialog if it is showing and its activity is still there to remove its
         * window from.
         */
        @JvmStatic
        fun dismiss(dialog: Dialog?) {
            if (dialog == null || !dialog.isShowing) return
            val activity = findActivity(dialog.context)
            // Unlike show, dismiss still works on a finishing activity; only a destroyed activity
            // makes it return without touching the window.
            if (activity != null && activity.isDestroyed) return
            try {
                dialog.dismiss()
            } catch (e: RuntimeException) {
                // The window was already removed
            }
        }

        @JvmStatic
        fun showSafely(dialog: Dialog?): Boolean = show(dialog)

        @JvmStatic
        fun dismissSafely(dialog: Dialog?) = dismiss(dialog)

        /**
         * Dismisses the dialog when its activity is destroyed. A dialog without a lifecycle-aware
         * activity, or already attached, is left as it is.
         */
        @JvmStatic
        fun attach(dialog: Dialog?) {
            if (dialog == null || observers.containsKey(dialog)) return
            // Only an activity that is a LifecycleOwner can be watched; for any other context,
            // attach returns without storing anything.
            val owner = findActivity(dialog.context) as? LifecycleOwner ?: return
            val lifecycle = owner.lifecycle
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    if (dialog.isShowing) {
                        try {
                            dialog.dismiss()
                        } catch (e: RuntimeException) {
                            // The window was already removed
                        }
                    }
                    // Removes the map entry and the observer, so the dialog is released once the
                    // activity is destroyed.
                    detach(dialog)
                }
            }
            observers[dialog] = Pair(lifecycle, observer)
            lifecycle.addObserver(observer)
        }

        /** Stops watching the dialog's activity. */
        @JvmStatic
        fun detach(dialog: Dialog?) {
            if (dialog == null) return
            val (lifecycle, observer) = observers.remove(dialog) ?: return
            lifecycle.removeObserver(observer)
        }

        private fun isAlive(context: Context): Boolean {
            val activity = findActivity(context) ?: return true
            return !activity.isFinishing && !activity.isDestroyed
        }

        private fun findActivity(context: Context?): Activity? {
            var current = context
            // A themed or other wrapper around an activity is unwrapped until an Activity or a
            // context that is not a wrapper is reached, so an application context yields null.
            while (current is ContextWrapper) {
                if (current is Activity) return current
                current = current.baseContext
            }
            return null
        }
    }
}
