/*
 * Supplies a grid or list view with plain strings, one cell per string, each shown in the title
 * text of the gridview_item_style layout. The list passed to the constructor is kept by reference,
 * so later changes to it appear once the host view refreshes.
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

public class HistoryCityAdapter extends BaseAdapter {
    private List<String> items = new ArrayList<>();
    private Context context;

    public HistoryCityAdapter(Context context, List<String> items){
        this.context = context;
        this.items = items;
    }
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The recycled view is handed to the helper so it can reuse that cell instead of inflating
        // a new one.
        BaseAdapterHelper holder = BaseAdapterHelper.get(context,view,viewGroup,R.layout.gridview_item_style);
        holder.setText(R.id.title,items.get(i));
        return holder.getView();
    }
}
