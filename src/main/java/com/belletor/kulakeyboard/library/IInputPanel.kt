/*
 * The contract for an input panel that reacts to the soft keyboard opening and closing and
 * forwards each panel switch to two listeners. Either listener can be cleared by passing null.
 */
package com.belletor.kulakeyboard.library

/**
 * An input panel under a chat: it is told when the soft keyboard opens (onSoftKeyboardOpened) and closes (onSoftKeyboardClosed), reports
 * which panel it switched to, and hands each switch to the layout animator as (new type, old
 * type, from height, to height, from offset, to offset).
 */
interface IInputPanel : KeyboardPanelController {
	fun onSoftKeyboardClosed()
	fun onSoftKeyboardOpened()
	fun setOnInputStateChangedListener(listener: OnInputPanelStateChangedListener?)
	fun setOnLayoutAnimatorHandleListener(listener: ((PanelType, PanelType, Float, Float, Float, Float) -> Unit)?)
}
