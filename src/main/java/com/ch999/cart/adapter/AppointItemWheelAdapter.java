/*
 * Turns a list of item beans into wheel-picker rows: each row shows the bean's label, and a label
 * can be mapped back to its position in the list.
 */
package com.ch999.cart.adapter;

import com.ch999.cart.model.StockStateTimeData;

import java.util.ArrayList;

import wheel.ListWheelAdapter;

public class AppointItemWheelAdapter extends ListWheelAdapter<StockStateTimeData.AppointToShopTimeBean.ItemBeanX> {
    private final ArrayList<StockStateTimeData.AppointToShopTimeBean.ItemBeanX> items;

    /**
     * Keeps its own reference to the same list given to the superclass, so getItem and indexOf
     * read whatever that list holds at call time.
     */
    public AppointItemWheelAdapter(ArrayList<StockStateTimeData.AppointToShopTimeBean.ItemBeanX> items, int length) {
        super(items);
        this.items = items;
    }

    @Override
    public Object getItem(int index) {
        // Any index outside the list, including a negative one, yields an empty string instead of
        // an exception.
        if (index >= 0 && index < items.size()) {
            return items.get(index).getLabel();
        }
        return "";
    }

    @Override
    public int indexOf(Object o) {
        // Linear scan with equals. With repeated labels the first match wins, and -1 means no
        // label matched. A non-String argument fails at this cast.
        String target = (String) o;
        int realSize = items.size();
        for (int i = 0; i < realSize; i++) {
            StockStateTimeData.AppointToShopTimeBean.ItemBeanX item = items.get(i);
            String itemLabel = item.getLabel();
            if (itemLabel.equals(target)) {
                return i;
            }
        }
        return -1;
    }
}
