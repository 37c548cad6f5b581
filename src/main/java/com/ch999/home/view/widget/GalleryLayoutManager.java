/*
 * Combines a linear layout with a PagerSnapHelper and an optional transformer, and attach installs
 * both on a list. After every completed layout and every scroll, transformItems measures each
 * child's centre against the list's middle and passes the result to the transformer, so the look
 * follows the row as it moves. With no transformer set, the row only lays out and snaps.
 */
package com.ch999.home.view.widget;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gallery of one row: its items scroll by and settle with one in the middle (a pager snap),
 * each transformed by how far it stands from the middle as the row lays out and scrolls.
 */
public class GalleryLayoutManager extends LinearLayoutManager {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private GalleryItemTransformer itemTransformer;

    /** orientation: 0 a row, 1 a column (as LinearLayoutManager's). */
    public GalleryLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    /** Lays the list out with this manager, its items settling in the middle. */
    public void attach(RecyclerView recyclerView) {
        // One instance serves one list at a time, since RecyclerView refuses a layout manager that
        // is already attached to another.
        recyclerView.setLayoutManager(this);
        snapHelper.attachToRecyclerView(recyclerView);
    }

    public void setItemTransformer(GalleryItemTransformer itemTransformer) {
        this.itemTransformer = itemTransformer;
    }

    /** The position of the item in the middle (0 while there is none). */
    public int getCurrentPosition() {
        View middle = snapHelper.findSnapView(this);
        return middle == null ? 0 : getPosition(middle);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // Runs after each layout, so items show their transformed size before any scroll.
        transformItems();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Transforms after super has moved the children, so the fractions use their new places;
        // the amount returned can be less than asked at the row's ends.
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformItems();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        transformItems();
        return scrolled;
    }

    /** Hands each item its distance from the middle in item sizes (0 in the middle, -1 one before). */
    private void transformItems() {
        if (itemTransformer == null) {
            return;
        }
        boolean row = getOrientation() == HORIZONTAL;
        float middle = row ? getWidth() / 2f : getHeight() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float size = row ? child.getWidth() : child.getHeight();
            // A child not yet measured has size 0 and would divide by zero below.
            if (size == 0) {
                continue;
            }
            float center = row ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                    : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
            // E.g. on a 1080px row the middle is 540, so a 600px item centred at -60 gets (-60 -
            // 540) / 600 = -1.
            itemTransformer.transformItem(this, child, (center - middle) / size);
        }
    }
}
