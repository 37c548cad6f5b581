/*
 * Shows a headline ticker: each ScrollNewsBean becomes one ViewFlipper child with an optional tag
 * label and picture. Flipping runs only when there is more than one child. The holder listens on
 * the Otto bus for event code 110037, whose value pauses flipping or re-evaluates it. Tapping the
 * topic strip opens the headline currently on screen, and tapping a headline opens that headline's
 * own URL.
 */
package com.ch999.home.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.ch999.commonUI.DensityUtils;
import com.ch999.home.R;
import com.ch999.home.holder.base.BaseHolder;
import com.ch999.home.model.bean.HomeStyleBean;
import com.ch999.home.model.bean.ScrollNewsBean;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.utils.GlideImageLoader;
import com.squareup.otto.Subscribe;

import java.util.List;

public class ScrollNewsHolder extends BaseHolder<HomeStyleBean> implements View.OnClickListener {

    LinearLayout topLineLayout;
    ImageView topicImage;
    ViewFlipper newsFlipper;
    Context context;

    public ScrollNewsHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        // Registers on the bus from the constructor to receive pause and resume events, until the
        // page is destroyed.
        BusProvider.getInstance().register(this);
        unregisterWhenDestroyed(context);
    }


    /**
     * Uses the flipper's displayed-child index to pick an entry from the list. This works because
     * bindData adds one child per list entry in list order after clearing the flipper.
     */
    private void onTopicClick(List<ScrollNewsBean> list, View view) {
        if (list.isEmpty()) return;
        new Router.RouterBuilder()
                .url(list.get(newsFlipper.getDisplayedChild()).getUrl())
                .context(context)
                .open();
    }



    private void onNewsClick(ScrollNewsBean bean, View view) {
        new Router.RouterBuilder()
                .url(bean.getUrl())
                .context(context)
                .open();
    }

    /**
     * A single child or none stops flipping, because there is nothing to rotate.
     */
    private void updateFlipping() {
        if (newsFlipper.getChildCount() > 1) {
            newsFlipper.startFlipping();
        } else {
            newsFlipper.stopFlipping();
        }
    }

    @Override
    public void initViews(View itemView) {
        topLineLayout = itemView.findViewById(R.id.ll_scrolltopline);
        topicImage = itemView.findViewById(R.id.iv_home_scroll_topic);
        newsFlipper = itemView.findViewById(R.id.viewflipper_news);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void bindData(HomeStyleBean homeStyleBean) {
        // The list must be non-null, because it is iterated below and captured by the topic click.
        List<ScrollNewsBean> object = (List<ScrollNewsBean>) homeStyleBean.object;

        int paddingTop = homeStyleBean.hasInterval ? DensityUtils.dpToPx(context, 10) : 0;
       if (topLineLayout.getPaddingTop() != paddingTop) {
           topLineLayout.setPadding(0, paddingTop, 0, 0);
       }

        bindBackground(homeStyleBean.backgroundPicture, homeStyleBean.backgroundColor);

        // floorStyleId "1" selects the new-product topic icon; any other value selects the default
        // icon. floorStyleId must be non-null.
        topicImage.setImageResource(homeStyleBean.floorStyleId.equals("1") ? R.mipmap.ic_home_new_product_topic : R.mipmap.icon_jiujitopic_new);
        topLineLayout.setOnClickListener(v -> onTopicClick(object, v));
        // Old children are removed first, so rebinding does not append duplicate headlines.
        newsFlipper.removeAllViews();

        for (ScrollNewsBean itt : object){
            // Inflated with no parent, so the flipper's add sets the layout params.
            View view = LayoutInflater.from(context).inflate(R.layout.item_topline, null);
            TextView tvTag = view.findViewById(R.id.tvTag);
            TextView tvName = view.findViewById(R.id.tvName);
            ImageView ivPic = view.findViewById(R.id.ivPic);
            if (StringUtils.isEmpty(itt.getLabel())){
                tvTag.setVisibility(View.GONE);
            }else {
                tvTag.setVisibility(View.VISIBLE);
                tvTag.setText(itt.getLabel());
            }
            tvName.setText(itt.getTitle());
            if (!StringUtils.isEmpty(itt.getPicture())){
                ivPic.setVisibility(View.VISIBLE);
                GlideImageLoader.loadPlaceholder(itt.getPicture(), DensityUtils.dpToPx(context, 100), ivPic);
            }else {
                ivPic.setVisibility(View.GONE);
            }
            view.setOnClickListener(v -> onNewsClick(itt, v));
            // The picture is dimmed to 70% opacity.
            ivPic.setAlpha(0.7f);
            newsFlipper.addView(view);
        }
        updateFlipping();
    }

    @Subscribe
    public void onPostEvent(BusEvent event) {
        // Boolean.parseBoolean returns true only for "true" in any case. That value stops
        // flipping; anything else, including null, runs updateFlipping, which resumes only when
        // there is more than one child.
        if(event.getCode() == 110037) {
            // Returns if the views have not been found yet.
            if (newsFlipper == null)return;
            if(Boolean.parseBoolean(event.getValue())){
                newsFlipper.stopFlipping();
            }else {
                updateFlipping();
            }
        }
    }
}
