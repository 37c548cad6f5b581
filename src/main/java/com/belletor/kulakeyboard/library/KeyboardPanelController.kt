/*
 * Declares a contract with two calls: report a panel height, and reset.
 */
package com.belletor.kulakeyboard.library

interface KeyboardPanelController {
	fun getPanelHeight(): Int
	fun reset()
}
