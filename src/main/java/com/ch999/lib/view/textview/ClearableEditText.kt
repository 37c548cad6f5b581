/*
 * An EditText that shows a clear icon in its end drawable slot while it has text. initAttributes
 * runs from init: it picks the icon, builds a ClearTouchHelper, sets the end padding, and then
 * enables the visibility setter. Focus and text callbacks recompute visibility, and the
 * clearIconVisible setter turns the result into a drawable swap. Touches go to the helper first.
 */
package com.ch999.lib.view.textview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import touch.ClearTouchHelper

open class ClearableEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatEditText(context, attrs) {

    /**
     * The icon is looked up in this order: the clearIcon attribute, then the relative end
     * drawable, then the absolute right drawable, then defaultIconRes when it is non-zero.
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(
                attrs,
                R.styleable.ClearableEditText
            )
            clearIcon = array.getDrawable(R.styleable.ClearableEditText_clearIcon)
            clearIconShowIgnoreFocus = array.getBoolean(R.styleable.ClearableEditText_clearIconShowIgnoreFocus, clearIconShowIgnoreFocus)
            array.recycle()
        }
        if (clearIcon == null) {
            clearIcon = compoundDrawablesRelative[2].also { relativeDrawable ->
                if (relativeDrawable != null) {
                    hasRelativeDrawable = true
                }
            }
        }
        if (clearIcon == null) {
            clearIcon = compoundDrawables[2]
        }
        if (clearIcon == null && defaultIconRes != 0) {
            clearIcon = ContextCompat.getDrawable(context, defaultIconRes)
        }
        // defaultIconSize overrides the 10dp fallback; at a density of 2.0 the fallback is 20 +
        // 0.5, truncated to 20 px.
        val iconSize = defaultIconSize ?: dpToPx(context, DEFAULT_ICON_SIZE_DP)
        // The click listener is only handed out while the clear icon is shown
        clearTouchHelper = ClearTouchHelper(this, iconSize, { clearIcon }) {
            clearClickListener.takeIf {
                clearIcon != null && clearIconVisible
            }
        }
        // Only an unset end padding is replaced, so padding from XML is kept.
        if (paddingEnd == 0) {
            setPaddingRelative(paddingStart, paddingTop, iconSize, paddingBottom)
        }
        // Set before the first update so that the setter actually applies the icon.
        initialized = true
        updateClearIconVisibility()
    }

    var clearIconVisible: Boolean = false
        set(value) {
            field = value
            if (!initialized) return
            val endDrawable = if (value) clearIcon else null
            // The relative API is used when the icon came from the relative slot or a start
            // drawable exists, so the other relative drawables are passed back unchanged.
            if (hasRelativeDrawable || compoundDrawablesRelative[0] != null) {
                compoundDrawablesRelative.also {
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        it[0],
                        it[1],
                        endDrawable,
                        it[3]
                    )
                }
            } else {
                compoundDrawables.also {
                    setCompoundDrawablesWithIntrinsicBounds(it[0], it[1], endDrawable, it[3])
                }
            }
        }

    var clearIcon: Drawable? = null

    var clearIconShowIgnoreFocus: Boolean = false

    private var hasRelativeDrawable = false

    private var initialized = false

    init {
        initAttributes(context, attrs)
    }

    /**
     * In layout preview the icon always shows. Otherwise it needs text plus either focus or
     * clearIconShowIgnoreFocus; for example, an unfocused field with text shows the icon only if
     * that flag is true.
     */
    protected open fun updateClearIconVisibility() {
        clearIconVisible = isInEditMode || ((clearIconShowIgnoreFocus || hasFocus()) && !TextUtils.isEmpty(this.text))
    }

    private var clearTouchHelper: ClearTouchHelper? = null

    private val clearClickListener = OnClickListener { clearText(this, it) }

    companion object {

        private const val DEFAULT_ICON_SIZE_DP = 10

        /**
         * Shared by all instances and read only in initAttributes, so changes affect only views
         * created afterwards; a value of 0 disables the drawable fallback.
         */
        var defaultIconRes = R.drawable.ic_clearable_edit_text_default

        var defaultIconSize: Int? = null

        private fun dpToPx(context: Context, dpValue: Int): Int {
            return (TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dpValue.toFloat(),
                context.resources.displayMetrics
            ) + 0.5f).toInt()
        }

        /**
         * Emptying the text fires onTextChanged, which hides the icon again.
         */
        private fun clearText(target: ClearableEditText, view: View) {
            target.setText("")
        }

    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        updateClearIconVisibility()
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        updateClearIconVisibility()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A true result from the helper consumes the event and skips the EditText's own handling.
        return clearTouchHelper?.onTouchEvent(event) == true || super.onTouchEvent(event)
    }

}
