/*
 * Callbacks take no arguments, one for each PanelType except NONE, so the listener learns the new
 * panel only from which method is called.
 */
package com.belletor.kulakeyboard.library

/**
 * Told which panel the input panel switched to: the more-functions panel, the common words, the
 * blank panel while recording, the emoticons, the soft keyboard, the voice button.
 */
interface OnInputPanelStateChangedListener {
	fun onShowMorePanel()
	fun onShowCommonWordsPanel()
	fun onShowBlankPanel()
	fun onShowExpressionPanel()
	fun onShowInputMethodPanel()
	fun onShowVoicePanel()
}
