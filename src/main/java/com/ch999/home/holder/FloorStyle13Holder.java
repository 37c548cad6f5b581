/*
 * Sizes a one-plus-three image floor from the screen width and registers its four image views in
 * the inherited list in floor order.
 */
package com.ch999.home.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ch999.commonUI.DensityUtils;
import com.ch999.home.R;
import com.ch999.home.holder.base.BaseFloorStyleComplexHolder;

import java.util.ArrayList;

/**
 * 1拖3 合并楼层样式
 */
public class FloorStyle13Holder extends BaseFloorStyleComplexHolder {
    private int itemWidth, itemHeight;

    public FloorStyle13Holder(View view) {
        super(view);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        itemWidth = (context.getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(context, 33.0F)) / 2;
        // Example at 1080 px and density 3: the width is (1080 - 99) / 2 = 490 and the height is
        // 490 × 1.434 = 702. Only the first image gets this explicit height.
        itemHeight = (int) (itemWidth * 1.434);

        ImageView iv = view.findViewById(R.id.img_floor1);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) iv.getLayoutParams();
        lp.height = itemHeight;
        iv.setLayoutParams(lp);

        // A fresh list replaces whatever the base setup assigned, so the list holds just these
        // four views.
        imageViews = new ArrayList<>();
        imageViews.add(iv);
        imageViews.add(view.findViewById(R.id.img_floor2));
        imageViews.add(view.findViewById(R.id.img_floor3));
        imageViews.add(view.findViewById(R.id.img_floor4));
    }
}
