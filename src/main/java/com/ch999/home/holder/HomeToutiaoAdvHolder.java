/*
 * Shows a list of news ad items as an auto-playing image carousel and routes a tap according to
 * the item's type. The constructor fixes the item to the full screen width with a height of
 * 0.37333 of that width. initViews finds the inner root and the Banner. Each bindData call
 * installs a fresh ImageAdapter and indicator and auto-plays only when there is more than one
 * item. Taps reach onAdvClick, which builds a Bundle from the item, routes, and records a click
 * statistic.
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
import com.ch999.home.model.bean.HomeStyleBean;
import com.ch999.home.model.bean.ToutiaoBean;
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

public class HomeToutiaoAdvHolder extends BaseHolder<HomeStyleBean> {
    private Banner banner;
    private Context context;
    private View rootView;
    private int bannerWidth;

    public HomeToutiaoAdvHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // For a 1080 px wide screen the item is 403 px tall, and bannerWidth is 1080 * 0.94667 =
        // 1022 px.
        int imgHeight = (int) (0.37333 * width); //判断小图的宽高比
        itemView.getLayoutParams().height = imgHeight;
        itemView.getLayoutParams().width = width;
        bannerWidth = (int) (width * 0.94667);

        // When the inner root is already set, it is resized to the banner width and item height.
        // The item view itself keeps the full screen width.
        if (null != rootView) { //重设根布局的宽高
            ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
            layoutParams.width = bannerWidth;
            layoutParams.height = imgHeight;
            rootView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void initViews(View rootView) {
        // The field holds the inner v_root child, not the view passed in; bindData applies the
        // interval padding to this child.
        this.rootView = rootView.findViewById(R.id.v_root);
        banner = rootView.findViewById(R.id.banner);
    }

    @Override
    public void bindData(HomeStyleBean data) {
        // 控制间隔
        int space = data.hasInterval ? DensityUtils.dp2px(context, 10f) : 0;
        rootView.setPadding(rootView.getPaddingLeft(), space,
                rootView.getPaddingRight(), rootView.getPaddingBottom());
        applyBackground(data.backgroundPicture, data.backgroundColor);
        // data.object must be a non-null List of ToutiaoBean, because size() is called on it
        // below.
        List<ToutiaoBean> advs = (List<ToutiaoBean>) data.object;
        banner.setAdapter(new ImageAdapter(advs));
        banner.setIndicator(new RectangleIndicator(context));
        // A single item stays still; two or more items make the banner scroll automatically.
        if (advs.size() > 1) banner.start();
        else {
            banner.stop();
        }
        // The banner passes the tapped item object and its position straight to onAdvClick.
        banner.setOnBannerListener((bannerItem, position) -> {
            onAdvClick(bannerItem, position);
        });
    }

    /**
     * Returns early, with no routing and no statistic, when the item's URL is empty. Type 1 opens
     * the item's URL, type 2 opens NewsPic and type 3 opens NewsVideo, all with the same Bundle.
     * Any other type opens nothing but is still recorded.
     */
    private void onAdvClick(Object data, int position) {
        ToutiaoBean bean = (ToutiaoBean) data;
        Bundle bundle = new Bundle();
        if (StringUtils.isEmpty(bean.getUrl())) return;
        bundle.putString("readNum", String.valueOf(bean.getPageView()));
        bundle.putInt("id", bean.getId());
        bundle.putString("imageUrl", bean.getPicture());
        if (bean.getType() == 1) {
            if (StringUtils.isEmpty(bean.getUrl())) return;
            new Router.RouterBuilder().path(bean.getUrl())
                    .bundle(bundle)
                    .context(context).start();
        } else if (bean.getType() == 2) {
            new Router.RouterBuilder().path("NewsPic").bundle(bundle).context(context).start();
        } else if (bean.getType() == 3) {
            new Router.RouterBuilder().path("NewsVideo").bundle(bundle).context(context).start();
        }
        // The click statistic is tagged homeAD, carries the item id as its value, and is recorded
        // against the item's URL.
        Map<String, String> map = new HashMap<>();
        map.put("tag", "homeAD");
        map.put("name", "首页广告");
        map.put("value", String.valueOf(bean.getId()));
        Statistics.getInstance().recordClickView(context, bean.getUrl(), map);
    }

    /**
     * Supplies one page per ToutiaoBean. Each page is a bare ImageView filling the banner,
     * stretched with FIT_XY, so images are distorted when their aspect ratio differs from the
     * banner's.
     */
    public class ImageAdapter extends BannerAdapter<ToutiaoBean, ImageAdapter.BannerViewHolder> {
        public ImageAdapter(List<ToutiaoBean> mDatas) {
            super(mDatas);
        }

        //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
        @Override
        public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return new BannerViewHolder(imageView);
        }

        @Override
        public void onBindView(BannerViewHolder holder, ToutiaoBean data, int position, int size) {
            // Loads the item's image path and shows the default background drawable if loading
            // fails.
            GlideImageLoader.loadWithError(data.getImagePath(), holder.imageView, R.drawable.bitmap_defualt_bg);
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
