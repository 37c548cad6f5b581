package com.belletor.kulakeyboard.library

import android.content.res.Resources

/**
 * The heights the input panel animates between, in px: a the blank panel while recording, b the
 * emoticons, e the more-functions panel, g the common words (all 260dp, the chat's panel height),
 * c the soft keyboard (as last measured, the panel height until then), and f the room left under
 * the chat content that a panel may cover before the content has to move up (none is known, so
 * the content moves up by the full height).
 */
class d private constructor() {
	/**
	 * The soft keyboard's height as util.b_2 last measured it; 0 until then.
	 */
	internal var keyboardHeight = 0

	private fun panelHeight(): Int = (PANEL_HEIGHT_DP * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

	fun a(): Int = panelHeight()

	fun b(): Int = panelHeight()

	fun c(): Int = if (keyboardHeight > 0) keyboardHeight else panelHeight()

	fun e(): Int = panelHeight()

	fun f(): Int = 0

	fun g(): Int = panelHeight()

	companion object {
		private const val PANEL_HEIGHT_DP = 260

		@JvmField
		val t = d()
	}
}
