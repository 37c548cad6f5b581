/*
 * Shows a paged, pull-to-refresh list of orders with optional filter tabs, fetched through
 * SecondhandOrderPresenter and returned through onSuccess or onFail. The arguments read in
 * initData fix the query, and requestOrders sends page, pageSize and historyOrderState. onSuccess
 * either replaces the shared orderData (page 1) or appends to it (later network pages), then
 * redraws the tabs, hint text and list. Scrolling near the end calls loadNextPage, gated by
 * hasMore, until the server reports historyOrderState 4. Row and button taps go through
 * OrderItemListener to the router or to OrderButtonPresenter, whose results refresh the list
 * through autoRefresh.
 */
package com.ch999.order.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.ch999.baseres.BaseFragment;
import com.ch999.commonUI.AutoLoadRecyclerView;
import com.ch999.commonUI.DensityUtils;
import com.ch999.commonUI.ToastUtil;
import com.ch999.order.R;
import com.ch999.order.adapter.MyOrderFilterTabAdapter;
import com.ch999.order.adapter.NewOrderListAdapter;
import com.ch999.order.model.bean.ButtonsBean;
import com.ch999.order.model.bean.NewMyOrderData;
import com.ch999.order.page.MyOrderActivity;
import com.ch999.order.presenter.OrderButtonPresenter;
import com.ch999.order.presenter.SecondhandOrderPresenter;
import com.ch999.statistics.Statistics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ricky.loadinglayout.LoadingCallbacks;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.talraro.fastandroid.safe.DialogGuard;
import com.gardevex.baselib.http.HttpManager;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.squareup.otto.Subscribe;

import java.util.List;

