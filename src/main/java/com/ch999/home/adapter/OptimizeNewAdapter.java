/*
 * Binds product cards for a horizontal strip sized so about three and a half cards fit across the
 * screen. Each card shows a promotion background image, a product image and the selling-point
 * text. The constructor derives a card width from the screen width, and each ViewHolder sizes its
 * background and square product image from it. convert sets margins by position, loads both images
 * and wires a click that logs a statistic and then routes to the item's link.
 */
package com.ch999.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.ch999.commonUI.DensityUtils;
import com.ch999.home.R;
import com.ch999.home.model.bean.CommonProductBean;
import com.ch999.statistics.Statistics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 产品精选部分
 */
public class OptimizeNewAdapter extends BaseQuickAdapter<CommonProductBean, OptimizeNewAdapter.ViewHolder> implements View.OnClickListener {

    private int edgeMargin;
    private int spacing;
    private int itemSize;

    /**
     * Selects which image-loading variant convert uses; it starts as true.
     */
    private boolean firstBind = true;

    public OptimizeNewAdapter(Context context, @Nullable List<CommonProductBean> data) {
        super(R.layout.item_optimize_new_layout, data);
        spacing = DensityUtils.dip2px(context, 2.5f);
        edgeMargin = DensityUtils.dip2px(context, 10);
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        double deriction = 3.5f;
        // Subtracts three edge margins and six spacings and divides by 3.5; e.g. a 1080px screen
        // with a 30px edge margin and 8px spacing gives (1080 - 90 - 48) / 3.5 = 269.1, truncated
        // to 269.
        itemSize = (int) ((screenWidth - edgeMargin * 3 - spacing * 6) / deriction);
    }


    @Override
    protected void convert(ViewHolder holder, final CommonProductBean item) {
        int position = holder.getAdapterPosition();
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) holder.cardView.getLayoutParams();
        // The first card gets the edge margin on its left and the last on its right; a single item
        // gets edge margins on both sides because it is both first and last.
        lp.setMargins(position == 0 ? edgeMargin : spacing, 0, position >= getItemCount() - 1 ? edgeMargin : spacing, 0);
        holder.cardView.setLayoutParams(lp);
        holder.productImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // firstBind 为 true 时带默认图加载
        if (firstBind) {
            String bgUrl = item.getPromotionTagImg();
            GlideImageLoader.loadWithError(bgUrl, holder.bgImage, R.mipmap.default_log);
            GlideImageLoader.loadWithError(item.getImagePath(), holder.productImage, R.mipmap.default_log);
        } else {
            // This branch clears the flag and loads both images with loadPlain, which takes no
            // default image.
            firstBind = false;
            GlideImageLoader.loadPlain(item.getPromotionTagImg(), holder.bgImage);
            GlideImageLoader.loadPlain(item.getImagePath(), holder.productImage);
        }
        holder.productArea.setVisibility(View.VISIBLE);
        holder.titleView.setText(item.getSellingPoint());
        // The tap is logged before the empty-link check, so an item without a link is still
        // counted but not routed.
        holder.itemView.setOnClickListener(view -> {
            Map<String, String> params = new HashMap<>();
            params.put("tag", "homeAD");
            params.put("name", "首页广告");
            params.put("value", String.valueOf(item.getId()));
            Statistics.getInstance().recordClickView(getContext(), item.getLink(), params);

            if (StringUtils.isEmpty(item.getLink())) {
                return;
            }
            new Router.RouterBuilder()
                    .setUrl(item.getLink())
                    .setContext(view.getContext())
                    .go();
        });
    }

    @Override
    public void onClick(View view) {

    }


    public class ViewHolder extends BaseViewHolder {

        ImageView bgImage;
        CardView cardView;
        ImageView productImage;
        TextView titleView;
        LinearLayout productArea;

        public ViewHolder(View view) {
            super(view);
            bgImage = view.findViewById(R.id.iv_bg_img);
            cardView = view.findViewById(R.id.cv_optimize);
            productImage = view.findViewById(R.id.img_product);
            titleView = view.findViewById(R.id.tv_title);
            productArea = view.findViewById(R.id.optimize_product_area);
            ViewGroup.LayoutParams layoutParams = productImage.getLayoutParams();
            // The product image is a square two spacings narrower than the card; with itemSize 269
            // and spacing 8 that is 253px.
            layoutParams.height = layoutParams.width = itemSize - spacing * 2;

            bgImage.getLayoutParams().width = itemSize;
            ViewGroup.LayoutParams pam_bg = bgImage.getLayoutParams();
            // The background keeps a fixed height-to-width ratio of 1.5482; 269 * 1.5482 = 416.47,
            // truncated to 416px.
            pam_bg.height = (int)(itemSize * 1.5482);


        }
    }
}
