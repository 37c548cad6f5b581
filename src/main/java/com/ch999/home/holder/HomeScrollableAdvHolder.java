/*
 * Shows an auto-scrolling image banner of ad entries. The constructor makes the item as wide as
 * the screen and sizes the banner by fixed fractions of that width, with one pair of fractions for
 * type 32 and another for every other type. bindData applies the background and top padding, then
 * builds a new ImageAdapter and indicator for the bound list. It plays the banner only when there
 * is more than one image. Tapping an image opens its link and records a statistics click.
 */
package com.ch999.home.holder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.DensityUtils;
import com.ch999.home.R;
import com.ch999.home.holder.base.BaseHolder;
import com.ch999.home.model.bean.CommonProductBean;
import com.ch999.home.model.bean.HomeStyleBean;
import com.ch999.statistics.Statistics;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.utils.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeScrollableAdvHolder extends BaseHolder<HomeStyleBean> {
    private Context context;
    private Banner banner;
    private View rootView;
    private int bannerWidth;

    @Override
    public void initViews(View itemView) {
        banner = itemView.findViewById(R.id.banner);
        rootView = itemView.findViewById(R.id.v_root);
    }

    /**
     * Does nothing for an entry without a link, so neither navigation nor the statistics record
     * happens.
     */
    private void onBannerClick(Object data, int position) {
        CommonProductBean product = (CommonProductBean) data;
        // An empty Bundle goes with the route.
        Bundle bundle = new Bundle();
        if (StringUtils.isEmpty(product.getLink())) {
            return;
        }
        new Router.RouterBuilder()
                .setUrl(product.getLink())
                .setBundle(bundle)
                .setContext(context)
                .go();
        // The click is recorded with the tag "homeAD", the ad label and the entry id as its value,
        // keyed by the link.
        Map<String, String> map = new HashMap<>();
        map.put("tag", "homeAD");
        map.put("name", "首页广告");
        map.put("value", String.valueOf(product.getId()));
        Statistics.getInstance().recordClickView(context, product.getLink(), map);
    }

    /**
     * 可滚动广告布局
     */
    public HomeScrollableAdvHolder(View itemView, int type) {
        // banner is read right after super returns, so it must already be found by then; context
        // is assigned here rather than in initViews.
        super(itemView);
        context = itemView.getContext();
        double whRate;
        double itemRate;
        // For a 1080 px screen, type 32 gives a banner about 1022×403 px, and any other type gives
        // about 999×514 px.
        if (type == 32) {
            itemRate = 0.94667f;
            whRate = 0.37333f;
        } else {
            itemRate = 0.9253f;
            whRate = 0.4764f;
        }
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // The item's layout params must already exist when the holder is built.
        itemView.getLayoutParams().width = width;
        bannerWidth = (int) (width * itemRate);
        ViewGroup.LayoutParams lp = banner.getLayoutParams();
        lp.width = bannerWidth;
        lp.height = (int) (width * whRate);
        banner.setLayoutParams(lp);
    }

    @Override
    public void bindData(HomeStyleBean data) {
        super.applyBackground(data.backgroundPicture, data.backgroundColor, 0);
        int padding = data.hasInterval ? DensityUtils.dip2px(context, 10) : 0;
        View view = getContentView();
        view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(), view.getPaddingBottom());

        // The cast assumes the floor object is a non-null list of CommonProductBean, because
        // size() is called on it below.
        List<CommonProductBean> productList = (List<CommonProductBean>) data.object;
        // A new adapter and indicator are attached on every bind, so the banner always shows the
        // list from this bind.
        banner.setAdapter(new ImageAdapter(productList));
        banner.setIndicator(new RectangleIndicator(context));
        // A single image stays still and is not played.
        if (productList.size() > 1) {
            banner.start();
        } else {
            banner.stop();
        }
        // The banner gives the item as an Object, and onBannerClick casts it back to
        // CommonProductBean.
        banner.setOnBannerListener((bannerItem, position) -> onBannerClick(bannerItem, position));
    }

    public class ImageAdapter extends BannerAdapter<CommonProductBean, ImageAdapter.BannerViewHolder> {

        public ImageAdapter(List<CommonProductBean> arrayList) {
            super(arrayList);
        }

        @Override
        public void onBindView(BannerViewHolder holder, CommonProductBean data, int position, int size) {
            // Shows the default background drawable when the image fails to load.
            GlideImageLoader.loadWithError(data.getImagePath(), holder.imageView, R.drawable.bitmap_defualt_bg);
        }

        @Override
        public ImageAdapter.BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            // Each page is a bare ImageView filling the banner; FIT_XY stretches the image to the
            // banner's size regardless of its aspect ratio.
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // 创建ViewHolder
            return new ImageAdapter.BannerViewHolder(imageView);
        }

        class BannerViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            public BannerViewHolder(@NonNull ImageView imageView) {
                super(imageView);
                this.imageView = imageView;
            }
        }
    }
}
