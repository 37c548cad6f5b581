/*
 * Each value other than NONE pairs with one OnInputPanelStateChangedListener callback.
 */
package com.belletor.kulakeyboard.library

/**
 * What the input panel shows under the input bar: nothing, the soft keyboard, the emoticon,
 * more-functions or common-words panel, the voice button, or a blank panel while recording.
 */
enum class PanelType {
	NONE,
	INPUT_MOTHOD,
	EXPRESSION,
	MORE,
	COMMON_WORD,
	VOICE,
	BLANK
}
