/*
 * Shows one level of a three-level ProvinceData tree in a grid. Level 1 lists the top items, level
 * 2 lists the children of the item at provinceIndex, and any other level lists the children of
 * that child's entry at cityIndex. getCount, getItem and getView all walk the same path chosen by
 * level, so the indices given to the constructor must point at existing entries for that level.
 * Each cell shows the entry's name and, when the entry has a shop, a shop marker.
 */
package com.ch999.topic.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ch999.commonModel.ProvinceData;
import com.ch999.commonUI.DensityUtils;
import com.ch999.topic.R;
import com.joanzapata.android.BaseAdapterHelper;

import java.util.ArrayList;
import java.util.List;

public class CityListAdapter extends BaseAdapter {
    private List<ProvinceData> items = new ArrayList<>();
    Context context;

    /**
     * level picks the depth shown; provinceIndex and cityIndex default to 0 and are only read for
     * levels above 1.
     */
    int level = 0;
    int provinceIndex = 0;
    int cityIndex = 0;

    public CityListAdapter(List<ProvinceData> items, Context context, int level) {
        this.items = items;
        this.context = context;
        this.level = level;
    }

    public CityListAdapter(List<ProvinceData> items, Context context, int level, int provinceIndex) {
        this.items = items;
        this.context = context;
        this.provinceIndex = provinceIndex;
        this.level = level;
    }

    public CityListAdapter(List<ProvinceData> items, Context context, int level, int provinceIndex, int cityIndex) {
        this.items = items;
        this.context = context;
        this.level = level;
        this.provinceIndex = provinceIndex;
        this.cityIndex = cityIndex;
    }

    /**
     * Both branches set padding and visibility explicitly because grid cells are recycled: a cell
     * that once showed the marker gets zero padding and a hidden marker again when reused for an
     * entry without a shop. With the marker, the title keeps 16dp of right padding, converted to
     * pixels for the screen density.
     */
    private void setShop(boolean hasShop, View layout, View shopImg) {
        if (hasShop) {
            layout.setPadding(0, 0, DensityUtils.dip2px(context, 16.0F), 0);
            shopImg.setVisibility(View.VISIBLE);
        } else {
            layout.setPadding(0, 0, 0, 0);
            shopImg.setVisibility(View.GONE);
        }
    }

    @Override
    public int getCount() {
        // Example: level 2 with provinceIndex 3 returns the size of items.get(3).getChildren();
        // level 3 with provinceIndex 3 and cityIndex 1 returns the size of the children of entry 1
        // in that list.
        return level == 1 ? items.size() : (level == 2 ? items.get(provinceIndex).getChildren().size() : items.get(provinceIndex).getChildren().get(cityIndex).getChildren().size());
    }

    @Override
    public Object getItem(int position) {
        return level == 1 ? items.get(position) : (level == 2 ? items.get(provinceIndex).getChildren().get(position) : items.get(provinceIndex).getChildren().get(cityIndex).getChildren().get(position));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseAdapterHelper holder = BaseAdapterHelper.get(context, convertView, parent, R.layout.gridview_item_style_city);
        if (level == 1) {
            holder.setText(R.id.city_title, items.get(position).getName());
            setShop(items.get(position).isHasShop(), holder.getView(R.id.city_title), holder.getView(R.id.shop));
        } else if (level == 2) {
            holder.setText(R.id.city_title, items.get(provinceIndex).getChildren().get(position).getName());
            setShop(items.get(provinceIndex).getChildren().get(position).isHasShop(), holder.getView(R.id.city_title), holder.getView(R.id.shop));
        } else {
            holder.setText(R.id.city_title, items.get(provinceIndex).getChildren().get(cityIndex).getChildren().get(position).getName());
            setShop(items.get(provinceIndex).getChildren().get(cityIndex).getChildren().get(position).isHasShop(), holder.getView(R.id.city_title), holder.getView(R.id.shop));
            // Only the deepest level forces the title to redraw and lay out again after its
            // padding has changed.
            holder.getView(R.id.city_title).invalidate();
            holder.getView(R.id.city_title).requestLayout();
        }
        return holder.getView();
    }
}
