/*
 * Runs the order search screen. It starts on the history page loaded through MyOrderPresenter,
 * switches to the result list when a keyword is submitted, and returns to history when the field
 * is emptied. The presenter answers through the ViewCallback methods, which fill orderData and
 * redraw the list or the history; the business and tab read from the intent in setUp are reused
 * for every search. Order buttons go to OrderButtonPresenter, whose success callbacks rerun the
 * same search.
 */
package com.ch999.order.page;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ch999.commonUI.ToastUtil;
import com.ch999.order.R;
import com.ch999.order.adapter.NewOrderListAdapter;
import com.ch999.order.databinding.ActivityOrderSearchBinding;
import com.ch999.order.model.bean.ButtonsBean;
import com.ch999.order.model.bean.NewMyOrderData;
import com.ch999.order.model.bean.OrderSearchHistoryShowBean;
import com.ch999.order.presenter.MyOrderPresenter;
import com.ch999.order.presenter.OrderButtonPresenter;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.cynorix.xflowlayout.XFlowLayout;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.StringUtils;

import java.util.ArrayList;
import java.util.List;

import contract.ViewCallback;

/**
 * 订单搜索：按订单号或商品名称搜索当前业务、当前标签下的订单，显示搜索历史，可清空。
 * Opened from the order list's search button (route OrderSearch) with the list's business
 * (ordersType) and tab (typeId).
 */
public class MyOrderSearchActivity extends PririlixBaseActivity implements ViewCallback, OrderButtonPresenter.OrderButtonView {

