/*
 * Three-column floor with spacing, in which the middle item is taller than its neighbours.
 */
package com.ch999.home.holder;

import android.view.View;

import com.ch999.home.holder.base.BaseFloorStyleHolder;

/** 一拖二 */
public class FloorStyle19Holder extends BaseFloorStyleHolder {
    public FloorStyle19Holder(View view) {
        super(view);
        setSpacingEnabled(true);
    }

    @Override
    public int getSpanCount() {
        return 3;
    }

    @Override
    public int computeHeight(int width) {
        return Math.round(width * 0.3833f);
    }

    @Override
    public int computeHeightAt(int width, int position) {
        if (position == 1) {
            return Math.round(computeHeight(width) * 1.2319f);
        }
        return Math.round(computeHeight(width) * 0.6884f);
    }

}
