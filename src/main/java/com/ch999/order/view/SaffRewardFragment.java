/*
 * Lists reward records for one staff member, with pull-to-refresh. onCreateView reads that member
 * from the activity's intent extra "data" and creates OrderRequests. initViews then sets up the
 * toolbar, list and refresh listener and makes the first loadData call. Each load asks
 * getRewardRank for the member's id and job and, on success, swaps the whole list into
 * StaffRewardAdapter.
 */
package com.ch999.order.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ch999.View.MDToolbar;
import com.ch999.baseres.BaseFragment;
import com.ch999.order.R;
import com.ch999.order.adapter.StaffRewardAdapter;
import com.ch999.order.model.bean.OrderData;
import com.ch999.order.model.bean.RewardData;
import com.ch999.order.model.request.OrderRequests;
import com.ch999.statistics.Statistics;
import com.ch999.util.FullScreenUtils;
import com.example.ricky.loadinglayout.LoadingCallbacks;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.gardevex.mylib.http.iface.DataResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工打赏打赏记录列表
 */
public class SaffRewardFragment extends BaseFragment implements MDToolbar.MenuClickListener, LoadingCallbacks.OnRepeatListener{
    View rootView;
    SwipeToLoadLayout swipeLayout;
    RecyclerView recyclerView;
    OrderRequests rewardRequest;
    /**
     * The staff member whose records are listed; read once in onCreateView and used by every load.
     */
    OrderData.SubCh999UserListBean subUser;
    MDToolbar toolbar;
    /**
     * Replaced by the response list on each successful load; results are never appended.
     */
    List<RewardData> rewardList = new ArrayList<>();
    StaffRewardAdapter rewardAdapter;
    private LoadingLayout loadingLayout;
    private int rewardType;
    /**
     * Passed to StaffRewardAdapter; nothing in this class assigns it, so it stays at the int
     * default 0.
     */
    private int viewMode;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_order_charts_list, null);
        FullScreenUtils.setFullScreenDefault(getActivity(), rootView.findViewById(R.id.fake_status_bar), true);
        // The hosting activity's intent must carry a SubCh999UserListBean under "data"; loadData
        // reads subUser, and initViews calls loadData next.
        subUser = (OrderData.SubCh999UserListBean) getActivity().getIntent().getExtras().getSerializable("data");
        rewardRequest = new OrderRequests();
        // Runs after rewardRequest and subUser are set, because it ends with the first loadData
        // call.
        initViews();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Statistics.getInstance().recordCustomView(getActivity() , "SaffRewardFragment");
    }

    @Override
    public void initViews() {
        swipeLayout = rootView.findViewById(R.id.swipe_load_layout);
        recyclerView = rootView.findViewById(R.id.swipe_target);
        toolbar = rootView.findViewById(R.id.toolbar);
        // Hides the rl_staff_charts block and shows the toolbar with a title and no right item.
        rootView.findViewById(R.id.rl_staff_charts).setVisibility(View.GONE);
        toolbar.setVisibility(View.VISIBLE);
        toolbar.setRightVisibility(View.GONE);
        toolbar.setBackTitle("");
        toolbar.setMainTitle("打赏记录");
        // Toolbar clicks go to onBackClick and onRightClick.
        toolbar.setOnMenuClickListener(this);
        loadingLayout = rootView.findViewById(R.id.loading_layout);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rewardAdapter = new StaffRewardAdapter(getActivity(), viewMode, rewardList);
        recyclerView.setAdapter(rewardAdapter);
        recyclerView.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.VERTICAL));
        // Pull-to-refresh repeats the full load, including the loading layer.
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        loadData();
    }

    @Override
    public void loadData() {
        this.loadingLayout.showLoading();
        loadingLayout.setOnLoadingRepeatListener(this);
        // A tap on the loading layout, such as on its error layer, loads again.
        loadingLayout.setOnClickListener(this::onRetryClicked);
        // On failure only the error layer is shown. On success the content layer returns, the
        // refresh indicator stops and the adapter gets the new list.
        rewardRequest.getRewardRank(context, subUser.getCh999_id(), subUser.getJob(), new DataResponse() {
            @Override
            public void onFail(String msg) {
                loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_ERROR);
            }

            @Override
            public void onSucc(Object data) {
                loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_CONTENT);
                swipeLayout.setRefreshing(false);
                // Unchecked cast of the response to List<RewardData>.
                rewardList = (List<RewardData>) data;
                rewardAdapter.setRewards(rewardList);
            }
        });
    }

    private void onRetryClicked(View v) {
        loadData();
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void onBackClick() {
        getActivity().finish();
    }

    public void onReload() {

    }

    public void onEmptyData() {

    }

    public void onRefreshDone() {

    }
}
