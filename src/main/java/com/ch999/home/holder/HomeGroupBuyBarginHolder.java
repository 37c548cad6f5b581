/*
 * Builds one group-buy or bargain card per product, each with a header image and two product tiles
 * below it. Sizes are computed once in the constructor from the screen width and reused on every
 * bind. On each bind the container is emptied and rebuilt. Two random sub-products are picked per
 * card and kept on the card's bean, so later binds show the same ones, and all picks are reported
 * in one statistics event. Taps on a card or a tile go through recordAdClick, which records an ad
 * click and then routes to the link.
 */
package com.ch999.home.holder;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ch999.commonUI.DensityUtils;
import com.ch999.home.R;
import com.ch999.home.holder.base.BaseHolder;
import com.ch999.home.model.bean.CommonProductBean;
import com.ch999.home.model.bean.HomeProductBean;
import com.ch999.home.model.bean.HomeStyleBean;
import com.ch999.jiujibase.util.JijiCommonUtils;
import com.ch999.statistics.Statistics;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 拼团/砍价样式
 */

public class HomeGroupBuyBarginHolder extends BaseHolder<HomeStyleBean> {
    private LinearLayout container;
    private Context context;
    private int itemWidth;
    private int squareSize;
    private String id;

    public HomeGroupBuyBarginHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        // With a 1080px screen and 30dp = 90px, itemWidth is (1080 - 90) / 2 = 495. squareSize is
        // (495 - 90) / 2 = 202 after integer division.
        int contentWidget = context.getResources().getDisplayMetrics().widthPixels;
        int totalMargin = DensityUtils.dip2px(context, 30);
        itemWidth = (contentWidget - totalMargin) / 2;
        squareSize = (itemWidth - totalMargin) / 2;
        int padding = DensityUtils.dip2px(context, 5);
        // container is used right after the superclass constructor, so it must be assigned by
        // then. The 5dp side padding set here is kept by bindData.
        container.setPadding(padding, 0, padding, 0);
    }

    /**
     * Shrinks the first ¥ sign in the price text to 10dp. Empty text or text without the sign is
     * returned unstyled, and any exception while adding the span also leaves it unstyled.
     */
    private SpannableString formatPrice(String price) {
        SpannableString spannableString = new SpannableString(price);
        try {
            int start = StringUtils.isEmpty(price) ? -1 : price.indexOf("¥");
            if (start >= 0) {
                spannableString.setSpan(new AbsoluteSizeSpan(10, true), start, start + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        } catch (Exception e) {
        }
        return spannableString;
    }

    /**
     * When the link is empty, nothing is recorded and nothing opens. Otherwise it records a
     * home-ad click carrying the given value and then opens the link.
     */
    private void recordAdClick(String value, String link) {
        if (StringUtils.isEmpty(link)) {
            return;
        }
        Map<String, String> extra = new HashMap<>();
        extra.put("tag", "homeAD");
        extra.put("name", "首页广告");
        extra.put("value", value);
        Statistics.getInstance().recordClickView(context, link, extra);
        new Router.RouterBuilder().setUrl(link).setContext(context).navigate();
    }

    private void onLeftProductClick(HomeProductBean object, View v) {
        recordAdClick(object.getPpid(), object.getLink());
    }

    private void onRightProductClick(HomeProductBean object, View v) {
        recordAdClick(object.getPpid(), object.getLink());
    }

    private void onItemClick(CommonProductBean commonProductBean, View v) {
        recordAdClick(commonProductBean.getId(), commonProductBean.getLink());
    }

    @Override
    public void initViews(View itemView) {
        container = (LinearLayout) itemView;
    }

    @Override
    public void bindData(HomeStyleBean homeStyleBean) {
        this.id = homeStyleBean.id;
        applyBackground(homeStyleBean.backgroundPicture, homeStyleBean.backgroundColor);
        // Top padding is 10dp when the style asks for an interval, otherwise 0. The side padding
        // from the constructor is kept.
        int top = homeStyleBean.hasInterval ? DensityUtils.dip2px(context, 10) : 0;
        container.setPadding(container.getPaddingLeft(), top, container.getPaddingRight(), container.getPaddingBottom());
        List<CommonProductBean> productBeans = (List<CommonProductBean>) homeStyleBean.object;
        // Every card is rebuilt from scratch on each bind. A null product list leaves the
        // container empty.
        container.removeAllViews();
        if (productBeans == null) {
            return;
        }
        List<HomeProductBean> allRandomProducts = new ArrayList<>();
        for (CommonProductBean product : productBeans) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_groupbuy_or_bargin, container, false);
            ImageView ivHeader = itemView.findViewById(R.id.iv_header);
            ImageView ivLeftPro = itemView.findViewById(R.id.iv_pro_left);
            ImageView ivRightPro = itemView.findViewById(R.id.iv_pro_right);
            TextView tvLeftPrice = itemView.findViewById(R.id.tv_pro_left_price);
            TextView tvRightPrice = itemView.findViewById(R.id.tv_pro_right_price);
            //顶部图片
            ViewGroup.LayoutParams layoutParams = ivHeader.getLayoutParams();
            layoutParams.width = itemWidth;
            // The header keeps a 3.75:1 ratio to the card width, for example 495 / 3.75 = 132px.
            layoutParams.height = (int) (layoutParams.width / 3.75f);
            //底部两个正方形
            ViewGroup.LayoutParams leftParams = ivLeftPro.getLayoutParams();
            leftParams.width = leftParams.height = squareSize;
            ViewGroup.LayoutParams rightParams = ivRightPro.getLayoutParams();
            rightParams.width = rightParams.height = squareSize;
            GlideImageLoader.load(product.getImagePath(), ivHeader);
            List<HomeProductBean> randomPros;
            // Picks are cached on the bean. A card that already holds random products reuses them.
            // Otherwise two are requested from its product list and stored, so rebinding does not
            // reshuffle the tiles.
            if (product.getRandomProducts() != null && product.getRandomProducts().size() > 0) {
                randomPros = product.getRandomProducts();
            } else {
                randomPros = JijiCommonUtils.getRandomItems(2,product.getProduct());
                product.setRandomProducts(randomPros);
            }
            allRandomProducts.addAll(randomPros);
            // Both tiles are filled and made clickable only when there are at least two picks.
            // With fewer, neither tile is set.
            if (randomPros != null && randomPros.size() > 1) {
                HomeProductBean leftProduct = randomPros.get(0);
                GlideImageLoader.load(leftProduct.getImagePath(), ivLeftPro);
                tvLeftPrice.setText(formatPrice(leftProduct.getDescription()));
                itemView.findViewById(R.id.ll_pro_left).setOnClickListener(v -> onLeftProductClick(leftProduct, v));
            }
            if (randomPros != null && randomPros.size() >= 2) {
                HomeProductBean rightProduct = randomPros.get(1);
                GlideImageLoader.load(rightProduct.getImagePath(), ivRightPro);
                tvRightPrice.setText(formatPrice(rightProduct.getDescription()));
                itemView.findViewById(R.id.ll_pro_right).setOnClickListener(v -> onRightProductClick(rightProduct, v));
            }
            // A tap elsewhere on the card records the card's id and opens its link.
            itemView.setOnClickListener(v -> onItemClick(product, v));
            container.addView(itemView);
        }
        // Reports every pick from all cards in one event each time the section is bound.
        recordRandomProductsClick(allRandomProducts);
    }

    /**
     * Joins the ppids with commas, so 11, 12 and 13 become "11,12,13". It sends them with the
     * section id as "id-ids", for example "5-11,12,13". An empty list gives an empty string, and
     * then nothing is sent.
     */
    private void recordRandomProductsClick(List<HomeProductBean> products) {
        String productIds = "";
        for (int i = 0; i < products.size(); i++) {
            productIds += products.get(i).getPpid() + (i == products.size() - 1 ? "" : ",");
        }
        if (StringUtils.isEmpty(productIds)){
            return;
        }
        Map<String, String> extra = new HashMap<>();
        extra.put("tag", "homeRandomAD");
        extra.put("name", "随机商品广告");
        extra.put("value", id + "-" + productIds);
        Statistics.getInstance().recordClickView(context, "随机商品广告", extra);
    }
}
