/*
 * Splits a flat list of recommended items into ViewPager pages of six, each page a new
 * RecyclerView laid out as a three-column grid. getCount derives the page count from the list
 * size. instantiateItem copies that page's six-item window into a new MoreProductGridAdapter and
 * adds the grid to the container, and destroyItem removes it again. The page object is the view
 * itself, which is why isViewFromObject can compare by identity.
 */
package com.ch999.product.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.ch999.product.R;
import com.ch999.product.common.RecyclerViewAdapterCommon;
import com.ch999.product.data.ProCityDetailEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐配件 ViewPager adapter
 */
public class RecommendFittingsPageAdapter extends PagerAdapter {

    private Context context;
    private List<ProCityDetailEntity.RecommendBean.ListBeanX> items = new ArrayList<>();

    public RecommendFittingsPageAdapter(Context context, List<ProCityDetailEntity.RecommendBean.ListBeanX> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        // Rounds up so a partial last page still counts: 13 items gives ceil(13/6) = 3 pages, and
        // an empty list gives 0 pages.
        return (int) Math.ceil((double) items.size() / 6d);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        //RecyclerView 初始化
        RecyclerView rc = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.stub_product_detail_list, container, false);
        rc.setLayoutManager(new GridLayoutManager(context,3));
        rc.setNestedScrollingEnabled(false);
        RecyclerViewAdapterCommon<ProCityDetailEntity.RecommendBean.ListBeanX> adapter = new MoreProductGridAdapter(context);
        rc.setAdapter(adapter);

        //数据填充
        List<ProCityDetailEntity.RecommendBean.ListBeanX> tempList = new ArrayList<>();
        // Page p covers indices p*6 to p*6+5, and the bound check drops indices past the end; with
        // 13 items, page 2 gets index 12 only.
        for (int i = position * 6; i < (position + 1) * 6; i++) {
            if(i < items.size()){
                tempList.add(items.get(i));
            }
        }

        adapter.setData(tempList);

        container.addView(rc);

        // Returned as the page key, so destroyItem can cast it straight back to a View.
        return rc;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
