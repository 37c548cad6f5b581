/*
 * Builds a floor with a tall image on the left and, on the right, one wide image above two small
 * ones, all sized from the screen width. The four views are listed as tall, top-right, small-left
 * and small-right for the base holder.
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
 * 左大右四 合并楼层样式
 */
public class FloorStyle22Holder extends BaseFloorStyleComplexHolder {
    private int itemWidth, tallHeight;

    public FloorStyle22Holder(View view) {
        super(view);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // At 1080 px and density 3: itemWidth = (1080 - 75) / 2 = 502 and tallHeight = 502 ×
        // 0.8382 = 420.
        itemWidth = (context.getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(context, 25.0F)) / 2;
        tallHeight = (int) (itemWidth * 0.8382);

        ImageView tallImage = view.findViewById(R.id.img_floor1);
        ImageView topRightImage = view.findViewById(R.id.img_floor2);
        ImageView smallLeftImage = view.findViewById(R.id.img_floor3);
        ImageView smallRightImage = view.findViewById(R.id.img_floor4);
        ViewGroup.LayoutParams lp = tallImage.getLayoutParams();
        lp.width = itemWidth;
        lp.height = tallHeight;
        lp = topRightImage.getLayoutParams();
        // The right-hand rows split the tall height minus a 5 dp gap. At the same screen size that
        // is (420 - 15) / 2 = 202.
        int itemHeight = (tallHeight - DensityUtils.dp2px(context, 5.0F)) / 2;
        lp.width = itemWidth;
        lp.height = itemHeight;
        lp = smallLeftImage.getLayoutParams();
        // The two small images share one column width minus a 5 dp gap: (502 - 15) / 2 = 243 each.
        int smallWidth = lp.width = (itemWidth - DensityUtils.dp2px(context, 5.0F)) / 2;
        lp.height = itemHeight;
        lp = smallRightImage.getLayoutParams();
        lp.width = smallWidth;
        lp.height = itemHeight;

        imageViews = new ArrayList<>();
        imageViews.add(tallImage);
        imageViews.add(topRightImage);
        imageViews.add(smallLeftImage);
        imageViews.add(smallRightImage);
    }
}
