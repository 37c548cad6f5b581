/*
 * Static helpers that the Java product screens call for html text, coloured spans, empty checks,
 * nested lists, and animated showing and hiding of a view. expand and collapse share resize, which
 * animates the view's layout height and asks for layout on every frame. expand measures the view
 * first so it knows the height to end at.
 */
package com.ch999.product.utils

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

/**
 * View helpers of the product pages.
 */
object ProductViewUtils {

    /** Shows the html in the text view, its pictures fetched by the image getter when one is given. */
    @JvmStatic
    fun setHtmlText(html: String?, textView: android.widget.TextView, imageGetter: android.text.Html.ImageGetter?) {
        // A null html shows as empty text, and the legacy mode separates block elements with blank
        // lines.
        textView.text = android.text.Html.fromHtml(html ?: "", android.text.Html.FROM_HTML_MODE_LEGACY, imageGetter, null)
    }

    /** The text with the part from start to end in the given colour. */
    @JvmStatic
    fun highlightText(text: String, color: Int, start: Int, end: Int): CharSequence {
        val spannable = android.text.SpannableString(text)
        // start is inclusive and end is exclusive: text "Price 99" with start 6 and end 8 colours
        // "99". Indexes outside the text make setSpan throw.
        spannable.setSpan(android.text.style.ForegroundColorSpan(color), start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /** Whether the text has something in it. */
    @JvmStatic
    fun isNotEmpty(text: String?): Boolean {
        return !text.isNullOrEmpty()
    }

    /** A list nested in another scrolling list: it lets the outer one scroll. */
    @JvmStatic
    fun initRecyclerView(recyclerView: androidx.recyclerview.widget.RecyclerView) {
        recyclerView.isNestedScrollingEnabled = false
    }

    /** How long expand and collapse take; the detail helper waits this long before hiding. */
    private const val RESIZE_DURATION = 300L

    /**
     * Whether the view is there to be filled: a layout that lacks the optional row gives null.
     */
    @JvmStatic
    fun isViewAvailable(view: View?): Boolean {
        return view != null
    }

    /**
     * Shows the view growing from no height to its own (wrap-content) height, which it keeps.
     */
    @JvmStatic
    fun expand(view: View) {
        // The view is measured at its parent's width so that wrapping text gets its real height.
        // With no parent, or a parent not yet laid out (width 0), the width is left unbounded.
        val parentWidth = (view.parent as? View)?.width ?: 0
        val widthSpec = if (parentWidth > 0) {
            View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
        } else {
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        }
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val target = view.measuredHeight
        // The height is set to 0 before the view becomes visible, so the first frame does not show
        // the full height.
        view.layoutParams.height = 0
        view.visibility = View.VISIBLE
        resize(view, 0, target) {
            // At the end the fixed pixel height becomes wrap-content, so later content changes
            // still resize the view.
            view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            view.requestLayout()
        }
    }

    /**
     * Shrinks the view from its height to none; hiding it afterwards is left to the caller.
     */
    @JvmStatic
    fun collapse(view: View) {
        // Starts from the current laid-out height. When the animation ends, the view is still
        // VISIBLE with height 0.
        resize(view, view.height, 0) {}
    }

    /**
     * end runs from onAnimationEnd, which also fires when the animation is cancelled.
     */
    private fun resize(view: View, from: Int, to: Int, end: () -> Unit) {
        ValueAnimator.ofInt(from, to).apply {
            duration = RESIZE_DURATION
            addUpdateListener {
                // Each frame writes the animated value into the layout params as a pixel height,
                // then asks for layout.
                view.layoutParams.height = it.animatedValue as Int
                view.requestLayout()
            }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    end()
                }
            })
            start()
        }
    }
}
