/*
 * Favorites screen; all behavior is inherited, with collect mode on.
 */
package com.ch999.user.view;

/**
 * 我的收藏（路由 https://m.shop.example/member/favorite）。
 */
public class CollectionActivity extends CollectionOrHistoryActivity {

    @Override
    protected boolean isCollectMode() {
        return true;
    }
}
