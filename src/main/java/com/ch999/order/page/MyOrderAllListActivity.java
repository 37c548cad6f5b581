/*
 * Shows the user's orders grouped by type in a pull-to-refresh list, and reloads them every time
 * the screen resumes. A refresh calls loadOrders. Its callback fills the outer adapter from cached
 * or fresh data, or switches the loading layout to its empty or error layer. Each group row builds
 * its own nested list of orders; a group with more than 100 orders gets its first 20 at once and
 * the rest appended when a background stream completes. Order buttons go through
 * OrderButtonPresenter, which calls back through the OrderButtonView methods here to show dialogs
 * and toasts, refresh the list or close the screen.
 */
package com.ch999.order.page;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.annotation2.PageRoute;

import com.ch999.View.MDToolbar;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.config.RouterPaths;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.order.R;
import com.ch999.order.adapter.OrderAllListItemAdapter;
import com.ch999.order.model.bean.ButtonsBean;
import com.ch999.order.model.bean.MyOrderListEntity;
import com.ch999.order.model.bean.NewMyOrderData;
import com.ch999.order.model.request.OrderListRequest;
import com.ch999.order.presenter.OrderButtonPresenter;
import com.ch999.util.FullScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.ricky.loadinglayout.LoadingCallbacks;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.talraro.fastandroid.safe.DialogGuard;
import com.gardevex.baselib.http.HttpManager;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * The route annotation lets the Router open this activity by page address. The activity also
 * serves as the loading layout's OnRepeatListener and as the presenter's view.
 */
