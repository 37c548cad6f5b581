/*
 * Shows the news list one page at a time. onCreate reads the category from the "type" extra, setUp
 * builds the toolbar, the list and a scroll listener, and loadData asks the presenter for page 0.
 * The presenter answers through showNewsList, which clears the rows and sets the banners, or
 * through appendNewsList, which adds to the rows. Both then go through show, which records the
 * page numbers, clears the loading flag and redraws. Scrolling to the last row asks for the next
 * page while none is loading and pages remain, and tapping a row opens a screen chosen by the
 * item's type.
 */
package com.ch999.news.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.View.MDToolbar;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.news.R;
import com.ch999.news.adapter.NewsRecyclerAdapter;
import com.ch999.news.model.NewsModel;
import com.ch999.news.presenter.ReviewListPresenter;

import java.util.ArrayList;
import java.util.List;

import contract.ReviewListView;

/**
 * 资讯列表（路由 news，推送的文章类型带 type）：轮播图和一页页的资讯，滑到底加载下一页，
 * 点一条按它的类型打开文章、图集或视频。
 */
public class NewsActivity extends PririlixBaseActivity
        implements ReviewListView, MDToolbar.MenuClickListener {

    private ReviewListPresenter presenter;
    private NewsRecyclerAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * The same list instance is given to the adapter's constructor and again on every refresh. It
     * is cleared and filled in place, never replaced.
     */
    private final List<NewsModel.NewsListData.NewsItem> newsList = new ArrayList<>();
    private int category;
    /** The page last loaded, from 0; the presenter replaces the list for page 0 and appends others. */
    private int page;
    private int totalPage;
    /**
     * True while a request is in flight, so scroll events during loading send no duplicate
     * request. show sets it back to false.
     */
    private boolean loading;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        try {
            // A missing extra gives parseInt a null, which throws NumberFormatException just as
            // non-numeric text does. Both cases fall back to category 0.
            category = Integer.parseInt(getIntent().getStringExtra("type"));
        } catch (NumberFormatException e) {
            category = 0;
        }
        presenter = new ReviewListPresenter(this, this);
        setUp();
        loadData();
    }

    @Override
    public void setUp() {
        MDToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setMainTitle("资讯");
        toolbar.setOnMenuClickListener(this);
        RecyclerView recyclerView = findViewById(R.id.rv_news);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new NewsRecyclerAdapter(this, newsList, null);
        adapter.setOnItemClickListener(this::openNews);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // Example: with page 0, totalPage 3 and 20 rows, reaching visible position 19 asks
                // for page 1. Once page 2 is loaded, 3 < 3 fails and scrolling requests nothing
                // more.
                if (!loading && page + 1 < totalPage
                        && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    loading = true;
                    presenter.loadReviews(category, page + 1);
                }
            }
        });
    }

    @Override
    public void loadData() {
        loading = true;
        presenter.loadReviews(category, 0);
    }

    @Override
    public void refreshView() {
        adapter.setNewsList(newsList);
    }

    @Override
    public void showNewsList(NewsModel newsModel) {
        // The list is cleared before show adds to it, so loading page 0 again replaces the rows
        // instead of repeating them.
        newsList.clear();
        adapter.setBannerList(newsModel.getBanner());
        show(newsModel);
    }

    @Override
    public void appendNewsList(NewsModel newsModel) {
        show(newsModel);
    }

    private void show(NewsModel newsModel) {
        loading = false;
        NewsModel.NewsListData data = newsModel.getNewslist();
        if (data != null) {
            page = data.getCurrentPage();
            totalPage = data.getTotalPage();
            if (data.getList() != null) {
                newsList.addAll(data.getList());
            }
        }
        refreshView();
    }

    /** A row's position counts the banner row above the news when there is one. */
    private void openNews(int position) {
        // Example: with 10 news items and an item count of 11, a tap at position 3 opens item 2.
        // Position 0 then gives -1, which the range check ignores.
        int index = adapter.getItemCount() > newsList.size() ? position - 1 : position;
        if (index < 0 || index >= newsList.size()) {
            return;
        }
        NewsModel.NewsListData.NewsItem item = newsList.get(index);
        Class<?> screen = item.getType() == 2 ? PicNewsActivity.class
                : item.getType() == 3 ? VideoNewsActivity.class
                : item.getType() == 1 ? NewsDetailActivity.class : null;
        if (screen == null) {
            return;
        }
        Intent intent = new Intent(this, screen);
        intent.putExtra("id", item.getId());
        intent.putExtra("author", item.getAuthor());
        // The two ints are added before the empty string turns the sum into text, so 12 and 3 give
        // "15", not "123".
        intent.putExtra("readNum", item.getReview() + item.getZan() + "");
        startActivity(intent);
    }

    @Override
    public void onBackClick() {
        finish();
    }
}
