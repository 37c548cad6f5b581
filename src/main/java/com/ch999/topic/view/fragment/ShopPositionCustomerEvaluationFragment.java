/*
 * Shows a shop's customer comments in a single-column list under a toolbar, or an empty-state
 * panel when there are none. onActivityCreated sets up the toolbar and views first. setUp then
 * reads the shop record from the host activity's intent and asks the presenter for that shop's
 * comments by its area code. The presenter answers through onSucc or onFail, because this fragment
 * is passed to it as the callback. onSucc stores the comments on the shop record before choosing
 * between the list adapter and the empty panel.
 */
package com.ch999.topic.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ch999.View.MDToolbar;
import com.ch999.baseres.BaseResultCallback;
import com.ch999.commonUI.DensityUtils;
import com.ch999.product.view.baseview.ScrollAbleFragment;
import com.ch999.topic.R;
import com.ch999.topic.adapter.ShopEvaluateAdapter;
import com.ch999.topic.model.ShopdetailData;
import com.ch999.topic.persenter.ShopDetailPresenter;

public class ShopPositionCustomerEvaluationFragment extends ScrollAbleFragment implements BaseResultCallback, MDToolbar.OnMenuClickListener {
    private Context context;
    private RecyclerView recyclerView;
    private ShopEvaluateAdapter adapter;
    private ShopDetailPresenter presenter;
    /**
     * Shop record read from the host intent in setUp; onSucc writes the fetched comments back into
     * it, so it must be set before the request goes out.
     */
    private ShopdetailData shopData;
    private View rootView;
    private TextView emptyText;
    private LinearLayout emptyView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_shoppositioncustomerevalution,null);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run first, because setUp uses recyclerView, which initView looks up.
        initView();
        setUp();
    }

    @Override
    public View getScrollableView() {
        // The list is only reported once it is scrolled away from its top
        if(!recyclerView.canScrollVertically(-1)){
            return null;
        }
        return recyclerView;
    }

    @Override
    public void refreshView() {

    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void initView() {
        MDToolbar toolbar = rootView.findViewById(R.id.toolbar);
        recyclerView = rootView.findViewById(R.id.recycle_evaluation);
        emptyView = rootView.findViewById(R.id.nothing);
        emptyText = rootView.findViewById(R.id.tv_text);
        TextView textView = toolbar.findViewById(R.id.title);
        textView.setTextSize(18);
        toolbar.setBackTitle(" ");
        toolbar.setBackTitleColor(getResources().getColor(R.color.dark));
        toolbar.setBackIcon(R.mipmap.icon_back_black);
        toolbar.setMainTitle("全部评论");
        toolbar.setMainTitleColor(getResources().getColor(R.color.dark));
        toolbar.setRightTitle("");
        toolbar.setOnMenuClickListener(this);
        toolbar.setToolbarBackgroud(getResources().getColor(R.color.es_w));
    }

    @Override
    public void setUp() {
        context = getContext();
        // A staggered grid with a single span lays items out as a plain vertical list.
        StaggeredGridLayoutManager staggeredGridLayoutManager=new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        presenter = new ShopDetailPresenter(context,this);
        // The host activity must carry a ShopdetailData extra under this key, since shopData is
        // dereferenced on the next line without a check.
        shopData = (ShopdetailData) getActivity().getIntent().getSerializableExtra("shopdetailData");
        // The result comes back in onSucc or onFail, because this fragment was passed to the
        // presenter as its callback.
        presenter.getShopComment(context,shopData.getAreaCode());
    }


    @Override
    public void onBackClick() {
        getActivity().finish();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onSucc(Object object) {
        // The success object is cast directly, so any type other than ShopCommentBean throws
        // ClassCastException here.
        ShopdetailData.ShopCommentBean shopComment = (ShopdetailData.ShopCommentBean)object;
        shopData.setShopComment(shopComment);
        // For example, three comments build an adapter over those three. Zero comments show the
        // empty panel instead, and the list is left without an adapter.
        if (shopData.getShopComment().getComment().size() > 0) {
            adapter = new ShopEvaluateAdapter(context, shopData.getShopComment().getComment());
            adapter.setTopPadding(DensityUtils.dip2px(context,10.0F));
            recyclerView.setAdapter(adapter);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            emptyText.setText("暂无数据");
        }
    }

    @Override
    public void onFail(String msg) {
        // A failed request shows the same empty panel and text as an empty result.
        emptyView.setVisibility(View.VISIBLE);
        emptyText.setText("暂无数据");
    }
}
