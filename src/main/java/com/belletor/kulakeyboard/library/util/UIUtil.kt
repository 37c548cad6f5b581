/*
 * Stateless helpers that move focus and toggle the soft keyboard through InputMethodManager.
 * hideSoftInput records the keyboard height in PanelHeights.instance before hiding, because the
 * height can only be measured while the keyboard is still up.
 */
package com.belletor.kulakeyboard.library.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.belletor.kulakeyboard.library.PanelHeights

/**
 * Soft keyboard and focus helpers of the input panel. Hiding the keyboard (hideSoftInput) first
 * measures how much of the window it covered, which becomes the keyboard height the panel animates
 * to (PanelHeights.instance.inputPanelHeight()).
 */
object UIUtil {
	/**
	 * Less than this is taken for system bars, not a keyboard.
	 */
	private const val MIN_KEYBOARD_DP = 100

	fun requestFocus(view: View) {
		// The view is also made focusable in touch mode; otherwise requestFocus is refused while
		// the device is in touch mode.
		view.isFocusable = true
		view.isFocusableInTouchMode = true
		view.requestFocus()
	}

	fun loseFocus(view: View) {
		view.clearFocus()
	}

	/**
	 * Hides the soft keyboard.
	 */
	fun hideSoftInput(context: Context, view: View) {
		// Measured first, because once the keyboard is hidden the window's visible frame no longer
		// shows it.
		measureKeyboard(view)
		val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
		imm?.hideSoftInputFromWindow(view.windowToken, 0)
	}

	/**
	 * Shows the soft keyboard for the view.
	 */
	fun showSoftInput(context: Context, view: View) {
		val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
		imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
	}

	private fun measureKeyboard(view: View) {
		val root = view.rootView ?: return
		val visible = Rect()
		root.getWindowVisibleDisplayFrame(visible)
		// Root height minus the visible frame's bottom. E.g. a root of 2340 with a visible bottom
		// of 1500 gives 840 px covered.
		val covered = root.height - visible.bottom
		// At density 3 the threshold is 300 px. A smaller covered strip, such as one left by
		// system bars, is ignored and the last recorded height is kept.
		if (covered > MIN_KEYBOARD_DP * Resources.getSystem().displayMetrics.density) {
			PanelHeights.instance.keyboardHeight = covered
		}
	}
}
