/*
 * Builds GradientDrawable backgrounds in code: solid or rounded fills, outlines, multi-color
 * gradients and shapes rounded on only the top or bottom. Every builder starts from a new
 * GradientDrawable, sets the corner radius and applies only the values that were given. A color or
 * stroke color of 0 counts as "not set", so nothing is applied for it. The narrower helpers all
 * pass their arguments on to createShapeDrawable.
 */
package com.ch999.lib.view.drawable

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

object ShapeDrawableFactory {
    /**
     * Maps an angle in degrees, counter-clockwise from left-to-right, to a gradient direction. For
     * example, 90 gives BOTTOM_TOP. Any value not listed, such as 0, 30, 360 or a negative angle,
     * falls back to LEFT_RIGHT.
     */
    private fun angleToOrientation(angle: Int): GradientDrawable.Orientation {
        return when (angle) {
            45 -> GradientDrawable.Orientation.BL_TR
            90 -> GradientDrawable.Orientation.BOTTOM_TOP
            135 -> GradientDrawable.Orientation.BR_TL
            180 -> GradientDrawable.Orientation.RIGHT_LEFT
            225 -> GradientDrawable.Orientation.TR_BL
            270 -> GradientDrawable.Orientation.TOP_BOTTOM
            315 -> GradientDrawable.Orientation.TL_BR
            else -> GradientDrawable.Orientation.LEFT_RIGHT
        }
    }

    /**
     * Each argument can be left out. With all defaults, the result is a square drawable with no
     * fill and no border.
     */
    fun createShapeDrawable(
        radius: Float = 0f,
        color: Int = 0,
        strokeWidth: Int = 0,
        strokeColor: Int = 0
    ): Drawable = GradientDrawable().apply {
        this.cornerRadius = radius
        // 0 means "no fill", so a fully transparent color passed as 0 leaves the fill unset
        // instead of setting it.
        if (color != 0) {
            setColor(color)
        }
        // A stroke is added only when both width and color are non-zero. Supplying one without the
        // other gives no border.
        if (strokeWidth != 0 && strokeColor != 0) {
            setStroke(strokeWidth, strokeColor)
        }
    }

    fun createRoundedSolidDrawable(radius: Float, color: Int): Drawable =
        createShapeDrawable(
            radius = radius,
            color = color
        )

    fun createOutlineDrawable(
        radius: Float,
        strokeWidth: Int,
        strokeColor: Int
    ): Drawable = createShapeDrawable(
        radius = radius,
        strokeWidth = strokeWidth,
        strokeColor = strokeColor
    )

    /**
     * The gradient is applied only when both start and end colors are non-zero. Otherwise only the
     * corner radius is set.
     */
    fun createGradientDrawable(
        radius: Float = 0f,
        startColor: Int = 0,
        endColor: Int = 0,
        centerColor: Int = 0,
        angle: Int = 0
    ): Drawable = GradientDrawable().apply {
        this.cornerRadius = radius
        if (startColor != 0 && endColor != 0) {
            // centerColor is optional and goes between the two ends, making a three-stop gradient.
            this.colors = if (centerColor != 0) {
                intArrayOf(startColor, centerColor, endColor)
            } else {
                intArrayOf(startColor, endColor)
            }
            // The orientation is set only together with the colors, so angle has no effect when no
            // gradient is applied.
            this.orientation = angleToOrientation(angle)
        }
    }

    /**
     * Rounds only the top corners, only the bottom corners, or all four when both flags are true.
     * With neither flag, every corner is square.
     */
    fun createHalfRoundedDrawable(
        top: Boolean,
        bottom: Boolean,
        radius: Float = 0f,
        color: Int = 0
    ): GradientDrawable = GradientDrawable().apply {
        // 按照顺时针顺序
        val radii = FloatArray(8) { i: Int ->
            if ((top && bottom) || top && i < 4 || bottom && i >= 4) {
                radius
            } else {
                0f
            }
        }
        // cornerRadii holds one x/y pair per corner in the order top-left, top-right,
        // bottom-right, bottom-left, so indices 0–3 are the top corners. For example, top=true,
        // bottom=false and radius=8 give [8,8,8,8,0,0,0,0].
        this.cornerRadii = radii
        if (color != 0) {
            this.setColor(color)
        }
    }

    /**
     * Gives the same result as createRoundedSolidDrawable.
     */
    fun createSolidDrawable(
        radius: Float,
        color: Int
    ): Drawable = createRoundedSolidDrawable(radius, color)
}
