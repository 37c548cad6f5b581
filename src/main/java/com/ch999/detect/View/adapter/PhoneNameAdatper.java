/*
 * Lists phone brands in a RecyclerView. The selected brand gets a visible underline view and es_g
 * text; the others get no line and font_dark text. The adapter reads the isSeleced flag but never
 * sets it. Taps pass the bound position to a BrandClickListener when one is set.
 */
package com.ch999.detect.View.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.detect.R;
import com.ch999.detect.mode.bean.PhoneGoodsMode;

import java.util.List;

public class PhoneNameAdatper extends RecyclerView.Adapter<PhoneNameAdatper.ViewHolder> {
    public Context                   context;
    public List<PhoneGoodsMode.DataBean> brands;
    BrandClickListener listener;

    public PhoneNameAdatper(Context context, List<PhoneGoodsMode.DataBean> brands) {
        this.context = context;
        this.brands = brands;
    }

    @Override
    public int getItemCount() {
        // A null brand list shows no rows.
        if (brands == null) return 0;
        return brands.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PhoneGoodsMode.DataBean o = brands.get(position);
        holder.nameView.setText(o.getBrandName());
        // The line is set to GONE, not INVISIBLE, so unselected rows lose its space; both branches
        // reset visibility and colour for recycled holders.
        if (o.isSeleced()) {
            holder.lineView.setVisibility(View.VISIBLE);
            holder.nameView.setTextColor(context.getResources().getColor(R.color.es_g));
        } else {
            holder.lineView.setVisibility(View.GONE);
            holder.nameView.setTextColor(context.getResources().getColor(R.color.font_dark));
        }

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the position at bind time is passed; taps before setListener do nothing.
                if (listener != null) listener.onItemClick(position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, so the parent's layout params apply and RecyclerView adds
        // the row.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_phone_jixin_layout, parent, false));
    }

    public void setListener(BrandClickListener listener) {
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        FrameLayout   rootView;
        TextView nameView;
        View     lineView;

        ViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_name);
            rootView = view.findViewById(R.id.ll_root_view);
            lineView = view.findViewById(R.id.view_line);
        }
    }public interface BrandClickListener {
        void onItemClick(int position);
    }
}
