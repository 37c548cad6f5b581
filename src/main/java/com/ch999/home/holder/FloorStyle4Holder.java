/*
 * Two-column floor with spacing, in which each height is 0.67 of one column's width. For example,
 * 1000 px gives 500 × 0.67 = 335.
 */
package com.ch999.home.holder;

import android.view.View;

import com.ch999.home.holder.base.BaseFloorStyleHolder;

public class FloorStyle4Holder extends BaseFloorStyleHolder {
    public FloorStyle4Holder(View view) {
        super(view);
        setSpacingEnabled(true);
    }

    @Override
    public int getSpanCount() {
        return 2;
    }

    @Override
    public int computeHeight(int width) {
        return (int) (width / (float) getSpanCount() * 0.670F);
    }

}
