/*
 * Sets the height of a four-image floor to two image rows plus a gap, derived from the screen
 * width. It then lists the four image views for the base holder.
 */
package com.ch999.home.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ch999.commonUI.DensityUtils;
import com.ch999.home.R;
import com.ch999.home.holder.base.BaseFloorStyleComplexHolder;

import java.util.ArrayList;

/**
 * 左右布局 合并楼层样式
 */
public class FloorStyle14Holder extends BaseFloorStyleComplexHolder {
    private int itemWidth, itemHeight;

    public FloorStyle14Holder(View view) {
        super(view);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        itemWidth = (context.getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(context, 33.0F)) / 2;
        itemHeight = (int) (itemWidth * 0.703);

        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Example at 1080 px and density 3: the item width is 490 and the row height 344. The view
        // is then 344 × 2 + 15 = 703 px tall, with 5 dp added between the two rows.
        params.height = itemHeight * 2 + DensityUtils.dp2px(context, 5.0F);
        view.setLayoutParams(params);

        imageViews = new ArrayList<>();
        imageViews.add(view.findViewById(R.id.img_floor1));
        imageViews.add(view.findViewById(R.id.img_floor2));
        imageViews.add(view.findViewById(R.id.img_floor3));
        imageViews.add(view.findViewById(R.id.img_floor4));
    }
}
