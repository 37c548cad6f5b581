/*
 * Binds product cards for a horizontally scrolling strip in which about two and a half cards fit
 * across the screen. The constructor turns dp sizes into pixels and derives one square image size,
 * which each ViewHolder applies to its product image when it is inflated. convert then sets
 * margins by position, loads the image, builds a styled price string, shows or hides a status
 * badge and wires a click. The click records a statistic before routing to the item's link.
 */
package com.ch999.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.request.transition.Transition;
import com.ch999.commonUI.DensityUtils;
import com.ch999.home.R;
import com.ch999.home.model.bean.CommonProductBean;
import com.ch999.jiujibase.util.CommonUtils;
import com.ch999.statistics.Statistics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OptimizeAdapter extends BaseQuickAdapter<CommonProductBean, OptimizeAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Pixel gap outside the first and last card, from 10dp.
     */
    private int edgeMargin;
    /**
     * Pixel gap on each side of a card, from 2.5dp, so two neighbouring cards sit two spacings
     * apart.
     */
    private int spacing;
    /**
     * Side length in pixels of the square product image, fixed once from the screen width.
     */
    private int itemSize;

    public OptimizeAdapter(Context context, @Nullable List<CommonProductBean> data) {
        super(R.layout.item_optimize_layout, data);
        spacing = DensityUtils.dip2px(context, 2.5f);
        edgeMargin = DensityUtils.dip2px(context, 10);
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Subtracts one edge margin and two spacings, then divides by 2.5 so two full cards and
        // half of a third fit; e.g. a 1080px screen with a 30px edge margin and 8px spacing gives
        // (1080 - 30 - 16) / 2.5 = 413.6, truncated to 413.
        itemSize = (int) ((screenWidth - edgeMargin - spacing*2) / 2.5);
    }

    @Override
    protected void convert(ViewHolder holder, final CommonProductBean item) {
        // Margins are set again on every bind because holders are recycled between positions. The
        // first card gets the edge margin on its left and the last card on its right; with a
        // single item only the first branch runs, so it has spacing on its right.
        int position = holder.getAdapterPosition();
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)holder.cardView.getLayoutParams();
        if (position == 0) {
            //第一个
            lp.setMargins(edgeMargin, 0, spacing, 0);
        } else if (position == getItemCount() - 1) {
            lp.setMargins(spacing, 0, edgeMargin, 0);
        } else {
            lp.setMargins(spacing, 0, spacing, 0);
        }
        holder.cardView.setLayoutParams(lp);
        // The placeholder is shown centred and unscaled until Glide delivers the picture; the
        // callback then switches to FIT_XY so the loaded image fills the square box.
        holder.productImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        holder.productImage.setImageResource(R.mipmap.default_log);
        GlideImageLoader.loadWithCallback(item.getImagePath(), holder.productImage, new GlideImageLoader.DrawableTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                holder.productImage.setScaleType(ImageView.ScaleType.FIT_XY);
            }
        });
        // The layout also holds a load-more view; each product bind hides it and shows the product
        // area, so a recycled holder shows product content.
        holder.loadMoreView.setVisibility(View.GONE);
        holder.productArea.setVisibility(View.VISIBLE);
        holder.titleView.setText(item.getTitle());
        holder.abstractView.setText(item.getSellingPoint());
        // The text is the yen sign plus the price, with the unit appended for type 8; e.g. price
        // 12.5 and unit "/day" give "¥12.5/day".
        String price = "¥" + item.getPrice();
        if (item.getType() == 8) {
            price += item.getUnit();
        }
        SpannableString spannableString = new SpannableString(price);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(11, true);
        // Only the yen sign (index 0 to 1) is shrunk to 11; the true flag makes that size
        // density-independent.
        spannableString.setSpan(absoluteSizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // The unit span starts at text length minus unit length; for "¥12.5/day" that is 9 - 4 =
        // 5, so "/day" gets size 11 and the es_b colour.
        if (item.getType() == 8 && !StringUtils.isEmpty(item.getUnit())) {
            AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan(11, true);
            spannableString.setSpan(absoluteSizeSpan1, price.length() - item.getUnit().length(), price.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.es_b));
            spannableString.setSpan(colorSpan, price.length() - item.getUnit().length(), price.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        holder.priceView.setText(spannableString);
        CommonProductBean.ProductStatus status = item.getProductStatus();
        // The badge shows only when a status with non-empty text exists and CommonUtils reports
        // the main platform. Every other case hides it, which also clears a badge left by a
        // previous item in a recycled holder.
        if (status != null && !TextUtils.isEmpty(status.getText()) && CommonUtils.isMainPlatform()) {
            holder.rentStatusView.setVisibility(TextUtils.isEmpty(status.getText()) ? View.GONE : View.VISIBLE);
            holder.rentStatusView.setText(status.getText().isEmpty() ? "" : status.getText());
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse; an
            // empty colour keeps whatever background the view already had.
            if (!TextUtils.isEmpty(status.getColor())) {
                holder.rentStatusView.setBackgroundColor(Color.parseColor(status.getColor()));
            }
            holder.rentStatusView.setAlpha(status.getAlpha());
        } else {
            holder.rentStatusView.setVisibility(View.GONE);
        }

        // The click is logged with the item id before the link check, so taps on items without a
        // link are still recorded but do not navigate.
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

        CardView cardView;

        ImageView productImage;

        TextView rentStatusView;

        TextView titleView;


        TextView abstractView;


        TextView priceView;

        TextView loadMoreView;

        LinearLayout productArea;

        public ViewHolder(View view) {
            super(view);
            cardView = view.findViewById(R.id.cv_optimize);
            productImage = view.findViewById(R.id.img_product);
            rentStatusView = view.findViewById(R.id.tv_rent_status);
            titleView = view.findViewById(R.id.tv_title);
            abstractView = view.findViewById(R.id.tv_abstract);
            priceView = view.findViewById(R.id.tv_price);
            loadMoreView = view.findViewById(R.id.tv_loadmore);
            productArea = view.findViewById(R.id.optimize_product_area);
            // The image box is sized while the row is inflated, before layout, so every card in
            // the strip gets the same square.
            ViewGroup.LayoutParams layoutParams = productImage.getLayoutParams();
            layoutParams.height = itemSize ;
            layoutParams.width = itemSize;
        }
    }
}
