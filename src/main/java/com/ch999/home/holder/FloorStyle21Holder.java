/*
 * Builds a floor with one tall image on the left and two stacked images on the right, all sized
 * from the screen width. initViews sets each image's width and height and lists them tall image
 * first for the base holder.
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
 * 左高三 合并楼层样式
 */
public class FloorStyle21Holder extends BaseFloorStyleComplexHolder {
    private int itemWidth, tallHeight;

    public FloorStyle21Holder(View view) {
        super(view);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Example at 1080 px and density 3: itemWidth = (1080 - 75) / 2 = 502 and tallHeight =
        // 420. Each right image is (420 - 15) / 2 = 202 tall, so the two stacked images plus the 5
        // dp gap nearly match the tall one.
        itemWidth = (context.getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(context, 25.0F)) / 2;
        tallHeight = (int) (itemWidth * 0.8382);
        int itemHeight = (tallHeight - DensityUtils.dp2px(context, 5.0F)) / 2;

        ImageView tallImage = view.findViewById(R.id.img_floor0);
        ImageView topRightImage = view.findViewById(R.id.img_floor1);
        ImageView bottomRightImage = view.findViewById(R.id.img_floor2);
        ViewGroup.LayoutParams lp = tallImage.getLayoutParams();
        lp.width = itemWidth;
        lp.height = tallHeight;
        lp = topRightImage.getLayoutParams();
        lp.width = itemWidth;
        lp.height = itemHeight;
        lp = bottomRightImage.getLayoutParams();
        lp.width = itemWidth;
        lp.height = itemHeight;

        imageViews = new ArrayList<>();
        imageViews.add(tallImage);
        imageViews.add(topRightImage);
        imageViews.add(bottomRightImage);
    }
}
