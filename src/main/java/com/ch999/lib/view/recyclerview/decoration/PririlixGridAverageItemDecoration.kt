/*
 * Gives every grid item half the spacing on each side, so neighbors end up a full spacing apart
 * and the outer edges get half.
 */
package com.ch999.lib.view.recyclerview.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PririlixGridAverageItemDecoration(
    private val spacing: Int,
    private val horizontalSpacing: Int = spacing,
    private val verticalSpacing: Int = spacing
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Integer division rounds down. For example, a spacing of 5 gives 2 on each side and a
        // 4-pixel gap between items.
        outRect.right = horizontalSpacing / 2
        outRect.left = horizontalSpacing / 2
        outRect.bottom = verticalSpacing / 2
        outRect.top = verticalSpacing / 2
    }
}
