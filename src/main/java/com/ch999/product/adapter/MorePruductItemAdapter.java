/*
 * A two-page inner pager for one recommendation group, chosen by index from the shared list. Page
 * 0 is a single horizontal row of the group's products through MoreProductGridAdapter. Page 1 is a
 * hint reading "释放查看更多" plus the group name, with an arrow that turns 180 degrees over 300ms and
 * stays turned. The arrow is passed to ImageAddedListener so the outer adapter can animate it
 * while the user drags.
 */
package com.ch999.product.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.ch999.product.R;
import com.ch999.product.common.RecyclerViewAdapterCommon;
import com.ch999.product.data.ProCityDetailEntity;

import java.util.ArrayList;
import java.util.List;

public class MorePruductItemAdapter extends PagerAdapter {
    Context context;
    /**
     * The index into recommendGroups of the group this pager shows. It is separate from the page
     * index passed to instantiateItem.
     */
    int position;
    List<ProCityDetailEntity.RecommendBean> recommendGroups;
    /**
     * Optional. It must be set before the hint page is created, or its arrow is never reported.
     */
    private ImageAddedListener listener;

    public MorePruductItemAdapter(Context context, int position, List<ProCityDetailEntity.RecommendBean> recommends) {
        this.position = position;
        this.context = context;
        recommendGroups = recommends;

    }

    public interface ImageAddedListener {
        void onImageAdded(ImageView imageView);
    }

    public void setListener(ImageAddedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int pageIndex) {
        if (pageIndex == 0) {
            RecyclerView view = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.stub_product_detail_list, container, false);

            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1,
                    StaggeredGridLayoutManager.VERTICAL);
            // The manager is built with one span and then set to horizontal, so the products sit
            // in a single row that scrolls sideways.
            staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.HORIZONTAL);
            view.setLayoutManager(staggeredGridLayoutManager);
            RecyclerViewAdapterCommon<ProCityDetailEntity.RecommendBean.ListBeanX> lAdapter = new MoreProductGridAdapter(context);
            view.setAdapter(lAdapter);
            ArrayList<ProCityDetailEntity.RecommendBean.ListBeanX> dataList = new ArrayList<>();
            // The cast requires the group's list to be an ArrayList; any other List type throws
            // ClassCastException here.
            dataList = (ArrayList<ProCityDetailEntity.RecommendBean.ListBeanX>) recommendGroups.get(position).getList();
            lAdapter.setDataList(dataList);
            container.addView(view);
            return view;
        } else {
            // With a null parent, the root layout_ attributes in the layout file are ignored, and
            // the pager sizes the page itself.
            View view = LayoutInflater.from(context).inflate(R.layout.layout_slide_loading, null);
            TextView tv = view.findViewById(R.id.tv_hint_content);
            tv.setText("释放查看更多" + recommendGroups.get(position).getName());


            ImageView img = view.findViewById(R.id.img);
            img.setTag(recommendGroups.get(position).getLabel());
            // Turns from 0 to 180 degrees about the image's own centre. setFillAfter keeps it at
            // 180 once the 300ms run ends.
            RotateAnimation rotateAnimation = new RotateAnimation(
                    0.0f, 180f,
                                                                  Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setFillAfter(true);
            rotateAnimation.setRepeatCount(0);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setDuration(300);
            img.startAnimation(rotateAnimation);
            if (this.listener != null) {
                this.listener.onImageAdded(img);
            }
            container.addView(view);
            return view;
        }

    }

    /**
     * Pages are never removed. With only two pages and ViewPager's default offscreen limit of one,
     * both pages always stay in the kept range.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {


    }

    @Override
    public int getCount() {
        // Always two pages, the product row and the hint, whatever the group contains.
        return 2;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }


}
