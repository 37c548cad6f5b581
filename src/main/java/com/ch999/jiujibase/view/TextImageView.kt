/*
 * A text view whose compound drawables can be given fixed sizes, either per side through XML
 * attributes or as one square size set from code. The constructors that take attrs read the sizes
 * after the superclass has loaded any drawables from XML, then resize those drawables and set them
 * again. When only one dimension of a side is given, the other is derived from the drawable's
 * intrinsic height-to-width ratio.
 */
package com.ch999.jiujibase.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ch999.jiujibase.R

open class TextImageView : AppCompatTextView {

    private var leftWidth: Int = 0
    private var leftHeight: Int = 0
    private var topWidth: Int = 0
    private var topHeight: Int = 0
    private var rightWidth: Int = 0
    private var rightHeight: Int = 0
    private var bottomWidth: Int = 0
    private var bottomHeight: Int = 0

    /**
     * Reads no attributes, so all per-side sizes stay 0.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttributes(context, attrs)
    }


    /**
     * For example, an intrinsic 40×20 drawable has a ratio of 0.5; width 30 with height 0 gives
     * bottom 15, and height 30 with width 0 gives right 60.
     */
    private fun scaleDrawable(drawable: Drawable?, width: Int, height: Int) {
        drawable?.let {
            //获取图片的宽高比例
            val radires = drawable.intrinsicHeight / drawable.intrinsicWidth.toDouble()
            it.setBounds(0, 0, width, height)
            val bounds = it.bounds

            // When exactly one of width and height is 0, the missing edge is derived from the
            // ratio; when both are non-zero, the given bounds are kept.
            if (bounds.right != 0 || bounds.bottom != 0) {
                if (bounds.right == 0) {
                    bounds.right = (bounds.bottom / radires).toInt()
                    it.setBounds(bounds)
                }

                if (bounds.bottom == 0) {
                    bounds.bottom = (bounds.right * radires).toInt()
                    it.setBounds(bounds)
                }
            }
        }
    }

    private fun applyCompoundDrawableSizes() {
        // compoundDrawables holds left, top, right and bottom at indices 0 to 3, which the
        // branches below follow.
        val drawables = compoundDrawables
        for (i in drawables.indices) {
            when (i) {
                0 -> {
                    scaleDrawable(drawables[0], leftWidth, leftHeight)
                }
                1 -> {
                    scaleDrawable(drawables[1], topWidth, topHeight)
                }
                2 -> {
                    scaleDrawable(drawables[2], rightWidth, rightHeight)
                }
                3 -> {
                    scaleDrawable(drawables[3], bottomWidth, bottomHeight)
                }
            }
        }

        // setCompoundDrawables uses the bounds just assigned rather than intrinsic sizes, which is
        // what makes the scaling take effect.
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3])
    }

    /**
     * defStyleAttr is not passed to obtainStyledAttributes here, and any size attribute that is
     * absent reads as 0.
     */
    fun initAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.TextImageView
        )
        leftWidth = typedArray.getDimensionPixelOffset(
            R.styleable.TextImageView_drawableLeftWidth, 0
        )
        leftHeight = typedArray.getDimensionPixelOffset(
            R.styleable.TextImageView_drawableLeftHeight, 0
        )

        topWidth = typedArray.getDimensionPixelOffset(
            R.styleable.TextImageView_drawableTopWidth, 0
        )
        topHeight = typedArray.getDimensionPixelOffset(
            R.styleable.TextImageView_drawableTopHeight, 0
        )

        rightWidth = typedArray.getDimensionPixelOffset(
            R.styleable.TextImageView_drawableRightWidth, 0
        )
        rightHeight = typedArray.getDimensionPixelOffset(
            R.styleable.TextImageView_drawableRightHeight, 0
        )

        bottomWidth = typedArray.getDimensionPixelOffset(
            R.styleable.TextImageView_drawableBottomWidth, 0
        )
        bottomHeight = typedArray.getDimensionPixelOffset(
            R.styleable.TextImageView_drawableBottomHeight, 0
        )
        typedArray.recycle()
        // This must run after the sizes are read, because the superclass constructor has already
        // set the drawables.
        applyCompoundDrawableSizes()
    }

    /**
     * Each non-null drawable gets square size×size bounds. All four sides are replaced, so passing
     * null clears that side, and the per-side XML sizes are not used.
     */
    open fun setCompoundDrawablesWithSize(
        left: Drawable?, top: Drawable?, right: Drawable?, bottom: Drawable?, size: Int
    ) {
        if (left != null) {
            left.setBounds(0, 0, size, size)
        }
        if (top != null) {
            top.setBounds(0, 0, size, size)
        }
        if (right != null) {
            right.setBounds(0, 0, size, size)
        }
        if (bottom != null) {
            bottom.setBounds(0, 0, size, size)
        }
        setCompoundDrawables(left, top, right, bottom)
    }

    /**
     * Clears the top, right and bottom drawables.
     */
    open fun setLeftDrawable(left: Drawable?, size: Int) {
        setCompoundDrawablesWithSize(left, null, null, null, size)
    }

    open fun setRightDrawable(right: Drawable?, size: Int) {
        setCompoundDrawablesWithSize(null, null, right, null, size)
    }

    fun setTopDrawable(top: Drawable, size: Int) {
        setCompoundDrawablesWithSize(null, top, null, null, size)
    }


}
