/*
 * Builds rounded-rectangle drawables on top of GradientDrawable, either from the RoundButton XML
 * attributes through fromAttributes or from code through createSolid and the setters.
 * fromAttributes reads every attribute first and recycles the typed array. It then picks a
 * gradient or solid fill, applies per-corner or uniform radii, and applies the stroke last. The
 * class keeps the last stroke width it applied so that setStrokeColor can change only the colour.
 */
package com.ch999.jiujibase.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.ch999.jiujibase.R

/**圆形背景 */
class RoundDrawable : GradientDrawable {

    companion object {

        @JvmStatic
        fun fromAttributes(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int
        ): RoundDrawable {
            val roundButton =
                context.obtainStyledAttributes(attrs, R.styleable.RoundButton, defStyleAttr, 0)

            val bgColor = roundButton.getColor(
                R.styleable.RoundButton_bgColor, ContextCompat.getColor(context, R.color.white)
            )
            val radius = roundButton.getDimensionPixelSize(R.styleable.RoundButton_radius, 0)

            val topLeftRadius = roundButton.getDimensionPixelSize(
                R.styleable.RoundButton_topLeftRadius, 0
            )

            val topRightRadius = roundButton.getDimensionPixelSize(
                R.styleable.RoundButton_topRightRadius, 0
            )

            val bottomLeftRadius = roundButton.getDimensionPixelSize(
                R.styleable.RoundButton_bottomLeftRadius, 0
            )

            val bottomRightRadius = roundButton.getDimensionPixelSize(
                R.styleable.RoundButton_bottomRightRadius, 0
            )

            val strokeColor = roundButton.getColor(
                R.styleable.RoundButton_strokeColor,
                ContextCompat.getColor(context, R.color.white)
            )
            val strokeWidth =
                roundButton.getDimensionPixelSize(R.styleable.RoundButton_strokeWidth, 0)

            // For the gradient colours, 0 doubles as "not set", so a fully transparent colour
            // cannot be used as a gradient stop.
            val gradientStart = roundButton.getColor(R.styleable.RoundButton_bgColorStart, 0)
            val gradientCenter = roundButton.getColor(R.styleable.RoundButton_bgColorCenter, 0)
            val gradientEnd = roundButton.getColor(R.styleable.RoundButton_bgColorEnd, 0)
            roundButton.recycle()


            val roundDrawable: RoundDrawable

            // A gradient needs both a start and an end colour, while the centre colour is
            // optional. When either end is missing, the solid bgColor (white by default) is used
            // instead.
            if (gradientStart != 0 && gradientEnd != 0) {
                val colors: IntArray
                if (gradientCenter == 0) {
                    colors = intArrayOf(gradientStart, gradientEnd)
                } else {
                    colors = intArrayOf(gradientStart, gradientCenter, gradientEnd)
                }
                roundDrawable = RoundDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors).apply {
                    gradientType = GradientDrawable.LINEAR_GRADIENT
                }
            } else {
                roundDrawable = RoundDrawable().apply { setColor(bgColor) }
            }

            // Any non-zero corner attribute overrides radius entirely; for example, topLeftRadius
            // 8 with the other corners at 0 rounds only the top-left corner and ignores radius.
            if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
                roundDrawable.apply {
                    // cornerRadii takes x and y pairs in the order top-left, top-right,
                    // bottom-right, bottom-left.
                    cornerRadii = floatArrayOf(
                        topLeftRadius.toFloat(),
                        topLeftRadius.toFloat(),
                        topRightRadius.toFloat(),
                        topRightRadius.toFloat(),
                        bottomRightRadius.toFloat(),
                        bottomRightRadius.toFloat(),
                        bottomLeftRadius.toFloat(),
                        bottomLeftRadius.toFloat()
                    )
                }
            } else {
                roundDrawable.apply {
                    cornerRadius = radius.toFloat()
                }
            }

            // Going through applyStroke records the width for later setStrokeColor calls; without
            // a strokeWidth attribute the width is 0.
            roundDrawable.apply { applyStroke(strokeWidth, strokeColor) }
            return roundDrawable
        }

        fun createSolid(round: Float, @ColorInt color: Int): RoundDrawable {
            return RoundDrawable().apply {
                setColor(color)
                cornerRadius = round
            }
        }
    }

    constructor() : super()

    constructor(orientation: Orientation, @ColorInt colors: IntArray) : super(orientation, colors)

    /**
     * Parameters come in the order top-left, top-right, bottom-left, bottom-right, but they are
     * written into cornerRadii in its own clockwise order.
     */
    fun setRadii(topLeftRadius: Int, topRightRaidus: Int, bottomLeftRaidus: Int, bottomRightRaidus: Int) {
        cornerRadii = floatArrayOf(
            topLeftRadius.toFloat(),
            topLeftRadius.toFloat(),
            topRightRaidus.toFloat(),
            topRightRaidus.toFloat(),
            bottomRightRaidus.toFloat(),
            bottomRightRaidus.toFloat(),
            bottomLeftRaidus.toFloat(),
            bottomLeftRaidus.toFloat()
        )
    }

    fun setGradient(gradientType: Int, orientation: Orientation?, @ColorInt colors: IntArray?) {
        this.gradientType = gradientType
        this.orientation = orientation
        this.colors = colors
    }

    fun setGradientColors(@ColorInt colors: IntArray?) {
        setGradient(GradientDrawable.LINEAR_GRADIENT, Orientation.LEFT_RIGHT, colors)
    }

    /**
     * Only applyStroke updates this; a stroke set by calling setStroke directly is not recorded.
     */
    private var strokeWidth = 0

    /**
     * Reuses the recorded width, so the stroke keeps the width from the last applyStroke call, or
     * 0 if none has run.
     */
    fun setStrokeColor(color: Int) {
        applyStroke(strokeWidth, color)
    }

    fun applyStroke(width: Int, color: Int) {
        strokeWidth = width
        setStroke(width, color)
    }
}
