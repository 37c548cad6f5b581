/*
 * A plain edit text that subclasses can extend. Its three constructors pass straight through, so
 * it can be built in code or inflated from XML with attributes and a style.
 */
package com.ch999.im.imui.kulakeyboard.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

/**
 * The text field of the chat's input panel.
 */
open class EmoticonsEditText : AppCompatEditText {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
}
