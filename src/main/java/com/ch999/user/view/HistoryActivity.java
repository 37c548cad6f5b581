/*
 * Browsing-history screen; the shared list page with collect mode off.
 */
package com.ch999.user.view;

/**
 * 浏览记录（路由 member/history）。
 */
public class HistoryActivity extends CollectionOrHistoryActivity {

    @Override
    protected boolean isCollectMode() {
        return false;
    }
}
