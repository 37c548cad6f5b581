/*
 * Shows a vertical list of bargain products, or an empty-state view with a fixed message when the
 * list is missing or empty. bindData passes the products to an adapter created on first use, and
 * the adapter reports button taps back through the OnBargainButtonListener methods. A bargain tap
 * first checks login. Only when the user is logged in does it pass the product id and first button
 * link to the BargainActionListener given at construction. A detail tap opens the product's detail
 * link.
 */
package com.ch999.home.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.EmptyFlagView;
import com.ch999.commonUI.DensityUtils;
import com.ch999.home.R;
import com.ch999.home.adapter.BargainProductListAdapter;
import com.ch999.home.holder.base.BaseHolder;
import com.ch999.home.model.bean.BargainProductBean;
import com.ch999.home.model.bean.HomeStyleBean;
import com.ch999.jiujibase.data.BaseInfo;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.StringUtils;

import java.util.List;

/**
 * Description: 砍价列表样式
 */
public class HomeBargainListHolder extends BaseHolder<HomeStyleBean> implements BargainProductListAdapter.OnBargainButtonListener {

    private Context context;
    private RecyclerView recyclerView;
    private BargainProductListAdapter adapter;
    private EmptyFlagView emptyView;

    private BargainActionListener actionListener; // 砍价按钮点击监听


    public interface BargainActionListener {
        void onBargainAction(int id, String link);
    }


    public HomeBargainListHolder(View itemView, BargainActionListener actionListener) {
        super(itemView);
        this.context = itemView.getContext();
        this.actionListener = actionListener;
        // recyclerView is read right after the superclass constructor returns, so it must already
        // be assigned by then. Nested scrolling is turned off for the inner list.
        recyclerView.setBackgroundColor(context.getResources().getColor(R.color.es_gr3));
        recyclerView.setNestedScrollingEnabled(false);
    }


    @Override
    public void bindData(HomeStyleBean homeStyleBean) {
        int paddingTop = homeStyleBean.hasInterval ? DensityUtils.dip2px(context, 10) : 0;
        // Padding is rewritten only when the top value changes. Left, right and bottom are set to
        // 0.
        if (recyclerView.getPaddingTop() != paddingTop) {
            recyclerView.setPadding(0, paddingTop, 0, 0);
        }
        applyBackground(homeStyleBean.backgroundPicture, homeStyleBean.backgroundColor);

        // The adapter, layout manager and listener are set once, on the first bind. Later binds
        // only replace the data.
        if (adapter == null) {
            adapter = new BargainProductListAdapter(context, 0);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
            adapter.setOnBargainButtonListener(this);
        }
        List<BargainProductBean> products = (List<BargainProductBean>) homeStyleBean.object;
        adapter.setData(products);
        // A null or zero-size product list hides the list and shows the empty view with its
        // message.
        showEmptyState(products == null || products.size() == 0);
    }

    @Override
    public void onBargainClick(BargainProductBean bargainProductBean) {
        if (actionListener != null) {
            // The login check completes asynchronously. Nothing happens when no action listener
            // was supplied.
            BaseInfo.getInstance(context).checkLogin().subscribe(isLogined ->{
                onLoginChecked(bargainProductBean, isLogined);
            });
        }
    }

    @Override
    public void onDetailClick(BargainProductBean bargainProductBean) {
        // Empty or missing detail links are ignored instead of navigated.
        if (!StringUtils.isEmpty(bargainProductBean.getDetailLink())) {
            new Router.RouterBuilder()
                    .setUrl(bargainProductBean.getDetailLink())
                    .setContext(context)
                    .navigate();
        }
    }

    private void onLoginChecked(BargainProductBean bargainProductBean, Boolean isLogined) {
        if (isLogined){
            // The product must have at least one button, and the first button's link is the one
            // forwarded.
            String link = bargainProductBean.getButtons().get(0).getLink();
            actionListener.onBargainAction(bargainProductBean.getId(), link);
        }
    }

    @Override
    public void initViews(View itemView) {
        recyclerView = itemView.findViewById(R.id.lv);
        emptyView = itemView.findViewById(R.id.empty);
    }

    private void showEmptyState(boolean isEmpty) {
        if (isEmpty) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setDescription("抢购太火爆啦，商品正在赶来！");
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }
}
