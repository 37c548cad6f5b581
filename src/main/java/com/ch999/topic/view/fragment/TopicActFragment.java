/*
 * Shows one activity's details as a two-column grid with full-width header rows, with
 * pull-to-refresh and load-more paging. onStart sets up the grid and both listeners, then puts the
 * layout into its refreshing state. The refresh listener resets to page 1 and calls loadActData,
 * while load-more raises the page first. Both paths end in onSucc or onFail, which stop whichever
 * spinner is running. A first page builds a new adapter over the returned products and keeps
 * allProducts pointing at that same list, so later pages are appended into it and only need a
 * notify.
 */
package com.ch999.topic.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ch999.baseres.BaseFragment;
import com.ch999.baseres.BaseResultCallback;
import com.ch999.topic.R;
import com.ch999.topic.adapter.TopicDetailAdapter;
import com.ch999.topic.model.ActData;
import com.ch999.topic.model.TopicActDetailsData;
import com.ch999.topic.persenter.TopicActPresenter;
import com.gardevex.mylib.Tools.FinalActivity;

import java.util.ArrayList;
import java.util.List;

public class TopicActFragment extends BaseFragment implements BaseResultCallback{

    private RecyclerView recyclerView;
    private SwipeToLoadLayout swipeLayout;
    private View rootView;
    private TopicActPresenter presenter;
    private ActData actData;
    private TopicActDetailsData detailsData;
    private GridLayoutManager layoutManager;
    private Context context;
    /**
     * One-based page of the current request; onSucc treats any value below 2 as a first page that
     * rebuilds the adapter.
     */
    private int page = 1;
    private List<TopicActDetailsData.Moreproduct.ProductEntity> products = new ArrayList<>();
    /**
     * After a first page, this is the same list object the adapter was built with, so additions
     * and clears made here reach the grid after a notify.
     */
    private List<TopicActDetailsData.Moreproduct.ProductEntity> allProducts = new ArrayList<>();
    private List<TopicActDetailsData.IndexEntity> indexEntities = new ArrayList<>();
    private TopicDetailAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.topic_fragment_act,null);
        FinalActivity.injectViews(this,rootView);
        initView();
        return rootView;
    }


    @Override
    public void onStart() {
        super.onStart();
        setUp();
        setListeners();
        // Only the refresh listener registered above calls loadActData, so the first request
        // depends on this refreshing state firing it.
        swipeLayout.setRefreshing(true);
    }

    private void setListeners() {
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // Clearing allProducts also empties the adapter's list, since after a first page
                // they are the same object; the notify below redraws the empty grid before the new
                // request.
                allProducts.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                loadActData();
            }
        });
        swipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the request and lowered again in onFail if it fails.
                page++;
                loadActData();
            }
        });
    }

    @Override
    public void initView() {
        context = getActivity();
        recyclerView = rootView.findViewById(R.id.swipe_target);
        swipeLayout = rootView.findViewById(R.id.swipe_load_layout);
    }

    @Override
    public void setUp() {
        layoutManager = new GridLayoutManager(context, 2);
        // Full-span items take the whole row, products share it two by two
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Header rows span both columns, because getSpanCount() is 2 here. For example, a
                // header at position 0 takes 2 spans, and each product after it takes 1, so
                // products sit two per row.
                return adapter.isHeadPosition(position) ? layoutManager
                        .getSpanCount() : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void refreshView() {

    }

    @Override
    public void initData() {

    }

    private void loadActData() {
        // The activity is read from the fragment arguments on every call, so an ActData must be
        // stored under "data".
        actData = (ActData) getArguments().getSerializable("data");
        // A new presenter is made for each request, with this fragment as its result callback.
        presenter = new TopicActPresenter(this);

        // Sends the current page, so a load-more request carries the value already raised in
        // onLoadMore.
        presenter.loadActDetails(context,page,actData.getId()+"");
    }

    @Override
    public void onSucc(Object obj) {
        // Either spinner may be the one running, so both are checked and stopped.
        if(swipeLayout.isRefreshing()){
            swipeLayout.setRefreshing(false);
        }
        if(swipeLayout.isLoadingMore()){
            swipeLayout.setLoadingMore(false);
        }
        detailsData = (TopicActDetailsData) obj;
        indexEntities = detailsData.getIndex();
        // A missing product block or product list becomes an empty list, so the branch below never
        // handles null.
        products = detailsData.getMoreproduct() != null && detailsData.getMoreproduct().getProduct() != null
                ? detailsData.getMoreproduct().getProduct() : new ArrayList<>();
        // A refresh (page 1) replaces the adapter. For example, page 2 appends its products into
        // allProducts, which is still page 1's list, and then redraws.
        if(page<2) {
            allProducts = products;
            adapter = new TopicDetailAdapter(detailsData,products,context);
            recyclerView.setAdapter(adapter);
        }else{
            allProducts.addAll(products);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFail(String msg) {
        if(swipeLayout.isRefreshing()){
            swipeLayout.setRefreshing(false);
        }
        if(swipeLayout.isLoadingMore()){
            swipeLayout.setLoadingMore(false);
            page--;
        }
    }
}
