/*
 * Spaces grid cells evenly. RecyclerView asks getItemOffsets about each child, and the gap between
 * neighbouring columns is split so that the outer edges and the inner gaps all equal space.
 */
package com.ch999.home.view.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the cells of a grid the given space apart, and from the grid's edges.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public GridItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Any layout other than GridLayoutManager counts as a single column, so each item gets
        // space on both sides.
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position keeps the zero offsets RecyclerView starts with.
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        // Each cell gives up the same width, so the columns stay equally wide.
        outRect.left = space - column * space / spanCount;
        // With space 30 and 3 columns, left/right come out 30/10, 20/20 and 10/30, so every inner
        // gap is 30 and every cell loses 40.
        outRect.right = (column + 1) * space / spanCount;
        outRect.top = position < spanCount ? space : 0;
        outRect.bottom = space;
    }
}
