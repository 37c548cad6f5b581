/*
 * Turns TaggedValue rows into RowAdapter title and value texts: a MODE_FIRST row is a year heading
 * with 年 appended and an empty value, and any other row is cast to a capital order shown as its
 * title, two spaces and its date, with its amount as the value.
 */
package com.ch999.finance.adapter;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.ch999.finance.data.CapitalData;
import com.ch999.finance.view.CapitalDetailActivity;

import finance.api.TaggedValue;

import java.util.List;

/**
 * 描述：资金授权列表，type 0 是年份标题，type 1 是该年的一条授权订单，点开看详情
 */
public class CapitalAdapter extends RowAdapter<TaggedValue> {

    private final Context context;

    public CapitalAdapter(Context context, List<TaggedValue> rows) {
        super(context, rows,
                row -> row.getType() == TaggedValue.MODE_FIRST ? row.getValue() + "年" : item(row).getTitle() + "  " + item(row).getDate(),
                row -> row.getType() == TaggedValue.MODE_FIRST ? "" : item(row).getAmount());
        this.context = context;
    }

    /** An order's row opens its detail. */
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        super.onBindViewHolder(holder, position);
        TaggedValue row = items.get(position);
        // Setting null clears a listener left from an order row when a recycled holder is rebound
        // to a heading.
        holder.itemView.setOnClickListener(row.getType() == TaggedValue.MODE_FIRST ? null
                : v -> context.startActivity(new Intent(context, CapitalDetailActivity.class).putExtra(CapitalDetailActivity.ID_EXTRA, item(row).getId())));
    }

    private static CapitalData.ItemsBean item(TaggedValue row) {
        return (CapitalData.ItemsBean) row.getValue();
    }

    /**
     * Lets RecyclerView recycle heading and order holders in separate pools.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }
}
