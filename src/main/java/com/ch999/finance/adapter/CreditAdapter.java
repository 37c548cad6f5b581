package com.ch999.finance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.finance.R;
import com.ch999.finance.data.CreditData;

import java.util.List;

/**
 * 描述：信用认证项列表
 */
public class CreditAdapter extends RecyclerView.Adapter<CreditAdapter.Holder> {
    private final Context context;
    private final List<CreditData.CertificationItemsBean> items;

    public CreditAdapter(Context context, List<CreditData.CertificationItemsBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_finance_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CreditData.CertificationItemsBean item = items.get(position);
        holder.title.setText(item.getName());
        holder.value.setText(item.getStatus());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView value;

        Holder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_row_title);
            value = itemView.findViewById(R.id.tv_row_value);
        }
    }
}
