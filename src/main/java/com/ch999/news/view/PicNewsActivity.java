/*
 * Reuses the article screen and, after each redraw that has an article, shows one picture in
 * iv_news_pic through GlideImageLoader. The picture comes from the "imageUrl" extra, or from the
 * article's linkurl when that extra is missing or empty.
 */
package com.ch999.news.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.ch999.news.R;
import com.gardevex.mylib.utils.GlideImageLoader;

/**
 * 图集新闻（路由 NewsPic，id、imageUrl）：文章页的内容，加上图集的图片。
 */
public class PicNewsActivity extends NewsDetailActivity {

    @Override
    protected String getPageTitle() {
        return "图集";
    }

    @Override
    public void refreshView() {
        super.refreshView();
        if (newsDetail == null) {
            return;
        }
        String picture = getIntent().getStringExtra("imageUrl");
        if (TextUtils.isEmpty(picture)) {
            picture = newsDetail.getLinkurl();
        }
        ImageView pictureView = findViewById(R.id.iv_news_pic);
        pictureView.setVisibility(View.VISIBLE);
        GlideImageLoader.load(picture, pictureView);
    }
}
