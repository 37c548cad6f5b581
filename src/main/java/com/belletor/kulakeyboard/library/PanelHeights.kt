/*
 * Exposes one shared instance. Each getter recomputes its value from the system density on every
 * call, so keyboardHeight is the only stored state; UIUtil.measureKeyboard writes it.
 */
package com.belletor.kulakeyboard.library

import android.content.res.Resources

/**
 * The heights the input panel animates between, in px: the blank panel while recording, the
 * emoticons, the more-functions panel, the common words (all 260dp, the chat's panel height),
 * the soft keyboard (as last measured, the panel height until then), and the room left under
 * the chat content that a panel may cover before the content has to move up (none is known, so
 * the content moves up by the full height).
 */
class PanelHeights private constructor() {
	/**
	 * The soft keyboard's height as UIUtil last measured it; 0 until then.
	 */
	internal var keyboardHeight = 0

	/**
	 * Rounds to the nearest px: at density 2.75, 260 × 2.75 = 715.0, and adding 0.5 then
	 * truncating gives 715; at density 1.5 it gives 390.
	 */
	private fun panelHeight(): Int = (PANEL_HEIGHT_DP * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

	fun blankPanelHeight(): Int = panelHeight()

	fun expressionPanelHeight(): Int = panelHeight()

	/**
	 * Any positive measurement wins; 0 means the keyboard has never been measured.
	 */
	fun inputPanelHeight(): Int = if (keyboardHeight > 0) keyboardHeight else panelHeight()

	fun morePanelHeight(): Int = panelHeight()

	fun roomUnderContent(): Int = 0

	fun commonWordsPanelHeight(): Int = panelHeight()

	companion object {
		private const val PANEL_HEIGHT_DP = 260

		@JvmField
		val instance = PanelHeights()
	}
}
