/*
 * Shows the staff rankings in three tabs of a ViewPager: store, area and all. Each tab is a
 * ChartsPage that holds its own list, adapter and page number. A ChartsPage starts loading as soon
 * as ChartsPagerAdapter first creates it. The pager adapter caches pages by position, so swiping
 * back and forth never reloads a tab. Every request uses the staff id and job read from the
 * activity's extras in onCreateView, so those fields must be set before initViews creates the
 * adapter.
 */
package com.ch999.order.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.ch999.View.MDToolbar;
import com.ch999.baseres.BaseFragment;
import com.ch999.order.adapter.StaffAdapter;
import com.ch999.order.databinding.FragmentOrderChartsListBinding;
import com.ch999.order.databinding.FragmentOrderStaffChartsBinding;
import com.ch999.order.model.bean.OrderData;
import com.ch999.order.model.bean.StaffListData;
import com.ch999.order.model.request.OrderRequests;
import com.ch999.statistics.Statistics;
import com.ch999.util.FullScreenUtils;
import com.example.ricky.loadinglayout.LoadingCallbacks;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.gardevex.mylib.http.iface.DataResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工排行榜
 * The rankings a staff member's home page opens: three tabs (store, area, all), each a list of
 * ranked staff loaded page by page. The activity's extras carry the staff member ("data"), the
 * job to rank by ("type") and the tab to open first ("index").
 */
public class StaffChartsFragment extends BaseFragment implements MDToolbar.MenuClickListener {

    /**
     * A tab's position plus 1 is its showType sent to the server.
     */
    private static final String[] TITLES = {"门店排行", "区域排行", "全部排行"};
    /**
     * A page this long means more may follow. A shorter page turns load more off.
     */
    private static final int PAGE_SIZE = 30;

