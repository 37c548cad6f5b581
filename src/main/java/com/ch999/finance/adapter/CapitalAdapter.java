package com.ch999.finance.adapter;

import android.content.Context;

import com.ch999.finance.data.CapitalData;

import finance.api.TaggedValue;

import java.util.List;

/**
 * 描述：资金授权列表，type 0 是年份标题，type 1 是该年的一条授权订单
 */
public class CapitalAdapter extends RowAdapter<TaggedValue> {

    public CapitalAdapter(Context context, List<TaggedValue> rows) {
        super(context, rows,
                row -> row.getType() == TaggedValue.MODE_FIRST ? row.getValue() + "年" : item(row).getTitle() + "  " + item(row).getDate(),
                row -> row.getType() == TaggedValue.MODE_FIRST ? "" : item(row).getAmount());
    }

    private static CapitalData.ItemsBean item(TaggedValue row) {
        return (CapitalData.ItemsBean) row.getValue();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }
}
