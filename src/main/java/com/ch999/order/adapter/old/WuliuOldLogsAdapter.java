/*
 * Binds tracking history entries into rows of time and content. The list is fixed at construction
 * time; showWuliuLogs only ever passes it a non-empty list. getItemCount calls size() without a
 * null check, so a null list is not accepted here.
 */
package com.ch999.order.adapter.old;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.order.R;
import com.ch999.order.model.WuliuLogs;

import java.util.List;

public class WuliuOldLogsAdapter extends RecyclerView.Adapter<WuliuOldLogsAdapter.MyViewHolder>{
    private List<WuliuLogs.WuliuLogItem> logs;
    private Context context;

    public WuliuOldLogsAdapter(List<WuliuLogs.WuliuLogItem> logs, Context context) {
        this.logs = logs;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return logs.size();
    }

    @Override
    public void onBindViewHolder(@NonNull WuliuOldLogsAdapter.MyViewHolder holder, int position) {
        WuliuLogs.WuliuLogItem log = logs.get(position);
        // The time is prefixed with a bullet, for example "• 10:30", with the content shown on a
        // separate view.
        holder.time.setText("• "+log.getTime());
        holder.content.setText(log.getContent());
    }

    @NonNull
    @Override
    public WuliuOldLogsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null root, so the row's root layout_* attributes are dropped and
        // RecyclerView applies its own default params.
        return new MyViewHolder(
               LayoutInflater.from(context).inflate(R.layout.item_old_wuliulog,null));
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView time;
        TextView content;
        public MyViewHolder(View view){
            super(view);
            this.time = view.findViewById(R.id.tvTime);
            this.content =view.findViewById(R.id.tvContent);
        }
    }
}
