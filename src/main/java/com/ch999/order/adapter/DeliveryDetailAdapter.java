/*
 * Shows delivery stages as rows. Each row holds a nested RecyclerView driven by its own
 * DeliveryLogAdapter for that stage's logs. Position 0 is styled as the current stage, with a red
 * title, an orange-to-red icon gradient and highlighted logs; later rows are grey. The last
 * position tells its log adapter it is last so the timeline closes. setItems relies on the
 * RecyclerView stored in onAttachedToRecyclerView, so the adapter must be attached first.
 */
package com.ch999.order.adapter;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.ch999.jiujibase.view.RoundDrawable;
import com.ch999.order.R;
import com.ch999.order.model.bean.OrderDynamicsEntity;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.List;

public class DeliveryDetailAdapter extends RecyclerView.Adapter<DeliveryDetailAdapter.ViewHolder> {
    private final Activity activity;
    private List<OrderDynamicsEntity.DynamicsNodesBean> items;
    /**
     * Set only in onAttachedToRecyclerView; setItems uses it to replay the layout animation.
     */
    private RecyclerView recyclerView;

    public DeliveryDetailAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setItems(List<OrderDynamicsEntity.DynamicsNodesBean> items) {
        this.items = items;
        notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderDynamicsEntity.DynamicsNodesBean bean = items.get(position);
        // setLast and setHighlighted come after setLogs' notify, but they still apply because the
        // nested rows bind on the next layout pass.
        holder.logAdapter.setLogs(bean.getLogs());
        holder.logAdapter.setLast(position == items.size() - 1);
        holder.logAdapter.setHighlighted(position == 0);
        // An empty name hides the title while the icon and logs still show.
        if (StringUtils.isEmpty(bean.getName())) {
            holder.titleView.setVisibility(View.GONE);
        } else {
            holder.titleView.setVisibility(View.VISIBLE);
            holder.titleView.setText(bean.getName());
            int titleColor = ColorUtils.getColor(R.color.font_sub);
            if (position == 0)
                titleColor = ColorUtils.getColor(R.color.es_red1);
            holder.titleView.setTextColor(titleColor);
        }
        // A 10dp corner radius converted to pixels for the current screen density.
        float radius = SizeUtils.dp2px(10f);
        RoundDrawable roundDrawable = new RoundDrawable();
        roundDrawable.setCornerRadius(radius);
        int beginColor = ColorUtils.getColor(R.color.color_ebeb);
        int endColor = ColorUtils.getColor(R.color.color_cccc);
        // The first row's gradient overrides the grey default, matching its red title.
        if (position == 0) {
            beginColor = ColorUtils.getColor(R.color.color_ff6404);
            endColor = ColorUtils.getColor(R.color.es_red1);
        }
        roundDrawable.setGradient(0, GradientDrawable.Orientation.TOP_BOTTOM, new int[]{
                beginColor,
                endColor
        });
        holder.iconView.setBackground(roundDrawable);
        // The image loads over the gradient background set just above.
        GlideImageLoader.load(bean.getIcon(), holder.iconView);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.list_delivery_detail, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Each holder creates one log adapter and reuses it across binds. Setting it on logsView
     * attaches it, so it has its RecyclerView before setLogs is called.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        View dividerView;
        ImageView iconView;
        TextView titleView;
        DeliveryLogAdapter logAdapter;
        RecyclerView logsView;

        public ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.step_title);
            dividerView = itemView.findViewById(R.id.divider);
            iconView = itemView.findViewById(R.id.delivery_ic);
            logsView = itemView.findViewById(R.id.logs);
            // Nested scrolling is off so the inner log list scrolls with the outer list instead of
            // on its own.
            logsView.setNestedScrollingEnabled(false);
            logAdapter = new DeliveryLogAdapter(activity);
            logsView.setAdapter(logAdapter);
        }
    }
}
