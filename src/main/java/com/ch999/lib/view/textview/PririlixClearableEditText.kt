/*
 * Adds nothing to ClearableEditText; because it lacks @JvmOverloads, Java callers must pass attrs.
 */
package com.ch999.lib.view.textview

import android.content.Context
import android.util.AttributeSet

open class PririlixClearableEditText constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ClearableEditText(context, attrs) {
}
