/*
 * Lists specification parameters as rows of icon, key and value, with a divider under every row
 * except the last. The list comes in through the constructor and can be replaced with setParams.
 * Each bind fills a row from the parameter at its position and loads the icon through
 * GlideImageLoader. If a listener is already set at bind time, row clicks are forwarded with the
 * row position.
 */
package com.ch999.product.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.DensityUtils;
import com.ch999.product.R;
import com.ch999.product.data.DetailStaticEntity;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class SpecificationsAdapter extends RecyclerView.Adapter<SpecificationsAdapter.ViewHolder>{
    Context context;

    private List<DetailStaticEntity.ParamsBean> params = new ArrayList<>();

    private SpecificationClickListener listener;

    /**
     * 10 dp converted to pixels for the screen density at construction, for example 30 px at
     * density 3.
     */
    private final int itemSpacing;

    public SpecificationsAdapter(Context context, List<DetailStaticEntity.ParamsBean> params) {
        this.context = context;
        // Kept as the caller's list; getItemCount calls size() on it, so it must not be null.
        this.params = params;

        this.itemSpacing = DensityUtils.dip2px(context, 10.0f);
    }

    public void setParams(List<DetailStaticEntity.ParamsBean> params) {
        this.params = params;
        notifyDataSetChanged();
    }

    public void setListener(SpecificationClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return params.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.keyView.setText(params.get(position).getKey());
        holder.valueView.setText(params.get(position).getValue());

        GlideImageLoader.load(params.get(position).getImgPath(), holder.iconView);

        // The click handler is attached only when a listener exists at bind time, so rows bound
        // before setListener stay without one until they are bound again.
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> {
                listener.onSelected(position);
            });
        }

        //分割线隐藏
        holder.dividerView.setVisibility(params.size() -1 == position ? View.GONE : View.VISIBLE);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_specification_layout,parent,false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView keyView;
        TextView valueView;
        ImageView iconView;
        View dividerView;

        public ViewHolder(View view) {
            super(view);
            keyView = view.findViewById(R.id.tv_content);
            valueView = view.findViewById(R.id.tv_detail);
            iconView = view.findViewById(R.id.part_icon_iv);
            dividerView = view.findViewById(R.id.right_line);
        }
    }

    /**
     * Receives the position of the tapped row.
     */
    public interface SpecificationClickListener {
        void onSelected(int i);
    }
}
