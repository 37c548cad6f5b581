/*
 * Two-column floor in which each height is 0.33 of one column's width.
 */
package com.ch999.home.holder;

import android.view.View;

import com.ch999.home.holder.base.BaseFloorStyleHolder;

public class FloorStyle1Holder extends BaseFloorStyleHolder {
    public FloorStyle1Holder(View view) {
        super(view);
    }

    @Override
    public int getSpanCount() {
        return 2;
    }

    @Override
    public int computeHeight(int width) {
        // Integer division happens before the scale, so width 1001 gives 500 × 0.33 = 165.
        return (int) (width / getSpanCount() * 0.330F);
    }
}
