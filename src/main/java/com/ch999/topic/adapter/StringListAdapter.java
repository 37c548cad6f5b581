/*
 * Shows a list of plain strings, one row each, using the map list item layout and its title view.
 */
package com.ch999.topic.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ch999.topic.R;
import com.joanzapata.android.BaseAdapterHelper;

import java.util.ArrayList;
import java.util.List;

public class StringListAdapter extends BaseAdapter {
    private List<String> items = new ArrayList<>();
    Context context;
    public StringListAdapter(List<String> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // There is no null check here, so the constructor must receive a non-null list or this
        // call fails.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is reused when present, so the text is reset on every call to clear the
        // recycled row's old value.
        BaseAdapterHelper holder = BaseAdapterHelper.get(context, convertView, parent, R.layout.listview_item_style_for_map);
        holder.setText(R.id.title, items.get(position));
        return holder.getView();
    }
}
