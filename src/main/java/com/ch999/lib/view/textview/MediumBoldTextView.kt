/*
 * A TextView that switches on stroke-based fake bold through setFakeBoldView once, at
 * construction.
 */
package com.ch999.lib.view.textview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class MediumBoldTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        this.setFakeBoldView(true)
    }

}
