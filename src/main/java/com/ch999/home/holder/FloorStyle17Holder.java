/*
 * One rounded image with side padding, whose height is 0.36 of the width left inside that padding.
 */
package com.ch999.home.holder;

import android.view.View;

import com.ch999.commonUI.DensityUtils;
import com.ch999.home.holder.base.BaseFloorStyleHolder;

/**
 * 1个 圆角 左右内边距
 */
public class FloorStyle17Holder extends BaseFloorStyleHolder {
    int padding;

    public FloorStyle17Holder(View view) {
        super(view);
        setCornerRadius(10);
        // padding is stored because computeHeight subtracts it from both sides. At density 3 it is
        // 42 px, so a 1080 px width gives (1080 - 84) × 0.36 = 358.
        setSidePadding(padding = DensityUtils.dp2px(getContext(), 14.0F));
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public int computeHeight(int width) {
        return (int) ((width - padding * 2) * 0.360F);
    }
}
