/*
 * Shows one tab's paged order list inside IMOrderListDialogFragment. It reads type, status and
 * action from its arguments, and it reads the search keyword from the parent dialog. reloadData
 * resets to page 1 and requests. Swipe-to-refresh calls reloadData, while load-more raises
 * pageIndex first. ChatPresenter answers through showOrders, which replaces or appends adapter
 * data, or through showOrderError, which rolls the page back. Tapping an order either opens a URL
 * chosen by action or, for other actions, posts the order on the event bus for the chat screen.
 */
package com.ch999.imjiuji.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.blankj.utilcode.util.ColorUtils;
import com.ch999.baseres.BaseFragment;
import com.ch999.commonUI.BaseRecyclerViewDivider;
import com.ch999.commonUI.ToastUtil;
import com.ch999.imjiuji.R;
import com.ch999.imjiuji.activity.ImChatActivity;
import com.ch999.imjiuji.adapter.IMOrderListAdapter;
import com.ch999.imjiuji.databinding.LayoutEmptyOrderBinding;
import com.ch999.imjiuji.model.IMOrderListNewBean;
import com.ch999.imjiuji.presenter.ChatPresenter;
import com.ch999.imjiuji.realm.object.IMOrderDataBean;
import com.ch999.imjiuji.realm.object.IMOrderNameBean;
import com.ch999.jiujibase.util.JijiCommonUtils;
import com.ch999.statistics.Statistics;
import com.example.ricky.loadinglayout.LoadingCallbacks;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;

import java.util.HashMap;

