/*
 * Draws one stage's log entries as a timeline. Each row shows a time, a message with tappable
 * phone numbers, a dot and connecting lines. The parent adapter sets it up through setLogs,
 * setLast and setHighlighted: highlighted makes messages dark, and isLast hides the closing lines
 * on the final row. Entries with more logs show a strip that opens a bottom sheet listing them
 * through WuliuLogsAdapter. setLogs needs the RecyclerView stored in onAttachedToRecyclerView.
 */
package com.ch999.order.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.ch999.commonUI.autolinktextview.AutoLinkTextView;
import com.ch999.commonUI.autolinktextview.LinkMode;
import com.ch999.commonUI.BottomDialog;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.RoundDrawable;
import com.ch999.order.R;
import com.ch999.order.model.bean.OrderDynamicsEntity;
import com.gardevex.mylib.Tools.StringUtils;

import java.util.List;

public class DeliveryLogAdapter extends RecyclerView.Adapter<DeliveryLogAdapter.ViewHolder> {
    /**
     * When null, the adapter reports zero rows.
     */
    private List<OrderDynamicsEntity.DynamicsNodesBean.LogsBean> logs;
    private Activity activity;
    private RecyclerView recyclerView;
    /**
     * Neither flag setter notifies, so the flags only affect rows bound afterwards.
     */
    private boolean isLast = false;
    private boolean highlighted = false;

    public DeliveryLogAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setHighlighted(boolean high) {
        this.highlighted = high;
    }

    /**
     * Only phone links are handled; any other link mode is ignored.
     */
    private void onAutoLinkClick(LinkMode mode, String content) {
        if (mode == LinkMode.MODE_PHONE) {
            StringUtils.callPhone(activity, content);
        }
    }

    private void onMoreClick(OrderDynamicsEntity.DynamicsNodesBean.LogsBean logsBean, View view) {
        showMoreLogs(logsBean.getMores());
    }

    /**
     * Takes the view argument only so it fits the click-listener lambda.
     */
    private static void dismissDialog(BottomDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * The sheet spans the full screen width and 70% of its height; on a 2000-pixel-tall screen
     * that is 1400 px. The dialog is made non-cancelable, so a back press does not close it;
     * btn_ok dismisses it.
     */
    private void showMoreLogs(List<OrderDynamicsEntity.DynamicsNodesBean.LogsBean> logs) {
        final BottomDialog dialog = new BottomDialog(activity);
        LinearLayout view = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_wuliulogs, null);
        RoundDrawable drawable = new RoundDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setRadii(SizeUtils.dp2px(8.0F), SizeUtils.dp2px(8.0F), 0, 0);
        view.setBackground(drawable);
        RecyclerView rvMsgs = view.findViewById(R.id.rv_msgs);
        TextView btn_ok = view.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener((v) -> dismissDialog(dialog, v));
        rvMsgs.setLayoutManager(new LinearLayoutManager(activity));
        rvMsgs.setAdapter(new WuliuLogsAdapter(logs, activity));
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        dialog.setCustomView(view);
        dialog.setWidth(width);
        dialog.setHeight((int) (activity.getResources().getDisplayMetrics().heightPixels * 0.7));
        dialog.setGravity(Gravity.BOTTOM);
        dialog.setOffset(0);
        dialog.setOutsideCancelable(false);
        dialog.create();
        dialog.getDialog().setCancelable(false);
        dialog.show();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderDynamicsEntity.DynamicsNodesBean.LogsBean item = logs.get(position);
        // Log Content
        holder.contentText.setText(item.getMessage());
        // The listener is set on every bind, so phone taps call the number shown in this row.
        holder.contentText.setAutoLinkOnClickListener(this::onAutoLinkClick);
        holder.contentText.setTextColor(ColorUtils.getColor(highlighted ? R.color.font_dark : R.color.color_999));
        // Line Header
        holder.splittingPoint.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.splittingPoint.setBackgroundColor(ColorUtils.getColor(R.color.color_999));
        // Split line
        holder.splittingLayout.setVisibility((position == logs.size() - 1 && logs.size() == 1 && isLast) ? View.INVISIBLE : View.VISIBLE);
        // End line
        holder.endLine.setVisibility((position == logs.size() - 1 && isLast) ? View.INVISIBLE : View.VISIBLE);
        // More logs
        if (item.getHasMore()) {
            holder.moreTitleView.setText(item.getMoreTitle());
            holder.wuliuLayout.setVisibility(View.VISIBLE);
            holder.wuliuLayout.setOnClickListener((V) -> onMoreClick(item, V));
        } else {
            holder.wuliuLayout.setVisibility(View.GONE);
        }
        holder.timeView.setText(item.getDateTime());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.list_order_detail_log, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Requires the adapter to be attached first, because recyclerView is set only in
     * onAttachedToRecyclerView.
     */
    public DeliveryLogAdapter setLogs(List<OrderDynamicsEntity.DynamicsNodesBean.LogsBean> logs) {
        this.logs = logs;
        notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
        return this;
    }

    public void setLast(boolean last) {
        this.isLast = last;
    }

    @Override
    public int getItemCount() {
        return logs != null ? logs.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        this.recyclerView = recyclerView;
    }

    /**
     * Each holder enables phone detection and its red link colors once, at creation, not per bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView timeView;
        AutoLinkTextView contentText;
        LinearLayout wuliuLayout, splittingLayout;
        RoundButton splittingPoint;
        TextView moreTitleView;
        View endLine;

        public ViewHolder(View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.log_content);
            wuliuLayout = itemView.findViewById(R.id.ll_viewWuliu);
            splittingPoint = itemView.findViewById(R.id.splitting_point);
            splittingLayout = itemView.findViewById(R.id.splitting_layout);
            moreTitleView = itemView.findViewById(R.id.more_title_tv);
            endLine = itemView.findViewById(R.id.end_line);

            contentText.addAutoLinkMode(LinkMode.MODE_PHONE);
            contentText.setPhoneModeColor(Color.parseColor("#f21c1c"));
            contentText.setSelectedStateColor(Color.parseColor("#f21c1c"));

            timeView = itemView.findViewById(R.id.time);
        }
    }
}
