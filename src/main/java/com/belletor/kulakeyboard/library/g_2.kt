package com.belletor.kulakeyboard.library

/**
 * Told which panel the input panel switched to: a the more-functions panel, b the common words,
 * c the blank panel while recording, d the emoticons, e the soft keyboard, f the voice button.
 */
interface g_2 {
	fun a()
	fun b()
	fun c()
	fun d()
	fun e()
	fun f()
}