public class IMOrderListFragment extends BaseFragment implements ChatPresenter.OrderListView {
    private int action;
    private Context context;
    /**
     * Last requested page, starting at 1. reloadData sets it to 1, onLoadMore raises it, and a
     * failed later page lowers it again.
     */
    private int pageIndex;
    private String status;
    /**
     * Latest response. The click handler takes its first type entry as the order name.
     */
    private IMOrderListNewBean orderListData;
    /**
     * Created on the first successful response and reused after that.
     */
    private IMOrderListAdapter adapter;
    private View rootView;
    private ChatPresenter presenter;
    private LoadingLayout loadingLayout;
    private SwipeToLoadLayout swipeLayout;
    private RecyclerView recyclerView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.im_fragment_order_list, null);
        // The host activity serves as the context for the adapter, toasts and routing.
        context = this.getActivity();
        findViews();
        initViews();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        Statistics.getInstance().recordOrderProcess(getClass(), new HashMap<>());
    }

    @Override
    public void showOrders(IMOrderListNewBean orderListBean) {
        loadingLayout.setDisplayViewLayer(4);
        swipeLayout.setLoadingMore(false);
        swipeLayout.setRefreshing(false);
        this.orderListData = orderListBean;
        // The first response creates the adapter with its data, whatever pageIndex is. Later
        // responses replace the data on page 1 and append it on any other page.
        if (adapter == null) {
            adapter = new IMOrderListAdapter(context, orderListData.getOrderData());
            recyclerView.setAdapter(adapter);
            showEmptyView();
        } else {
            if (pageIndex == 1) {
                adapter.setNewData(orderListBean.getOrderData());
                showEmptyView();
            } else {
                adapter.addData(orderListBean.getOrderData());
            }
            // Turns load-more off once the next page would pass the total. For example, pageIndex
            // 3 with totalPage 3 gives 4 > 3, so it is disabled.
            if (pageIndex + 1 > orderListBean.getTotalPage()) {
                swipeLayout.setLoadMoreEnabled(false);
            }
        }
        // The click listener is set again on every response, so it always uses the current
        // orderListData.
        adapter.setOnOrderClickListener(new OrderItemClickListener());
    }

    @Override
    public void showOrderError(String error) {
        loadingLayout.setDisplayViewLayer(2);
        // Only pages after the first are rolled back, so a failed first page leaves pageIndex at
        // 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
        swipeLayout.setLoadingMore(false);
        swipeLayout.setRefreshing(false);
        ToastUtil.show(context, error);
    }

    @Override
    public void findViews() {
        swipeLayout = rootView.findViewById(R.id.swipe_load_layout);
        loadingLayout = rootView.findViewById(R.id.loadingLayout);
        recyclerView = rootView.findViewById(R.id.swipe_target);
    }

    @Override
    public void reloadData() {
        // Re-enables load-more, which showOrders may have turned off on the last page.
        pageIndex = 1;
        swipeLayout.setLoadMoreEnabled(true);
        loadingLayout.setDisplayViewLayer(0);
        requestOrders();
    }

    @Override
    public void initViews() {
        // Reads the keys written by IMOrderListDialogFragment.setupTabs.
        status = getArguments().getString(IMOrderListDialogFragment.statusKey);
        action = getArguments().getInt(IMOrderListDialogFragment.actionKey);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new BaseRecyclerViewDivider(context, 1));
        presenter = new ChatPresenter(context, this);
        loadingLayout.init();
        loadingLayout.setDisplayViewLayer(0);
        // Both retry paths restart from page 1.
        loadingLayout.setOnLoadingRepeatListener(new LoadingCallbacks.OnRepeatListener() {
            @Override
            public void onRepeatEmpty() {
                reloadData();
            }

            @Override
            public void onRepeat() {
                reloadData();
            }
        });
        // The first load happens here, before the swipe listeners are attached.
        reloadData();
        bindListeners();
    }

    private void bindListeners() {
        swipeLayout.setOnRefreshListener(this::onRefresh);
        swipeLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onRefresh() {
        reloadData();
    }

    private void onLoadMore() {
        // pageIndex is raised before the request and lowered again in showOrderError if it fails,
        // so the next load-more asks for the same page.
        pageIndex++;
        requestOrders();
    }


    private void openOrderListPage(View view) {
        new Router.RouterBuilder().url("https://m.shop.example/member/order/list")
                .context(context).navigate();
    }

    private void requestOrders() {
        // The parent must be IMOrderListDialogFragment, and the keyword it returns may be null
        // before any search. The fourth argument is true only when action is 3.
        presenter.getUserOrdersByType(getArguments().getString("type"),
                ((IMOrderListDialogFragment) getParentFragment()).getKeyword(),
                status, action == 3,
                pageIndex);
    }

    /**
     * Builds a new empty view on each call and hands it to the adapter. For action 3, the view
     * shows a second line and hides the button. For any other action, the button opens the full
     * order list page.
     */
    private void showEmptyView() {
        loadingLayout.setDisplayViewLayer(4);
        LayoutEmptyOrderBinding binding = LayoutEmptyOrderBinding.inflate(LayoutInflater.from(context));
        if (action == 3) {
            binding.tvEmptyText.setText("暂无可开具发票订单");
            binding.tvEmptyText.setTextColor(ColorUtils.getColor(R.color.es_b));
            binding.tvEmptyText2.setVisibility(View.VISIBLE);
            binding.tvEmptyText2.setText("仅120天内订单可开具发票");
            binding.btnEmptyText.setVisibility(View.GONE);
        } else {
            binding.tvEmptyText.setText("暂无相关订单");
            binding.tvEmptyText.setTextColor(ColorUtils.getColor(R.color.es_gr));
            binding.tvEmptyText2.setVisibility(View.GONE);
            binding.btnEmptyText.setVisibility(View.VISIBLE);
            binding.btnEmptyText.setOnClickListener(this::openOrderListPage);
        }
        adapter.setEmptyView(binding.getRoot());
    }


    class OrderItemClickListener implements IMOrderListAdapter.OnOrderClickListener {

        @Override
        public void onOrderClick(IMOrderListNewBean.OrderDataBean orderBean) {
            // Actions 1 to 3 route to a URL taken from the order: action 1 uses getUrl, and
            // actions 2 and 3 use getOrderDynamicUrl. Any other action sends the order into the
            // chat.
            if (action == 1) {
                // 查询订单
                new Router.RouterBuilder().url(orderBean.getUrl()).context(context).navigate();
            } else if (action == 2) {
                // 查询物流
                new Router.RouterBuilder().url(orderBean.getOrderDynamicUrl()).context(context).navigate();
            } else if (action == 3) {
                // 开具发票
                new Router.RouterBuilder().url(orderBean.getOrderDynamicUrl()).context(context).navigate();
            } else {
                // The chat card uses the order's first product for its image and name. The pay
                // string passes through parseDoubleOrZero.
                IMOrderDataBean orderData = new IMOrderDataBean(
                        orderBean.getId(),
                        orderBean.getProducts().get(0).getImg(),
                        orderBean.getProducts().get(0).getProductName(),
                        orderBean.getSubDate(),
                        orderBean.getUrl(),
                        JijiCommonUtils.parseDoubleOrZero(orderBean.getPay()));
                // The name label comes from the first type in the latest response, not from the
                // clicked order.
                IMOrderNameBean orderNameBean = new IMOrderNameBean(orderListData.getTypes().get(0).getValue(),
                        orderListData.getTypes().get(0).getLabel());
                orderData.setOderName(orderNameBean);

                // 把选中的订单发送到聊天页
                BusEvent event = new BusEvent();
                event.setEventType(ImChatActivity.EVENT_SEND_ORDER);
                event.setData(orderData);
                // Posts on the shared bus with ImChatActivity's send-order event type, so a
                // subscriber registered for that type receives the order data.
                BusProvider.getInstance().post(event);
            }
        }
    }

}
