/*
 * Draws each tab's text in red when its position equals selectedPosition, and in dark text
 * otherwise. setSelectedPosition redraws all rows, and getSelectedType returns the chosen tab's
 * tabVal for the list to request.
 */
package com.ch999.order.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ch999.order.R;
import com.ch999.order.model.bean.NewMyOrderData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The filter tabs above an order list page, in a row: the selected one in red. The list asks for
 * the selected tab's value.
 */
public class MyOrderFilterTabAdapter extends BaseQuickAdapter<NewMyOrderData.TabsBean, BaseViewHolder> {

    private int selectedPosition;

    public MyOrderFilterTabAdapter() {
        super(R.layout.item_order_filter_tab);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Every row is redrawn so the old tab loses its red as the new one turns red.
        notifyDataSetChanged();
    }

    /** The value of the selected tab, 0 before any tab is there. */
    public int getSelectedType() {
        // Example: with three tabs and position 1, this returns the second tab's tabVal. With no
        // tabs loaded yet, it returns 0.
        return selectedPosition < getData().size() ? getData().get(selectedPosition).getTabVal() : 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewMyOrderData.TabsBean item) {
        TextView tab = helper.getView(R.id.tv_tab);
        tab.setText(item.getTabText());
        tab.setTextColor(ContextCompat.getColor(getContext(),
                helper.getAdapterPosition() == selectedPosition ? R.color.es_red1 : R.color.font_dark));
    }
}
