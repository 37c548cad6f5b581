/*
 * Shows a horizontal strip of products with a title, a "more" link with an arrow, and a
 * slide-to-load-more footer that opens the more link instead of loading anything. initViews caches
 * the views, sizes the refresh container, sets up the footer and adapter, and must run before
 * bind. bind sets the padding and background and stores the bound HomeOptimizeBean for both click
 * paths. It then collapses the root when there are no products, otherwise assigns each product a
 * promotion tag image from myBgList in rotation, and hands the list to the adapter.
 */
package com.ch999.home.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.DensityUtils;
import com.ch999.home.R;
import com.ch999.home.adapter.OptimizeNewAdapter;
import com.ch999.home.holder.base.BaseHolder;
import com.ch999.home.model.bean.CommonProductBean;
import com.ch999.home.model.bean.HomeOptimizeBean;
import com.ch999.home.model.bean.HomeStyleBean;
import com.ch999.jiujibase.view.ScSlideToLoadMoreFooter;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.StringUtils;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class HomeNewOptimizeHolder extends BaseHolder<HomeStyleBean> {
    private OptimizeNewAdapter adapter;
    private RecyclerView recyclerView;
    private TextView titleView;
    private TextView moreLinkView;
    private LinearLayout rootLayout;
    private SmartRefreshHorizontal refreshLayout;
    private Context context;
    /**
     * Written by bind and read by both click handlers, so they always act on the bean bound most
     * recently.
     */
    private HomeOptimizeBean optimizeBean;

    public HomeNewOptimizeHolder(View itemView) {
        super(itemView);
    }

    /**
     * Relies on context and refreshLayout already being set, so initViews calls it after those
     * lookups.
     */
    private void initRefresh() {
        View view = (View) refreshLayout.getParent();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The parent of the refresh layout gets height (screen width − 45dp) / 3.5 × 1.5482; for
        // example, 1080 px at density 3 gives (1080 − 135) / 3.5 = 270, and 270 × 1.5482 ≈ 418 px.
        layoutParams.height = (int) ((context.getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(context, 45.0f)) / 3.5d * 1.5482d);

        ScSlideToLoadMoreFooter footer = new ScSlideToLoadMoreFooter(context);
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setEnabled(true);
        // Pull-to-refresh is off and load-more is on but not automatic, so the footer only fires
        // when the user drags past the end.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    /**
     * finishLoadMore is called even when there is no link, so the footer always resets after the
     * drag.
     */
    private void onLoadMore(RefreshLayout refreshEvent) {
        if(optimizeBean != null && !StringUtils.isEmpty(optimizeBean.getMoreLink())){
            new Router.RouterBuilder().setUrl(optimizeBean.getMoreLink()).setContext(context).go();
        }
        refreshLayout.finishLoadMore();
    }
    private void onMoreClick(View view) {
        if(optimizeBean != null && !StringUtils.isEmpty(optimizeBean.getMoreLink())){
            new Router.RouterBuilder().setUrl(optimizeBean.getMoreLink()).setContext(context).go();
        }
    }

    @Override
    public void initViews(View view) {
        rootLayout = (LinearLayout) view;
        context = view.getContext();
        titleView = view.findViewById(R.id.tv_title);
        moreLinkView = view.findViewById(R.id.btn_more_link);
        refreshLayout = view.findViewById(R.id.horizontal_refresh);
        recyclerView = view.findViewById(R.id.recycler_view);
        initRefresh();
        List<CommonProductBean> list = new ArrayList<>();
        adapter = new OptimizeNewAdapter(context, list);

        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        recyclerView.setAdapter(adapter);

        // The arrow gets explicit 14 by 14 dp bounds because setCompoundDrawables uses the
        // drawable's own bounds.
        Drawable arrowIcon = context.getResources().getDrawable(R.mipmap.ic_home_color_arrow_right);
        arrowIcon.setBounds(0, 0, DensityUtils.dp2px(context,14.0f), DensityUtils.dp2px(context,14.0f));
        moreLinkView.setCompoundDrawables(null, null, arrowIcon, null);

        moreLinkView.setOnClickListener(this::onMoreClick);
    }

    @Override
    public void bind(HomeStyleBean model) {
        int top = 0;
        if(model.hasInterval){
            top = DensityUtils.dp2px(context, 10.0f);
        }
        // The padding is only written when the top value changes, as in the other floors.
        if(rootLayout.getPaddingTop() != top){
            rootLayout.setPadding(rootLayout.getPaddingLeft(),top, rootLayout.getPaddingRight(), rootLayout.getPaddingBottom());
        }

        setBackground(model.backgroundPicture, model.backgroundColor);
        // Any exception, such as a ClassCastException when model.object is another type, is caught
        // and ignored, and the views keep whatever was set before it.
        try{
            optimizeBean =  (HomeOptimizeBean) model.object;

            // With no products the root collapses to 0 by 0; the title and size are only restored
            // further down when there are products.
            if(optimizeBean == null || optimizeBean.getProduct() == null || optimizeBean.getProduct().size() == 0) {
                rootLayout.getLayoutParams().width = 0;
                rootLayout.getLayoutParams().height = 0;
                return;
            }
         
            titleView.setText(optimizeBean.getTitle());
            rootLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            rootLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

            List<CommonProductBean> myBgList = optimizeBean.getMyBgList()!=null? optimizeBean.getMyBgList(): new ArrayList<>();
            List<CommonProductBean> myProductList = optimizeBean.getProduct();
            if(myBgList.size() > 0 && myProductList.size() > 0){
                // Images rotate through the list: 3 products and 1 image give all three the same
                // tag; 3 products and 2 images give images 0, 1, 0.
                int i = 0;
                for (CommonProductBean bean: myProductList) {
                    if(i >= myBgList.size()){
                        i = 0;
                    }
                    bean.setPromotionTagImg(myBgList.get(i).getImagePath());
                    i++;
                }
            }
            // The adapter gets the list after the tags are set, so it receives products that
            // already carry their tag images.
            adapter.setList(optimizeBean.getProduct());
        }catch (Exception e){
        }
    }
}
