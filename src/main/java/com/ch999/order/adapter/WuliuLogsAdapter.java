/*
 * Draws a vertical timeline of shipment log entries, with time and message in each row. Connector
 * lines above and below each node are hidden at the ends of the list. The first node and its text
 * are dark while later ones are grey. Phone numbers in a message become red links that start a
 * call when tapped.
 */
package com.ch999.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.ch999.commonUI.autolinktextview.AutoLinkTextView;
import com.ch999.commonUI.autolinktextview.LinkMode;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.order.R;
import com.ch999.order.model.bean.OrderDynamicsEntity;
import com.gardevex.mylib.Tools.StringUtils;

import java.util.List;

public class WuliuLogsAdapter extends RecyclerView.Adapter<WuliuLogsAdapter.MyViewHolder>{
    /**
     * Held as given and read on each bind; getItemCount and the last-row check use its current
     * size.
     */
    private List<OrderDynamicsEntity.DynamicsNodesBean.LogsBean> logs;
    private Context context;
    public WuliuLogsAdapter(List<OrderDynamicsEntity.DynamicsNodesBean.LogsBean> logs, Context context){
        this.logs = logs;
        this.context = context;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_wuliulog,null));
    }

    @Override
    public int getItemCount() {
        return logs.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        OrderDynamicsEntity.DynamicsNodesBean.LogsBean currLog = logs.get(position);
        holder.timeView.setText(currLog.getDateTime());
        holder.contentView.setText(currLog.getMessage());
        // Both lines are set on every bind because holders are recycled. With three logs, row 0
        // hides its top line, row 1 shows both and row 2 hides its bottom line; a single log hides
        // both.
        holder.topLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.bottomLine.setVisibility(position != logs.size()-1 ? View.VISIBLE : View.GONE);
        // Position 0 gets font_dark for its circle and text and every other row gets color_999,
        // marking the first entry.
        holder.circleButton.setStrokeColors(ColorUtils.getColor(position == 0 ? R.color.font_dark : R.color.color_999));
        holder.contentView.setTextColor(ColorUtils.getColor(position == 0 ? R.color.font_dark : R.color.color_999));
        // The holder registers only MODE_PHONE, and onAutoLinkClick still checks the mode and
        // ignores any other.
        holder.contentView.setAutoLinkOnClickListener((autoLinkMode, s) -> onAutoLinkClick(autoLinkMode,s));
    }

    private void onAutoLinkClick(LinkMode autoLinkMode, String s) {
        if (autoLinkMode == LinkMode.MODE_PHONE) {
            StringUtils.callPhone(context,s);
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView timeView;
        AutoLinkTextView contentView;
        View topLine;
        View bottomLine;
        RoundButton circleButton;
        public MyViewHolder(View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.tvTime);
            contentView = itemView.findViewById(R.id.tvContent);
            topLine = itemView.findViewById(R.id.top_line);
            bottomLine = itemView.findViewById(R.id.bottom_line);
            circleButton = itemView.findViewById(R.id.split_circle_bt);
            // Phone detection and its red normal and pressed colours are set up once per holder,
            // not on each bind.
            contentView.addAutoLinkMode(LinkMode.MODE_PHONE);
            contentView.setPhoneModeColor(ColorUtils.getColor(R.color.es_red1));
            contentView.setSelectedStateColor(ColorUtils.getColor(R.color.es_red1));
        }
    }
}
