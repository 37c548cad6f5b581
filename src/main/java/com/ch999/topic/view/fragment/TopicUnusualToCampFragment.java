/*
 * Shows a paged list of topics in a RecyclerView, loaded through CampPresenter and driven by a
 * SwipeToLoadLayout. onStart registers the refresh and load-more listeners and then puts the
 * layout into the refreshing state. A refresh resets currentPage to 1 and a load-more increments
 * it, and both then call loadData to request that page. Results come back through the
 * BaseResultCallback methods: onSucc replaces topicList on page 1 and appends to it on later
 * pages, while onFail clears the swipe indicators and steps currentPage back after a failed
 * load-more. The adapter is created once, on the first successful page 1, and wraps the same
 * topicList instance, so later updates only need notifyDataSetChanged.
 */
package com.ch999.topic.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ch999.View.MDToolbar;
import com.ch999.baseres.BaseFragment;
import com.ch999.baseres.BaseResultCallback;
import com.ch999.commonUI.ToastUtil;
import com.ch999.statistics.Statistics;
import com.ch999.topic.R;
import com.ch999.topic.adapter.TopicStrangeAdapter;
import com.ch999.topic.model.TopicUnusualToCampData;
import com.ch999.topic.persenter.CampPresenter;
import com.example.ricky.loadinglayout.LoadingCallbacks;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.gardevex.mylib.Tools.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 奇葩进营
 */
public class TopicUnusualToCampFragment extends BaseFragment implements BaseResultCallback, MDToolbar.MenuClickListener,LoadingCallbacks.OnRepeatListener {
    private MDToolbar toolbar;
    private View rootView;
    private Context context;
    /**
     * 标题
     */
    private String title = "稀奇集中营";
    /**
     * List the adapter displays; the adapter holds this instance, so it is changed in place with
     * clear and addAll and never reassigned.
     */
    private List<TopicUnusualToCampData.ListBean> topicList = new ArrayList<>();
    /**
     * Items of the most recent response only, copied into topicList by onSucc.
     */
    private List<TopicUnusualToCampData.ListBean> dataList = new ArrayList<>();
    private RecyclerView recyclerView;
    /**
     * 当前页
     */
    private int currentPage = 1;
    /**
     * 总共多少页
     */
    private int totalPage = 1;
    private SwipeToLoadLayout swipeLayout;
    private CampPresenter presenter;
    private TopicUnusualToCampData topicData;

    private TopicStrangeAdapter adapter;
    private LoadingLayout loadingLayout;

    @Override
    public void onBackClick() {
        getActivity().finish();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are looked up in initViews and configured in setupViews, so that order is required
        // before the view is returned.
        rootView = inflater.inflate(R.layout.topic_unusual_tocamp, null);
        initViews();
        setupViews();
        return rootView;
    }

    @Override
    public void onFail(String err) {
        Logger.log("=======jiazai===");
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        if (swipeLayout.isLoadingMore()) {
            swipeLayout.setLoadingMore(false);
            // Undoes the increment made by onLoadMore, so the next load-more asks for the same
            // page again; for example, if page 3 fails, currentPage goes back to 2.
            currentPage--;
        }
        loadingLayout.setDisplayViewLayer(2);
    }

    public void onRetry(){
    }

    @Override
    public void onStart() {
        super.onStart();
        setListeners();
        // Runs on every start, after the listeners are attached, so the refresh listener resets to
        // page 1 and reloads whenever the fragment starts.
        swipeLayout.setRefreshing(true);
        Statistics.getInstance().recordCustomView(getActivity(), "TopicUnusualToCampFragment");
    }

    @Override
    public void onSucc(Object data) {
        // 加载成功后移除刷新和加载更多的状态显示
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        if (swipeLayout.isLoadingMore()) {
            swipeLayout.setLoadingMore(false);
        }
        topicData = (TopicUnusualToCampData) data;
        // Taken from every response, so the load-more check always uses the latest page count.
        totalPage = topicData.getTotalpage();
        dataList.clear();
        dataList = topicData.getList();
        // Page 1 replaces the whole list, which covers both the first load and pull-to-refresh;
        // the adapter is created only the first time.
        if (currentPage == 1) {
            topicList.clear();
            topicList.addAll(dataList);
            if (adapter == null) {
                adapter = new TopicStrangeAdapter(topicList, getActivity());
                recyclerView.setAdapter(adapter);
            }

            adapter.notifyDataSetChanged();
        } else {
            topicList.addAll(dataList);
            adapter.notifyDataSetChanged();
            // Scrolls 400 pixels so the newly appended items come into view.
            recyclerView.smoothScrollBy(0, 400);
        }
        loadingLayout.setDisplayViewLayer(4);
    }

    @Override
    public void initViews() {
        recyclerView = rootView.findViewById(R.id.swipe_target);
        swipeLayout = rootView.findViewById(R.id.swipe_load_layout);
        toolbar = rootView.findViewById(R.id.toolbar);
        loadingLayout = rootView.findViewById(R.id.loading_layout);
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void loadData() {
        // Builds a new presenter for each request; currentPage must already be set by the refresh
        // or load-more listener.
        presenter = new CampPresenter(this);
        presenter.loadCampData(context,currentPage);
    }

    @Override
    public void setupViews() {
        loadingLayout.showLoading();
        loadingLayout.setOnLoadingRepeatListener(this);
        // Sets context here, and loadData passes it to the presenter, so setupViews must run
        // before any load.
        context = getActivity();
        toolbar.setBackIcon(R.mipmap.icon_back_black);
        toolbar.setBackTitle("");
        toolbar.setMainTitle(title);
        toolbar.setMainTitleColor(getResources().getColor(R.color.font_dark));
        toolbar.setRightTitle("");
        toolbar.setOnMenuClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

    }

    @Override
    public void onRightClick() {

    }

    private void setListeners() {
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                loadData();
            }
        });
        swipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Stops at the last page: with totalPage 3 and currentPage 3, a toast is shown and
                // the indicator is cleared without a request; with currentPage 2, it moves to 3
                // and loads.
                if (currentPage == totalPage) {
                    ToastUtil.show(context, "没有更多话题啦");
                    swipeLayout.setLoadingMore(false);
                } else {
                    currentPage++;
                    loadData();
                }
            }
        });
    }

    public void onLoadingRepeat() {
    }

    public void onRefreshStart() {

    }
}
