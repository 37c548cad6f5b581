/*
 * Splits one flat list of recommended products into ViewPager pages of six. Each page is built as
 * a RecyclerView with a three-column grid that is backed by a new MoreProductGridAdapter. setItems
 * must supply the list before the pager asks for its count. Each page view is its own key object,
 * so the pager adds and removes it directly.
 */
package com.ch999.product.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.ch999.commonUI.DensityUtils;
import com.ch999.product.R;
import com.ch999.product.common.RecyclerViewAdapterCommon;
import com.ch999.product.data.ProCityDetailEntity;
import com.ch999.product.utils.ProductViewUtils;

import java.util.ArrayList;
import java.util.List;

public class MoreProductItemAdapter extends PagerAdapter {

    /**
     * Set only through setItems. getCount and instantiateItem read it without a null check.
     */
    private List<ProCityDetailEntity.RecommendBean.ListBeanX> items;

    private Context context;


    public MoreProductItemAdapter(Context context) {
        this.context = context;

    }

    /**
     * Package-private and returns this so it can be chained after the constructor. It must run
     * before the adapter is attached to a ViewPager.
     */
    MoreProductItemAdapter setItems(List<ProCityDetailEntity.RecommendBean.ListBeanX> items) {
        this.items = items;
        return this;

    }


    /**
     * 获取页面的总数
     */
    @Override
    public int getCount() {

        // Dividing by 6.0 keeps the fraction so a partial page is counted: 13 items give
        // ceil(2.17) = 3 pages, and an empty list gives 0 pages.
        return (int) Math.ceil(items.size() / 6.0);
    }

    /**
     * 视图是否与对象对应
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    /**
     * ViewPager 子条目初始化的方法
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ArrayList<ProCityDetailEntity.RecommendBean.ListBeanX> dataList = new ArrayList<>();
        // Page p covers indices p*6 to p*6+5. With 13 items, page 2 asks for indices 12 to 17, and
        // the size check keeps only index 12.
        int start = (position) * 6;
        for (int i = start; i < (position + 1) * 6; i++) {
            if (i < items.size()) {

                dataList.add(items.get(i));
            }

        }

        RecyclerView itemView = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.stub_product_detail_list, container, false);
        int padding1 = DensityUtils.dpToPx(context, 10);
        int padding2 = DensityUtils.dpToPx(context, 6);
        // The order is left, top, right, bottom: 10dp on the left and bottom, 6dp on the top and
        // right.
        itemView.setPadding(padding1, padding2, padding2, padding1);

        ProductViewUtils.applyStyle(itemView);
        // Three vertical columns, so a full page of six shows as two rows of three.
        itemView.setLayoutManager(new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false));

        RecyclerViewAdapterCommon<ProCityDetailEntity.RecommendBean.ListBeanX> moreProductGridAdapter = new MoreProductGridAdapter(context);
        itemView.setAdapter(moreProductGridAdapter);
        // Each page gets its own grid adapter and its own copied slice, so pages never share data.
        moreProductGridAdapter.setDataList(dataList);


        container.addView(itemView);

        // The returned view is also the key object, which lets isViewFromObject match by identity
        // and destroyItem remove it by casting the object back to a View.
        return itemView;
    }


    /**
     * ViewPager子条目销毁时调用的方法
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


}
