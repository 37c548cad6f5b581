/*
 * Adds a fixed gap before each item along the list direction. The gap goes on the left for
 * horizontal lists and on the top otherwise.
 */
package com.ch999.lib.view.recyclerview.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class PririlixDividerItemDecoration(
    private val spacing: Int,
    private val orientation: Int = RecyclerView.VERTICAL,
    private val includeFirst: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The item at adapter position 0 gets a gap only with includeFirst. A view with no adapter
        // position (-1) never gets one. For example, with spacing 8, items 1, 2 and so on get an
        // 8-pixel leading offset.
        if (includeFirst || parent.getChildAdapterPosition(view) > 0) {
            if (orientation == RecyclerView.HORIZONTAL) {
                outRect.left = spacing
            } else {
                outRect.top = spacing
            }
        }
    }
}
