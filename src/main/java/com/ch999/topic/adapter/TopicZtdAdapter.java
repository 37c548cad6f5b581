/*
 * Shows one row per TopicZtdData entry with its name, address and opening time, and a phone button
 * that opens a dialog carrying the entry's phone number. Only the first and last rows get vertical
 * padding, so the list has a gap at its top and bottom edges. A null list yields no rows.
 */
package com.ch999.topic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.DensityUtils;
import com.ch999.topic.R;
import com.ch999.topic.model.TopicZtdData;

import java.util.ArrayList;
import java.util.List;

public class TopicZtdAdapter extends RecyclerView.Adapter<TopicZtdAdapter.ZtdViewHolder> {
    private List<TopicZtdData> items = new ArrayList<>();
    Context context;

    public TopicZtdAdapter(List<TopicZtdData> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (items != null)
            return items.size();
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(ZtdViewHolder ztdViewHolder, final int i) {


        int topPadding = i == 0 ? DensityUtils.dip2px(context, 6) : 0;
        // Example: with 5 items, row 0 gets 6dp on top and row 4 gets 6dp at the bottom; a single
        // item gets both. Padding is set on every bind, so a recycled row loses padding it had at
        // an edge position.
        int bottomPadding = i == getItemCount() - 1 ? DensityUtils.dip2px(context, 6) : 0;

        ztdViewHolder.itemView.setPadding(0, topPadding, 0, bottomPadding);


        ztdViewHolder.storeName.setText(items.get(i).getName());
        ztdViewHolder.storeAddr.setText(items.get(i).getAddress());
        ztdViewHolder.storeWorkTime.setText("营业时间：" + items.get(i).getOpenTime());

        // Clears the advertising container of a recycled row; no views are added to it here.
        ztdViewHolder.adLayout.removeAllViews();

        ztdViewHolder.phoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone number is passed as the third argument, after the title text and
                // before two label strings.
                DensityUtils.showDialog(context, "温馨提示", items.get(i).getPhone(), "确定", "取消");
            }
        });
    }

    @Override
    public ZtdViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        return new ZtdViewHolder(LayoutInflater.from(context).inflate(R.layout.topic_ztd, viewGroup, false));
    }

    public class ZtdViewHolder extends RecyclerView.ViewHolder {
        ImageView phoneButton;
        TextView storeName, storeAddr, storeWorkTime, storeType;
        LinearLayout adLayout;

        public ZtdViewHolder(View view) {
            super(view);
            storeType = view.findViewById(R.id.storetype);
            phoneButton = view.findViewById(R.id.cell_phone);
            storeName = view.findViewById(R.id.store_name);
            storeAddr = view.findViewById(R.id.store_addr);
            storeWorkTime = view.findViewById(R.id.store_worktime);
            adLayout = view.findViewById(R.id.layout_advertising);
        }
    }


}
