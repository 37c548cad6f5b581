package com.scwang.smartrefresh.layout.constant;

/**
 * Stand-in for SmartRefreshLayout 1.x: the states a refresh layout goes through.
 */
public enum RefreshState {
    /**
     * Fewer states than the library's enum, which also has PullDownCanceled and the released
     * states.
     */
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    RefreshFinish,
    ReleaseToTwoLevel,
    TwoLevel,
    PullUpToLoad,
    ReleaseToLoad,
    Loading,
    LoadFinish
}
