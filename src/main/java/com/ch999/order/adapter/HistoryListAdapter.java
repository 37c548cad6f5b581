/*
 * Backs a ListView of one-line history rows. Each row inflates item_history_list and keeps its
 * content TextView in a holder stored as the view's tag, so a recycled row is rebound without
 * another lookup.
 */
package com.ch999.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ch999.order.R;

public class HistoryListAdapter extends BaseAdapter {
    private Context context;
    public HistoryListAdapter(Context context){
        this.context=context;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        HistoryViewHolder viewHolder=null;
        // A null view means no row is free for reuse, so a new one is inflated and its holder
        // attached as the tag. Otherwise the holder is read back from the tag.
        if(view==null){
            viewHolder=new HistoryViewHolder();
            view= LayoutInflater.from(context).inflate(R.layout.item_history_list,null);
            viewHolder.textView=view.findViewById(R.id.tv_content);
            view.setTag(viewHolder);
        }else{
            viewHolder=(HistoryViewHolder)view.getTag();
        }

        viewHolder.textView.setText("");
        return view;
    }

    static class HistoryViewHolder{
        TextView textView;
    }
}
