/*
 * Lays out a merged floor of six images in two rows whose heights follow the screen width.
 * initViews runs the base setup and sizes the first row from half the usable width and the second
 * from a quarter. It then refills the inherited imageViews list in floor order, img_floor1 through
 * img_floor6.
 */
package com.ch999.home.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ch999.commonUI.DensityUtils;
import com.ch999.home.R;
import com.ch999.home.holder.base.BaseFloorStyleComplexHolder;

/**
 * 左右布局 合并楼层样式
 */
public class FloorStyle12Holder extends BaseFloorStyleComplexHolder {
    private LinearLayout floor1Layout, floor2Layout;
    private int floor1Height, floor2Height, halfWidth, quarterWidth;

    public FloorStyle12Holder(View view) {
        super(view);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        floor1Layout = view.findViewById(R.id.ll_floor1);
        floor2Layout = view.findViewById(R.id.ll_floor2);

        // Example at 1080 px wide and density 3: halfWidth = (1080 - 99) / 2 = 490, so
        // floor1Height = 344. quarterWidth = (1080 - 129) / 4 = 237, so floor2Height = 342.
        halfWidth = (context.getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(context, 33.0F)) / 2;
        floor1Height = (int) (halfWidth * 0.703);
        quarterWidth = (context.getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(context, 43.0F)) / 4;
        floor2Height = (int) (quarterWidth * 1.446);

        floor1Layout.getLayoutParams().height = floor1Height;
        floor2Layout.getLayoutParams().height = floor2Height;

        // Clearing first limits the list to exactly these six views, even if the base setup added
        // any.
        imageViews.clear();
        imageViews.add(view.findViewById(R.id.img_floor1));
        imageViews.add(view.findViewById(R.id.img_floor2));
        imageViews.add(view.findViewById(R.id.img_floor3));
        imageViews.add(view.findViewById(R.id.img_floor4));
        imageViews.add(view.findViewById(R.id.img_floor5));
        imageViews.add(view.findViewById(R.id.img_floor6));
    }
}