@PageRoute("https://m.9ji.com/member/order/more")
public class MyOrderAllListActivity extends PririlixBaseActivity implements LoadingCallbacks.OnRepeatListener, OrderButtonPresenter.OrderButtonView {
    RecyclerView recyclerView;
    LoadingLayout loadingLayout;
    /**
     * Set to this in onCreate before findViewById and setUp run, because both build listeners,
     * headers and adapters from it.
     */
    private Context mContext;
    private SmartRefreshLayout refreshLayout;
    private MDToolbar toolbar;
    private TextView emptyView;
    /**
     * These fields are created in setUp, so none of them exists before onCreate completes.
     */
    private OrderListRequest orderRequest;
    private AllOrderAdapter adapter;
    private OrderButtonPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before FullScreenUtils and findViewById look up views in it.
        setContentView(R.layout.activity_my_order_all_list);
        FullScreenUtils.setFullScreenDefault(this, findViewById(R.id.fake_status_bar), true);
        mContext = this;
        findViewById();
        setUp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending HTTP calls tied to this context, so that no response callback touches
        // views after destruction.
        new HttpManager().cancel(mContext);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // autoRefresh fires the listener set in initRefreshLayout, so orders load on first show
        // and again on every return to this screen.
        refreshLayout.autoRefresh();
    }

    @Override
    public void findViewById() {
        toolbar = findViewById(R.id.toolbar);
        refreshLayout = findViewById(R.id.swipe_load_layout);
        recyclerView = findViewById(R.id.swipe_target);
        loadingLayout = findViewById(R.id.loading_layout);
        emptyView = findViewById(R.id.tv_go_main);
        // emptyView is the go-home text, which loadOrders makes visible only when there are no
        // orders.
        emptyView.setOnClickListener(v -> goHome(v));
    }


    /**
     * Opens the main page and finishes this one, so pressing back does not return to the empty
     * list.
     */
    private void goHome(View view) {
        new Router.RouterBuilder().url(RouterPaths.MAIN_PAGE).with(mContext).go();
        finish();
    }

    @Override
    public void setUp() {
        toolbar.setBackTitle("");
        toolbar.setBackIcon(R.mipmap.icon_back_black);
        toolbar.setMainTitle("全部订单");
        toolbar.setMainTitleColor(getResources().getColor(R.color.dark));
        toolbar.setRightTitle("");
        toolbar.setOnMenuClickListener(new MDToolbar.MenuClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }

        });

        // The content layer is shown from the start so the refresh header stays visible during the
        // first load.
        loadingLayout.init();
        loadingLayout.setOnLoadingRepeatListener(this);
        loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_CONTENT);
        orderRequest = new OrderListRequest();
        // The activity is passed twice: once as the context and once as the OrderButtonView that
        // receives the presenter's callbacks.
        presenter = new OrderButtonPresenter(this, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AllOrderAdapter();
        recyclerView.setAdapter(adapter);

        initRefreshLayout();

    }

    @Override
    public void refreshView() {
    }


    public void initRefreshLayout() {
        // 设置 Header 为经典样式
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        // The whole list arrives in one response, so there is no paging and load-more stays off.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));

    }

    /**
     * The layout argument is ignored; every refresh reloads the full list.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        loadOrders();
    }

    @Override
    public void showLoading(boolean show) {
        // Presenter callbacks can arrive late; when isAlive reports false this returns early, so
        // no dialog is shown on a window that is going away.
        if (!isAlive()) {
            return;
        }
        if (show) {
            DialogGuard.INSTANCE.show(dialog);
        } else {
            DialogGuard.INSTANCE.dismiss(dialog);

        }
    }

    @Override
    public void showToast(String text) {
        if (!isAlive()) {
            return;
        }
        // Uses the inherited context field, not mContext.
        ToastUtil.show(context, text);
    }

    @Override
    public void onRefreshComplete() {
        refreshLayout.finishRefresh();
    }


    @Override
    public void onRefreshOrder() {
        if (!isAlive()) {
            return;
        }
        // After an order action changes state, re-running the pull-to-refresh reloads every group.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onCancelOrderSuccess() {
        if (!isAlive()) {
            return;
        }
        // A successful cancel closes this screen instead of reloading it.
        finish();
    }

    @Override
    public void onLoadComplete() {
        refreshLayout.finishRefresh();
    }

    /**
     * The callback can fire onCache with stored data before onSucc delivers the server reply, and
     * both replace the adapter list. Only onSucc and onError stop the refresh header.
     */
    void loadOrders() {
        orderRequest.loadMyOrderList(this, new JsonResponseCallback<MyOrderListEntity>(context,
                new BaseHttpCallback()) {

            @Override
            public void onCache(Object o, int id) {
                super.onCache(o, id);
                // Cached data fills the list only when it holds at least one group. An empty cache
                // leaves the current layer, so onSucc later decides between the list and the empty
                // state.
                if (o != null) {
                    emptyView.setVisibility(View.GONE);
                    MyOrderListEntity orderListEntity = (MyOrderListEntity) o;
                    if (orderListEntity.getOrderTypes() != null && orderListEntity.getOrderTypes().size() > 0) {
                        adapter.setList(orderListEntity.getOrderTypes());
                        loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_CONTENT);
                    }
                }
            }

            @Override
            public void onSucc(Object o, String desc, String url, int statusCode) {
                if (o != null) {
                    emptyView.setVisibility(View.GONE);
                    MyOrderListEntity orderListEntity = (MyOrderListEntity) o;
                    // Every onSucc branch calls finishRefresh; without it the header would keep
                    // spinning.
                    refreshLayout.finishRefresh();
                    if (orderListEntity.getOrderTypes() != null && orderListEntity.getOrderTypes().size() > 0) {
                        adapter.setList(orderListEntity.getOrderTypes());
                        loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_CONTENT);
                    } else {
                        // A non-null reply with null or zero groups is handled like a null reply:
                        // the empty layer is shown along with the go-home text.
                        loadingLayout.showLayerMessage(LoadingLayout.LAYER_EMPTY, "很抱歉，暂无订单，快去买买买吧~", "", Gravity.CENTER);
                        emptyView.setVisibility(View.VISIBLE);
                    }
                } else {
                    //empty view
                    refreshLayout.finishRefresh();
                    loadingLayout.showLayerMessage(LoadingLayout.LAYER_EMPTY, "很抱歉，暂无订单，快去买买买吧~", "", Gravity.CENTER);
                    emptyView.setVisibility(View.VISIBLE);
                }

            }


            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure the message is toasted, the error layer replaces the list and the
                // refresh header is stopped.
                ToastUtil.show(mContext, e.getMessage());
                loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_ERROR);
                refreshLayout.finishRefresh();

            }
        });
    }


    /**
     * Each row is one order type: its title, a watch-more link and a nested list of that type's
     * orders.
     */
    public class AllOrderAdapter extends BaseQuickAdapter<MyOrderListEntity.OrderTypesBean, BaseViewHolder> {

        public AllOrderAdapter() {
            super(R.layout.item_all_order_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyOrderListEntity.OrderTypesBean orderType) {
            helper.setText(R.id.tv_title, orderType.getTitle());
            RecyclerView childRecyclerView = helper.getView(R.id.ll_content);
            helper.getView(R.id.rl_item).setOnClickListener(view -> {
                openOrderTypeLink(orderType, view);
            });
            TextView watchMoreTv = helper.getView(R.id.tv_watch_more);
            // The divider and watch-more text appear only when the group has at least one order.
            if (orderType.getOrders() != null && orderType.getOrders().size() > 0) {
                helper.getView(R.id.tv_line).setVisibility(View.VISIBLE);
                watchMoreTv.setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tv_line).setVisibility(View.GONE);
                watchMoreTv.setVisibility(View.GONE);
            }
            helper.getView(R.id.tv_watch_more).setOnClickListener(view -> {
                openOrderTypeMore(orderType, view);
            });
            // Nested scrolling is turned off so the inner list moves with the outer one instead of
            // scrolling on its own.
            childRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            childRecyclerView.setNestedScrollingEnabled(false);
            NewMyOrderData myOrderData = new NewMyOrderData();
            // A null order list becomes an empty one, so the size checks below cannot throw.
            myOrderData.setOrderData(orderType.getOrders() != null ? orderType.getOrders() : new ArrayList<>());
            OrderAllListItemAdapter childAdapter = null;
            List<NewMyOrderData.OrderDataBean> list = new ArrayList<>();
            // For example, a group of 150 orders puts indices 0 to 19 into the adapter at once.
            // The remaining 130 are emitted off the main thread and collected on it, then added in
            // one appendOrders call on completion. A group of exactly 100 takes the else branch
            // and renders all at once.
            if (myOrderData.getOrderData().size() > 100) {//只渲染前20个,其他后添加
                NewMyOrderData firstPageData = new NewMyOrderData();
                List<NewMyOrderData.OrderDataBean> firstOrders = new ArrayList<>();
                for (int i = 0; i < 20; i++) {
                    firstOrders.add(myOrderData.getOrderData().get(i));
                }
                firstPageData.setOrderData(firstOrders);
                childAdapter = new OrderAllListItemAdapter(mContext, firstPageData);
                //创建被观察者，被观察者中发送数据
                OrderAllListItemAdapter finalChildAdapter = childAdapter;
                // subscribeOn io runs the loop off the main thread. observeOn main keeps list and
                // the adapter on the UI thread. onBackpressureBuffer holds items while the main
                // thread lags.
                Observable.<NewMyOrderData.OrderDataBean>create(subscriber -> {
                    for (int i = 20; i < myOrderData.getOrderData().size(); i++) {
                        subscriber.onNext(myOrderData.getOrderData().get(i));
                    }
                    subscriber.onCompleted();
                }).onBackpressureBuffer().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).
                        subscribe(orderDataBean -> {//订阅观察者，观察者中接收数据
                        list.add(orderDataBean);
                        }, throwable -> {

                        }, () -> {
                            finalChildAdapter.appendOrders(list);
                        });

            }else{
                childAdapter = new OrderAllListItemAdapter(mContext, myOrderData);
            }
            childRecyclerView.setAdapter(childAdapter);
            // Positions index orderType.getOrders() directly; this matches the adapter because the
            // first 20 and the appended orders keep their original order.
            childAdapter.setItemListener(new OrderAllListItemAdapter.OnItemActionListener() {
                @Override
                public void onItemClick(int position, View view, String orderId) {
                    // Orders with an empty url do nothing when tapped.
                    if (!StringUtils.isEmpty(orderType.getOrders().get(position).getUrl())) {
                        new Router.RouterBuilder().url(orderType.getOrders().get(position).getUrl()).with(MyOrderAllListActivity.this.context).go();
                    }
                }

                @Override
                public void onActionClick(int position, int buttontype) {
                    // buttontype is used as an index into this order's buttons. The presenter also
                    // gets the order's id, trade date, business and delivery type, plus this
                    // class's name as the source.
                    NewMyOrderData.OrderDataBean orderDataBean = orderType.getOrders().get(position);
                    if (orderDataBean != null) {
                        presenter.handleButtonAction(new ButtonsBean.OrderExtraData(orderDataBean.getId() + "", orderDataBean.getTradeDate(), orderDataBean.getBusiness(), orderDataBean.getDeliveryType()),
                                orderDataBean.getButtons().get(buttontype), null, MyOrderAllListActivity.this.getClass().getName());
                    }
                }
            });
        }

        /**
         * Tapping the row here and tapping watch more below both open the group's moreLink with
         * its title in the bundle, so they lead to the same page.
         */
        private void openOrderTypeLink(MyOrderListEntity.OrderTypesBean orderType, View view) {
            Bundle bundle = new Bundle();
            bundle.putString("title", orderType.getTitle());
            new Router.RouterBuilder().url(orderType.getMoreLink()).bundle(bundle).with(MyOrderAllListActivity.this.context).go();
        }

        private void openOrderTypeMore(MyOrderListEntity.OrderTypesBean orderType, View view) {
            Bundle bundle = new Bundle();
            bundle.putString("title", orderType.getTitle());
            new Router.RouterBuilder().url(orderType.getMoreLink()).bundle(bundle).with(MyOrderAllListActivity.this.context).go();
        }
    }
}
