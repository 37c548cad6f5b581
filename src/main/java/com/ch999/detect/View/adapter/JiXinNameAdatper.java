/*
 * Lists phone model items by name in a RecyclerView, colouring selected items with es_g and the
 * others with es_b. The adapter only reads each item's selection flag and never changes it. Clicks
 * pass the item and its bound position to a NameClickListener when one is set. setItems swaps in a
 * new list and refreshes every row.
 */
package com.ch999.detect.View.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.detect.R;
import com.ch999.detect.mode.bean.PhoneGoodsMode;

import java.util.List;

public class JiXinNameAdatper extends RecyclerView.Adapter<JiXinNameAdatper.ViewHolder> {
    public  Context                           context;
    public  List<PhoneGoodsMode.DataBean.ItemsBean> items;
    NameClickListener listener;

    public JiXinNameAdatper(Context context, List<PhoneGoodsMode.DataBean.ItemsBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setListener(NameClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list from the constructor shows no rows.
        if (items == null) return 0;
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PhoneGoodsMode.DataBean.ItemsBean o = items.get(position);
        holder.nameView.setText(o.getPname());
        // Both branches set a colour, so a recycled holder never keeps the colour of its previous
        // item.
        if (o.isSelected()) {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.es_g));
        }else {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.es_b));
        }


        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before setListener do nothing; o and position are fixed when this row is
                // bound.
                if (listener!=null)listener.onItemClick(o,position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_phone_name, parent, false));
    }

    public void setItems(List<PhoneGoodsMode.DataBean.ItemsBean> items) {
        // A null list is ignored; the current list is kept.
        if (items == null) return;
        this.items = items;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout   rootView;
        TextView nameView;


        ViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_name);
            rootView = view.findViewById(R.id.ll_root_view);
        }
    }

    public interface NameClickListener {
        void onItemClick(PhoneGoodsMode.DataBean.ItemsBean items, int position);
    }
}
