/*
 * Single-image floor whose height comes from the first product's "width,height" image size. That
 * size is scaled to the item width before the base bind runs.
 */
package com.ch999.home.holder;

import android.view.View;

import com.ch999.home.holder.base.BaseFloorStyleHolder;
import com.ch999.home.model.bean.CommonProductBean;
import com.ch999.home.model.bean.HomeStyleBean;

import java.util.List;

/** 1个第三方图片 左右padding 自适应高 */
public class FloorStyle20Holder extends BaseFloorStyleHolder {
    public FloorStyle20Holder(View view) {
        super(view);
        setSpacingEnabled(true);
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public void bindData(HomeStyleBean item) {
        List<CommonProductBean> list = (List<CommonProductBean>) item.object;
        if (list != null && list.size() > 0) {
            String[] splits = list.get(0).getImageSize().split(",");
            if (splits.length >= 2) {
                try {
                    // Example: item width 700 and size "750,300" give 700 × 300 / 750 = 280. A
                    // size that fails to parse is caught, and ratioHeight keeps its previous
                    // value.
                    this.ratioHeight = (float) getItemWidth() * Integer.parseInt(splits[1]) / Integer.parseInt(splits[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        super.bindData(item);
    }

    /**
     * Starts at -2, the value of ViewGroup.LayoutParams.WRAP_CONTENT, and is kept across binds
     * until a valid size replaces it.
     */
    private float ratioHeight = -2;

    @Override
    public int computeHeight(int width) {
        return (int) ratioHeight;
    }
}
