/*
 * Lists activities as scrollable tabs over a pager. onCreateView sets up the views, sets the
 * toolbar title and asks the presenter for the activity list. The tabs and pager are filled only
 * when onSucc delivers that list. A failure is logged and shown as a toast.
 */
package com.ch999.topic.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.ch999.View.MDToolbar;
import com.ch999.baseres.BaseFragment;
import com.ch999.baseres.BaseResultCallback;
import com.ch999.commonUI.ToastUtil;
import com.ch999.topic.R;
import com.ch999.topic.adapter.TopicTabAdapter;
import com.ch999.topic.model.ActData;
import com.ch999.topic.persenter.ActListPresenter;
import com.google.android.material.tabs.TabLayout;
import com.gardevex.mylib.Tools.Logger;

import java.util.ArrayList;
import java.util.List;

public class TopicPririlixBuyFragment extends BaseFragment implements BaseResultCallback, MDToolbar.OnMenuClickListener {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private View rootView;
    private String title;
    private Context context;
    private ActListPresenter presenter;
    /**
     * Replaced whole by the list from onSucc, and the tab adapter is built on that list.
     */
    private List<ActData> actList = new ArrayList<>();
    private TopicTabAdapter tabAdapter;
    private MDToolbar toolbar;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.topic_jiujibuy,null);
        // The order matters: setUp needs the toolbar found here, and loadData uses the context
        // that setUp stores.
        initView();
        setUp();
        loadData();
        return rootView;
    }

    @Override
    public void refreshView() {

    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void initView() {
        tabLayout = rootView.findViewById(R.id.tab_FindFragment_title);
        viewPager = rootView.findViewById(R.id.vp_FindFragment_pager);
        toolbar = rootView.findViewById(R.id.toolbar);
    }

    @Override
    public void setUp() {
        // The title is the short-name string resource with "Buy" appended.
        title = getString(R.string.comp_pririlix_short_name)+"Buy";
        context = getActivity();
        toolbar.setBackIcon(R.mipmap.icon_back_black);
        toolbar.setBackTitle("");
        toolbar.setMainTitle(title);
        toolbar.setMainTitleColor(getResources().getColor(R.color.font_dark));
        toolbar.setOnMenuClickListener(this);

    }

    @Override
    public void loadData() {
        presenter = new ActListPresenter(this);
        presenter.loadActivities(context);
    }

    @Override
    public void onBackClick() {
        getActivity().finish();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onSucc(Object obj) {
        // Unchecked cast: any List passes here, and an element of the wrong type only fails later,
        // when getName is called on it.
        actList = (List<ActData>) obj;
        // One tab per activity, in list order; an empty list adds no tabs.
        for (int i = 0; i < actList.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(actList.get(i).getName()));
        }
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Uses the child fragment manager, so the pages belong to this fragment.
        tabAdapter = new TopicTabAdapter(getChildFragmentManager(), actList);
        viewPager.setAdapter(tabAdapter);
        // setupWithViewPager rebuilds the tabs from the pager adapter's page titles, which
        // replaces the tabs added in the loop above.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onFail(String msg) {
        Logger.debug("==msg==" + msg);
        // The server message is appended to the toast text unchanged.
        ToastUtil.show(context, "返回错误" + msg);
    }
}
