/*
 * Feeds a grid one cell per HotClitys entry, showing that entry's name in the grid item layout.
 */
package com.ch999.topic.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ch999.topic.R;
import com.ch999.topic.model.HotClitys;
import com.joanzapata.android.BaseAdapterHelper;

import java.util.ArrayList;
import java.util.List;

public class HotCityAdapter extends BaseAdapter {
    private List<HotClitys> hotCities = new ArrayList<>();
    private Context context;

    public HotCityAdapter(List<HotClitys> hotCities, Context context) {
        this.hotCities = hotCities;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list gives zero cells rather than an exception.
        return hotCities != null ? hotCities.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return hotCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item ID, so an ID follows the slot, not the entry, when the
        // list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder reuses convertView when available, so the name is written on every call to
        // replace whatever a recycled cell showed.
        BaseAdapterHelper holder = BaseAdapterHelper.get(context, convertView, parent, R.layout.gridview_item_style);
        HotClitys hotCity = hotCities.get(position);
        holder.setText(R.id.title, hotCity.getName());
        return holder.getView();
    }
}
