package com.ch999.finance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.finance.R;
import com.ch999.finance.data.CapitalData;

import finance.api.TaggedValue;

import java.util.List;

/**
 * 描述：资金授权列表，type 0 是年份标题，type 1 是该年的一条授权订单
 */
public class CapitalAdapter extends RecyclerView.Adapter<CapitalAdapter.Holder> {
    private final Context context;
    private final List<TaggedValue> rows;

    public CapitalAdapter(Context context, List<TaggedValue> rows) {
        this.context = context;
        this.rows = rows;
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position).getType();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_finance_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        TaggedValue row = rows.get(position);
        if (row.getType() == TaggedValue.MODE_FIRST) {
            holder.title.setText(row.getValue() + "年");
            holder.value.setText("");
        } else {
            CapitalData.ItemsBean item = (CapitalData.ItemsBean) row.getValue();
            holder.title.setText(item.getTitle() + "  " + item.getDate());
            holder.value.setText(item.getAmount());
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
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
