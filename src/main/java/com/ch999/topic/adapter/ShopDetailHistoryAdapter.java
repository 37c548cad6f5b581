/*
 * Draws a store's history as a vertical timeline: each row shows a time and a content text beside
 * a dot, with connector lines above and below it. Bind code decides per position which lines are
 * visible and which colour the dot gets, and adds bottom padding only to the last row.
 */
package com.ch999.topic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.DensityUtils;
import com.ch999.topic.R;
import com.ch999.topic.model.ShopdetailData;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailHistoryAdapter extends RecyclerView.Adapter<ShopDetailHistoryAdapter.HistoryViewHolder> {
    private Context context;
    private List<ShopdetailData.HistoryBean> historyItems = new ArrayList<>();

    public ShopDetailHistoryAdapter(Context context, List<ShopdetailData.HistoryBean> list) {
        this.context = context;
        // The caller's list replaces the empty default and may be null, in which case getItemCount
        // returns 0.
        this.historyItems = list;
    }

    @Override
    public int getItemCount() {
        return null == historyItems || historyItems.size() <= 0 ? 0 : historyItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder historyViewHolder, int i) {
        int padd = DensityUtils.dip2px(context, 10);
        // Every row has 10dp side padding and only the last also gets it at the bottom, e.g. with
        // 3 items only position 2.
        historyViewHolder.itemView.setPadding(padd, 0, padd, i == getItemCount() - 1 ? padd : 0);
        // The first row hides the line above it and uses the orange dot; the others use gray. Rows
        // are recycled, so downLine is shown again on every bind before the last row hides it.
        historyViewHolder.downLine.setVisibility(View.VISIBLE);
        if (i == 0) {
            historyViewHolder.upLine.setVisibility(View.INVISIBLE);
            historyViewHolder.dot.setBackground(context.getResources().getDrawable(R.drawable.bg_orange));
        } else {
            // A single-item list takes the first-row branch instead, so its one row keeps its down
            // line.
            if (i == historyItems.size() - 1) {
                historyViewHolder.downLine.setVisibility(View.INVISIBLE);
            }
            historyViewHolder.upLine.setVisibility(View.VISIBLE);
            historyViewHolder.dot.setBackground(context.getResources().getDrawable(R.drawable.gray_bg));
        }
        historyViewHolder.titleView.setText(historyItems.get(i).getTime());
        historyViewHolder.contentView.setText(historyItems.get(i).getContent());
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent without attaching, so the row gets the RecyclerView's layout
        // params.
        return new HistoryViewHolder(LayoutInflater.from(context).inflate(R.layout.new_item_shop_history, viewGroup, false));
    }

    class HistoryViewHolder extends RecyclerView.ViewHolder {
        View upLine, dot, downLine;
        TextView titleView, contentView;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            upLine = itemView.findViewById(R.id.up_line);
            dot = itemView.findViewById(R.id.dot);
            downLine = itemView.findViewById(R.id.down_line);
            titleView = itemView.findViewById(R.id.tv_step_title);
            contentView = itemView.findViewById(R.id.tv_step_content);
        }
    }
}