    private FragmentOrderStaffChartsBinding binding;
    private OrderData.SubCh999UserListBean staffUser;
    private int job;
    private final OrderRequests rankRequest = new OrderRequests();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentOrderStaffChartsBinding.inflate(inflater, container, false);
        FullScreenUtils.setFullScreenDefault(getActivity(), binding.fakeStatusBar, true);
        Intent intent = getActivity().getIntent();
        staffUser = (OrderData.SubCh999UserListBean) intent.getSerializableExtra("data");
        if (staffUser == null) {
            // A missing "data" extra is replaced by an empty bean. The id and job are then read
            // from that bean's defaults.
            staffUser = new OrderData.SubCh999UserListBean();
        }
        // The "type" extra wins. The staff member's own job is used only when the extra is absent.
        job = intent.getIntExtra("type", staffUser.getJob());
        initViews();
        // This runs after initViews has set the adapter. Before that, the pager would have no
        // pages to select.
        binding.viewPage.setCurrentItem(intent.getIntExtra("index", 0));
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Statistics.getInstance().recordCustomView(getActivity(), "StaffChartsFragment");
    }

    @Override
    public void initViews() {
        binding.toolbar.setBackTitle("");
        binding.toolbar.setMainTitle("员工排行榜");
        binding.toolbar.setRightVisibility(View.GONE);
        binding.toolbar.setOnMenuClickListener(this);
        // A limit of 3 keeps every tab alive, so no tab's view is torn down while the user swipes.
        binding.viewPage.setOffscreenPageLimit(TITLES.length);
        binding.viewPage.setAdapter(new ChartsPagerAdapter());
        binding.tab.setupWithViewPager(binding.viewPage);
    }

    @Override
    public void onBackClick() {
        getActivity().finish();
    }

    /**
     * One ranking list: the rank scope (showType 1 store, 2 area, 3 all) and the page loaded last.
     * A refresh starts again at page 1; loading more asks for the next page and appends it.
     */
    private class ChartsPage {
        final FragmentOrderChartsListBinding page;
        final int showType;
        final List<StaffListData.ItemsBean> items = new ArrayList<>();
        final StaffAdapter adapter;
        /**
         * The page loaded last. It is set on every success, including empty ones.
         */
        int pageNo = 1;

        ChartsPage(ViewGroup parent, int showType) {
            this.showType = showType;
            page = FragmentOrderChartsListBinding.inflate(LayoutInflater.from(context), parent, false);
            // The shared list layout's own toolbar, status bar and header are hidden, because the
            // outer fragment already shows them.
            page.toolbar.setVisibility(View.GONE);
            page.fakeStatusBar.setVisibility(View.GONE);
            page.rlStaffCharts.setVisibility(View.GONE);
            page.swipeTarget.setLayoutManager(new LinearLayoutManager(context));
            adapter = new StaffAdapter(getActivity(), job, items);
            page.swipeTarget.setAdapter(adapter);
            page.swipeTarget.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.VERTICAL));
            // Pull to refresh starts again at page 1. Pull-up asks for the page after pageNo.
            page.swipeLoadLayout.setOnRefreshListener(() -> load(1));
            page.swipeLoadLayout.setOnLoadMoreListener(() -> load(pageNo + 1));
            page.loadingLayout.setOnLoadingRepeatListener(new LoadingCallbacks.OnRepeatListener() {
                @Override
                public void onRepeat() {
                    load(1);
                }
            });
            page.loadingLayout.showLoading();
            // Each tab requests its first page when the pager first creates it, not when it is
            // first shown.
            load(1);
        }

        void load(int target) {
            rankRequest.getStaffRank(context, staffUser.getCh999_id(), job, showType, target, new DataResponse() {
                @Override
                public void onSucc(Object data) {
                    // When isAlive() reports false, the answer is dropped and no view is touched.
                    if (!isAlive()) {
                        return;
                    }
                    page.swipeLoadLayout.setRefreshing(false);
                    page.swipeLoadLayout.setLoadingMore(false);
                    StaffListData list = (StaffListData) data;
                    List<StaffListData.ItemsBean> got = list == null || list.getItems() == null
                            ? new ArrayList<>() : list.getItems();
                    // A page-1 answer replaces the list, so a refresh or retry does not duplicate
                    // rows.
                    if (target == 1) {
                        items.clear();
                    }
                    items.addAll(got);
                    pageNo = target;
                    // For example, 30 rows keep load more on, while 12 rows turn it off because
                    // the list has reached its end.
                    page.swipeLoadLayout.setLoadMoreEnabled(got.size() >= PAGE_SIZE);
                    adapter.setItems(items);
                    // An empty result shows "暂无排行" centred in the tab.
                    if (items.isEmpty()) {
                        page.loadingLayout.showEmpty(0, "暂无排行", "", Gravity.CENTER);
                    } else {
                        page.loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_CONTENT);
                    }
                }

                @Override
                public void onFail(String msg) {
                    if (!isAlive()) {
                        return;
                    }
                    page.swipeLoadLayout.setRefreshing(false);
                    page.swipeLoadLayout.setLoadingMore(false);
                    // A failure replaces the list with the error layer only when no rows are
                    // shown. Otherwise the rows stay and only the spinners stop.
                    if (items.isEmpty()) {
                        page.loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_ERROR);
                    }
                }
            });
        }
    }

    private class ChartsPagerAdapter extends PagerAdapter {
        /**
         * ChartsPages are kept by position for the pager's whole life. destroyItem removes only
         * the view, so a page comes back with its data intact.
         */
        private final ChartsPage[] pages = new ChartsPage[TITLES.length];

        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            if (pages[position] == null) {
                // showType is the position plus 1: 1 for store, 2 for area, 3 for all.
                pages[position] = new ChartsPage(container, position + 1);
            }
            View view = pages[position].page.getRoot();
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The key returned by instantiateItem is the page's root view itself, so the two are
            // compared by identity.
            return view == object;
        }
    }
}
