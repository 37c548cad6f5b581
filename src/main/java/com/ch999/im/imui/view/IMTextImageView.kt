/*
 * A TextView that resizes its XML compound drawables to widths and heights given as custom
 * attributes. A side left at 0 is filled in from the drawable's own aspect ratio. The constructors
 * that take attributes read the eight sizes and apply them to the drawables the superclass has
 * already loaded. The two setters instead place a single top drawable with explicit bounds.
 */
package com.ch999.im.imui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.ch999.im.imui.R

open class IMTextImageView : AppCompatTextView {
    /**
     * Pixel sizes per side, read from the TextImageView attributes; 0 means not given.
     */
    private var drawableLeftWidth = 0
    private var drawableLeftHeight = 0
    private var drawableTopWidth = 0
    private var drawableTopHeight = 0
    private var drawableRightWidth = 0
    private var drawableRightHeight = 0
    private var drawableBottomWidth = 0
    private var drawableBottomHeight = 0

    constructor(context: Context) : super(context)

    /**
     * readAttributes runs in the constructor body, after the superclass has set the XML drawables
     * and after the fields above are set to 0, so the values it reads are not overwritten.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        readAttributes(context, attrs)
    }

    private fun fitDrawableBounds(drawable: Drawable?, width: Int, height: Int) {
        if (drawable == null) return
        // Height over width of the intrinsic size, used to derive whichever dimension was given as
        // 0.
        val ratio = drawable.intrinsicHeight / drawable.intrinsicWidth.toDouble()
        drawable.setBounds(0, 0, width, height)
        val bounds = drawable.bounds
        if (bounds.right == 0 && bounds.bottom == 0) return
        // Example: a 40x20 drawable has a ratio of 0.5. A height of 10 with width 0 gives a width
        // of 10 / 0.5 = 20, and a width of 30 with height 0 gives a height of 15.
        if (bounds.right == 0) {
            bounds.right = (bounds.bottom / ratio).toInt()
            drawable.bounds = bounds
        }
        if (bounds.bottom == 0) {
            bounds.bottom = (bounds.right * ratio).toInt()
            drawable.bounds = bounds
        }
    }

    private fun applyDrawableSizes() {
        // Indices 0 to 3 are left, top, right and bottom, matching the attribute pairs below.
        val arrayOfDrawable = compoundDrawables
        val len = arrayOfDrawable.size
        for (pos in 0..<len) {
            when (pos) {
                0 -> fitDrawableBounds(arrayOfDrawable[0], drawableLeftWidth, drawableLeftHeight)
                1 -> fitDrawableBounds(arrayOfDrawable[1], drawableTopWidth, drawableTopHeight)
                2 -> fitDrawableBounds(
                    arrayOfDrawable[2],
                    drawableRightWidth,
                    drawableRightHeight
                )

                3 -> fitDrawableBounds(
                    arrayOfDrawable[3],
                    drawableBottomWidth,
                    drawableBottomHeight
                )
            }
        }
        // setCompoundDrawables uses the bounds set above rather than intrinsic sizes, so this call
        // applies them.
        setCompoundDrawables(
            arrayOfDrawable[0],
            arrayOfDrawable[1],
            arrayOfDrawable[2],
            arrayOfDrawable[3]
        )
    }

    fun readAttributes(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TextImageView)
        drawableLeftWidth =
            a.getDimensionPixelOffset(R.styleable.TextImageView_drawableLeftWidth, 0)
        drawableLeftHeight =
            a.getDimensionPixelOffset(R.styleable.TextImageView_drawableLeftHeight, 0)
        drawableTopWidth =
            a.getDimensionPixelOffset(R.styleable.TextImageView_drawableTopWidth, 0)
        drawableTopHeight =
            a.getDimensionPixelOffset(R.styleable.TextImageView_drawableTopHeight, 0)
        drawableRightWidth =
            a.getDimensionPixelOffset(R.styleable.TextImageView_drawableRightWidth, 0)
        drawableRightHeight =
            a.getDimensionPixelOffset(R.styleable.TextImageView_drawableRightHeight, 0)
        drawableBottomWidth =
            a.getDimensionPixelOffset(R.styleable.TextImageView_drawableBottomWidth, 0)
        drawableBottomHeight =
            a.getDimensionPixelOffset(R.styleable.TextImageView_drawableBottomHeight, 0)
        a.recycle()
        applyDrawableSizes()
    }

    /**
     * Uses the drawable's minimum size and clears the left, right and bottom drawables.
     */
    fun setTopDrawable(drawable: Drawable) {
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        setCompoundDrawables(null, drawable, null, null)
    }

    fun setTopDrawableSize(drawable: Drawable?, squareDrawableSize: Int) {
        // A null drawable leaves no drawable on any side.
        drawable?.setBounds(0, 0, squareDrawableSize, squareDrawableSize)
        setCompoundDrawables(null, drawable, null, null)
    }
}