import contract.OrderListContract;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MyOrderFragment extends BaseFragment implements OrderListContract.OrderListView, LoadingCallbacks.OnRepeatListener, OrderButtonPresenter.OrderButtonView {

    public static final String TAG = "tag.MyOrderFragment";
    private SmartRefreshLayout refreshLayout;
    private AutoLoadRecyclerView orderRecycler;
    private RecyclerView tabRecycler;
    private LoadingLayout loadingLayout;

    private MyOrderFilterTabAdapter tabAdapter;
    private NewOrderListAdapter orderAdapter;
    private TextView tabHintView;

    /**
     * The selected filter type. It starts from the arguments and is changed only by selectTab,
     * which reloads when the type differs.
     */
    private int orderType;
    /**
     * One-based page number. It is reset to 1 by refreshOrders and onResume and raised only by
     * loadNextPage.
     */
    private int page = 1;
    private int orderLinkFlag = -1;
    /**
     * Sent with every search and overwritten by each result. The value 4 marks the end of the
     * list, disables load-more and blocks loadNextPage; page 1 requests reset it to 2.
     */
    private int historyOrderState = 2;
    /**
     * Row index of the last tapped order. onSuccess scrolls back to it, so a reload in onResume
     * after returning from a detail page keeps the place; refreshOrders clears it.
     */
    private int scrollPosition = 0;
    private int pageSize = 20;
    /**
     * Adapter item count after the last non-empty result. onResume uses it to grow pageSize.
     */
    private int itemCount = 20;

    protected String orderId = "";
    protected String imei = "";

    private NewMyOrderData orderData;
    private String business;
    private boolean isEvaluate = false;
    private boolean hasMore = false;

    private SecondhandOrderPresenter orderPresenter;
    private OrderButtonPresenter actionPresenter;

    // 0: nothing received yet, 1: cached data shown first, 2: network data shown first
    private int loadState = 0;

    /**
     * Clearing loadState lets the first result of this request, cached or network, decide how a
     * later cached result is treated in onSuccess.
     */
    private void requestOrders() {
        loadState = 0;
        if (page == 1) {
            historyOrderState = 2;
        }

        // Evaluate mode uses a separate presenter call that takes only the type and paging values,
        // not the business, id, imei or history filters.
        if (!isEvaluate) {
            orderPresenter.searchOrders(activity, business, orderId, orderType, orderLinkFlag, imei, page, pageSize, historyOrderState);
        } else {
            orderPresenter.loadMyOrders(activity, orderType, page, pageSize);
        }
    }

    private void refreshOrders() {
        // Clearing scrollPosition keeps a pull-to-refresh or tab change at the top instead of
        // jumping to a previously tapped row.
        page = 1;
        scrollPosition = 0;
        requestOrders();
    }

    private void onRefreshOrders(RefreshLayout event) {
        refreshOrders();
    }

    private static void dismissDialog(DialogInterface di, int i) {
        di.dismiss();
    }

    /**
     * A blank link makes the empty-state button do nothing; otherwise the link is opened through
     * the router.
     */
    private void openEmptyLinkFirst(String link, View view) {
        if (!StringUtils.isEmpty(link)) {
            new Router.RouterBuilder().url(link).context(activity).go();
        }
    }

    private void openEmptyLinkSecond(String link, View view) {
        if (!StringUtils.isEmpty(link)) {
            new Router.RouterBuilder().url(link).context(activity).go();
        }
    }

    private void onTabClick(BaseQuickAdapter adapter, View view, int i) {
        selectTab(i);
    }

    /**
     * autoRefresh runs the refresh listener set in setupListeners, which reaches refreshOrders.
     */
    private void onEmptyRetry(View view) {
        refreshLayout.autoRefresh();
    }

    private void openTabLink(View view) {
        if (orderData == null || StringUtils.isEmpty(orderData.getTabLink())) {
            return;
        }
        new Router.RouterBuilder().url(orderData.getTabLink()).context(activity).go();
    }

    private void loadNextPage() {
        // Clearing hasMore first stops the scroll listener from firing again for the same
        // position; onSuccess sets it back to true only when the list is non-empty.
        hasMore = false;
        // With no data yet, or once the server has reported the end (4), the footer spinner is
        // stopped without a request.
        if (orderData != null && historyOrderState != 4) {
            page++;
            requestOrders();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    private void selectTab(int i) {
        // The adapter is told first, so getSelectedType reflects the tapped tab. Tapping the
        // current tab again only scrolls and does not reload.
        tabAdapter.setSelectedPosition(i);
        tabRecycler.scrollToPosition(i);

        if (orderType != tabAdapter.getSelectedType()) {
            orderType = tabAdapter.getSelectedType();
            refreshOrders();
        }
    }

    private void updateTabs() {
        if (orderData == null) {
            return;
        }
        List<NewMyOrderData.TypesBean> labelTypes = orderData.getLabelTypes();
        List<NewMyOrderData.TabsBean> tabs = orderData.getTabs();
        // Visibility follows the label types, but the adapter is filled with the tabs list. The
        // adapter and horizontal layout manager are built once and reused.
        if (labelTypes != null && !labelTypes.isEmpty()) {
            tabRecycler.setVisibility(View.VISIBLE);
            if (tabAdapter == null) {
                tabAdapter = new MyOrderFilterTabAdapter();
                tabAdapter.setOnItemClickListener((adapter, view, i) -> onTabClick(adapter, view, i));
                tabRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                tabRecycler.setAdapter(tabAdapter);
            }
            tabAdapter.setList(tabs);
        } else {
            tabRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCancelOrderSuccess() {
        // isAlive guards against a presenter callback arriving after the fragment has detached,
        // when getActivity could be null.
        if (!isAlive()) return;
        getActivity().finish();
    }

    @Override
    public void onRefreshOrder() {
        if (!isAlive()) return;
        refreshLayout.autoRefresh();
    }

    @Override
    public void onSuccess(Object data, Boolean fromCache) {
        // cached data arriving after the network result is ignored
        if (fromCache && loadState == 2) {
            loadState = 1;
            return;
        }
        // Only the first result after a request sets the state: cached first gives 1, network
        // first gives 2.
        if (loadState == 0) {
            loadState = fromCache ? 1 : 2;
        }
        NewMyOrderData result = (NewMyOrderData) data;
        loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_CONTENT);
        // Page 1 replaces the whole data set, and only a network result stops the refresh header.
        // For later pages, network items are appended to the existing list, while a cached page is
        // not merged.
        if (page == 1) {
            if (!fromCache) {
                refreshLayout.finishRefresh();
            }
            orderData = result;
        } else if (!fromCache) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            orderData.getOrderData().addAll(result.getOrderData());
        }
        historyOrderState = result.getQueryHistoryOrder();
        // The end-of-list footer is built and attached, and load-more is disabled. A
        // pull-to-refresh does not turn load-more back on here.
        if (historyOrderState == 4) {
            refreshLayout.setEnableLoadMore(false);
            TextView bottomView = new TextView(activity);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bottomView.setPadding(0, DensityUtils.dp2px(activity, 14.0F), 0, DensityUtils.dp2px(activity, 20.0F));
            bottomView.setLayoutParams(params);
            bottomView.setGravity(Gravity.CENTER);
            bottomView.setText("已经没有更多了");
            bottomView.setTextColor(ColorUtils.getColor(R.color.font_sub));
            bottomView.setTextSize(12.0F);
            orderAdapter.setBottomView(bottomView);
        }
        // The hint text comes from the current data set, so a cached later page still shows the
        // hint of the merged data.
        if (orderData != null && !StringUtils.isEmpty(orderData.getTabMessage())) {
            tabHintView.setVisibility(View.VISIBLE);
            tabHintView.setText(orderData.getTabMessage());
        } else {
            tabHintView.setVisibility(View.GONE);
        }
        updateTabs();
        // The adapter was already created in initData, so normally refreshData is used. The null
        // branch covers a result arriving before that.
        if (orderData != null && orderData.getOrderData() != null && orderData.getOrderData().size() > 0) {
            if (orderAdapter == null) {
                orderAdapter = new NewOrderListAdapter(activity, orderData);
                orderRecycler.setAdapter(orderAdapter);
            } else {
                orderAdapter.refreshData(orderData);
            }
            itemCount = orderAdapter.getItemCount();
            if (scrollPosition != 0) {
                orderRecycler.scrollToPosition(scrollPosition);
            }
            hasMore = true;
        } else {
            // The empty layout is shown only for network results, so an empty cache does not hide
            // a list that is still loading. With one button, the second text and link are empty
            // strings.
            if (!fromCache) {
                if (orderData != null) {
                    NewMyOrderData.EmptyDataBean emptyData = orderData.getEmptyData();
                    if (emptyData != null) {
                        List<NewMyOrderData.EmptyDataBean.ButtonsBean> buttons = emptyData.getButtons();
                        String firstText = buttons != null && buttons.size() > 0 ? buttons.get(0).getText() : "";
                        String secondText = buttons != null && buttons.size() > 1 ? buttons.get(1).getText() : "";
                        String firstLink = buttons != null && buttons.size() > 0 ? buttons.get(0).getLink() : "";
                        String secondLink = buttons != null && buttons.size() > 1 ? buttons.get(1).getLink() : "";
                        // The button links are captured in final locals, so each lambda opens the
                        // link that was current when the empty view was shown.
                        loadingLayout.showEmpty(emptyData.getTitle(), -1, firstText, view -> openEmptyLinkFirst(firstLink, view),
                                secondText, view -> openEmptyLinkSecond(secondLink, view));
                    } else {
                        loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_EMPTY);
                    }
                }
            }
            hasMore = false;
        }
    }

    @Override
    public void showLoading(boolean show) {
        if (!isAlive()) return;

        // Without a loading dialog, the call does nothing; DialogGuard handles show and dismiss.
        if (loadingDialog != null) {
            if (show) {
                DialogGuard.INSTANCE.safeShow(loadingDialog);
            } else {
                DialogGuard.INSTANCE.safeDismiss(loadingDialog);
            }
        }
    }

    @Override
    public void onDataLoaded() {

    }

    @Override
    public void onDataEmpty() {

    }

    @Override
    public void onLoadComplete() {

    }

    @Override
    public void onFail(String message) {
        // Both the header and the footer are stopped, because the failed request may have been a
        // refresh or a next page.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_ERROR);
    }

    @Override
    public void onOperationResult(String message, boolean success) {
        // A successful order action reloads from page 1 through the refresh listener. A failure
        // shows a single-button dialog that only dismisses.
        if (success) {
            ToastUtil.showSuccess(activity, message);
            refreshLayout.autoRefresh();
        } else {
            DensityUtils.showSingleButtonDialog(activity, "温馨提示", message, "知道了", false, (di, i) -> dismissDialog(di, i));
        }
    }

    @Override
    public void showToast(String message) {
        if (!isAlive()) { return; }
        ToastUtil.show(activity, message);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration here is matched by unregistering in onDestroy. This lets onPostEvent
        // receive bus events only while the fragment exists.
        BusProvider.getInstance().register(this);
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The views must be looked up here, before onActivityCreated runs initData, which uses
        // them.
        rootView = inflater.inflate(R.layout.fragment_myorder, null);
        activity = getActivity();
        initViews();
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Pending HTTP calls for this context are cancelled, so no callbacks reach the destroyed
        // views.
        new HttpManager().cancel(getContext());
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onPostEvent(BusEvent event) {
        // Only this event code triggers a reload; all other bus events are ignored.
        if (event.getCode() == 10044) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // pageSize grows to the number of items already loaded, so reloading page 1 brings back
        // the whole list in one request. For example, with pageSize 20 and itemCount 45, the
        // request asks for 45. pageSize never shrinks, and later pages use the larger size too.
        pageSize = pageSize > itemCount ? pageSize : itemCount;
        page = 1;
        requestOrders();
    }

    @Override
    public void onStart() {
        super.onStart();
        Statistics.getInstance().recordCustomView(getActivity(), "MyOrderFragment");
    }

    @Override
    public void initViews() {
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        orderRecycler = rootView.findViewById(R.id.swipe_target);
        tabRecycler = rootView.findViewById(R.id.float_tab_list);
        loadingLayout = rootView.findViewById(R.id.loading_layout);
        tabHintView = rootView.findViewById(R.id.tv_tab_hint);
    }

    @Override
    public void initData() {
        loadingLayout.prepare();
        loadingLayout.setOnLoadingRepeatListener(this);
        loadingLayout.setOnClickListener(view -> onEmptyRetry(view));
        loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_CONTENT);

        // getArguments must be set by the creator. Missing int keys fall back to 0 for orderType
        // and -1 for orderLinkFlag, and isEvaluate falls back to false.
        orderType = getArguments().getInt("orderType");
        business = getArguments().getString("business");
        orderLinkFlag = getArguments().getInt("orderLinkFlag", -1);
        orderId = getArguments().getString("orderId");
        imei = getArguments().getString("imei");
        isEvaluate = getArguments().getBoolean("isEvaluate", false);

        orderPresenter = new SecondhandOrderPresenter(this);
        actionPresenter = new OrderButtonPresenter(getActivity(), this);

        // The refresh starts before setupListeners installs the refresh listener. onResume also
        // calls requestOrders directly, so data is requested either way.
        refreshLayout.autoRefresh();
        setupListeners();

        final LinearLayoutManager manager = new LinearLayoutManager(activity);
        orderRecycler.setLayoutManager(manager);
        // The adapter starts with null data. It is filled later through refreshData in onSuccess.
        orderAdapter = new NewOrderListAdapter(activity, orderData);
        orderRecycler.setAdapter(orderAdapter);
        orderAdapter.setActionListener(new OrderItemListener());

        tabHintView.setOnClickListener(view -> openTabLink(view));
    }

    public void setupListeners() {

        refreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(activity));
        refreshLayout.setOnRefreshListener(event -> onRefreshOrders(event));
        orderRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    // Loading starts when the last visible row is within the final four items. For
                    // example, with 20 orders, row index 16 or higher triggers it, and only after
                    // scrolling stops or changes state.
                    if (orderData != null && lastVisibleItemPosition > orderData.getOrderData().size() - 5 && orderRecycler.canLoadMore() && hasMore) {
                        loadNextPage();
                    }
                }
            }
        });
    }
    /**
     * Adapter callbacks for taps on a row or on one of its buttons. Both index into the current
     * orderData list.
     */
    class OrderItemListener implements NewOrderListAdapter.OrderActionListener {
        @Override
        public void onItemClick(int position, View view, String url) {
            // The position is saved before navigation, so the next reload in onResume can scroll
            // back to this row.
            scrollPosition = position;
            // Rent orders show a toast instead of opening a page, and rows without a URL do
            // nothing.
            if ("rent".equals(business)) {
                showToast(getString(R.string.productStatue_TakeDown));
            } else {
                if (orderData != null && orderData.getOrderData() != null && orderData.getOrderData().size() > 0) {
                     if (StringUtils.isEmpty(orderData.getOrderData().get(position).getUrl())) {
                         return;
                    }
                     new Router.RouterBuilder()
                             .url(orderData.getOrderData().get(position).getUrl())
                             .context(activity).go();
                }
            }
        }

        @Override
        public void onButtonClick(int orderIndex, int buttonIndex) {
            if (orderData != null && orderData.getOrderData() != null && orderData.getOrderData().size() > 0) {
                NewMyOrderData.OrderDataBean order = orderData.getOrderData().get(orderIndex);
                // This local variable hides the orderData field for the rest of the method, so
                // later uses of orderData refer to this id, date, business and delivery bundle.
                ButtonsBean.OrderExtraData orderData = new ButtonsBean.OrderExtraData(""+order.getId(),order.getTradeDate(),order.getBusiness(),order.getDeliveryType());
                ButtonsBean btn = order.getButtons().get(buttonIndex);
                // The handlers are tried in order, and the first one that returns true consumes
                // the tap. Invoice application comes first, then native actions, and
                // handleButtonAction is the fallback.
                if (actionPresenter.handleInvoiceApply(orderData.getOrderId(), btn, business)) {
                    return;
                }
                if (actionPresenter.handleNativeAction(btn, order.isGoodAccessoryOrder(), order.getUrl())) {
                    return;
                }
                actionPresenter.handleButtonAction(orderData, btn, null, MyOrderActivity.class.getName());
            }
        }
    }
}
