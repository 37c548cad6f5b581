/*
 * Shows delivery progress as a vertical timeline of stages, each stage nesting its own list of log
 * entries. Every OrderLogistics row gets an optional title with a divider, a dot and an up-line
 * marking its place in the timeline, and a DeliveryOldLogAdapter that shows that stage's logs.
 * setLogistics swaps the data and replays the layout animation on the RecyclerView recorded in
 * onAttachedToRecyclerView, so it may only be called once the adapter is attached to a list.
 */
package com.ch999.order.adapter.old;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.order.R;
import com.ch999.order.model.bean.DeliveryDetailData;
import com.gardevex.mylib.Tools.StringUtils;

import java.util.List;

public class DeliveryOldDetailAdapter extends RecyclerView.Adapter<DeliveryOldDetailAdapter.ViewHolder> {


    private final Activity activity;
    /**
     * A null list means zero rows, because getItemCount returns 0 for it, so the adapter can be
     * attached before any data arrives.
     */
    private List<DeliveryDetailData.OrderLogistics> logistics;
    /**
     * Assigned only in onAttachedToRecyclerView; setLogistics dereferences it, so it stays null
     * until the adapter is attached.
     */
    private RecyclerView recyclerView;

    public void setLogistics(List<DeliveryDetailData.OrderLogistics> logistics) {
        this.logistics = logistics;
        notifyDataSetChanged();
        // Makes the host list replay its layout animation on the next layout pass, so the whole
        // new timeline animates in rather than only changed rows.
        recyclerView.scheduleLayoutAnimation();
    }

    public DeliveryOldDetailAdapter(Activity activity) {
        this.activity = activity;
    }
    @Override
    public int getItemCount() {
        return logistics != null ? logistics.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Attaching configures the host list itself (animator plus a vertical, non-reversed linear
        // layout), so whoever sets this adapter does not need to.
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL, false));
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DeliveryDetailData.OrderLogistics data = logistics.get(position);
        // The nested adapter belongs to the recycled holder, so setLogs must fully replace the
        // logs left over from the row this holder showed before.
        holder.logAdapter.setLogs(data.getLogs());
        // Both branches set visibility because holders are reused: a row without a label would
        // otherwise keep the title and divider of an earlier labelled row.
        if(StringUtils.isEmpty(data.getLabel())){
            holder.stepTitle.setVisibility(View.GONE);
            holder.divider.setVisibility(View.GONE);
        }else {
            holder.stepTitle.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.VISIBLE);
            holder.stepTitle.setText(data.getLabel());
        }
        // Only index 0 is the newest stage: it has no line above it and a red dot, while every
        // later row shows the up-line and a grey dot, so rows 0, 1, 2 render red, grey, grey.
        if(position == 0) {
            holder.upLine.setVisibility(View.INVISIBLE);
            holder.dot.setBackground(ContextCompat.getDrawable(activity,R.drawable.red_dot));
        } else {
            holder.upLine.setVisibility(View.VISIBLE);
            holder.dot.setBackground(ContextCompat.getDrawable(activity,R.drawable.grey_dot));
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Passing the parent with attach=false lets the item root's layout params resolve against
        // the list while RecyclerView does the attaching itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.list_old_delivery_detail,parent,false);
        return new ViewHolder(view);
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        View upLine;
        View dot;
        TextView stepTitle;
        RecyclerView logs;
        DeliveryOldLogAdapter logAdapter;
        View divider;

        public ViewHolder(View view) {
            super(view);
            upLine = view.findViewById(R.id.up_line);
            dot = view.findViewById(R.id.dot);
            stepTitle = view.findViewById(R.id.step_title);
            divider = view.findViewById(R.id.divider);
            logs = view.findViewById(R.id.logs);
            // With nested scrolling off, the inner log list lays out at full height and scrolls
            // with the outer timeline instead of on its own.
            logs.setNestedScrollingEnabled(false);
            // Each holder creates its nested adapter once; later binds only feed it new logs
            // through setLogs.
            logAdapter = new DeliveryOldLogAdapter(activity);
            logs.setAdapter(logAdapter);
        }
    }
}
