/*
 * Fills a fixed set of picture views, which a subclass collects into imageViews, with the floor's
 * entries one for one by index, and sets the floor background. Views beyond the entries are hidden
 * but keep their space.
 */
package com.ch999.home.holder.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.ch999.home.model.bean.CommonProductBean;
import com.ch999.home.model.bean.HomeStyleBean;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Holder of a floor whose pictures sit in a fixed layout: the floor's entries go, in order, into
 * the picture views its layout gives (imageViews, filled by the floor's initViews after this
 * one's); a picture without an entry is hidden. A picture opens its entry's link and is named by
 * its title.
 */
public abstract class BaseFloorStyleComplexHolder extends BaseHolder<HomeStyleBean> {

    /**
     * Set in initViews, which runs from BaseHolder's constructor before this class's field
     * initializers would run. They therefore have no initializers, since one would reset them
     * after initViews.
     */
    protected Context context;
    protected List<ImageView> imageViews;

    public BaseFloorStyleComplexHolder(View view) {
        super(view);
    }

    @Override
    public void initViews(View view) {
        context = view.getContext();
        imageViews = new ArrayList<>();
    }

    @Override
    public void bindData(HomeStyleBean item) {
        List<CommonProductBean> products = (List<CommonProductBean>) item.object;
        applyBackground(item.backgroundPicture, item.backgroundColor);
        for (int i = 0; i < imageViews.size(); i++) {
            ImageView image = imageViews.get(i);
            if (image == null) {
                continue;
            }
            // Example: four views and two entries leave views three and four invisible; a null
            // list hides all of them.
            CommonProductBean product = products != null && i < products.size() ? products.get(i) : null;
            if (product == null) {
                image.setVisibility(View.INVISIBLE);
                // Cleared so a view hidden on this bind does not keep opening the link from an
                // earlier bind.
                image.setOnClickListener(null);
                continue;
            }
            image.setVisibility(View.VISIBLE);
            image.setContentDescription(product.getTitle());
            GlideImageLoader.load(product.getImagePath(), image);
            image.setOnClickListener(v -> {
                // The link is checked when tapped, so an entry without one shows its picture but
                // does nothing.
                if (!StringUtils.isEmpty(product.getLink())) {
                    new Router.RouterBuilder().setUrl(product.getLink()).setContext(context).navigate();
                }
            });
        }
    }
}
