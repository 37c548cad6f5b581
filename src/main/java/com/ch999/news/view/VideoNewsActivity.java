/*
 * Reuses the article screen and, once an article has loaded, makes tv_news_player visible with a
 * notice in place of a player. The toolbar title comes from getPageTitle.
 */
package com.ch999.news.view;

import android.view.View;
import android.widget.TextView;

import com.ch999.news.R;

/**
 * 视频新闻（路由 NewsVideo，id、readNum）：文章页的内容，视频处是播放器；这里没有播放器，
 * 该处写明不可用。
 */
public class VideoNewsActivity extends NewsDetailActivity {

    @Override
    protected String getPageTitle() {
        return "视频";
    }

    @Override
    public void refreshView() {
        super.refreshView();
        if (newsDetail == null) {
            return;
        }
        TextView player = findViewById(R.id.tv_news_player);
        player.setVisibility(View.VISIBLE);
        player.setText("player not available");
    }
}
