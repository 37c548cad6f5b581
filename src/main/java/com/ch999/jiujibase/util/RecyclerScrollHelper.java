/*
 * Wraps one RecyclerView. When onScrolled finds a staggered grid at its top, it asks the grid to
 * reassign its spans.
 */
package com.ch999.jiujibase.util;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 瀑布流列表滚动辅助：回到顶部时重新分配各列，消除列表顶部因条目高度变化留下的空白。
 */
public class RecyclerScrollHelper {

    private final RecyclerView recyclerView;

    public RecyclerScrollHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /** Call from the list's scroll listener. */
    public void onScrolled() {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        // canScrollVertically(-1) is false only at the top, so spans are reset there and not on
        // every scroll. Other layout managers are left untouched.
        if (lm instanceof StaggeredGridLayoutManager && !recyclerView.canScrollVertically(-1)) {
            ((StaggeredGridLayoutManager) lm).invalidateSpanAssignments();
        }
    }
}
