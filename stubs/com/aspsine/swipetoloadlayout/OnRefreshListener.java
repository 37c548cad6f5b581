package com.aspsine.swipetoloadlayout;

/**
 * Stand-in for SwipeToLoadLayout: called when the layout starts refreshing.
 */
public interface OnRefreshListener {
    void onRefresh();
}
