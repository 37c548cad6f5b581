package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.x: a view shown below the content while loading more.
 */
public interface RefreshFooter extends RefreshInternal {

    /**
     * Told when the layout has (or no longer has) more data; returns whether the footer shows it.
     */
    default boolean setNoMoreData(boolean noMoreData) {
        return false;
    }
}