    private ActivityOrderSearchBinding binding;
    private MyOrderPresenter presenter;
    private OrderButtonPresenter actionPresenter;
    private NewOrderListAdapter orderAdapter;
    /**
     * The last result passed to showOrders; item and button clicks index into its order list, so
     * it must match what the adapter shows.
     */
    private NewMyOrderData orderData;
    /**
     * Stays "mine" unless the intent has an ordersType extra, in which case that value replaces it
     * as given.
     */
    private String business = "mine";
    private int type;
    /**
     * The trimmed text of the last submitted search; refresh and button callbacks search with it,
     * not with the field's current text.
     */
    private String keyword = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // setUp must run first so that presenter exists before loadData asks it for the history.
        setUp();
        loadData();
    }

    @Override
    public void setUp() {
        if (getIntent().hasExtra("ordersType")) {
            business = getIntent().getStringExtra("ordersType");
        }
        type = getIntent().getIntExtra("typeId", 0);
        presenter = new MyOrderPresenter(this);
        actionPresenter = new OrderButtonPresenter(this, this);
        binding.loadingLayout.prepare();
        binding.orderSearchRecycle.setLayoutManager(new LinearLayoutManager(this));
        binding.toolbar.cancel.setOnClickListener(v -> finish());
        // Emptying the field this way also fires afterTextChanged below, which returns to the
        // history page.
        binding.toolbar.btnClear.setOnClickListener(v -> binding.toolbar.centerSearchEdit.setText(""));
        binding.toolbar.centerSearchEdit.setOnEditorActionListener(this::onEditorAction);
        binding.toolbar.centerSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.toolbar.btnClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                // an emptied field goes back to the history
                if (s.length() == 0) {
                    showHistoryPage();
                }
            }
        });
        binding.searchHistoryOperation.deleteIcon.setOnClickListener(v -> clearHistory());
        // Refresh reuses the stored keyword, so it repeats the last submitted search even if the
        // field was edited since.
        binding.refreshLayout.setOnRefreshListener(layout -> search());
    }

    @Override
    public void loadData() {
        // Only the history is fetched here; no orders are requested until a keyword is submitted.
        presenter.loadSearchHistory(this);
    }

    @Override
    public void refreshView() {
        // The content layer is set first and replaced by the empty layer when there are no orders,
        // so a null result and an empty list both show empty.
        binding.loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_CONTENT);
        List<NewMyOrderData.OrderDataBean> orders = orderData == null ? null : orderData.getOrderData();
        if (orders == null || orders.isEmpty()) {
            binding.loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_EMPTY);
            return;
        }
        // The adapter is made once and later refreshed with new data, so its action listener is
        // attached only once.
        if (orderAdapter == null) {
            orderAdapter = new NewOrderListAdapter(this, orderData);
            orderAdapter.setActionListener(new OrderItemListener());
            binding.orderSearchRecycle.setAdapter(orderAdapter);
        } else {
            orderAdapter.refreshData(orderData);
        }
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // IME_NULL covers the Enter key of a hardware keyboard, which arrives with IME_NULL rather
        // than IME_ACTION_SEARCH.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
            searchFor(v.getText().toString());
            return true;
        }
        return false;
    }

    /** Searches for a keyword; an empty one is refused. */
    public void searchFor(String text) {
        // Worked: "  123 " becomes "123"; "   " becomes empty and is refused with a toast, which
        // leaves the page unchanged but keyword empty.
        keyword = text == null ? "" : text.trim();
        if (keyword.isEmpty()) {
            ToastUtil.show(this, getString(R.string.order_search_empty_keyword));
            return;
        }
        binding.normalLayout.setVisibility(View.GONE);
        binding.searchListLayout.setVisibility(View.VISIBLE);
        // The loading layer stays until showOrders or showOrderError replaces it.
        binding.loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_LOADING);
        search();
    }

    private void search() {
        // Always asks for page 1 with 20 results; no later page is requested here.
        presenter.loadOrderList(this, business, type, 1, 20, keyword);
    }

    private void showHistoryPage() {
        binding.searchListLayout.setVisibility(View.GONE);
        binding.normalLayout.setVisibility(View.VISIBLE);
        // Reloads the history each time this page comes back, rather than keeping the earlier
        // list.
        loadData();
    }

    private void clearHistory() {
        presenter.clearSearchHistory(this);
        // The history is emptied on screen at once, without waiting for the presenter's answer.
        showSearchHistory(new ArrayList<OrderSearchHistoryShowBean>(), false);
    }

    @Override
    public void showOrders(Object data, boolean fromCache) {
        // The refresh spinner is stopped on both success and error.
        binding.refreshLayout.finishRefresh();
        // The cast expects a NewMyOrderData; any other type throws ClassCastException here.
        orderData = (NewMyOrderData) data;
        refreshView();
    }

    @Override
    public void showOrderError(String message) {
        binding.refreshLayout.finishRefresh();
        binding.loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_ERROR);
        ToastUtil.show(this, message);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void showSearchHistory(Object data, boolean fromCache) {
        // Null counts as an empty history; otherwise the list is cast without checking its
        // elements, so a wrong element type fails only at getKeyword.
        List<OrderSearchHistoryShowBean> history = data == null ? new ArrayList<>() : (List<OrderSearchHistoryShowBean>) data;
        // The empty flag and the delete row are always shown opposite to each other.
        binding.historyEmptyFlag.setVisibility(history.isEmpty() ? View.VISIBLE : View.GONE);
        binding.searchHistoryOperation.getRoot().setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
        // A new adapter is set on each call, so the tags are rebuilt from this list rather than
        // updated.
        binding.searchList.setAdapter(new XFlowLayout.Adapter() {
            @Override
            public int getCount() {
                return history.size();
            }

            @Override
            public View getView(int position) {
                View item = LayoutInflater.from(MyOrderSearchActivity.this)
                        .inflate(R.layout.item_history_list, binding.searchList, false);
                TextView tag = item.findViewById(R.id.tv_content);
                String word = history.get(position).getKeyword();
                tag.setText(word);
                // A tap puts the word in the field and searches at once; the text is not empty, so
                // afterTextChanged does not return to history.
                tag.setOnClickListener(v -> {
                    binding.toolbar.centerSearchEdit.setText(word);
                    searchFor(word);
                });
                return item;
            }
        });
    }

    @Override
    public void showSearchError(String message) {
        ToastUtil.show(this, message);
    }

    @Override
    public void showLoading(boolean isLoading) {
        if (isLoading) {
            dialog.show();
        } else {
            dialog.dismiss();
        }
    }

    @Override
    public void showToast(String message) {
        ToastUtil.show(this, message);
    }

    @Override
    public void onRefreshOrder() {
        // Both reruns use the stored keyword and page 1.
        search();
    }

    @Override
    public void onCancelOrderSuccess() {
        search();
    }

    /** A found order opens its page; its buttons act as on the order list. */
    class OrderItemListener implements NewOrderListAdapter.OrderActionListener {
        @Override
        public void onItemClick(int position, View view, String url) {
            // The link is read from orderData at this position rather than from the url argument,
            // and an empty link does nothing.
            String link = orderData.getOrderData().get(position).getUrl();
            if (!StringUtils.isEmpty(link)) {
                new Router.RouterBuilder().url(link).context(MyOrderSearchActivity.this).go();
            }
        }

        @Override
        public void onButtonClick(int orderIndex, int buttonIndex) {
            NewMyOrderData.OrderDataBean order = orderData.getOrderData().get(orderIndex);
            // The id is made a string by concatenating it to an empty string, so id 1024 gives
            // "1024".
            ButtonsBean.OrderExtraData extra = new ButtonsBean.OrderExtraData("" + order.getId(),
                    order.getTradeDate(), order.getBusiness(), order.getDeliveryType());
            actionPresenter.handleButtonAction(extra, order.getButtons().get(buttonIndex), null,
                    MyOrderSearchActivity.class.getName());
        }
    }
}
