/*
 * Loads a store's album page by page through ShopDataPresenter using the "code" extra. setUp asks
 * for page 1, pulling up raises page and asks again, and onSucc appends each page's files and
 * comments to the adapter and to comments. The loading layout's retry repeats the request for the
 * current page. Tapping a picture opens SearchPictureActivity with every comment loaded so far and
 * the tapped position. Of the ShopHistoryCallback methods only onSucc and onFail do anything.
 */
package com.ch999.topic.view.page;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.data.CommentDataListBean;
import com.ch999.jiujibase.view.SearchPictureActivity;
import com.ch999.topic.adapter.PhotoAlbumAdapter;
import com.ch999.topic.databinding.ActivityShopPicCommentsBinding;
import com.ch999.topic.model.ShopPicCommentsBean;
import com.ch999.topic.model.ShopdetailData;
import com.ch999.topic.persenter.ShopDataPresenter;
import com.ch999.topic.view.TopicBindingActivity;
import com.example.ricky.loadinglayout.LoadingCallbacks;
import com.example.ricky.loadinglayout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import topic.api.ShopHistoryCallback;

/**
 * A store's album (route "ShopAlbums", extras "id" and "code", the store's area code): the
 * pictures of its customers' comments, three a row, a page more on pulling up.
 */
public class ShopPicCommensActivity extends TopicBindingActivity<ActivityShopPicCommentsBinding> implements ShopHistoryCallback {

    private static final int COLUMNS = 3;

    private ShopDataPresenter presenter;
    private PhotoAlbumAdapter adapter;
    private String code;
    /**
     * The last page asked for; it is raised before the request is sent, not after the request
     * succeeds.
     */
    private int page = 1;
    /** The comment each picture came with, in the pictures' order. */
    private final ArrayList<CommentDataListBean> comments = new ArrayList<>();

    public ShopPicCommensActivity() {
        super(ActivityShopPicCommentsBinding::inflate);
    }

    @Override
    public void findViewById() {
        initToolbar(binding.toolbar, "门店相册");
        binding.loadingLayout.init();
        binding.loadingLayout.setOnLoadingRepeatListener(new LoadingCallbacks.OnRepeatListener() {
            @Override
            public void onRepeat() {
                load();
            }
        });
        // Square tiles: the screen width minus four 4dp gaps, divided among three columns.
        // Example: 1080 px at 3x density gives (1080 - 12*4) / 3 = 344 px.
        int size = (getResources().getDisplayMetrics().widthPixels - DensityUtils.dip2px(this, 4) * (COLUMNS + 1)) / COLUMNS;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
        adapter = new PhotoAlbumAdapter(this);
        adapter.setItemLayoutParams(params);
        adapter.setOnItemClickListener(position -> {
            // the big picture counts over the comments' pictures: one comment a picture here
            Bundle bundle = new Bundle();
            bundle.putSerializable("IMAGE_COMMENT_LIST", comments);
            bundle.putInt("COMMENT_POSITION", position);
            startActivity(new Intent(this, SearchPictureActivity.class).putExtra("bundle", bundle));
            // The listener is a Kotlin function type, so the lambda must return Unit.
            return kotlin.Unit.INSTANCE;
        });
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, COLUMNS));
        binding.recyclerView.setAdapter(adapter);
        // Only load-more is used; there is no pull-down reload.
        binding.swipeRefreshLayout.setEnableRefresh(false);
        binding.swipeRefreshLayout.setOnLoadMoreListener(layout -> {
            // page is raised first, so a retry from the error layer reloads this same page.
            page++;
            load();
        });
    }

    @Override
    public void setUp() {
        // Only "code" is read here, and every request is made with it.
        code = getIntent().getStringExtra("code");
        presenter = new ShopDataPresenter(this);
        load();
    }

    private void load() {
        presenter.getPicComments(this, code, page);
    }

    @Override
    public void refreshView() {
    }

    @Override
    public void onSucc(Object data) {
        ShopPicCommentsBean bean = (ShopPicCommentsBean) data;
        // Files and comments go to the adapter together and to comments in the same order, so a
        // picture's position matches its comment.
        adapter.addData(bean.getFiles(), bean.getComments());
        comments.addAll(bean.getComments());
        binding.swipeRefreshLayout.finishLoadMore();
        // Load-more closes once the page asked for reaches the total page count.
        binding.swipeRefreshLayout.setNoMoreData(page >= bean.getTotalPage());
        // The empty layer shows only when nothing at all has been loaded across pages.
        binding.loadingLayout.setDisplayViewLayer(adapter.getItemCount() == 0
                ? LoadingLayout.LAYER_EMPTY : LoadingLayout.LAYER_CONTENT);
    }

    @Override
    public void onFail(String errStr) {
        binding.swipeRefreshLayout.finishLoadMore();
        // Any failed page, even a later one, covers the grid with the error layer.
        binding.loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_ERROR);
    }

    @Override
    public void onData(Object data) {
    }

    @Override
    public void onError(String errStr) {
    }

    @Override
    public void onHistoryLoaded(List<ShopdetailData.HistoryBean> list) {
    }
}
