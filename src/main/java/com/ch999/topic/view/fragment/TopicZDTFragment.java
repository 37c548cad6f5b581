/*
 * Lists stores for a city using ZtdListPresenter, with pull-to-refresh from a SmartRefreshLayout.
 * setupViews takes the city id and name from the fragment arguments, lets the host Activity's
 * Intent extras override them, and starts a load only when both are non-empty. onResume and
 * pull-to-refresh both call loadStores with the current cityId. onSucc builds a new adapter for
 * each non-empty result or shows the empty view. Both onSucc and onFail end the refresh animation
 * and switch the loading layout's displayed layer.
 */
package com.ch999.topic.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.baseres.BaseFragment;
import com.ch999.baseres.BaseResultCallback;
import com.ch999.statistics.Statistics;
import com.ch999.topic.R;
import com.ch999.topic.adapter.TopicZtdAdapter;
import com.ch999.topic.model.TopicZtdData;
import com.ch999.topic.persenter.ZtdListPresenter;
import com.example.ricky.loadinglayout.LoadingCallbacks;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.gardevex.mylib.Tools.Logger;
import com.gardevex.mylib.Tools.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 附近网点
 */
public class TopicZDTFragment extends BaseFragment implements BaseResultCallback, LoadingCallbacks.OnRepeatListener {
    private View rootView;
    private Context context;
    private RecyclerView recyclerView;
    private TopicZtdAdapter adapter;
    private List<TopicZtdData> storeList = new ArrayList<>();
    private ZtdListPresenter storePresenter;
    private LinearLayout emptyLayout;
    private TextView emptyText;
    /**
     * Starts empty, and loadStores sends no request while it stays empty.
     */
    private String cityId = "";
    private String cityName = "";

    private SmartRefreshLayout refreshLayout;
    private LoadingLayout loadingLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.topic_store_comment, null);
        initViews();
        setupViews();
        return rootView;
    }

    @Override
    public void onFail(String err) {
        refreshLayout.finishRefresh();
        emptyLayout.setVisibility(View.GONE);
        loadingLayout.setDisplayViewLayer(2);
    }

    public void onRetry(){
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreateView on every resume, so the list reloads each time the fragment
        // comes back into view, in addition to any load setupViews started.
        loadStores(cityId);
    }

    @Override
    public void onStart() {
        super.onStart();
        Statistics.getInstance().recordCustomView(getActivity(), "TopicZDTFragment");
    }

    @Override
    public void onSucc(Object data) {
        refreshLayout.finishRefresh();
        storeList = (List<TopicZtdData>) data;
        // A non-empty result gets a fresh adapter; an empty result keeps whatever adapter was set
        // before and shows the empty view on top.
        if (storeList.size() > 0) {
            emptyLayout.setVisibility(View.GONE);
            adapter = new TopicZtdAdapter(storeList, context);
            recyclerView.setAdapter(adapter);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }

        loadingLayout.setDisplayViewLayer(4);
    }

    @Override
    public void initViews() {
        recyclerView = rootView.findViewById(R.id.swipe_target);
        emptyLayout = rootView.findViewById(R.id.nothing);
        emptyText = rootView.findViewById(R.id.tv_text);
        refreshLayout = rootView.findViewById(R.id.swipe_load_layout);
        loadingLayout = rootView.findViewById(R.id.loading_layout);
    }

    @Override
    public void onEmpty() {

    }

    public void onRefreshStart() {

    }

    @Override
    public void setupViews() {
        loadingLayout.showLoading();
        loadingLayout.setOnLoadingRepeatListener(this);
        // Clicking the loading layout runs the whole setup again, which reads the city values
        // again and may start a new load.
        loadingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setupViews();
            }
        });
        context = getActivity();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        recyclerView.setLayoutManager(layoutManager);
        emptyText.setText("该地区暂无" + getString(R.string.comp_pririlix_short_name) + "小店");

        // 获取城市数据，页面 Intent 中的值优先
        Bundle bundle = getArguments();
        if (bundle != null) {

            // Arguments are read first; Bundle.getString gives null for a key that is missing.
            cityId = bundle.getString("cityId");
            cityName = bundle.getString("cityName");
        }

        // Intent extras are applied after the arguments, so they win when both are present.
        if (getActivity().getIntent().hasExtra("mCityName")) {
            cityName = getActivity().getIntent().getStringExtra("mCityName");
        }
        if (getActivity().getIntent().hasExtra("mCurCityid")) {
            // The city id is stored as an int extra and turned into a string; if it has no value,
            // the default is 0, giving "0".
            cityId = "" + getActivity().getIntent().getIntExtra("mCurCityid", 0);
        }

        // A load starts only when both the id and the name are known; otherwise the first request
        // waits for onResume or a refresh.
        if (!StringUtils.isEmpty(cityId) && !StringUtils.isEmpty(cityName)) {
            loadStores(cityId);
        }

        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new FalsifyFooter(mContext));
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadStores(cityId);
            }
        });
    }

    public void loadStores(String cityId) {
        // Each accepted call builds a new presenter and asks for the store list for this city.
        if (!StringUtils.isEmpty("" + cityId)) {
            Logger.log("======cityId===" + cityId);
            storePresenter = new ZtdListPresenter(this);
            storePresenter.loadZtdList(context, cityId);
        }
    }

    public void onLoadingRepeat() {
    }

}
