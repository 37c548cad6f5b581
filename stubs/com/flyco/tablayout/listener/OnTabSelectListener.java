package com.flyco.tablayout.listener;

/**
 * Stand-in for FlycoTabLayout: told when a tab is selected, or tapped again while selected.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
