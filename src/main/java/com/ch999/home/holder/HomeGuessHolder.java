/*
 * Shows a guess-you-like block whose item slots are the children of a top row and a bottom row,
 * filled by index from the bound product list. Each filled slot shows the product title, selling
 * point and image, stores the product link as a view tag, and gets a click listener. That listener
 * opens the link and records a home-ad click. A null product object collapses the section to zero
 * size, and a later non-null bind restores its normal size.
 */
package com.ch999.home.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ch999.commonUI.DensityUtils;
import com.ch999.home.R;
import com.ch999.home.holder.base.BaseHolder;
import com.ch999.home.model.bean.CommonProductBean;
import com.ch999.home.model.bean.HomeStyleBean;
import com.ch999.statistics.Statistics;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:猜你喜欢模块
 */
public class HomeGuessHolder extends BaseHolder<HomeStyleBean> {

    private Context context;
    private LinearLayout root;
    /**
     * Slot order is every child of ll_top followed by every child of ll_bottom, so product i goes
     * to the i-th slot in that order.
     */
    private List<View> itemViews;
    private List<CommonProductBean> products;

    public HomeGuessHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
    }

    @Override
    public void initViews(View itemView) {
        // Slots are gathered once here, and bindData only refills them.
        root = (LinearLayout) itemView;
        itemViews = new ArrayList<>();
        LinearLayout top = itemView.findViewById(R.id.ll_top);
        collectItemViews(top);
        LinearLayout bottom = itemView.findViewById(R.id.ll_bottom);
        collectItemViews(bottom);
    }

    private void collectItemViews(LinearLayout linearLayout) {
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            View child = linearLayout.getChildAt(i);
            itemViews.add(child);
        }
    }

    @Override
    public void bindData(HomeStyleBean homeStyleBean) {
        int paddingTop = homeStyleBean.hasInterval ? DensityUtils.dip2px(context, 10) : 0;
        // Padding is rewritten only when the top value changes. Left, right and bottom become 0.
        if (root.getPaddingTop() != paddingTop) {
            root.setPadding(0, paddingTop, 0, 0);
        }
        applyBackground(homeStyleBean.backgroundPicture, homeStyleBean.backgroundColor);
        // A null object hides the section by shrinking its layout size to 0 by 0 instead of
        // changing its visibility.
        if (homeStyleBean.object == null) {
            root.getLayoutParams().width = 0;
            root.getLayoutParams().height = 0;
        } else {
            root.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            root.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            products = (List<CommonProductBean>)homeStyleBean.object;
            for (int i = 0; i < itemViews.size(); i++) {
                View itemView = itemViews.get(i);
                // Slots beyond the product count are not touched. For example, 3 products with 4
                // slots leave the fourth slot showing whatever it held before.
                if (i <= products.size() - 1) {
                    CommonProductBean product = products.get(i);
                    // The link is stored under the iv_cover key. The click listener reads it back
                    // from there instead of from the product.
                    itemView.setTag(R.id.iv_cover, product.getLink());
                    TextView tvTitle = itemView.findViewById(R.id.tv_title);
                    TextView tvDesc = itemView.findViewById(R.id.tv_desc);
                    ImageView ivCover = itemView.findViewById(R.id.iv_cover);
                    tvTitle.setText(product.getTitle());
                    tvDesc.setText(product.getSellingPoint());
                    GlideImageLoader.load(product.getImagePath(), ivCover);
                    itemView.setOnClickListener(new ItemClickListener(product));
                }
            }
        }
    }

    /**
     * Navigates to the tagged link and skips the tap when the tag is absent or empty. After
     * navigating, it records the click with the product's id and link.
     */
    private class ItemClickListener implements View.OnClickListener {
        CommonProductBean product;
        public ItemClickListener(CommonProductBean product) {
            this.product = product;
        }

        @Override
        public void onClick(View v) {
            if (v.getTag(R.id.iv_cover) != null) {
                String link = (String) v.getTag(R.id.iv_cover);
                if (StringUtils.isEmpty(link)) {
                    return;
                }
                new Router.RouterBuilder().setUrl(link).setContext(context).navigate();
                Map<String, String> extra = new HashMap<>();
                extra.put("tag", "homeAD");
                extra.put("name", "首页广告");
                extra.put("value", String.valueOf(product.getId()));
                Statistics.getInstance().recordClickView(context, product.getLink(), extra);
            }
        }
    }
}
