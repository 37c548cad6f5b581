/*
 * An outer ViewPager with one page per recommendation group, titled by the group's name. Each page
 * holds an inner ViewPager backed by MorePruductItemAdapter, whose page 0 lists the group's
 * products and whose page 1 is a release-to-see-more hint. Dragging the inner pager past 35%
 * toward the hint, or landing on the hint, opens the group's link through Router and snaps the
 * inner pager back to 0. While dragging from page 0, the hint's arrow is passed to
 * pageScrollListener with the current offset.
 */
package com.ch999.product.adapter;

import android.content.Context;
import android.os.Handler;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ch999.product.R;
import com.ch999.product.data.ProCityDetailEntity;
import com.gardevex.mylib.Routers.Router;

import java.util.ArrayList;
import java.util.List;

public class MoreProductAdapter extends PagerAdapter {

    /**
     * Called without a null check in onPageScrolled, so it must be set before any inner pager can
     * be dragged.
     */
    private PageScrollListener pageScrollListener;

    /**
     * resetPage looks up inner pagers here by outer index. Nothing in this class adds to it.
     */
    final SparseArray<ViewPager> viewPagers = new SparseArray<>();


    private List<ProCityDetailEntity.RecommendBean> recommends;

    private Context context;


    /**
     * currentPosition and positionOffset are shared by every inner pager and hold the values from
     * whichever one last reported a scroll.
     */
    private int currentPosition = 0;
    private float positionOffset = 0f;
    boolean hasScrolledFirst = false;
    /**
     * Holds the arrow image of every inner pager at its outer page index, which onPageScrolled
     * reads it with.
     */
    private List<ImageView> imageViews = new ArrayList<>();
    /**
     * Keeps a single jump from routing twice. The selection triggered by the jump, or by the snap
     * back to 0, only clears this flag.
     */
    private boolean jumpPending = false;

    public MoreProductAdapter(Context context, List<ProCityDetailEntity.RecommendBean> recommends) {
        this.context = context;
        this.recommends = recommends;
    }

    /**
     * ViewPager子条目销毁时调用的方法
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView((View) object);

    }

    /**
     * 获取页面的总数
     */
    @Override
    public int getCount() {
        return recommends.size();
    }

    /**
     * 视图是否与对象对应
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * 返回自定义标题
     */
    @Override
    public CharSequence getPageTitle(int position) {


        return recommends.get(position).getName();
    }

    /**
     * ViewPager 子条目初始化的方法
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RelativeLayout itemLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.fragment_product_detail_more, container, false);
        ViewPager viewPager = itemLayout.findViewById(R.id.content_pager);
        viewPager.setTag(position);
        MorePruductItemAdapter morePruductItemAdapter = new MorePruductItemAdapter(context, position, recommends);
        morePruductItemAdapter.setListener(new MorePruductItemAdapter.ImageAddedListener() {
            @Override
            public void onImageAdded(ImageView imageView) {
                // Pads with nulls so set works when outer pages are created out of order. If page
                // 2 arrives first, the list becomes [null, null, img].
                while (imageViews.size() <= position) {
                    imageViews.add(null);
                }
                imageViews.set(position, imageView);
            }
        });
        viewPager.setAdapter(morePruductItemAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position_, float positionOffset_, int positionOffsetPixels) {


                currentPosition = position_;
                positionOffset = positionOffset_;
                // position_ is 0 for the whole drag from the product list toward the hint page,
                // and the offset grows from 0 to 1.
                if (position_ == 0) {
                    hasScrolledFirst = true;
                    pageScrollListener.onPageScroll(imageViews.get(position), positionOffset);

                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_SETTLING) {
                    if (currentPosition == 0) {// 如果松手时是第一页
                        // More than 35% of the page width dragged toward the hint when the finger
                        // lifts counts as a request to open the group.
                        if (positionOffset > 0.35) {// 通过判断偏移量完成跳转
                            jumpPending = true; // 设置标志位
                            // Posted so the route and the snap back run after the current scroll
                            // callback returns.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    // 跳转到推荐分类的链接
                                    new Router.RouterBuilder().url(recommends.get(position).getLink()).context(context).start();
                                    viewPager.setCurrentItem(0, true);

                                }
                            });
                        }

                    }
                }
            }

            @Override
            public void onPageSelected(int position_) {

                // Landing on the hint page without a pending jump routes once. setCurrentItem(0)
                // then causes a selection of 0, which takes the else branch and resets the flag.
                if (!jumpPending && position_ != 0) {
                    jumpPending = true;
                    currentPosition = position_;
                    new Router.RouterBuilder().url(recommends.get(position).getLink()).context(context).start();
                    viewPager.setCurrentItem(0, true);

                } else {
                    jumpPending = false;
                }

            }
        });
        container.addView(itemLayout);

        return itemLayout;
    }

    public void resetPage(int getPosition) {
        // With viewPagers empty the call does nothing.
        if (viewPagers.size() > 0) {
            ViewPager viewPager = viewPagers.get(getPosition);
            viewPager.setCurrentItem(0);
        }
    }

    public void setPageScrollListener(PageScrollListener pageScrollListener) {
        this.pageScrollListener = pageScrollListener;
    }

    public interface PageScrollListener {
        void onPageScroll(ImageView img, float scale);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every outer page, so a
        // changed recommends list is shown in full.
        return POSITION_NONE;

    }


}
