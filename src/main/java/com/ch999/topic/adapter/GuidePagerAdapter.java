package com.ch999.topic.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ch999.topic.model.ShopdetailData;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.List;

/**
 * The pictures of the way to a store, one page a step.
 */
public class GuidePagerAdapter extends PagerAdapter {

    private final List<ShopdetailData.InGuideBean> guides;
    private final Context context;

    public GuidePagerAdapter(List<ShopdetailData.InGuideBean> guides, Context context) {
        this.guides = guides;
        this.context = context;
    }

    @Override
    public int getCount() {
        return guides.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideImageLoader.load(guides.get(position).getImg(), image);
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
