/*
 * Comment list on the article page, built as a RecyclerView with a vertical LinearLayoutManager
 * and a NewsCommentsAdapter set up once inflation finishes; callers push data, callbacks, a header
 * and the no-more-data state through to that adapter. It reports whether the last item is fully
 * visible and can jump to a given comment. It also remembers the scroll position of each article
 * in SharedPreferences, keyed by the id taken from the article URL, so that saveScrollPosition and
 * a later restoreScrollPosition return the list to the same place.
 */
package com.ch999.news.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.news.R;
import com.ch999.news.adapter.NewsCommentsAdapter;
import com.ch999.news.model.NewsDetail;

import java.util.List;

/**
 * 文章详情页评论列表
 */
public class NewsCommentsLayout extends LinearLayout implements BottomChecker {

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private NewsCommentsAdapter adapter;
    private boolean showFooter;//是否显示footer
    private SharedPreferences historyPrefs;//滚动的历史记录

    public NewsCommentsLayout(Context context) {
        this(context, null);
    }

    public NewsCommentsLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewsCommentsLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.widget_news_comments, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NewsCommentsLayout);
        // Defaults to true when the XML does not set showFooterView; setNoMoreData only shows the
        // footer when this is true.
        showFooter = typedArray.getBoolean(R.styleable.NewsCommentsLayout_showFooterView, true);
        typedArray.recycle();
        if (historyPrefs == null)
            historyPrefs = context.getSharedPreferences("TOU_SCAN_HIS", Context.MODE_PRIVATE);
    }

    public void setHeader(View header) {
        // Calls made before onFinishInflate has created the adapter are dropped, not queued.
        if (adapter != null)
            adapter.setHeaderView(header);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        if (adapter == null) {
            adapter = new NewsCommentsAdapter(getContext());
            recyclerView.setAdapter(adapter);
        }
    }

    public void setNoMoreData(boolean isNoMore) {
        if (adapter != null)
            adapter.setNoMoreData(showFooter && isNoMore);
    }

    @Override
    public boolean isAtBottom() {
        // Compares the last fully visible position with the last index; an empty list reads -1 on
        // both sides and so counts as at bottom.
        return layoutManager.findLastCompletelyVisibleItemPosition() == adapter.getItemCount() - 1;
    }

    public void setCommentsCallback(NewsCommentsAdapter.CommentActionListener listener) {
        if (adapter != null)
            adapter.setCommentActionListener(listener);
    }

    public void setCommentsData(List<NewsDetail.ReviewPage.Comment> data) {
        adapter.setData(data);
    }

    /**
     * 设置评论是否点赞
     */
    public void setItemPraised(String position) {
        // "3,1" calls setItemPraised(3, 1) and "3" calls setItemPraised(3, -1); parts that are not
        // integers throw NumberFormatException.
        if (position.contains(",")) {
            String pos[] = position.split(",");
            adapter.setItemPraised(Integer.parseInt(pos[0]), Integer.parseInt(pos[1]));
        } else {
            adapter.setItemPraised(Integer.parseInt(position), -1);
        }
    }

    /***
     * 滚动到指定评论
     */
    public void scrollToPosition(int position) {
        if (position < 0) return;
        int pos = position;
        // Positions past the end are clamped to the last item, e.g. 15 with 10 items scrolls to 9;
        // negative ones are ignored above.
        if (position >= adapter.getItemCount()) pos = adapter.getItemCount() - 1;
        layoutManager.scrollToPositionWithOffset(pos, 0);
    }

    /**
     * 回到之前滚动的位置
     */
    public void restoreScrollPosition(String url) {
        if (!TextUtils.isEmpty(url) && url.contains("/article/")) {
            String pos[] = url.split("/article/");
            // The article id is the text between "/article/" and the first "?", or the rest of
            // the URL when there is no "?" after it.
            String urlid = pos[1].contains("?") ? pos[1].substring(0, pos[1].indexOf("?")) : pos[1];
            // Nothing is restored unless an offset was saved for this id; the position is then
            // read from its companion key.
            if (recyclerView != null && historyPrefs != null && historyPrefs.contains(urlid + "_lastOffset")) {
                int offset = historyPrefs.getInt(urlid + "_lastOffset", 0);
                int pos2 = historyPrefs.getInt(urlid + "_lastPosition", 0);
                if (recyclerView.getLayoutManager() != null && Math.abs(pos2) >= 0) {
                    ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(pos2, offset);
                }
            }
        }
    }

    /**
     * 保存当前滚动的位置
     */
    public void saveScrollPosition(String url) {
        // Uses the same id rule as restoreScrollPosition, e.g. ".../article/123?x=1" gives keys
        // "123_lastOffset" and "123_lastPosition".
        if (recyclerView != null && !TextUtils.isEmpty(url) && url.contains("/article/")) {
            String pos[] = url.split("/article/");
            String urlid = pos[1].contains("?") ? pos[1].substring(0, pos[1].indexOf("?")) : pos[1];
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            View view = layoutManager.getChildAt(0);
            if (historyPrefs != null && view != null) {
                // 获取第一个子视图的顶部偏移
                int currentScrollOffset = view.getTop();
                int position = layoutManager.getPosition(view);
                // 保存当前的滚动位置信息到 SharedPreferences
                SharedPreferences.Editor editor = historyPrefs.edit();
                editor.putInt(urlid + "_lastOffset", currentScrollOffset);
                editor.putInt(urlid + "_lastPosition", position);
                // commit writes synchronously, so the values are on disk before this method
                // returns.
                editor.commit();
            }
        }
    }

    /***
     * 获取第一个可见条目的位置
     */
    public int getFirstPosition() {
        return layoutManager.findFirstVisibleItemPosition();
    }

    /**
     * 获取全部数据
     */
    public List<NewsDetail.ReviewPage.Comment> getCommentsData() {
        return adapter.getData();
    }
}
