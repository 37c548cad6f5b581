/*
 * Shows one recycle-phone entry for the first RecyclerMobileBean in the floor's list: an image,
 * the model name and a price. Tapping the entry opens its link. An empty or null list collapses
 * the item to zero height rather than hiding it.
 */
package com.ch999.home.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ch999.commonUI.DensityUtils;
import com.ch999.home.R;
import com.ch999.home.holder.base.BaseHolder;
import com.ch999.home.model.bean.HomeStyleBean;
import com.ch999.home.model.bean.RecyclerMobileBean;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.List;

/**
 * 回收手机
 *
 */

public class RecyclerMobileHolder extends BaseHolder<HomeStyleBean> {
    private final Context context;

    public RecyclerMobileHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    /**
     * An empty link makes the tap do nothing.
     */
    private void openLink(RecyclerMobileBean bean, View view) {
        if (StringUtils.isEmpty(bean.getLink())) return;
        new Router.RouterBuilder()
                .url(bean.getLink())
                .context(context)
                .open();
    }

    @Override
    public void bindData(HomeStyleBean homeStyleBean) {

        int paddingTop = homeStyleBean.hasInterval ? DensityUtils.dpToPx(context, 10) : 0;
        // Unlike the other floors, the top padding is set on every bind, whether or not it
        // changed.
        getContentView().setPadding(getContentView().getPaddingLeft(), paddingTop, getContentView().getPaddingRight(), getContentView().getPaddingBottom());

        List<RecyclerMobileBean> list = (List<RecyclerMobileBean>) homeStyleBean.object;
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        bindBackground(homeStyleBean.backgroundPicture, homeStyleBean.backgroundColor);

        if (list == null || list.size() < 1) {
            // 没有数据时，不显示，并且高度设置为0
            layoutParams.height = 0;
            itemView.setLayoutParams(layoutParams);
        } else {

            // Restores wrap-content height, because a recycled holder may still be collapsed to 0
            // from an earlier empty list.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            itemView.setLayoutParams(layoutParams);

            // 目前仅获取第一个数据即可，只展示一个
            RecyclerMobileBean bean = list.get(0);

            // Views are looked up through getView on each bind, since initViews caches nothing.
            ImageView imgContentUrl = getView(R.id.img_content_url);
            GlideImageLoader.loadPlain(bean.getImg(), imgContentUrl);
            // 检测到
            setText(R.id.recycler_tv_label, "检测到");
            // 本机型号
            setText(R.id.tv_content_label, "本机型号：" + bean.getProductName());
            setText(R.id.tv_content_money, "¥" + bean.getPrice());
            itemView.setOnClickListener(v -> openLink(bean, v));
        }
    }

    @Override
    public void initViews(View itemView) {

    }
}
