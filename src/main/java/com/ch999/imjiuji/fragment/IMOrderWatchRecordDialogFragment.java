/*
 * Shows a bottom dialog that loads the user's browsing history and splits it into tabs, built like
 * the order list dialog but without search. initData asks ChatPresenter for the history once.
 * showBrowsingHistory stores the result and builds one IMOrderWatchRecordListFragment per returned
 * tab, passing each page only its tab value as type. showBrowsingError switches the loading layout
 * to layer 2, and a retry from there repeats the same request.
 */
package com.ch999.imjiuji.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ch999.imjiuji.R;
import com.ch999.imjiuji.model.IMWatchRecordListNewBean;
import com.ch999.imjiuji.presenter.ChatPresenter;
import com.ch999.jiujibase.adapter.TableViewPageAdapter;
import com.ch999.jiujibase.util.ScreenUtils;
import com.example.ricky.loadinglayout.LoadingCallbacks;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class IMOrderWatchRecordDialogFragment extends DialogFragment implements ChatPresenter.BrowsingHistoryView {
    private ChatPresenter presenter;
    private LoadingLayout loadingLayout;
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private ImageView closeButton;
    private IMWatchRecordListNewBean watchRecordData;
    /**
     * Typed with the order list dialog's listener interface. It is taken from the host activity
     * only when the activity implements that interface.
     */
    private IMOrderListDialogFragment.OrderActionListener actionListener;

    public interface WatchRecordActionListener {
        void onWatchRecordAction(int orderId, int action);
    }

    /**
     * Creates the fragment with an empty arguments bundle, because this dialog takes no
     * parameters.
     */
    public static IMOrderWatchRecordDialogFragment newInstance() {
        Bundle args = new Bundle();
        IMOrderWatchRecordDialogFragment fragment = new IMOrderWatchRecordDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof IMOrderListDialogFragment.OrderActionListener) {
            actionListener = (IMOrderListDialogFragment.OrderActionListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.im_activity_order_watch_record, container, false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        if (getDialog().getWindow() != null) {
            // The transparent window background leaves only the inflated layout visible.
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
            // Anchors the window to the bottom at full width and 58% of screen height: a 2000 px
            // screen gives 1160 px.
            int height = (int) (ScreenUtils.getScreenHeight(getContext()) * 0.58f);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first, because initData uses loadingLayout.
        initViews(view);
        initData();
    }

    /**
     * 初始化控件
     */
    private void initViews(View view) {
        loadingLayout = view.findViewById(R.id.loadingLayout);
        tabLayout =  view.findViewById(R.id.pagerStrip);
        viewPager = view.findViewById(R.id.ItemViewFlipper);
        closeButton = view.findViewById(R.id.iv_close);
        closeButton.setOnClickListener(this::onCloseClick);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        presenter = new ChatPresenter(getContext(),this);

        loadingLayout.init();
        loadingLayout.setDisplayViewLayer(0);
        // Both retry paths repeat the same single request.
        loadingLayout.setOnLoadingRepeatListener(new LoadingCallbacks.OnRepeatListener() {
            @Override
            public void onRepeatEmpty() {
                loadRecords();
            }

            @Override
            public void onRepeat() {
                loadRecords();
            }
        });
        loadRecords();
    }

    /**
     * 设置tab
     */
    private void setupTabs() {
        // The lists are local here, so nothing keeps a reference to the pages after setup apart
        // from the adapter.
        List<String> tabTitles = new ArrayList<>();
        List<Fragment> tabFragments = new ArrayList<>();
        for (IMWatchRecordListNewBean.TabsBean tab : watchRecordData.getTabs()) {
            IMOrderWatchRecordListFragment fragment = new IMOrderWatchRecordListFragment();
            Bundle args = new Bundle();
            // Each page receives only its tab value under type, with no status or action.
            args.putString("type", tab.getTabVal());
            fragment.setArguments(args);
            tabFragments.add(fragment);
            tabTitles.add(tab.getTabText());
        }
        TableViewPageAdapter adapter = new TableViewPageAdapter(getChildFragmentManager(),tabFragments,tabTitles);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        tabLayout.setViewPager(viewPager);
        tabLayout.setCurrentTab(0);
        // The limit equals the tab count, so every history page stays alive while switching.
        viewPager.setOffscreenPageLimit(tabFragments.size());
    }

    /**
     * 关闭对话框
     */
    private void onCloseClick(View view) {
        dismiss();
    }

    private void loadRecords() {
        // Always requests the first page with a fixed first argument. The tabs in the response
        // decide which pages are built.
        presenter.getUserBrowsingHistory("1",1);
    }

    @Override
    public void showBrowsingHistory(IMWatchRecordListNewBean watchRecord) {
        // Responses that arrive after the fragment has been removed are dropped, because its views
        // can no longer be used.
        if (!isAdded()) {
            return;
        }
        loadingLayout.setDisplayViewLayer(4);
        watchRecordData = watchRecord;
        setupTabs();
    }

    @Override
    public void showBrowsingError(String error) {
        if (!isAdded()) {
            return;
        }
        loadingLayout.setDisplayViewLayer(2);
    }

}
