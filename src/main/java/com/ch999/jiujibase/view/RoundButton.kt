/*
 * A text view whose background is a single shape drawable built from its own XML attributes and
 * installed in init. Every styling setter forwards to that drawable instead of replacing the
 * background. setBackgroundColor is overridden the same way and falls back to the platform call
 * only while the view is still being constructed.
 */
package com.ch999.jiujibase.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView

/**
 * 圆角按钮：背景是一块 [RoundDrawable]，由 RoundButton 的 XML 属性（底色、渐变、圆角、描边）建出。
 * Changing the fill, stroke, radius or gradient from code changes that drawable, so the button keeps
 * its rounded shape.
 */
open class RoundButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Built before init runs, because Kotlin runs property initializers and init blocks in
     * declaration order. It reads the same attrs and defStyleAttr the view was inflated with.
     */
    private val roundDrawable: RoundDrawable = RoundDrawable.fromAttributes(context, attrs, defStyleAttr)

    /**
     * The stroke colour; the stroke keeps the width given by the strokeWidth attribute.
     */
    @ColorInt
    var strokeColors: Int = 0
        set(value) {
            // The property stores only what was last set here, starting at 0; it does not read
            // back the colour the drawable got from XML.
            field = value
            roundDrawable.setStrokeColor(value)
        }

    init {
        background = roundDrawable
    }

    /**
     * Fills the rounded background with one colour (a solid colour replaces any gradient), instead of replacing
     * the background with a plain rectangle.
     */
    override fun setBackgroundColor(@ColorInt color: Int) {
        // The super constructor may call this before the drawable exists.
        @Suppress("SENSELESS_COMPARISON")
        if (roundDrawable == null) {
            // The platform call is used only during construction; once init has run, every colour
            // goes to the rounded drawable.
            super.setBackgroundColor(color)
            return
        }
        roundDrawable.setColor(color)
    }

    /** A stroke of the given width, in px, and colour. */
    fun setStroke(width: Int, @ColorInt color: Int) {
        roundDrawable.applyStroke(width, color)
    }

    /** One radius, in px, for all four corners. */
    fun setRadius(radius: Int) {
        roundDrawable.cornerRadius = radius.toFloat()
    }

    /** Fills the background with a gradient of [colors] of the given type and direction. */
    fun setGradientColors(gradientType: Int, orientation: GradientDrawable.Orientation?, @ColorInt colors: IntArray?) {
        roundDrawable.setGradient(gradientType, orientation, colors)
    }
}
