/*
 * Five-per-row floor with spacing, in which each height is a fifth of the width.
 */
package com.ch999.home.holder;

import android.view.View;

import com.ch999.home.holder.base.BaseFloorStyleHolder;
import com.ch999.home.model.bean.HomeStyleBean;

/**
 * 5个一行
 */
public class FloorStyle7Holder extends BaseFloorStyleHolder {

    public FloorStyle7Holder(View view) {
        super(view);
        setSpacingEnabled(true);
    }

    @Override
    public void bindData(HomeStyleBean item) {
        super.bindData(item);
        // Runs after super.bindData, so any background set there is replaced with nulls.
        setBackground(null, null);
    }

    @Override
    public int getSpanCount() {
        return 5;
    }

    @Override
    public int computeHeight(int width) {
        return (int) (width * 0.200F);
    }
}
