/*
 * Feeds a list widget one row per AppData entry, each row inflated from the map list item layout
 * with its title set to that entry's app name.
 */
package com.ch999.topic.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ch999.topic.R;
import com.ch999.util.AppData;
import com.joanzapata.android.BaseAdapterHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * APP列表适配器
 */
public class AppListAdapter extends BaseAdapter {
    private List<AppData> apps = new ArrayList<>();
    Context context;

    public AppListAdapter(List<AppData> apps, Context context) {
        this.apps = apps;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the widget shows nothing instead of failing.
        return apps != null ? apps.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // BaseAdapterHelper.get reuses convertView when one is passed, so the title is set on
        // every call to overwrite whatever text the recycled row held.
        BaseAdapterHelper holder = BaseAdapterHelper.get(context, convertView, parent, R.layout.listview_item_style_for_map);
        holder.setText(R.id.title, apps.get(position).getAppname());
        return holder.getView();
    }
}
