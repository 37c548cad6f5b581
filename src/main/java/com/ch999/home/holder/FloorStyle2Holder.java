/*
 * Four-column display floor in which each height is 1.35 times one column's width. For example,
 * 1000 px gives 250 × 1.35 = 337.
 */
package com.ch999.home.holder;

import android.view.View;

import com.ch999.home.holder.base.BaseFloorStyleHolder;

/** 陈列广告 */
public class FloorStyle2Holder extends BaseFloorStyleHolder {
    public FloorStyle2Holder(View view) {
        super(view);
    }

    @Override
    public int getSpanCount() {
        return 4;
    }

    @Override
    public int computeHeight(int width) {
        return (int) (width / (float) getSpanCount() * 1.350F);
    }
}
