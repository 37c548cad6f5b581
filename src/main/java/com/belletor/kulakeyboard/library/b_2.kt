package com.belletor.kulakeyboard.library

/**
 * An input panel under a chat: it is told when the soft keyboard opens (c) and closes (F), reports
 * which panel it switched to, and hands each switch to the layout animator as (new type, old
 * type, from height, to height, from offset, to offset).
 */
interface b_2 : KeyboardPanelController {
	fun F()
	fun c()
	fun setOnInputStateChangedListener(listener: g_2?)
	fun setOnLayoutAnimatorHandleListener(listener: ((h_2, h_2, Float, Float, Float, Float) -> Unit)?)
}
