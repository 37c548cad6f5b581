/*
 * Turns a list of time beans into wheel-picker rows: each row shows the bean's label, and a label
 * can be mapped back to its position in the list.
 */
package com.ch999.cart.adapter;

import com.ch999.cart.model.StockStateTimeData;

import java.util.ArrayList;

import wheel.ListWheelAdapter;

public class AppointTimeWheelAdapter extends ListWheelAdapter<StockStateTimeData.AppointToShopTimeBean> {
    private final ArrayList<StockStateTimeData.AppointToShopTimeBean> items;

    /**
     * Keeps its own reference to the list shared with the superclass, so both lookups below see
     * its current contents.
     */
    public AppointTimeWheelAdapter(ArrayList<StockStateTimeData.AppointToShopTimeBean> items, int length) {
        super(items);
        this.items = items;
    }

    @Override
    public Object getItem(int index) {
        // An index below zero or past the end returns an empty string rather than throwing.
        if (index >= 0 && index < items.size()) {
            return items.get(index).getLabel();
        }
        return "";
    }

    @Override
    public int indexOf(Object o) {
        // Scans in order and returns the first index whose label equals the target, or -1 when
        // nothing matches. The cast throws for non-String input.
        String target = (String) o;
        int realSize = items.size();
        for (int i = 0; i < realSize; i++) {
            StockStateTimeData.AppointToShopTimeBean item = items.get(i);
            String itemLabel = item.getLabel();
            if (itemLabel.equals(target)) {
                return i;
            }
        }
        return -1;
    }
}
