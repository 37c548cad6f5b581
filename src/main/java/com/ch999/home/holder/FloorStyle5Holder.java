/*
 * Three-item display floor in which the last item is twice as tall as the others.
 */
package com.ch999.home.holder;

import android.view.View;

import com.ch999.home.holder.base.BaseFloorStyleHolder;

/** 陈列广告 */
public class FloorStyle5Holder extends BaseFloorStyleHolder {
    public FloorStyle5Holder(View view) {
        super(view);
    }

    @Override
    public int getSpanCount() {
        return 3;
    }

    @Override
    public int computeHeightAt(int width, int position) {
        return width / (getSpanCount() + 1) * (position == getSpanCount() - 1 ? 2 : 1);
    }

    @Override
    public int computeHeight(int width) {
        return (int) (width / (float) getSpanCount() + 1.350F);
    }
}
