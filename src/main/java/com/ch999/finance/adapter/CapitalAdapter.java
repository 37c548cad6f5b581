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
        super(context, rows);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    protected CharSequence getTitle(TaggedValue row) {
        if (row.getType() == TaggedValue.MODE_FIRST) {
            return row.getValue() + "年";
        }
        CapitalData.ItemsBean item = (CapitalData.ItemsBean) row.getValue();
        return item.getTitle() + "  " + item.getDate();
    }

    @Override
    protected CharSequence getValue(TaggedValue row) {
        return row.getType() == TaggedValue.MODE_FIRST ? "" : ((CapitalData.ItemsBean) row.getValue()).getAmount();
    }
}
