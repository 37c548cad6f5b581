/*
 * Single-column floor whose height is a tenth of the width; for example, 1080 px wide gives 108
 * px.
 */
package com.ch999.home.holder;

import android.view.View;

import com.ch999.home.holder.base.BaseFloorStyleHolder;

/** 1个，高为宽的1/10 */
public class FloorStyle16Holder extends BaseFloorStyleHolder {
    public FloorStyle16Holder(View view) {
        super(view);
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public int computeHeight(int width) {
        return (int) (width * 0.1);
    }
}
