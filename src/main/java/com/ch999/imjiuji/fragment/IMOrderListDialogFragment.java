/*
 * Shows a bottom dialog that first asks ChatPresenter for the user's order tabs, then builds one
 * IMOrderListFragment per returned tab inside a ViewPager linked to a sliding tab strip. The
 * status and action given to newInstance pass through this fragment's arguments into initData, and
 * from there into each child's arguments. The shared keyword field holds the current search term.
 * Children read it back through getKeyword when they request a page, and refreshChildren makes
 * every child reload after a search is submitted or the box is cleared. The first load reports
 * back through showOrders or showOrderError.
 */
package com.ch999.imjiuji.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ch999.imjiuji.R;
import com.ch999.imjiuji.model.IMOrderListNewBean;
import com.ch999.imjiuji.presenter.ChatPresenter;
import com.ch999.jiujibase.adapter.TableViewPageAdapter;
import com.ch999.jiujibase.util.ScreenUtils;
import com.example.ricky.loadinglayout.LoadingCallbacks;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.gardevex.mylib.Tools.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class IMOrderListDialogFragment extends DialogFragment implements ChatPresenter.OrderListView{
    /**
     * Request mode read from the arguments. The values 1, 2 and 3 each pick a title. Value 3 also
     * drops some tabs and turns on the boolean flag sent to the presenter. Any other value keeps
     * the default title.
     */
    private int action;
    private String status;
    /**
     * Current search term. It is null until the first search or clear. A non-empty IME search sets
     * it to the typed text, and clearing the box sets it to an empty string.
     */
    private String keyword;
    /**
     * tabTitles and tabFragments are parallel lists rebuilt by setupTabs, so index i in both
     * describes the same tab. onTabSelect depends on this to find a page's tab value.
     */
    List<String> tabTitles;
    List<Fragment> tabFragments;
    private ChatPresenter presenter;
    private ImageView closeButton;
    private TextView titleView;
    private EditText searchEditText;
    private LoadingLayout loadingLayout;
    private SlidingTabLayout tabLayout;
    private LinearLayout searchLayout;
    private ViewPager viewPager;
    /**
     * Latest successful response; it is used only to build the tabs.
     */
    private IMOrderListNewBean orderData;
    private ImageView clearButton;
    private OrderActionListener actionListener;
    /**
     * Bundle keys shared with IMOrderListFragment, which reads status and action from its own
     * arguments under these same names.
     */
    public static String statusKey = "keyStatus";
    public static String actionKey = "keyAction";

    public interface OrderActionListener {
        void onOrderAction(int orderId, int action);
    }

    /**
     * Status and action are stored as fragment arguments rather than fields, so initData can read
     * them back once the view exists.
     */
    public static IMOrderListDialogFragment newInstance(String status, int action) {
        Bundle args = new Bundle();
        args.putString(statusKey,status);
        args.putInt(actionKey,action);
        IMOrderListDialogFragment fragment = new IMOrderListDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The listener is taken from the host activity only when it implements
        // OrderActionListener; otherwise it stays null.
        if (context instanceof OrderActionListener) {
            actionListener = (OrderActionListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.im_activity_order_list, container, false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        if (getDialog().getWindow() != null) {
            // The transparent window background leaves only the inflated layout visible, with no
            // default dialog frame behind it.
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            // Done in onStart because the dialog window exists by then. It anchors the window to
            // the bottom at full width and 58% of screen height: a 2000 px screen gives (int)(2000
            // * 0.58) = 1160 px.
            int height = (int) (ScreenUtils.getScreenHeight(getContext()) * 0.58f);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first, because initData writes to titleView and loadingLayout.
        initViews(view);
        initData();
    }

    /**
     * 初始化控件
     */
    private void initViews(View view) {

        loadingLayout = view.findViewById(R.id.loadingLayout);
        searchLayout = view.findViewById(R.id.msg_search);
        tabLayout =  view.findViewById(R.id.pagerStrip);
        viewPager = view.findViewById(R.id.ItemViewFlipper);
        closeButton = view.findViewById(R.id.iv_close);
        titleView = view.findViewById(R.id.tv_title);
        searchEditText = view.findViewById(R.id.et_order_search);
        clearButton =  view.findViewById(R.id.iv_search_clear);

        closeButton.setOnClickListener(this::onCloseClick);
        clearButton.setOnClickListener(this::onClearClick);
        searchEditText.setOnEditorActionListener(this::onEditorAction);
        // skip(1) drops the current text that is emitted on subscription. debounce waits for 200
        // ms without a change, so quickly typing "abc" produces one event. observeOn moves
        // delivery back to the main thread, because the handler touches views.
        RxTextView.textChanges(searchEditText)
                .skip(1)
                .debounce(200,TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSearchTextChanged,IMOrderListDialogFragment::onSearchError);
    }

    private void hideKeyboard() {
        if (searchEditText != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Relies on the arguments bundle set by newInstance.
        status = getArguments().getString(statusKey);
        action = getArguments().getInt(actionKey);
        presenter = new ChatPresenter(getContext(),this);
        // Default title, kept for any action other than 1, 2 or 3.
        String titleStr = "选择您要咨询的订单";
        switch (action) {
            case 1:
                titleStr = "查询订单";
                break;
            case 2:
                titleStr = "查询物流";
                break;
            case 3:
                titleStr = "开具发票";
                break;
        }
        titleView.setText(titleStr);
        loadingLayout.init();
        loadingLayout.setDisplayViewLayer(0);
        // Both retry paths repeat the same first request, so a retry rebuilds the tabs from
        // scratch.
        loadingLayout.setOnLoadingRepeatListener(new LoadingCallbacks.OnRepeatListener() {
            @Override
            public void onRepeatEmpty() {
                loadOrders();
            }

            @Override
            public void onRepeat() {
                loadOrders();
            }
        });
        // The dialog shows layer 0 until the response arrives. showOrders then switches to layer
        // 4, and showOrderError switches to layer 2.
        loadOrders();
    }

    /**
     * 设置tab
     */
    private void setupTabs() {
        // Builds fresh lists and new child fragments on every successful load.
        tabTitles = new ArrayList<>();
        tabFragments = new ArrayList<>();
        for (IMOrderListNewBean.TabsBean tab : orderData.getTabs()) {
            // With action 3, tabs whose value is recover or rent get no page. Every other action
            // keeps all returned tabs.
            if (action == 3) {
                // 过滤不可开票类型
                if ("recover".equals(tab.getTabVal()) || "rent".equals(tab.getTabVal())) {
                    continue;
                }
            }
            IMOrderListFragment fragment = new IMOrderListFragment();
            Bundle args = new Bundle();
            // Each child gets its tab value under type, plus this dialog's status and action. The
            // child sends type as the first argument of its own presenter request.
            args.putString("type", tab.getTabVal());
            args.putString(statusKey,status);
            args.putInt(actionKey,action);
            fragment.setArguments(args);
            tabFragments.add(fragment);
            tabTitles.add(tab.getTabText());
        }
        // Uses the child fragment manager because the pages are nested inside this dialog
        // fragment.
        TableViewPageAdapter adapter = new TableViewPageAdapter(getChildFragmentManager(),tabFragments,tabTitles);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        tabLayout.setViewPager(viewPager);
        tabLayout.setCurrentTab(0);
        // The limit equals the tab count, so every page stays alive while switching; with 4 tabs
        // the limit is 4.
        viewPager.setOffscreenPageLimit(tabFragments.size());
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Reads the tab value back from the child's arguments, which works because both
                // lists share indices. The search bar is hidden only on the repair tab and shown
                // on all others.
                String tabVal = tabFragments.get(position).getArguments().getString("type");
                if ("repair".equals(tabVal)) {
                    searchLayout.setVisibility(View.GONE);
                } else {
                    searchLayout.setVisibility(View.VISIBLE);
                }

            }
            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * 关闭对话框
     */
    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * 清空输入框
     */
    private void onClearClick(View view) {
        // Emptying the box fires the text-change stream. After the debounce, that stream resets
        // keyword and reloads every tab.
        searchEditText.setText("");
    }


    /**
     * Reacts only to the IME search action. An empty box is ignored, but the key is still consumed
     * by returning true. Other actions return false, so the default handling runs.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keywordUI = searchEditText.getText().toString();
            if (!TextUtils.isEmpty(keywordUI)) {
                hideKeyboard();
                keyword = keywordUI;
                refreshChildren();
            }
            return true;
        }
        return false;
    }

    /**
     * Empty text clears the keyword and reloads all tabs. Non-empty text only shows the clear
     * button, and the actual search waits for the IME search key.
     */
    private void onSearchTextChanged(CharSequence newText) {
        if (StringUtils.isEmpty(newText.toString())) {
            clearButton.setVisibility(View.GONE);
            keyword = "";
            refreshChildren();
        } else {
            clearButton.setVisibility(View.VISIBLE);
        }
    }

    private static void onSearchError(Throwable throwable) {

    }


    /**
     * Does nothing before the tabs exist. Each child resets to page 1 and requests again, picking
     * up the new keyword through getKeyword. The cast holds because setupTabs adds only
     * IMOrderListFragment pages.
     */
    private void refreshChildren() {
        if (tabFragments != null && tabFragments.size() > 0) {
            for (Fragment fragment : tabFragments) {
                IMOrderListFragment listFragment = (IMOrderListFragment) fragment;
                listFragment.reloadData();
            }
        }
    }


    /**
     * 获取订单列表
     */
    private void loadOrders() {
        // Uses the fixed type "mine" and page 1 to fetch the tab list. The fourth argument is true
        // only when action is 3.
        presenter.getUserOrdersByType("mine",keyword,status,action == 3,1);
    }

    public String getKeyword() {
        return keyword;
    }

    @Override
    public void showOrders(IMOrderListNewBean orderListBean) {
        // Responses that arrive after the fragment has been removed are dropped, because its views
        // and child fragment manager can no longer be used.
        if (!isAdded()) {
            return;
        }
        loadingLayout.setDisplayViewLayer(4);
        orderData = orderListBean;
        setupTabs();
    }

    @Override
    public void showOrderError(String error) {
        if (!isAdded()) {
            return;
        }
        loadingLayout.setDisplayViewLayer(2);
    }

}
