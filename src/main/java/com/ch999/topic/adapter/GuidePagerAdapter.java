/*
 * Turns a store's entry-guide steps into a swipeable picture pager. The constructor maps each step
 * to its picture URL in order and hands that list to PicturePagerAdapter, cropped to fill each
 * page.
 */
package com.ch999.topic.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.ch999.jiujibase.adapter.PicturePagerAdapter;
import com.ch999.topic.model.ShopdetailData;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of the way to a store, one page a step.
 */
public class GuidePagerAdapter extends PicturePagerAdapter {

    public GuidePagerAdapter(List<ShopdetailData.InGuideBean> guides, Context context) {
        super(pictures(guides), ImageView.ScaleType.CENTER_CROP);
    }

    private static List<String> pictures(List<ShopdetailData.InGuideBean> guides) {
        List<String> pictures = new ArrayList<>();
        // Pages keep the order of the steps, and an empty guide list gives an empty pager.
        for (ShopdetailData.InGuideBean guide : guides) {
            pictures.add(guide.getImg());
        }
        return pictures;
    }
}
