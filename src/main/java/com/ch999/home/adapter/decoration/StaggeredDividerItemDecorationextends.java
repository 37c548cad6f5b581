/*
 * Sets item gaps for a two-column StaggeredGridLayoutManager from each view's span info. Full-span
 * views get no gap. Left-column cells are pushed in from the left edge, and right-column cells
 * from the right edge.
 */
package com.ch999.home.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * The gaps of the home list's two-column waterfall: a cell that takes a column (a product of the
 * waterfall) keeps a gap to its neighbour and below it; a floor across the whole width keeps none.
 */
public class StaggeredDividerItemDecorationextends extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Views laid out by another layout manager carry other params and get no gap.
        if (!(view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams)) {
            return;
        }
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        if (params.isFullSpan()) {
            return;
        }
        // The gap is 5 dp in pixels. At density 3 it is 15, so a left cell gets 30 on the left, 7
        // on the right (15 / 2 in int) and 15 below, and a right cell gets the mirror image.
        int gap = Math.round(5 * view.getResources().getDisplayMetrics().density);
        if (params.getSpanIndex() == 0) {
            outRect.left = 2 * gap;
            outRect.right = gap / 2;
        } else {
            outRect.left = gap / 2;
            outRect.right = 2 * gap;
        }
        outRect.bottom = gap;
    }
}
