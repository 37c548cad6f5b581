package com.aspsine.swipetoloadlayout;

/**
 * Stand-in for SwipeToLoadLayout: called when the layout starts loading more.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
