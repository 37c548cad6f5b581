package com.ch999.finance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.finance.R;
import com.ch999.finance.data.CreditPrivilegesData;

import java.util.List;

/**
 * 描述：信用特权列表
 */
public class CreditPrivilegesAdapger extends RecyclerView.Adapter<CreditPrivilegesAdapger.Holder> {
    private final Context context;
    private final List<CreditPrivilegesData.DataBean> items;

    public CreditPrivilegesAdapger(Context context, List<CreditPrivilegesData.DataBean> items) {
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
        CreditPrivilegesData.DataBean item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.value.setText(item.getContent());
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
