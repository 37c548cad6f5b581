/*
 * Shows the user's browsing history as a paged, pull-to-refresh list and reports a tapped item to
 * the rest of the app. onCreateView inflates the layout, then findViews binds the views, then
 * initContent wires the presenter and the retry callbacks and asks for page 1; initContent must
 * run second because it uses the views findViews fetched. Requests go through ChatPresenter with
 * the current pageNo, and the presenter answers through showBrowsingHistory or showBrowsingError.
 * The refresh, load-more and retry paths all share pageNo: a reload resets it to 1, and load-more
 * raises it before requesting.
 */
package com.ch999.imjiuji.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ch999.baseres.BaseFragment;
import com.ch999.commonUI.BaseRecyclerViewDivider;
import com.ch999.commonUI.ToastUtil;
import com.ch999.imjiuji.R;
import com.ch999.imjiuji.adapter.IMOrderRecorydapter;
import com.ch999.imjiuji.model.IMWatchRecordListNewBean;
import com.ch999.imjiuji.presenter.ChatPresenter;
import com.ch999.imjiuji.realm.object.IMProductDataBean;
import com.ch999.jiujibase.util.JijiCommonUtils;
import com.ch999.statistics.Statistics;
import com.example.ricky.loadinglayout.LoadingCallbacks;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;

import cache.ProductCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IMOrderWatchRecordListFragment extends BaseFragment implements ChatPresenter.BrowsingHistoryView {
    private View rootView;

    private SwipeToLoadLayout swipeLayout;
    private RecyclerView recyclerView;
    private LoadingLayout loadingLayout;

    private ChatPresenter presenter;
    private IMOrderRecorydapter adapter;

    /**
     * Page to request next; it stays 0 until reloadFirstPage sets it to 1.
     */
    private int pageNo;
    private List<IMWatchRecordListNewBean.BrowsingHistoryV3ListBean> browsingList = new ArrayList<IMWatchRecordListNewBean.BrowsingHistoryV3ListBean>();

    private Context context;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null root, so the root element's layout attributes are not resolved
        // against the container.
        rootView = inflater.inflate(R.layout.im_fragment_order_watch_record_list, null);
        context = getActivity();
        findViews();
        initContent();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        Statistics.getInstance().recordOrderProcess(getClass(),new HashMap<String, String>());
    }

    @Override
    public void findViews() {
        swipeLayout = rootView.findViewById(R.id.swipe_load_layout);
        // Load-more starts off and is switched on only by reloadFirstPage, so it cannot fire
        // before page 1 has been requested.
        swipeLayout.setLoadMoreEnabled(false);
        loadingLayout = rootView.findViewById(R.id.loadingLayout);
        recyclerView = rootView.findViewById(R.id.swipe_target);
    }

    @Override
    public void showBrowsingHistory(IMWatchRecordListNewBean bean) {
        loadingLayout.setDisplayViewLayer(4);
        swipeLayout.setLoadingMore(false);
        swipeLayout.setRefreshing(false);
        List<IMWatchRecordListNewBean.BrowsingHistoryV3ListBean> list = bean.getBrowsingHistoryV3List();
        browsingList = list;
        if (adapter == null) {
            // The first response builds the adapter around this list; every later response reuses
            // it through setList or addData.
            adapter = new IMOrderRecorydapter(context, browsingList);
            View notDataView = LayoutInflater.from(context).inflate(R.layout.layout_empty_center, null);
            TextView noDateText = notDataView.findViewById(R.id.tv_empty_text);
            noDateText.setText("暂无浏览商品");
            adapter.setEmptyView(notDataView);
            recyclerView.setAdapter(adapter);
            adapter.setOnRecordClickListener(new BrowsingItemClickListener());
        } else {
            // Page 1 goes to setList and later pages to addData; which of the two replaces or appends the
            // data is decided inside the adapter.
            if (pageNo == 1) {
                adapter.setList(list);
            } else {
                adapter.addData(list);
            }
            // Turns load-more off once the next page would pass the server's page count: with 3
            // pages, after page 3 arrives, 3 + 1 > 3 and pulling up stops.
            if (pageNo + 1 > bean.getPages()) {
                swipeLayout.setLoadMoreEnabled(false);
            }
        }
    }

    @Override
    public void reloadFirstPage() {
        // Used for the first load, for both retry callbacks and for pull-to-refresh, so each of
        // them resets paging and re-enables load-more.
        pageNo = 1;
        swipeLayout.setLoadMoreEnabled(true);
        requestData();
    }

    @Override
    public void initContent() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new BaseRecyclerViewDivider(context, 1));
        presenter = new ChatPresenter(context, this);
        loadingLayout.prepare();
        loadingLayout.setDisplayViewLayer(0);
        loadingLayout.setOnLoadingRepeatListener(new LoadingCallbacks.OnRepeatListener() {
            @Override
            public void onRepeat() {
                reloadFirstPage();
            }

            @Override
            public void onRepeatEmpty() {
                reloadFirstPage();
            }
        });
        reloadFirstPage();
        setupListeners();
    }

    class BrowsingItemClickListener implements IMOrderRecorydapter.OnRecordClickListener {

        @Override
        public void onRecordClick(IMWatchRecordListNewBean.BrowsingHistoryV3ListBean item) {
            // The price goes through JijiCommonUtils.parseDoubleOrZero; the other fields are
            // copied from the history item as they are.
            IMProductDataBean data = new IMProductDataBean(item.getImage(), item.getProductName(), item.getColor(), JijiCommonUtils.parseDoubleOrZero(item.getPrice()), item.getUqId(), item.getProductType(),item.getLink());
            BusEvent busEvent = new BusEvent();
            // The product is posted on the Otto bus under event code 196705 for whatever
            // subscriber handles that code, and then saved in ProductCache.
            busEvent.setWhat(196705);
            busEvent.setData(data);
            BusProvider.getInstance().post(busEvent);
            ProductCache.getInstance().save(data);
        }
    }

    private void setupListeners() {
        swipeLayout.setOnRefreshListener(() -> refreshData());
        swipeLayout.setOnLoadMoreListener(() -> loadMoreData());
    }

    private void refreshData() {
        reloadFirstPage();
    }

    private void loadMoreData() {
        // pageNo is raised before the request, so showBrowsingHistory sees the page just asked for
        // when it picks addData.
        pageNo++;
        requestData();
    }

    private void requestData() {
        // The fragment must be created with an arguments Bundle: getArguments() returns null
        // otherwise, and this line throws.
        String type = getArguments().getString("type");
        presenter.getUserBrowsingHistory(type, pageNo);
    }

    @Override
    public void showBrowsingError(String errorMsg) {
        // Both swipe indicators are stopped, so a failed refresh or load-more does not keep
        // spinning.
        loadingLayout.setDisplayViewLayer(2);
        swipeLayout.setLoadingMore(false);
        swipeLayout.setRefreshing(false);
        ToastUtil.show(context, errorMsg);
    }
}
