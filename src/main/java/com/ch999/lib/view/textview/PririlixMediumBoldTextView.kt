/*
 * Adds nothing to MediumBoldTextView; because it lacks @JvmOverloads, Java callers must also pass
 * attrs.
 */
package com.ch999.lib.view.textview

import android.content.Context
import android.util.AttributeSet

open class PririlixMediumBoldTextView constructor(  context: Context,
                                               attrs: AttributeSet? = null) : MediumBoldTextView(context, attrs)
